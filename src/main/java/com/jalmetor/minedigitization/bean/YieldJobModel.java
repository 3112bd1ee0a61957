/*
 * Parcelable production summary for one job: name and id, discharge count, today's and this
 * month's yield and trip totals, and an overweight flag. writeToParcel flattens the fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same order
 * to rebuild a copy across Android component boundaries.
 */
package com.jalmetor.minedigitization.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YieldJobModel implements Parcelable {

    private String jobName;
    private String jobId;
    /**
     * Boxed but never null: the initializer, the int setter and the Parcel constructor all assign
     * int values, so the unboxing in getDischargeNum and writeToParcel always has a value.
     */
    private Integer dischargeNum = 0;
    private float todayTotalYield;
    private int todayTotalNum;
    private float monthTotalYield;
    private int monthTotalNum;
    private boolean hasOverWeight;

    public boolean isHasOverWeight() {
        return hasOverWeight;
    }

    public void setHasOverWeight(boolean hasOverWeight) {
        this.hasOverWeight = hasOverWeight;
    }



    public YieldJobModel() {
    }

    /**
     * The reads must match writeToParcel exactly, type by type; reordering either side makes every
     * later field read the wrong bytes.
     */
    protected YieldJobModel(Parcel in) {
        jobName = in.readString();
        jobId = in.readString();
        dischargeNum = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        hasOverWeight = in.readByte() != 0;
        todayTotalYield = in.readFloat();
        todayTotalNum = in.readInt();
        monthTotalYield = in.readFloat();
        monthTotalNum = in.readInt();
    }

    /**
     * Android needs this static field to recreate instances from a Parcel; newArray only allocates
     * an array of null slots of the given size.
     */
    public static final Creator<YieldJobModel> CREATOR = new Creator<YieldJobModel>() {
        @Override
        public YieldJobModel createFromParcel(Parcel in) {
            return new YieldJobModel(in);
        }

        @Override
        public YieldJobModel[] newArray(int size) {
            return new YieldJobModel[size];
        }
    };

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

    public int getDischargeNum() {
        return dischargeNum;
    }

    public void setDischargeNum(int dischargeNum) {
        this.dischargeNum = dischargeNum;
    }

    public float getTodayTotalYield() {
        return todayTotalYield;
    }

    public void setTodayTotalYield(float todayTotalYield) {
        this.todayTotalYield = todayTotalYield;
    }

    public int getTodayTotalNum() {
        return todayTotalNum;
    }

    public void setTodayTotalNum(int todayTotalNum) {
        this.todayTotalNum = todayTotalNum;
    }

    public float getMonthTotalYield() {
        return monthTotalYield;
    }

    public void setMonthTotalYield(float monthTotalYield) {
        this.monthTotalYield = monthTotalYield;
    }

    public int getMonthTotalNum() {
        return monthTotalNum;
    }

    public void setMonthTotalNum(int monthTotalNum) {
        this.monthTotalNum = monthTotalNum;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobName);
        dest.writeString(jobId);
        dest.writeInt(dischargeNum);
        dest.writeByte((byte) (hasOverWeight ? 1 : 0));
        dest.writeFloat(todayTotalYield);
        dest.writeInt(todayTotalNum);
        dest.writeFloat(monthTotalYield);
        dest.writeInt(monthTotalNum);
    }
}
