/*
 * Holds the excavator view's state as one observable, serializable model: current and next job
 * details, counters for trips and capacity, identifiers, an exception notice, and four lists of
 * per-vehicle models. Some getters are bindable, and their setters notify listeners with a fixed
 * property id so bound views redraw at once. The rest are plain fields that change without any
 * event, so views reading them are not told of updates. String fields start null, except the two
 * job type fields, which start empty.
 */
package com.jalmetor.minedigitization.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * 挖机车辆数据
 */
public class DiggleMainData extends BaseObservable implements Serializable {

    private int haveWeigh;
    private int heavyCarNum;
    /**
     * An int here, while the per-vehicle model keeps its device status as a String.
     */
    private int deviceStatus;
    private int status;//页面里面的“开始” “暂停”状态，0为未开始，1为已开始，2为 已暂停
    private String excavatorSerialNo ;//挖机车辆标识 (单挖专用)
    private String instructionId;//本条作业指令的starter_work_id,用于下位机合规
    private String excavatorJobId;//作业类型的id（倒运 装车 平台）
    private String excavatorJobName;//作业类型的名字（倒运 装车 平台）
    private ExceptionChargeBean exceptionChargeVO;//异常警示信息
    /**
     * Starts as an empty string so it can be read before any server value arrives; a setter call
     * with null still makes it null.
     */
    private String jobType = "";//当前作业类型
    private String nextPlanTime;//下次安排的作业时间
    private String currentTaskSerialNo;//当前任务名称
    /**
     * Starts empty like the current job type, for the same reason.
     */
    private String nextJobType = "";//下次安排的 作业类型 每次接口都要返回,直接展示这个字段
    private String currentTime;//当前后台时间（用于更新热插拔的消停的时间）
    private String jobName;//当前的作业名称
    private String jobId;//当前的作业id(用于对比之前的作业id改变时要改变装车显示消息上面的车)
    private String nextJobName;//下次安排的 作业名称
    private String nextJobId;//下次安排的 作业id
    /**
     * The explicit 0 matches the int default; the setter notifies, so the shown trip number
     * updates.
     */
    private int carNum =0;//当前的车次
    private String burstSerialNo;//标段名称
    private String excavatorId;
    private String vehicleTerminal;
    /**
     * Float totals keep about seven significant digits: 16777216f plus 1f is still 16777216f, so
     * very large monthly or running sums round off.
     */
    private float monthSumCapatity;
    private int monthCarNum;
    private float sumCapatity;
    /**
     * Four lists of vehicle models, one per transport stage by name. Each stays null until set, so
     * callers must check for null before iterating.
     */
    private List<DiggleMainCarModel> heavyTransportInfoVOs;
    private List<DiggleMainCarModel> chargeTransportInfoVOs;
    private List<DiggleMainCarModel> emptyTransportInfoVOs;
    private List<DiggleMainCarModel> disChargeTransportInfoVOs;
    private String carSerialNo;//卸载地点
    private String carSerialId;
    private int executeCarNum;//已执行数
    private String nextSerialNo;//下次卸点

    public String getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public String getExcavatorJobId() {
        return excavatorJobId;
    }

    public void setExcavatorJobId(String excavatorJobId) {
        this.excavatorJobId = excavatorJobId;
    }

    public String getExcavatorJobName() {
        return excavatorJobName;
    }

    public void setExcavatorJobName(String excavatorJobName) {
        this.excavatorJobName = excavatorJobName;
    }

    public ExceptionChargeBean getExceptionChargeVO() {
        return exceptionChargeVO;
    }

    public void setExceptionChargeVO(ExceptionChargeBean exceptionChargeVO) {
        this.exceptionChargeVO = exceptionChargeVO;
    }

    public String getJobType() {
        return jobType;
    }

    /**
     * Stores any value, including null, over the empty default.
     */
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

    public String getCurrentTaskSerialNo() {
        return currentTaskSerialNo;
    }

    public void setCurrentTaskSerialNo(String currentTaskSerialNo) {
        this.currentTaskSerialNo = currentTaskSerialNo;
    }

    public String getNextPlanTime() {
        return nextPlanTime;
    }

    public void setNextPlanTime(String nextPlanTime) {
        this.nextPlanTime = nextPlanTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public List<DiggleMainCarModel> getChargeTransportInfoVOs() {
        return chargeTransportInfoVOs;
    }

    public void setChargeTransportInfoVOs(List<DiggleMainCarModel> chargeTransportInfoVOs) {
        this.chargeTransportInfoVOs = chargeTransportInfoVOs;
    }

    public List<DiggleMainCarModel> getEmptyTransportInfoVOs() {
        return emptyTransportInfoVOs;
    }

    public void setEmptyTransportInfoVOs(List<DiggleMainCarModel> emptyTransportInfoVOs) {
        this.emptyTransportInfoVOs = emptyTransportInfoVOs;
    }

    public List<DiggleMainCarModel> getHeavyTransportInfoVOs() {
        return heavyTransportInfoVOs;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to that list later show up
     * here.
     */
    public void setHeavyTransportInfoVOs(List<DiggleMainCarModel> heavyTransportInfoVOs) {
        this.heavyTransportInfoVOs = heavyTransportInfoVOs;
    }

    public List<DiggleMainCarModel> getDisChargeTransportInfoVOs() {
        return disChargeTransportInfoVOs;
    }

    public void setDisChargeTransportInfoVOs(List<DiggleMainCarModel> disChargeTransportInfoVOs) {
        this.disChargeTransportInfoVOs = disChargeTransportInfoVOs;
    }

    public int getHaveWeigh() {
        return haveWeigh;
    }

    public void setHaveWeigh(int haveWeigh) {
        this.haveWeigh = haveWeigh;
    }

    public int getHeavyCarNum() {
        return heavyCarNum;
    }

    /**
     * Not bindable and sends no notification, so views are not told that this count changed.
     */
    public void setHeavyCarNum(int heavyCarNum) {
        this.heavyCarNum = heavyCarNum;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getExcavatorId() {
        return excavatorId;
    }

    public void setExcavatorId(String excavatorId) {
        this.excavatorId = excavatorId;
    }

    @Bindable
    public String getCarSerialNo() {
        return carSerialNo;
    }

    public void setCarSerialNo(String carSerialNo) {
        this.carSerialNo = carSerialNo;
        // Fixed property id for the unload place; bound views refresh only when it matches this
        // property.
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getCarSerialId() {
        return carSerialId;
    }

    public void setCarSerialId(String carSerialId) {
        this.carSerialId = carSerialId;
        // Fires its own id, separate from the unload place's id, so a view bound to one does not
        // redraw for the other.
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getExcavatorSerialNo() {
        return excavatorSerialNo;
    }

    public void setExcavatorSerialNo(String excavatorSerialNo) {
        this.excavatorSerialNo = excavatorSerialNo;
        // Notifies under its own property id, so views bound to the excavator serial refresh.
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

    public int getStatus() {
        return status;
    }

    /**
     * The start and pause state is set without notifying, unlike the counters below, so bound
     * views are not told when it moves between 0, 1 and 2.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public int getExecuteCarNum() {
        return executeCarNum;
    }

    /**
     * Notifies so the executed-count display refreshes; any int is accepted, negatives included.
     */
    public void setExecuteCarNum(int executeCarNum) {
        this.executeCarNum = executeCarNum;
        notifyPropertyChanged(35);
    }

    @Bindable
    public float getSumCapatity() {
        return sumCapatity;
    }

    /**
     * Notifies with an id separate from the monthly total's, so each display refreshes on its own.
     */
    public void setSumCapatity(float sumCapatity) {
        this.sumCapatity = sumCapatity;
        notifyPropertyChanged(31);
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
    public String getVehicleTerminal() {
        return vehicleTerminal;
    }

    public void setVehicleTerminal(String vehicleTerminal) {
        this.vehicleTerminal = vehicleTerminal;
        // Bindable like the serial numbers, so a change of terminal redraws bound views at once.
        notifyPropertyChanged(8);
    }
    @Bindable
    public int getMonthCarNum() {
        return monthCarNum;
    }

    /**
     * Uses an id separate from the current trip count's, so each one refreshes alone.
     */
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
    public int getCarNum() {
        return carNum;
    }

    /**
     * Notifies under the trip counter's id; calling it with an unchanged value still fires a
     * refresh.
     */
    public void setCarNum(int carNum) {
        this.carNum = carNum;
        notifyPropertyChanged(23);
    }
}
