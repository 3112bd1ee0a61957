/*
 * Integer codes for truck work states and device states, compared against server values. The truck
 * codes are sparse, with 1 to 5, 7, 20, 21 and 23 defined.
 */
package com.jalmetor.minedigitization.config;

public class Config {

    /**
     * No truck constant exists for 6, 22 or 8 to 19.
     */
    public final static int TRUCK_NO_START_TAG = 1;
    public final static int TRUCK_DISPATCH_TAG = 20;
    public final static int TRUCK_NO_INSTRUCK_TAG = 21;
    public final static int TRUCK_IN_TROUBLE_TAG = 23;
    public final static int TRUCK_UNLOAD_TAG = 2;
    public final static int TRUCK_WAITING_TAG = 3;
    public final static int TRUCK_LOADING_TAG = 4;
    public final static int TRUCK_HAVELOAD_TAG = 5;
    public final static int TRUCK_DISCHARGE_TAG = 7;

    // 设备状态：1.未启用 2.正常 3.故障 4.检修 5.弃用
    public final static int DEVICE_NOT_IN_FORCE = 1;
    public final static int DEVICE_NORMAL = 2;
    public final static int DEVICE_IN_TROUBLE = 3;
    public final static int DEVICE_IN_MAINTENANCE = 4;
    public final static int DEVICE_ABANDONED = 5;
}
