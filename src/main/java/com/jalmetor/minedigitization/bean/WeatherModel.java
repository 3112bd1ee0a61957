/*
 * Single-field holder; wea is null until its setter runs.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 天气接口 data 数组的一项; 只用到天气文字 wea
 */
public class WeatherModel {
    private String wea;

    public WeatherModel() {
    }

    public String getWea() {
        return wea;
    }

    public void setWea(String wea) {
        this.wea = wea;
    }
}
