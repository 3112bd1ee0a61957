/*
 * Two display modes; DayNightHelper maps NIGHT to the stored night flag and the night theme.
 */
package com.jalmetor.minedigitization.utils;

/**
 * 昼夜模式
 */
public enum DayNight {
    DAY,
    NIGHT
}
