/*
 * Same layout as HistoryTaskBean: top-level totals, a page wrapper and a nested ListBean, here one
 * per task. Number-like values are strings, except abnormal, which is an int flag. The nested type
 * names repeat across both holders, so code that uses both must qualify them.
 */
package com.jalmetor.minedigitization.bean;

import java.util.List;

/**
 * 当日任务(mine/core/carterminal/task/{car|excavator}/today)返回的 data
 */
public class TodayTaskBean {
    /**
     * carTotal and totalCapacity stay null until set.
     */
    private String carTotal;
    private String totalCapacity;
    private PageInfoBean pageInfo;

    public TodayTaskBean() {
    }

    public String getCarTotal() {
        return carTotal;
    }

    public void setCarTotal(String carTotal) {
        this.carTotal = carTotal;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * pageInfo may be null; check it before reading the flag or the list.
     */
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
         * False until set, so a missing flag reads as not the last page.
         */
        private boolean isLastPage;
        /**
         * Null until set; check it before iterating.
         */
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
         * 一条任务; abnormal 为 1 表示异常
         */
        public static class ListBean {
            private String id;
            /**
             * Unset it is 0, so a task without this field reads as normal.
             */
            private int abnormal;
            /**
             * startTime and endTime are kept as strings; nothing here parses them.
             */
            private String startTime;
            private String endTime;
            /**
             * productionCapacity is text as well, so totals over several tasks need parsing first.
             */
            private String productionCapacity;
            private String serialNo;

            public ListBean() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getAbnormal() {
                return abnormal;
            }

            public void setAbnormal(int abnormal) {
                this.abnormal = abnormal;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getProductionCapacity() {
                return productionCapacity;
            }

            public void setProductionCapacity(String productionCapacity) {
                this.productionCapacity = productionCapacity;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }
        }
    }
}
