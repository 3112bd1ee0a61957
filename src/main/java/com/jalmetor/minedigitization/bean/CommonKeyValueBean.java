/*
 * Holds one display string and one int; an unset value reads as 0, which is also the first item's
 * index, so 0 alone does not show whether value was set.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 选择框的一项: 显示文字 key 与其在原列表中的位置 value
 */
public class CommonKeyValueBean {
    private String key;
    private int value;

    public CommonKeyValueBean() {
    }

    public CommonKeyValueBean(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
