/*
 * Loads the job templates for the current area and device role once, caches them in a shared
 * instance, and gives them to a TemplateCallback together with a name/index list and a selected
 * position. getTemplateId answers from the cache when the cached list passes the emptiness check.
 * Otherwise it sends a GET, and the success handler rebuilds both lists before calling back.
 * Because the cache is kept between calls, later calls get the first response even if the area or
 * role used for the request has changed since.
 */
package com.jalmetor.minedigitization.ui.reconstruction.business;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.bean.TemplateBean;
import com.jalmetor.minedigitization.ui.reconstruction.impl.TemplateCallback;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口业务工具类 车辆模板等
 */
public class TemplateBusinessUtil {
    private List<TemplateBean> mTemplateBeanList = new ArrayList<>();
    /**
     * Each entry pairs a template name with its position in mTemplateBeanList; it is rebuilt
     * together with that list.
     */
    private List<CommonKeyValueBean> mCommonKeyValueBeanList = new ArrayList<>();
    /**
     * Shared by the cache and network paths, so it keeps the last selection between calls.
     */
    private int checkedIndex;
    private static TemplateBusinessUtil instance;
    private String templateIdUrl = Constants.SERVER_PATH + "mine/core/job/template/all";

    /**
     * Created on the first call and then reused, so the cached lists last as long as the class.
     */
    public static TemplateBusinessUtil getInstance() {
        if (instance == null) {
            instance = new TemplateBusinessUtil();
        }
        return instance;
    }

    public void getTemplateId(Activity activity, String templateId, final TemplateCallback templateCallback) {
        if (StringUtils.isNotEmptyString(mTemplateBeanList)) {
            int focusIndex = 0;
            // Only a non-empty id triggers the scan: for ids [a, b, c] and "b", the first match
            // gives 1.
            if (!(templateId == null || "".equals(templateId))) {
                // An id not in the list gives 0.
                checkedIndex = 0;
                for (int i = 0; i < mTemplateBeanList.size(); i++) {
                    if (mTemplateBeanList.get(i).getId().equals(templateId)) {
                        checkedIndex = i;
                        break;
                    }
                }
            }
            // A null or empty id reports 0 but leaves checkedIndex as it was after the previous
            // call.
            templateCallback.callback(mTemplateBeanList, mCommonKeyValueBeanList,
                    (templateId == null || "".equals(templateId)) ? focusIndex : checkedIndex);
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("areaId", Utils.getAreaId());
        paramsMap.put("deviceType", (Utils.isTruckRole()) ? "TRANSPORT" : "EXCAVATOR");
        HttpManager.getInstance().doGet(templateIdUrl, paramsMap, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                // An empty response is reported through failed.
                if (StringUtils.isNotEmptyString(data)) {
                    mTemplateBeanList = JSON.parseArray(data, TemplateBean.class);
                    // Cleared before refilling so a repeated fetch does not append duplicate
                    // names.
                    mCommonKeyValueBeanList.clear();
                    checkedIndex = 0;
                    // There is no break, so with duplicate ids the last match wins, while the
                    // cache path takes the first. A null templateId never matches, so the index
                    // stays 0.
                    for (int i = 0; i < mTemplateBeanList.size(); i++) {
                        mCommonKeyValueBeanList.add(new CommonKeyValueBean(mTemplateBeanList.get(i).getName(), i));
                        if (mTemplateBeanList.get(i).getId().equals(templateId)) {
                            checkedIndex = i;
                        }
                    }

                    templateCallback.callback(mTemplateBeanList, mCommonKeyValueBeanList, checkedIndex);
                } else {
                    templateCallback.failed();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The cache stays as it was, so if it is still empty the next call requests again.
                templateCallback.failed();
            }
        });
    }
}
