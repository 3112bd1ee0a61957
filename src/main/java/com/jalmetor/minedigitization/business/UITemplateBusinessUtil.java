/*
 * Picks the UI template stored in Constants.uiTemplate from an organization code. The no-argument
 * overload reads saved organization JSON from SpUtils and takes the entry at the current selection
 * index. It passes that entry's organization id to the switch, and because the switch has only a
 * default branch, every code yields _zhangping_.
 */
package com.jalmetor.minedigitization.business;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.bean.OrganizeServerInfoBean;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.SpUtils;

/**
 * 用于更新app主UI的业务工具类
 **/
public class UITemplateBusinessUtil {

    public static void updateUiTemplate(String organizeCode) {
        // Switching on a null String throws NullPointerException, so organizeCode must be
        // non-null.
        switch (organizeCode) {
            default:
                Constants.uiTemplate = Constants.UiTemplate._zhangping_;
                break;
        }
    }

    public static void updateUiTemplate() {
        String organizeServerInfo = SpUtils.getString("OrganizeServerInfo", "");
        // When nothing is saved, the template is left as it was.
        if (StringUtils.isNotEmptyString(organizeServerInfo)) {
            OrganizeServerInfoBean organizeServerInfoBean = JSON.parseObject(organizeServerInfo, OrganizeServerInfoBean.class);
            // getCurrentSelect must be a valid index into the saved list, or get throws.
            OrganizeServerInfoBean.Bean bean = organizeServerInfoBean.getList().get(organizeServerInfoBean.getCurrentSelect());
            updateUiTemplate(bean.getOrganizeId());
        }
    }
}
