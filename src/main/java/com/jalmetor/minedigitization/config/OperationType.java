package com.jalmetor.minedigitization.config;

/**
 * <pre>
 *     desc   : 作业类型
 * </pre>
 */
public class OperationType {

    //    作业类型 0-石灰石外协长距 1-石灰石自营短距 2-石灰石外协短距 3-土方 4-砂石
    public static final String LIMESTONE_OUTSOURCE_LONG_DISTANCE = "0";//石灰石外协长距 0
    public static final String LIMESTONE_SELF_SHORT_REFUTE = "1";//石灰石自营短距 1
    public static final String LIMESTONE_OUTSOURCE_SHORT_REFUTE = "2";//石灰石外协短距 2
    public static final String DUMPING_SOIL = "3";//土方 3
    public static final String SANDSTONE = "4";//砂石 4

    /**
     * Mutable and empty until assigned elsewhere.
     */
    public static String DYNAMIC_JOB_NAME = "";
    public static String DYNAMIC_JOB_TYPES = "";

    // 作业类型新加id
    public static final String LIMESTONE_OUTSOURCE_LONG_DISTANCE_ID = "413686785193807872";//石灰石外协长距 0
    public static final String LIMESTONE_SELF_SHORT_REFUTE_ID = "413686785193807873";//石灰石自营短距 1
    public static final String LIMESTONE_OUTSOURCE_SHORT_REFUTE_ID = "413686785193807874";//石灰石外协短距 2
    public static final String DUMPING_SOIL_ID = "413686785193807875";//土方 3
    public static final String SANDSTONE_ID = "413686785193807876";//砂石 4


}
