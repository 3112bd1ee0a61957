/*
 * Single-method hook that delivers one CommonKeyValueBean to the implementer.
 */
package com.jalmetor.minedigitization.interfaces;

import com.jalmetor.minedigitization.bean.CommonKeyValueBean;

public interface StatusSelectCallback {
    void callback(CommonKeyValueBean commonKeyValueBean);
}
