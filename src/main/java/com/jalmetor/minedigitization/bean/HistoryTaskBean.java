/*
 * Three-level response holder: totals at the top, a page wrapper below, and one nested ListBean
 * per day. All counts and amounts are kept as strings, so sums or comparisons need parsing by the
 * caller. The nested ListBean is a different type from TodayTaskBean.PageInfoBean.ListBean despite
 * the shared name, so code using both must qualify them.
 */
package com.jalmetor.minedigitization.bean;

import java.util.List;

/**
 * 历史任务(mine/core/carterminal/task/{car|excavator}/history)返回的 data
 */
public class HistoryTaskBean {
    /**
     * carTotal and monthWorkload stay null until set.
     */
    private String carTotal;
    private String monthWorkload;
    /**
     * May be null; check it before reading isIsLastPage or getList.
     */
    private PageInfoBean pageInfo;

    public HistoryTaskBean() {
    }

    public String getCarTotal() {
        return carTotal;
    }

    public void setCarTotal(String carTotal) {
        this.carTotal = carTotal;
    }

    public String getMonthWorkload() {
        return monthWorkload;
    }

    public void setMonthWorkload(String monthWorkload) {
        this.monthWorkload = monthWorkload;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * 分页信息
     */
    public static class PageInfoBean {
        /**
         * Defaults to false, so a missing flag reads as more pages to come.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public PageInfoBean() {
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
         * 一天的汇总: 日期, 车数, 工作量
         */
        public static class ListBean {
            /**
             * taskTime is kept as text; nothing here parses it as a date.
             */
            private String taskTime;
            private String taskNum;
            private String taskWorkload;

            public ListBean() {
            }

            public String getTaskTime() {
                return taskTime;
            }

            public void setTaskTime(String taskTime) {
                this.taskTime = taskTime;
            }

            public String getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(String taskNum) {
                this.taskNum = taskNum;
            }

            public String getTaskWorkload() {
                return taskWorkload;
            }

            public void setTaskWorkload(String taskWorkload) {
                this.taskWorkload = taskWorkload;
            }
        }
    }
}
