/*
 * Record of one anomaly report: an id, title and content text, and the mine car, task detail and
 * device it concerns. It also holds a type as an int and the exception, creation and modification
 * times as strings. The nested ContentBean is a separate flat holder of a mine car serial, a
 * serial, a device serial, a time, actual and planned discharge port serials and a plan serial.
 * Neither class parses, validates or links its fields; values are stored exactly as set.
 */
package com.jalmetor.minedigitization.bean;

public class WrongDetailBean {

    private String id;
    private String title;
    /**
     * content is a plain string; nothing in this class turns it into a ContentBean.
     */
    private String content;

    private String mineCarId;
    /**
     * Times are stored as text; compared as strings, they sort in time order only if every value
     * uses one fixed-width format.
     */
    private String exceptionTime;


    private String gmtCreate;
    private String gmtModified;
    /**
     * An unset type reads as 0, indistinguishable from a real type of 0.
     */
    private int type;
    private String taskDeviceInfoId;
    private String deviceSerialNo;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMineCarId() {
        return mineCarId;
    }

    public void setMineCarId(String mineCarId) {
        this.mineCarId = mineCarId;
    }

    public String getExceptionTime() {
        return exceptionTime;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskDeviceInfoId() {
        return taskDeviceInfoId;
    }

    public void setTaskDeviceInfoId(String taskDeviceInfoId) {
        this.taskDeviceInfoId = taskDeviceInfoId;
    }

    public String getDeviceSerialNo() {
        return deviceSerialNo;
    }

    public void setDeviceSerialNo(String deviceSerialNo) {
        this.deviceSerialNo = deviceSerialNo;
    }

    /**
     * Static nested, so instances exist without a WrongDetailBean and hold no reference to one.
     */
    public static class ContentBean {
        private String mineCarSerialNo;
        private String serialNo;
        private String deviceSerialNo;
        /**
         * Also text, with the same ordering caveat as the outer times.
         */
        private String time;

        private String dischargePortSerialNo;
        private String planSerialNo;
        /**
         * Planned and actual discharge port serials are separate fields, and nothing here compares
         * them.
         */
        private String planDischargePortSerialNo;

        public String getMineCarSerialNo() {
            return mineCarSerialNo;
        }

        public void setMineCarSerialNo(String mineCarSerialNo) {
            this.mineCarSerialNo = mineCarSerialNo;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDischargePortSerialNo() {
            return dischargePortSerialNo;
        }

        public void setDischargePortSerialNo(String dischargePortSerialNo) {
            this.dischargePortSerialNo = dischargePortSerialNo;
        }

        public String getPlanSerialNo() {
            return planSerialNo;
        }

        public void setPlanSerialNo(String planSerialNo) {
            this.planSerialNo = planSerialNo;
        }

        public String getPlanDischargePortSerialNo() {
            return planDischargePortSerialNo;
        }

        public void setPlanDischargePortSerialNo(String planDischargePortSerialNo) {
            this.planDischargePortSerialNo = planDischargePortSerialNo;
        }
    }
}
