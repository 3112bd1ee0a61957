/*
 * Holds three text values for an exception notice (a plan serial number, a vehicle serial number
 * and a plan template name) and is used as the exception field of the excavator data model.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;

public class ExceptionChargeBean implements Serializable {
    private String planSerialNo;
    private String mineCarSerialNo;
    /**
     * No setter validates or links the three values.
     */
    private String planTemplateName;

    public String getPlanTemplateName() {
        return planTemplateName;
    }

    public void setPlanTemplateName(String planTemplateName) {
        this.planTemplateName = planTemplateName;
    }

    public String getPlanSerialNo() {
        return planSerialNo;
    }

    public void setPlanSerialNo(String planSerialNo) {
        this.planSerialNo = planSerialNo;
    }

    public String getMineCarSerialNo() {
        return mineCarSerialNo;
    }

    public void setMineCarSerialNo(String mineCarSerialNo) {
        this.mineCarSerialNo = mineCarSerialNo;
    }
}
