/*
 * Bundles a device's inspection state: a device type, a class status, a done flag, a skip-today
 * flag, and the check items grouped by the nested holder into four lists. Every list carries the
 * same observable item model, so the same item handling works for every group.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;
import java.util.List;

public class CheckProjectResult implements Serializable {

    private String deviceType;
    private String classStatus;
    private boolean flagCheck;//点检是否完成
    private boolean flagJump ;//当前日期是否跳过点检

    /**
     * Primitive, so an unset flag reads false instead of null; the skip flag below behaves the
     * same way.
     */
    public boolean isFlagCheck() {
        return flagCheck;
    }

    public void setFlagCheck(boolean flagCheck) {
        this.flagCheck = flagCheck;
    }

    public boolean isFlagJump() {
        return flagJump;
    }

    public void setFlagJump(boolean flagJump) {
        this.flagJump = flagJump;
    }

    /**
     * Declared among the methods but still an ordinary field, and null until set.
     */
    private BeforeWorkBean beforeWork;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public BeforeWorkBean getBeforeWork() {
        return beforeWork;
    }

    public void setBeforeWork(BeforeWorkBean beforeWork) {
        this.beforeWork = beforeWork;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(String classStatus) {
        this.classStatus = classStatus;
    }

    /**
     * Keeps four independent lists, each null until its setter runs. The setters store the
     * caller's list itself, so later edits to that list show up here.
     */
    public static class BeforeWorkBean implements Serializable{
        private List<CheckProjectItemBean> before;
        private List<CheckProjectItemBean> lubrication;
        private List<CheckProjectItemBean> after;
        private List<CheckProjectItemBean> night;

        public List<CheckProjectItemBean> getBefore() {
            return before;
        }

        public void setBefore(List<CheckProjectItemBean> before) {
            this.before = before;
        }

        public List<CheckProjectItemBean> getLubrication() {
            return lubrication;
        }

        public void setLubrication(List<CheckProjectItemBean> lubrication) {
            this.lubrication = lubrication;
        }

        public List<CheckProjectItemBean> getAfter() {
            return after;
        }

        public void setAfter(List<CheckProjectItemBean> after) {
            this.after = after;
        }

        public List<CheckProjectItemBean> getNight() {
            return night;
        }

        public void setNight(List<CheckProjectItemBean> night) {
            this.night = night;
        }
    }

}
