/*
 * Holds the update-check result: three strings and one int flag.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 升级检查(api/release/releaseRecord/userCheckUpdate)返回的 data; forceUpdate 为 1 时强制升级
 */
public class NewUpdateInfoModel {
    /**
     * latestVersion is text, and nothing here compares it with the installed version.
     */
    private String latestVersion;
    private String downloadLink;
    private String updateInfo;
    /**
     * Unset it is 0, so a response without it reads as not forced.
     */
    private int forceUpdate;

    public NewUpdateInfoModel() {
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
