/*
 * Started service that registers one shared listener with LocationManager for the GPS and network
 * providers when it is created, and removes it when destroyed. Each fix is reported as latitude
 * and longitude through Utils.sendLocation, but only while a login token exists. onBind returns
 * null, so it can only be started, not bound.
 */
package com.jalmetor.minedigitization.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.Utils;

/**
 * 定位上报服务: 从 LocationManager 接收位置更新(GPS 与网络定位), 登录后经 Utils.sendLocation
 * 上报. 由 Utils.checkLocationService 启动, 退出登录页面/应用时停止.
 */
public class LocationService extends Service {
    private static final String TAG = "LocationService";
    /**
     * 位置更新的最短间隔(毫秒)与最小距离(米)
     */
    private static final long MIN_TIME_MS = 10000L;
    /**
     * A minimum distance of 0 applies no movement filter, so only the 10-second time setting
     * spaces the updates.
     */
    private static final float MIN_DISTANCE_M = 0f;

    private LocationManager locationManager;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // 未登录时没有 token, 不上报
            if (location != null && !TextUtils.isEmpty(Utils.getLoginToken())) {
                Utils.sendLocation(location.getLatitude(), location.getLongitude());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        requestUpdates(LocationManager.GPS_PROVIDER);
        // Both providers feed the same listener. When both are enabled, fixes can arrive from each
        // of them, roughly two reports per interval.
        requestUpdates(LocationManager.NETWORK_PROVIDER);
    }

    private void requestUpdates(String provider) {
        if (locationManager == null) {
            return;
        }
        try {
            // Checking the provider list first avoids the IllegalArgumentException that
            // requestLocationUpdates throws for a provider the device does not have.
            if (locationManager.getAllProviders().contains(provider)) {
                // No Looper is passed, so callbacks arrive on the calling thread's looper, which
                // is the main thread when called from onCreate.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener);
            }
        } catch (SecurityException e) {
            // 未授予定位权限
            LogUtils.e(TAG, "no location permission: " + e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then registers the updates again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // One removeUpdates call drops this listener's registrations with both providers.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
