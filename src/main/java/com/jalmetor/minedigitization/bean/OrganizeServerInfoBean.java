/*
 * Holds a list of organization server entries and the index of the selected one. Each nested entry
 * keeps an id, an IP, a port and a short name, all as strings. Callers supply the list through a
 * constructor or setList, and change the selection with setCurrentSelect.
 */
package com.jalmetor.minedigitization.bean;

import java.util.List;

@SuppressWarnings("unused")
public class OrganizeServerInfoBean {

    /**
     * Starts at 0. Nothing here keeps it within the list bounds, so a caller indexing list with it
     * must check the size first, including for an empty or null list.
     */
    private int currentSelect = 0;

    /**
     * Leaves list null until setList is called.
     */
    public OrganizeServerInfoBean() {
    }

    public OrganizeServerInfoBean(int currentSelect, List<Bean> list) {
        this.currentSelect = currentSelect;
        this.list = list;
    }

    /**
     * Leaves currentSelect at its default of 0.
     */
    public OrganizeServerInfoBean(List<Bean> list) {
        this.list = list;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }

    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    public static class Bean {
        private String organizeId;
        private String organizeIp;
        private String organizePort;
        private String organizeSimpleName;

        public String getOrganizeId() {
            return organizeId;
        }

        public void setOrganizeId(String organizeId) {
            this.organizeId = organizeId;
        }

        public String getOrganizeIp() {
            return organizeIp;
        }

        public void setOrganizeIp(String organizeIp) {
            this.organizeIp = organizeIp;
        }

        public String getOrganizePort() {
            return organizePort;
        }

        public void setOrganizePort(String organizePort) {
            this.organizePort = organizePort;
        }

        public String getOrganizeSimpleName() {
            return organizeSimpleName;
        }

        public void setOrganizeSimpleName(String organizeSimpleName) {
            this.organizeSimpleName = organizeSimpleName;
        }
    }

}
