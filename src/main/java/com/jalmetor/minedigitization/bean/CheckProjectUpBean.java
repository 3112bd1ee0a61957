/*
 * Pairs the check items to upload with a work checkout record in one serializable payload.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;
import java.util.List;

public class CheckProjectUpBean implements Serializable {
    protected List<CheckProjectItemBean> childList;//上传到服务器的内容
    /**
     * Protected, like the item list, so subclasses can reach both fields without going through the
     * accessors.
     */
    protected WorkCheckOutVo workCheckout;

    public List<CheckProjectItemBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CheckProjectItemBean> childList) {
        this.childList = childList;
    }

    public WorkCheckOutVo getWorkCheckout() {
        return workCheckout;
    }

    public void setWorkCheckout(WorkCheckOutVo workCheckout) {
        this.workCheckout = workCheckout;
    }
}
