/*
 * Page holder with a plain list of nested ListBean rows; the nested class extends BaseObservable
 * so that data-bound views refresh when some of its setters run. By bean naming, isIsLastPage and
 * setIsLastPage both map to a property called isLastPage.
 */
package com.jalmetor.minedigitization.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jalmetor.minedigitization.BR;

import java.util.List;

/**
 * 故障上报历史(mine/core/msg/car/getHistoryMsgListByPage)返回的 data: 一页记录与是否最后一页
 */
public class HistoryHitchRecordBean {
    /**
     * False until set, so a page without this flag reads as not the last one.
     */
    private boolean isLastPage;
    /**
     * Null until set; check it before iterating.
     */
    private List<ListBean> list;

    public HistoryHitchRecordBean() {
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条上报记录, 由 item_layout_hitch 绑定: title, gmtCreate, handleStatusName 变化时通知界面;
     * handleStatus 为 0 或 1 时可撤销
     */
    public static class ListBean extends BaseObservable {
        private String id;
        private String title;
        private String gmtCreate;
        private int handleStatus;
        private String handleStatusName;

        public ListBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Bindable
        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
            notifyPropertyChanged(BR.gmtCreate);
        }

        public int getHandleStatus() {
            return handleStatus;
        }

        /**
         * setHandleStatus raises no change notice, so a bound expression that reads it is not
         * refreshed by this setter alone; the shown status text changes only through
         * setHandleStatusName.
         */
        public void setHandleStatus(int handleStatus) {
            this.handleStatus = handleStatus;
        }

        @Bindable
        public String getHandleStatusName() {
            return handleStatusName;
        }

        public void setHandleStatusName(String handleStatusName) {
            this.handleStatusName = handleStatusName;
            notifyPropertyChanged(BR.handleStatusName);
        }
    }
}
