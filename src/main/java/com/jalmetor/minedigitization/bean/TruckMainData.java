/*
 * Observable, serializable snapshot of one truck's working state: current and next job, planned
 * and actual excavator and burst area, trip counts, capacities, mileage, and daily and monthly
 * totals. Data binding reads the @Bindable getters. Each matching setter stores its value and then
 * calls notifyPropertyChanged with a fixed numeric id so bound views refresh. Setters without that
 * call, such as those for status, the error counters and the discharge port, change the value
 * without telling any listener. A few getters turn null or empty strings into "" so callers need
 * no null check.
 */
package com.jalmetor.minedigitization.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class TruckMainData extends BaseObservable implements Serializable {

    /**
     * Only these two strings start as "", so their getters return non-null until a setter stores
     * null; every other string field starts null.
     */
    private String jobType = "";
    private String nextJobType = "";
    private String jobName;
    private String jobId;
    private String nextJobName;
    private String nextJobId;
    private String planBurstNo;
    private String planExcavatorSerialNo;

    /**
     * Plain counters with no change notification, so views that show them do not refresh when a
     * setter runs.
     */
    private int errorCarNum;
    private int errorSumCapatity;
    private int todayLoad;
    private int todayUnLoad;
    private int abnormal;

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getNextJobType() {
        return nextJobType;
    }

    public void setNextJobType(String nextJobType) {
        this.nextJobType = nextJobType;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getNextJobName() {
        return nextJobName;
    }

    public void setNextJobName(String nextJobName) {
        this.nextJobName = nextJobName;
    }

    public String getNextJobId() {
        return nextJobId;
    }

    public void setNextJobId(String nextJobId) {
        this.nextJobId = nextJobId;
    }

    public String getPlanBurstNo() {
        // TextUtils.isEmpty treats null and "" alike. After setPlanBurstNo(null), this returns ""
        // while the field itself still holds null.
        return TextUtils.isEmpty(planBurstNo) ? "" : planBurstNo;
    }

    public void setPlanBurstNo(String planBurstNo) {
        this.planBurstNo = planBurstNo;
    }

    public String getPlanExcavatorSerialNo() {
        return TextUtils.isEmpty(planExcavatorSerialNo) ? "" : planExcavatorSerialNo;
    }

    public void setPlanExcavatorSerialNo(String planExcavatorSerialNo) {
        this.planExcavatorSerialNo = planExcavatorSerialNo;
    }

    public int getErrorCarNum() {
        return errorCarNum;
    }

    public void setErrorCarNum(int errorCarNum) {
        this.errorCarNum = errorCarNum;
    }

    public int getErrorSumCapatity() {
        return errorSumCapatity;
    }

    public void setErrorSumCapatity(int errorSumCapatity) {
        this.errorSumCapatity = errorSumCapatity;
    }

    public int getTodayLoad() {
        return todayLoad;
    }

    public void setTodayLoad(int todayLoad) {
        this.todayLoad = todayLoad;
    }

    public int getTodayUnLoad() {
        return todayUnLoad;
    }

    public void setTodayUnLoad(int todayUnLoad) {
        this.todayUnLoad = todayUnLoad;
    }

    private String taskDeviceInfoId;//矿卡任务详情id

    public String getTaskDeviceInfoId() {
        return taskDeviceInfoId;
    }

    public void setTaskDeviceInfoId(String taskDeviceInfoId) {
        this.taskDeviceInfoId = taskDeviceInfoId;
    }

    /**
     * Stored without notification; an unset status reads as 0.
     */
    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    private int deviceStatus;

    @Bindable
    public String getVehicleTerminal() {
        return vehicleTerminal;
    }

    public void setVehicleTerminal(String vehicleTerminal) {
        this.vehicleTerminal = vehicleTerminal;
        // The literal must equal the id the binding library generated for the vehicleTerminal
        // property. Listeners use that id to choose which bound views to update, so any other
        // value updates the wrong views or none.
        notifyPropertyChanged(8);
    }

    private String vehicleTerminal;

    /**
     * 车辆编号
     */
    private String carSerialNo;
    /**
     * 车次
     */
    private int carNum;
    /**
     * 挖机编号
     */
    private String excavatorSerialNo;
    /**
     * Unlike excavatorSerialNo and burstSerialNo, these two next-stop fields are read through
     * getters that never return null.
     */
    private String nextExcavatorNo;
    private String nextBurstNo;
    /**
     * 爆区编号
     */
    private String burstSerialNo;
    private int status;
    /**
     * 实际作业台数
     */
    private int executeCarNum;

    private String mileage;


    /**
     * 完成量
     */
    private String realTimeCapacity;

    /**
     * 目标量
     */
    private String targetCapacity;

    /**
     * 最后一车完成Id
     */
    private int lastCarNum;

    /**
     * 总完成车次
     */
    private int sumCarNum;

    /**
     * 总完成量
     */
    private float sumCapatity;

    /**
     * 断裂站
     */
    private String brokenStation;

    /**
     * 卸载点
     */
    private String dischargePort;

    /**
     * 下一车编号
     */
    private String nextSerialNo;

    /**
     * 月车次
     */
    private int monthCarNum;

    /**
     * 月完成量
     */
    private float monthSumCapatity;

    public String getCarSerialNo() {
        return carSerialNo;
    }

    @Bindable
    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        // The field is assigned before the notification, so a listener that calls getCarNum from
        // its callback already reads the new value.
        this.carNum = carNum;
        // Fires on every call, even when the value is unchanged, because there is no equality
        // check.
        notifyPropertyChanged(23);
    }

    public void setCarSerialNo(String carSerialNo) {
        this.carSerialNo = carSerialNo;
    }

    @Bindable
    public String getExcavatorSerialNo() {
        return excavatorSerialNo;
    }

    public void setExcavatorSerialNo(String excavatorSerialNo) {
        this.excavatorSerialNo = excavatorSerialNo;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getBurstSerialNo() {
        return burstSerialNo;
    }

    public void setBurstSerialNo(String burstSerialNo) {
        this.burstSerialNo = burstSerialNo;
        notifyPropertyChanged(7);
    }

    /**
     * Plain int with no notification; an unset status reads as 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public int getExecuteCarNum() {
        return executeCarNum;
    }

    public void setExecuteCarNum(int executeCarNum) {
        this.executeCarNum = executeCarNum;
        notifyPropertyChanged(35);
    }

    /**
     * Completed and target capacity are strings here, while sumCapatity and monthSumCapatity are
     * floats, so comparing or adding them needs parsing by the caller.
     */
    @Bindable
    public String getRealTimeCapacity() {
        return realTimeCapacity;
    }

    public void setRealTimeCapacity(String realTimeCapacity) {
        this.realTimeCapacity = realTimeCapacity;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getTargetCapacity() {
        return targetCapacity;
    }

    public void setTargetCapacity(String targetCapacity) {
        this.targetCapacity = targetCapacity;
        notifyPropertyChanged(22);
    }

    @Bindable
    public int getLastCarNum() {
        return lastCarNum;
    }

    public void setLastCarNum(int lastCarNum) {
        this.lastCarNum = lastCarNum;
        notifyPropertyChanged(5);
    }

    @Bindable
    public int getSumCarNum() {
        return sumCarNum;
    }

    public void setSumCarNum(int sumCarNum) {
        this.sumCarNum = sumCarNum;
        notifyPropertyChanged(30);
    }

    @Bindable
    public float getSumCapatity() {
        return sumCapatity;
    }

    public void setSumCapatity(float sumCapatity) {
        this.sumCapatity = sumCapatity;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getBrokenStation() {
        return brokenStation;
    }

    public void setBrokenStation(String brokenStation) {
        this.brokenStation = brokenStation;
        notifyPropertyChanged(15);
    }

    public String getDischargePort() {
        return dischargePort;
    }

    public void setDischargePort(String dischargePort) {
        this.dischargePort = dischargePort;
    }

    @Bindable
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getNextSerialNo() {
        return nextSerialNo;
    }

    public void setNextSerialNo(String nextSerialNo) {
        this.nextSerialNo = nextSerialNo;
        notifyPropertyChanged(36);
    }

    @Bindable
    public int getMonthCarNum() {
        return monthCarNum;
    }

    public void setMonthCarNum(int monthCarNum) {
        this.monthCarNum = monthCarNum;
        notifyPropertyChanged(20);
    }

    @Bindable
    public float getMonthSumCapatity() {
        return monthSumCapatity;
    }

    public void setMonthSumCapatity(float monthSumCapatity) {
        this.monthSumCapatity = monthSumCapatity;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getNextExcavatorNo() {
        // Returns "" for a null or empty value, so the bound view always gets a non-null string;
        // the stored value is left untouched.
        return TextUtils.isEmpty(nextExcavatorNo) ? "" : nextExcavatorNo;
    }

    public void setNextExcavatorNo(String nextExcavatorNo) {
        // Stores the raw argument, null included; the empty-string substitution happens only on
        // read.
        this.nextExcavatorNo = nextExcavatorNo;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getNextBurstNo() {
        return TextUtils.isEmpty(nextBurstNo) ? "" : nextBurstNo;
    }

    public void setNextBurstNo(String nextBurstNo) {
        this.nextBurstNo = nextBurstNo;
        notifyPropertyChanged(14);
    }
}
