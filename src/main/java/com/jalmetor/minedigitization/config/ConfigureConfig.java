/*
 * Sends one GET for configuration entries of the current area and leaves the response handling to
 * the caller's callback.
 */
package com.jalmetor.minedigitization.config;

import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 配置
 * </pre>
 */
public class ConfigureConfig {

    /**
     * 配置
     */
    public static void getConfigure(AbstractRequestCallback callback) {
        Map<String, String> objectObjectHashMap = new HashMap<>();
        // The types filter is fixed at "54", so only that configuration type is requested.
        objectObjectHashMap.put("types", "54");
        // The area id becomes the last path segment, and types goes in as a query parameter.
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + ApiConfig.GET_CONFIGURE + Utils.getAreaId(), objectObjectHashMap, callback);
    }
}
