/*
 * Entry point of the monitoring library: init stores the application context, attaches the crash
 * callback and sets up HTTP. The remaining methods either forward stored response-exception
 * records to DataMonitorSDK or build a device description. init must be called first, because
 * every other method uses the context it saves.
 */
package com.zenraren.data_info_library.exception;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.zenraren.data_info_library.exception.http.HttpConfig;
import com.zenraren.data_info_library.exception.model.AppDeviceModel;
import com.zenraren.data_info_library.exception.model.ExceptionModel;
import com.zenraren.data_info_library.exception.utils.AppUtils;
import com.zenraren.data_info_library.exception.utils.CheckUtils;
import com.zenraren.data_info_library.exception.utils.SystemUtils;
import com.zenraren.data_info_library.exception.utils.TelephonyUtils;

import java.util.List;

public class DataMonitor {

    private Context mContext;

    /**
     * The nested holder creates the single instance lazily on the first getInstance call, and
     * class initialisation guarantees it is created once.
     */
    private static class Holder {
        private static DataMonitor instance = new DataMonitor();
    }

    public static DataMonitor getInstance() {
        return Holder.instance;
    }

    public void init(Application context, ExceptionCallback exceptionCallback) {
        this.mContext = CheckUtils.checkContext(context);
        // Obtaining the crash handler instance here is what installs it as the default
        // uncaught-exception handler.
        AppCrashHandler.getInstance().setExceptionCallback(exceptionCallback);
        HttpConfig.initHttp(context);
    }

    public void setBaseUrl(String baseUrl) {
        HttpConfig.setBaseUrl(baseUrl);
    }

    public void putResponseException(String json) {
        // DataMonitorSDK keeps the first context it receives, normally the one saved by init.
        DataMonitorSDK.getInstance(mContext).putResponseException(json);
    }

    public void putResponseException(ExceptionModel model) {
        DataMonitorSDK.getInstance(mContext).putResponseException(model);
    }

    public String getResponseException() {
        return DataMonitorSDK.getInstance(mContext).getResponseException();
    }

    public List<ExceptionModel> getResponseExceptionList() {
        return DataMonitorSDK.getInstance(mContext).getResponseExceptionList();
    }

    public void removeResponseException() {
        DataMonitorSDK.getInstance(mContext).removeResponseException();
    }

    //获取设备信息对象
    public AppDeviceModel getDeviceModel(String applicationCode, String userId) {
        AppDeviceModel appDeviceModel = new AppDeviceModel();
        appDeviceModel.setApplicationCode(applicationCode); //应用code
        // Most fields are Base64-encoded with Base64.DEFAULT, which ends each value with a line
        // break; applicationCode, platform and versionCode are stored as given.
        appDeviceModel.setEquipmentModel(encodeString(SystemUtils.getSystemModel()));    //机型信息
        appDeviceModel.setGprs(encodeString(TelephonyUtils.getNetWorkStatus(mContext))); //网络状态
        appDeviceModel.setOperator(encodeString(TelephonyUtils.getCellularOperator(mContext)));  //运营商
        appDeviceModel.setPlatform("1");//平台 1-安卓
        // Height comes first, so a 1080-wide, 2340-tall screen gives "2340*1080".
        appDeviceModel.setResolution(encodeString(SystemUtils.getScreenHeight(mContext) + "*" + SystemUtils.getScreenWidth(mContext)));  //分辨率
        appDeviceModel.setSystemVersion(encodeString(SystemUtils.getSystemVersion())); //系统版本号
        appDeviceModel.setSkuNumber(encodeString(SystemUtils.getIMEI(mContext, userId))); //手机序列号
        appDeviceModel.setVersionCode(AppUtils.getVersionName(mContext)); //app版本号
        appDeviceModel.setUserId(encodeString(userId));
        String[] strings = SystemUtils.getCPUABI();
        int size = strings.length;
        String cpuFramework = "";
        // Joins the ABIs with commas, so {"arm64-v8a","armeabi-v7a"} becomes
        // "arm64-v8a,armeabi-v7a"; an empty array gives an empty string.
        for (int i = 0; i < size; i++) {
            cpuFramework += strings[i] + (i == size - 1 ? "" : ",");
        }
        appDeviceModel.setCpuFramework(encodeString(cpuFramework)); //架构号
        return appDeviceModel;
    }

    private String encodeString(String str) {
        // Uses the platform default charset; a null argument throws NullPointerException, so every
        // value passed here must be non-null.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }


}
