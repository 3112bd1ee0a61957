/*
 * Serializable payload of a pushed message. It names the burst and excavator it concerns, each by
 * id and by serial number, and carries a message type string. A nested push record holds the
 * title, content, extra and remark text, an id, an oil amount and a user-to-message id mapping.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;

public class UmCustomMsgNetBean implements Serializable {

    private String burstId;
    private String burstSerialNo;
    private String excavatorId;
    private String excavatorSerialNo;
    private String msgType;
    /**
     * Stays null until setMsgPushDTO is called.
     */
    private MsgPushDtoBean msgPushDTO;

    public String getExcavatorId() {
        return excavatorId;
    }

    public void setExcavatorId(String excavatorId) {
        this.excavatorId = excavatorId;
    }

    public String getBurstSerialNo() {
        return burstSerialNo;
    }

    public void setBurstSerialNo(String burstSerialNo) {
        this.burstSerialNo = burstSerialNo;
    }

    public String getExcavatorSerialNo() {
        return excavatorSerialNo;
    }

    public void setExcavatorSerialNo(String excavatorSerialNo) {
        this.excavatorSerialNo = excavatorSerialNo;
    }

    public String getBurstId() {
        return burstId;
    }

    public void setBurstId(String burstId) {
        this.burstId = burstId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public MsgPushDtoBean getMsgPushDTO() {
        return msgPushDTO;
    }

    public void setMsgPushDTO(MsgPushDtoBean msgPushDTO) {
        this.msgPushDTO = msgPushDTO;
    }


    /**
     * Must itself be Serializable because the outer class is Serializable and holds it in a
     * non-transient field. Serializing an outer object whose non-null msgPushDTO could not be
     * serialized would throw NotSerializableException.
     */
    public static class MsgPushDtoBean implements Serializable {

        private String content;
        private String extra;
        private String id;
        private String remark;
        private String title;
        /**
         * An int, so an absent value reads as 0 and cannot be told apart from a real zero.
         */
        private int oilAmount;
        /**
         * Held as one string rather than a Map; splitting it into pairs is left to whoever reads
         * it.
         */
        private String userIdMsgIdMap;

        public String getUserIdMsgIdMap() {
            return userIdMsgIdMap;
        }

        public void setUserIdMsgIdMap(String userIdMsgIdMap) {
            this.userIdMsgIdMap = userIdMsgIdMap;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(int oilAmount) {
            this.oilAmount = oilAmount;
        }
    }
}
