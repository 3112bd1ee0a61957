/*
 * Holds one check record for data binding and serialization: a result flag, an abnormal count,
 * reason texts and a check time. Only the check time is bindable and notifies listeners when set.
 */
package com.jalmetor.minedigitization.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CheckRecordItemBean extends BaseObservable implements Serializable {
    /**
     * checkResult : 异常情况(true异常,false正常)
     * abnormalNumber : 异常数量
     * abnormalReasonUseful : 异常部件
     * abnormalReasonUseless : 后续解除异常的数据回传
     */

    private boolean checkResult;
    /**
     * The abnormal count is kept as text, so no numeric range is enforced here.
     */
    private String abnormalNumber;
    private String abnormalReasonUseful;
    private String abnormalReasonUseless;
    private String checkTime;

    @Bindable
    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
        // Fixed numeric property id for the check time; bound views refresh only if it matches
        // this property.
        notifyPropertyChanged(33);
    }

    public boolean isCheckResult() {
        return checkResult;
    }

    /**
     * Sets the value without notifying, so a view bound to this record is not told that the result
     * changed.
     */
    public void setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
    }

    public String getAbnormalNumber() {
        return abnormalNumber;
    }

    public void setAbnormalNumber(String abnormalNumber) {
        this.abnormalNumber = abnormalNumber;
    }

    public String getAbnormalReasonUseful() {
        return abnormalReasonUseful;
    }

    public void setAbnormalReasonUseful(String abnormalReasonUseful) {
        this.abnormalReasonUseful = abnormalReasonUseful;
    }

    public String getAbnormalReasonUseless() {
        return abnormalReasonUseless;
    }

    public void setAbnormalReasonUseless(String abnormalReasonUseless) {
        this.abnormalReasonUseless = abnormalReasonUseless;
    }
}
