/*
 * Builds JSON bodies and posts them to the monitoring endpoints in ApiConfig. sendExceptionData
 * serializes exception models, collects device details from DataMonitor and uploads them. After a
 * successful upload of server-interface errors, it calls removeResponseException. addUserRecord
 * posts the app code, version name, platform and employee number. The anonymous callbacks add
 * nothing beyond the super calls except that removal.
 */
package com.jalmetor.minedigitization.config;

import com.alibaba.fastjson.JSON;
import com.zenraren.data_info_library.exception.DataMonitor;
import com.zenraren.data_info_library.exception.model.AppDeviceModel;
import com.zenraren.data_info_library.exception.model.ExceptionModel;
import com.zenraren.data_info_library.exception.utils.AppUtils;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.utils.NetUtils;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据埋点 配置
 */
public class DataMonitorConfig {

    /**
     * 上传异常
     *
     * @param errorType 1服务器接口返回报错，其他为app报错
     * @param models    报错信息
     */
    public static void sendExceptionData(int errorType, List<ExceptionModel> models) {
        // Any exception while building or sending is caught and dropped, so nothing is posted and
        // the caller is never told.
        try {
            // With the default load factor of 0.75, a capacity of 32 holds 24 entries before
            // resizing, which is more than the 15 put here.
            Map<String, Object> params = new HashMap<>(32);
            // contentList is already a JSON string, so in the final body it appears as an escaped
            // string value, not a nested array.
            String dataUphandle = JSON.toJSONString(models);
            AppDeviceModel deviceModel = DataMonitor.getInstance().getDeviceModel(Contant.APPLICATION_CODE, Utils.getUserNo());
            params.put("applicationCode", Contant.APPLICATION_CODE);//# 非空 #app商标
            params.put("platform", deviceModel.getPlatform());//平台
            params.put("versionCode", deviceModel.getVersionCode());//# 非空 #app版本号
            // reportId and happenCount are both sent as empty strings.
            params.put("reportId", "");//# 非空 #上报id
            params.put("contentList", dataUphandle);//# 非空 #异常信息列表
            params.put("errorReportTime", TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF));//# 非空 #错误上报时间
            params.put("equipmentModel", deviceModel.getEquipmentModel());//设备型号
            params.put("systemVersion", deviceModel.getSystemVersion());//系统版本
            params.put("resolution", deviceModel.getResolution());//  分辨率
            params.put("cpuFramework", deviceModel.getCpuFramework());//处理器架构
            params.put("operator", deviceModel.getOperator());//运营商
            params.put("gprs", deviceModel.getGprs());//gprs
            params.put("skuNumber", deviceModel.getSkuNumber());//skuNumber
            params.put("userId", deviceModel.getUserId());//# 非空 #用户id
            params.put("happenCount", "");//发生次数
            // errorType 1 maps to the interface-exception label and any other value maps to the
            // app-exception label; both are localized resource text.
            params.put("errorType", errorType == 1 ?  MineApplication.getAppContext().getString(R.string.interface_exception_text) : MineApplication.getAppContext().getString(R.string.app_exception_text));//错误类型
            NetUtils.getInstance().doPostJson(ApiConfig.ADD_EXCEPTION_URL, JSON.toJSONString(params), new AbstractRequestCallback() {
                @Override
                public void success(String response) {
                    super.success(response);
                    // Only reports of server-interface errors call removeResponseException after
                    // success. App-error reports leave DataMonitor untouched.
                    if (errorType == 1) {
                        DataMonitor.getInstance().removeResponseException();
                    }
                }

                // A failed upload is not retried, and nothing is removed.
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                }
            });
        } catch (Exception ignored) {
        }

    }

    /**
     * 用户访问记录上传
     */
    public static void addUserRecord() {
        // A capacity of 8 gives a resize threshold of 6, which covers these four entries.
        Map<String, String> params = new HashMap<>(8);
        params.put("applicationCode", Contant.APPLICATION_CODE);//# 非空 #app商标
        // This version comes from the version name, while exception reports use the device model's
        // version code.
        params.put("versionCode", AppUtils.getVersionName(MineApplication.getAppContext()));//# 非空 #app版本号
        // The platform is fixed at "1" here, whereas exception reports take it from the device
        // model.
        params.put("platform", "1");//平台
        params.put("empNo", Utils.getUserNo());//# 非空 #员工号
        // There is no try block here, so an exception while building the body reaches the caller.
        NetUtils.getInstance().doPostJson(ApiConfig.ADD_USERRECORD_URL, JSON.toJSONString(params), new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

}
