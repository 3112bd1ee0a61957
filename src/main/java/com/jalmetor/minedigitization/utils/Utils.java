/*
 * Static helpers around the signed-in session: they read and write user, device, area and font
 * settings in SpUtils, send fire-and-forget requests to the server through HttpManager, and run
 * the logout flow. Logout clears the stored identity, unbinds the push device token on the server
 * when one is stored, then disconnects the WebSocket and opens the saved-account or password login
 * screen depending on how many accounts are recorded. The location path asks for location
 * permission and afterwards starts LocationService if it is not running and server information is
 * stored. There are also helpers for comparing time strings, numeric strings and version names.
 */
package com.jalmetor.minedigitization.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.LoginActivity;
import com.jalmetor.minedigitization.activity.LoginRecordActivity;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.service.LocationService;
import com.jalmetor.minedigitization.websocket.WsManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {


    /**
     * Only deviceType "1" counts as non-truck; every other value, including the empty default,
     * reports the truck role.
     */
    public static Boolean isTruckRole() {
        boolean b;
        String deviceType = SpUtils.getString("deviceType", "");

        if (deviceType.equals("1")) {
            b = false;
        } else {
            b = true;
        }
        return b;
    }


    /**
     * Asks the server which WebSocket server a MOBILE client should use, then reconnects WsManager
     * to it.
     */
    public static void connectSocket(){
        Map<String, String> kv = new HashMap<>();
        kv.put("type", "MOBILE");

        HttpManager.getInstance().doGet(Constants.SERVER_PATH + "/mine/im/im/choose/server", kv, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                LogUtils.i("lihe", "body==" + body);
                try {
                    JSONObject object = new JSONObject(body);
                    // optString returns an empty string when the key is missing, so init then
                    // receives "" rather than null.
                    String server = object.optString("server");
                    // Any existing connection is dropped first so that only the newly chosen
                    // server stays connected.
                    WsManager.getInstance().disconnect();
                    WsManager.getInstance().init(server);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);

            }
        });
    }

    public static void msgRead(String id) {
        Map<String, String> kv = new HashMap<>();
        kv.put("id", id);
        HttpManager.getInstance().doPutForm(Constants.SERVER_PATH + "/mine/core/msg/msgRead", kv, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                LogUtils.i("lihe", "body==" + body);
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);

            }
        });

    }


    public interface OnCallback {
        void onSuccess();

        void onFailed();
    }

    /**
     * Posts a form that ties the transport, excavator and template ids into one task; callback may
     * be null and then only the response body is logged.
     */
    public static void addNewJob(String transportId, String excavatorId, String templateId, OnCallback callback) {

        Map<String, String> kv = new HashMap<>();
        kv.put("transportId", transportId);
        kv.put("excavatorId", excavatorId);
        kv.put("templateId", templateId);

        HttpManager.getInstance().doPostForm(Constants.SERVER_PATH + "mine/core/carterminal/task/create/task", kv, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                if (callback != null) {
                    callback.onSuccess();
                }
                LogUtils.i("lihe", "body==" + body);
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);
                if (callback != null) {
                    callback.onFailed();
                }


            }
        });


    }


    public static void uploadInfo(String currentVersion) {
        // currentVersion is sent as the raw request body, not as a form field; the response is
        // ignored.
        HttpManager.getInstance().doPost(Constants.SERVER_PATH + "/mine/user/app/version/update/addAppVersionUpdate", currentVersion, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
            }
        });
    }


    /**
     * 退出登录
     *
     * @param playSound
     */
    public static void exitLogin(Boolean playSound) {

        //清除token
        SpUtils.saveString("tokenId", "");
        //清除用户id
        SpUtils.saveString("user_id", "");
        // User id, number and name are blanked, so getUserId, getUserNo and getUserName return ""
        // until the next login stores them again.
        SpUtils.saveString("user_no", "");
        SpUtils.saveString("user_name", "");
        String deviceToken = SpUtils.getString("umengDeviceToken", "");
        // Without a stored push token there is nothing to unbind, so the login screen opens at
        // once.
        if (TextUtils.isEmpty(deviceToken)) {
            LogUtils.e("友盟", "本地友盟deviceToken已经被清空,无法与服务端解绑");
            toLogin(playSound);
        } else {
            String url = Constants.SERVER_PATH + "mine/user/msg/userDeviceToken/deleteUserDeviceToken";
            HashMap<String, String> params = new HashMap<>();
            params.put("deviceToken", deviceToken);

            // Both outcomes clear the stored token and continue to login, so a failed unbind never
            // blocks logging out.
            HttpManager.getInstance().doDelete(url, params, new AbstractRequestCallback() {
                @Override
                public void success(String body) {
                    super.success(body);
                    SpUtils.saveString("umengDeviceToken", "");
                    toLogin(playSound);
                    LogUtils.i("友盟", "友盟deviceToken已经与服务端解绑");
                }

                @Override
                public void onError(int responseCode, String errormsg) {
                    super.onError(responseCode, errormsg);
                    SpUtils.saveString("umengDeviceToken", "");
                    toLogin(playSound);
                    LogUtils.e("友盟", "友盟deviceToken与服务端解绑失败");

                }
            });
        }
    }

    /**
     * 进入登录界面
     *
     * @param playSound
     */
    private static void toLogin(Boolean playSound) {
        //退出登录断开socket
        WsManager.getInstance().disconnect();
        //获取当前栈内用户
        //退出登录,然后进入登录/选择账号登录页面
        Activity activity = AppManager.getInstance().currentActivity();
        // With no activity on AppManager's stack there is no screen to start from, so the process
        // is ended instead.
        if (activity == null) {
            AppManager.getInstance().appExit();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        // A saved account history sends the user to the account-picker screen; none sends them to
        // username and password login.
        int accountNum = getLoginAccountNum();
        if (accountNum > 0) {
            //有登入过的账号: 进入账号选择页面
            //判断是否与当前所在的activity是同一个
            if (activity.getClass() != LoginRecordActivity.class) {
                activity.startActivity(new Intent(activity, LoginRecordActivity.class));
            }
        } else {
            //无登出过的账户: 进入账号密码登入页面
            //判断是否与当前所在的activity是同一个
            if (activity.getClass() != LoginActivity.class) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        }
        //播放语音
        if (playSound) {
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.exit_login);
        }
        //关闭其他页面
        AppManager.getInstance().finishOthersActivity(LoginRecordActivity.class);
    }

    /**
     * 获取本地保存登陆用户的数量
     *
     * @return
     */
    private static int getLoginAccountNum() {
        int loginAccountNum = 0;
        String json = SpUtils.getString("user_login_record", "");
        if (!TextUtils.isEmpty(json)) {
            // The stored record is a fastjson array of LoginUserBean; an empty string or an empty
            // list both give a count of 0.
            List<LoginUserBean> list = JSON.parseArray(json, LoginUserBean.class);
            if (list != null && list.size() > 0) {
                loginAccountNum = list.size();
            }
        }
        return loginAccountNum;
    }


    public static String getUserName() {
        return SpUtils.getString("user_name", "");
    }

    public static String getUserNo() {
        return SpUtils.getString("user_no", "");
    }

    public static String getUserId() {
        return SpUtils.getString("user_id", "");
    }

    public static String getMineAreaId() {
        return SpUtils.getString("mine_area_id", "");
    }

    public static String getMineSimpleName() {
        String s1 = SpUtils.getString("mineSimpleName", "");
        if (TextUtils.isEmpty(s1)) {
            // Text shown in place of a mine name when none is stored.
            s1 = "暂无矿区";
        }
        return s1;
    }

    public static String getDeviceId() {
        return SpUtils.getString("system_device_id", "");
    }

    //1大于返回0等于，-1小于
    public static int compareTimeM(String startTime, String endTime) {

        // Each comparison parses both strings again; strings that fail to parse count as the
        // current time, see getTimeStringToDate.
        if (getTimeStringToDate(startTime) > getTimeStringToDate(endTime)) {

            return 1;
        } else if ((getTimeStringToDate(startTime) == getTimeStringToDate(endTime))) {

            return 0;
        } else {
            return -1;
        }

    }

    public static long getTimeStringToDate(String date_str) {

        // Expects text such as "2000-01-31 08:05:09"; a new formatter is made per call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = new Date();
        try {
            dt = sdf.parse(date_str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = dt.getTime();// 与1970年1月1日相差的毫秒数
        return time;
    }

    public static Boolean getDeviceStatus() {
        return SpUtils.getBoolean("deviceNormalStatus", true);
    }

    public static String getAreaId() {
        return SpUtils.getString("mine_area_id", "");
    }

    public static String getCarId() {
        return SpUtils.getString("carId", "");
    }

    public static String getSpLoginRecord() {
        return SpUtils.getString("user_login_record", "");
    }

    public static String getLoginToken() {
        return SpUtils.getString("tokenId", "");
    }

    //1 前者大，0 相等，-1前者小
    public static int compareTwoNumber(String sourceNum, String targetNum) {
        // -2 is returned when either string is empty or either fails to parse, so it is distinct
        // from the 1, 0 and -1 comparison results.
        if (!TextUtils.isEmpty(sourceNum) && !TextUtils.isEmpty(targetNum)) {
            try {
                Float sNum = Float.parseFloat(sourceNum);
                Float tNum = Float.parseFloat(targetNum);
                if (sNum > tNum) {
                    return 1;
                } else if (sNum < tNum) {
                    return -1;
                } else if (sNum.equals(tNum)) {
                    return 0;
                }

            } catch (Exception ignored) {
            }

        }
        return -2;

    }

    /**
     * 获取字体比例
     *
     * @return
     */
    public static float getFontScale() {
        // A scale of 1 means the default text size when none has been saved.
        return SpUtils.getFloat("fontscale", 1f);
    }


    /**
     * 保存字体比列
     *
     * @param scale
     */
    public static void saveFontScale(float scale) {
        SpUtils.saveFloat("fontscale", scale);
    }


    public static void savePosition(int position) {
        SpUtils.saveInt("fontsizeposition", position);
    }

    public static int getPosition() {
        return SpUtils.getInt("fontsizeposition", 0);
    }


    /**
     * 获取app版本名字
     *
     * @return
     */
    public static String getAppVersion() {
        Context context = MineApplication.getAppContext();
        if (context != null) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Returns "" when there is no context or the package lookup throws.
                return pi.versionName;
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * 获取版本号
     *
     * @return
     */
    public static long getVersionCode() {
        long versionCode = 0;
        Context context = MineApplication.getAppContext();
        if (context != null) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // PackageInfoCompat returns the long version code on every API level; 0 is
                // returned when the lookup fails.
                versionCode = PackageInfoCompat.getLongVersionCode(pi);
            } catch (Exception ignored) {

            }
        }
        return versionCode;
    }


    public static int getVer2Int(String versionName) {
        // Needs at least three dot-separated parts: "2.3.4" gives 2*100 + 3*10 + 4 = 234.
        String[] str = versionName.split("\\.");
        if (!"".equals(versionName)) {
            return Integer.parseInt(str[0]) * 100 + Integer.parseInt(str[1]) * 10 + Integer.parseInt(str[2]);
        }
        // An empty argument is replaced by this app's own version name.
        return getVer2Int(getAppVersion());
    }

    public static FragmentManager getSupportFragmentManager() {
        // The current activity must be a FragmentActivity, otherwise the cast throws.
        return ((FragmentActivity) AppManager.getInstance().currentActivity()).getSupportFragmentManager();
    }

    public static void sendLocation(double latitude, double longitude) {
        Map<String, String> kv = new HashMap<>();
        kv.put("deviceId", getDeviceId());
        kv.put("mineAreaId", getAreaId());
        kv.put("gpsType", "1");
        kv.put("lng", longitude + "");
        kv.put("lat", latitude + "");
        // Truck devices report type "2" and others "1"; coordinates are turned into text by string
        // concatenation.
        kv.put("type", isTruckRole() ? "2" : "1");

        // The map is sent as a JSON string body, unlike the form-encoded requests above.
        String location = JSON.toJSONString(kv);
        HttpManager.getInstance().doPost(Constants.SERVER_PATH + "mine/core/device/gps", location, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
            }

            @Override
            public void onError(int responseCode, String errormsg) {
                super.onError(responseCode, errormsg);
            }
        });


    }

    /**
     * 判断当前应用程序服务是否正在运行
     */
    public static boolean isRunService(Context context, String serviceName) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            String name = runningService.get(i).service.getClassName();
            // Matches fully qualified class names, as produced by Class.getName() in checkService.
            if (serviceName.equals(name)) {
                return true;
            }
        }
        return false;
    }



    public interface OnLocationServiceListener {
        void onGranted();

        void onDenied();
    }

    public static void checkLocationService(Context context,OnLocationServiceListener listener) {
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(permissions -> {
                    if (listener != null) {
                        listener.onGranted();
                    }
                    // Granted and denied paths both reach checkService, so the service start check
                    // runs whatever the user chooses.
                    checkService(context);
                })
                .onDenied(permissions -> {
                    if (listener != null) {
                        listener.onDenied();
                    }
                    checkService(context);
                })
                .start();
    }

    private static void checkService(Context context) {
        // The service is started only when it is not already running and a non-empty
        // "OrganizeServerInfo" value is stored.
        if (!isRunService(context, LocationService.class.getName()) && StringUtils.isNotEmptyString(SpUtils.getString("OrganizeServerInfo", ""))) {
            context.startService(new Intent(context, LocationService.class));
        }
    }
}
