/*
 * Serializable pair of a mine car serial number and its gross weight. The weight is kept as a
 * string, so the caller must parse it and handle parse failures.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;

public class OverWeightMsgObj implements Serializable {

    private String mineCarSerialNo;

    public String getMineCarSerialNo() {
        return mineCarSerialNo;
    }

    public void setMineCarSerialNo(String mineCarSerialNo) {
        this.mineCarSerialNo = mineCarSerialNo;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    private String grossWeight;

}
