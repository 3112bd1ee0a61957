/*
 * Single-method hook that hands an OrganizeServerInfoBean to its implementer.
 */
package com.jalmetor.minedigitization.interfaces;

import com.jalmetor.minedigitization.bean.OrganizeServerInfoBean;

public interface OrganizeServerInfoBeanCallback {
    void callback(OrganizeServerInfoBean organizeServerInfoBean);
}
