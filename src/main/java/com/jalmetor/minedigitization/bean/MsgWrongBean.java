/*
 * Describes one alert message: its type, planned and real template names, vehicle and shovel
 * identifiers, planned and actual unload points, and a time text. Unlike most beans here, it
 * neither implements Serializable nor extends the observable base. It therefore cannot pass
 * through Java serialization as is, and it gives bound views no change events.
 */
package com.jalmetor.minedigitization.bean;

public class MsgWrongBean {
    private int type;//systemMsg = 0, defectiveTime = 1
    private String planTemplateName;//计划任务名
    private String realTemplateName;//实际任务名
    private String mineCarSerialNo;//车辆标识（单挖专用）
    private String serialNo;//车辆名称
    private String deviceSerialNo;//电铲名称
    private String planDischargePortSerialNo;//计划任务卸点
    private String planSerialNo;//卸点标识
    private String dischargePortSerialNo;//实际任务卸点
    /**
     * Kept as text, so no date format is enforced here.
     */
    private String time;

    /**
     * A third template name, separate from the planned and real ones; nothing here relates the
     * three.
     */
    private String taskTemplateName;

    public String getTaskTemplateName() {
        return taskTemplateName;
    }

    public void setTaskTemplateName(String taskTemplateName) {
        this.taskTemplateName = taskTemplateName;
    }

    public String getRealTemplateName() {
        return realTemplateName;
    }

    public void setRealTemplateName(String realTemplateName) {
        this.realTemplateName = realTemplateName;
    }

    public String getPlanTemplateName() {
        return planTemplateName;
    }

    public void setPlanTemplateName(String planTemplateName) {
        this.planTemplateName = planTemplateName;
    }

    /**
     * Returns the raw int; values other than the two listed codes pass through unchecked.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    /**
     * Plan serial and planned unload point are distinct fields; setting one leaves the other
     * unchanged.
     */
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
