package com.jalmetor.minedigitization.utils;

import com.jalmetor.minedigitization.BuildConfig;

/**
 * 全局常量
 */
public class Constants {
    /**
     * 服务器地址, 以 "/" 结尾; 选择公司或账号后重新赋值
     */
    public static String SERVER_PATH = BuildConfig.SERVER_PATH;

    /**
     * 当前使用的 UI 套餐; 保存了公司服务器信息后由 UITemplateBusinessUtil 改为 _zhangping_
     */
    public static UiTemplate uiTemplate = UiTemplate._yongzhou_;

    /**
     * Values for uiTemplate; the default _yongzhou_ applies until it is reassigned.
     */
    public enum UiTemplate {
        _yongzhou_,
        _zhangping_
    }
}
