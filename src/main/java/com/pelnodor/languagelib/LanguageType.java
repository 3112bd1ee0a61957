package com.pelnodor.languagelib;

/**
 * 描述：语言类型
 */
public class LanguageType {
    /**
     * 中文简体
     */
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 0;
    /**
     * 英文
     */
    public static final int LANGUAGE_EN = 1;
    /**
     * 老挝文
     */
    public static final int LANGUAGE_LO = 2;
    /**
     * 尼泊尔文
     */
    public static final int LANGUAGE_NE = 3;
    /**
     * 印尼文
     */
    public static final int LANGUAGE_YN = 4;
}
