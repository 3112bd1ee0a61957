/*
 * Endpoint paths for the mine backend and the monitoring service. The relative paths are appended
 * to Constants.SERVER_PATH by callers; for example, ConfigureConfig builds SERVER_PATH plus
 * GET_CONFIGURE plus the area id, which is why GET_CONFIGURE ends with a slash. The monitoring and
 * update entries are full absolute URLs.
 */
package com.jalmetor.minedigitization.config;

/**
 * <pre>
 *     desc   : 存放所有ApiConfig
 * </pre>
 */
public class ApiConfig {

    public static final String VEHICLE_EXISTS_URL = "mine/core/fault/vehicle/exists";
    public static final String VEHICLE_QRCODE_URL = "mine/core/fault/vehicle/qrcode";
    public static final String VEHICLE_ADD_URL = "mine/core/fault/vehicle";

    /**
     * Unlike the final constants, these two URLs are non-final and can be reassigned at runtime.
     */
    public static String ADD_USERRECORD_URL = "http://release.example/api/release/monitoring/addUserRecord";
    public static String ADD_EXCEPTION_URL = "http://release.example/api/release/monitoring/addException";
    public static final String CHECK_UPDATE_URL = "http://release.example/api/release/releaseRecord/userCheckUpdate";

    //    发送GPS
    public static final String SEND_GPS = "mine/core/device/gps";
    
    //    创建任务单
    public static final String CREATE_TASK = "mine/core/carterminal/task/create/task";

    //    区域下类型查询
    public static final String GET_MAIN_TYPE = "mine/core/job/template/getMainTypeByAreaIdClient";

    /**
     * 配置
     */
    public static final String GET_CONFIGURE = "mine/core/constant/bigscreen/types/";

}
