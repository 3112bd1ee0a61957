/*
 * Models one inspection item for data binding and Java serialization. The selection flag,
 * highlight flag and item name have bindable getters, and their setters notify listeners, so a
 * bound row redraws as soon as one of them changes. Id, key, status and flag are plain fields
 * whose setters notify no one.
 */
package com.jalmetor.minedigitization.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CheckProjectItemBean extends BaseObservable implements Serializable {
    /**
     * Starts true, so a new item counts as selected until told otherwise; as a boxed Boolean it
     * can also be set to null.
     */
    private Boolean checkStatus=true;//选中状态
    private Boolean affectStatus=false;//红色点亮状态
    private String id;
    private String itemName;
    private String checkItemKey;
    private String checkItemStatus;
    private String flag;

    public String getCheckItemStatus() {
        return checkItemStatus;
    }

    public void setCheckItemStatus(String checkItemStatus) {
        this.checkItemStatus = checkItemStatus;
    }

    @Bindable
    public Boolean getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Boolean checkStatus) {
        this.checkStatus = checkStatus;
        // Notifies listeners under a fixed numeric property id, which has to stay matched to this
        // property for the bound view to refresh.
        notifyPropertyChanged(11);
    }

    @Bindable
    public Boolean getAffectStatus() {
        return affectStatus;
    }

    public void setAffectStatus(Boolean affectStatus) {
        this.affectStatus = affectStatus;
        notifyPropertyChanged(27);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        notifyPropertyChanged(12);
    }

    public String getCheckItemKey() {
        return checkItemKey;
    }

    public void setCheckItemKey(String checkItemKey) {
        this.checkItemKey = checkItemKey;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
