/*
 * Receives the outcome of a template request: template beans, key-value beans and selected index,
 * or a bare failure.
 */
package com.jalmetor.minedigitization.ui.reconstruction.impl;

import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.ui.reconstruction.bean.TemplateBean;

import java.util.List;

public interface TemplateCallback {

     void callback(List<TemplateBean> stringlist,
                        List<CommonKeyValueBean> keyValueBeans, int selectTemplate);

     void failed();
}
