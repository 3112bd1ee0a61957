/*
 * One holder serves both message kinds, told apart only by id; the two-argument constructor fills
 * both fields, and time is a ready-formatted string that nothing here parses.
 */
package com.jalmetor.minedigitization.bean;

/**
 * WebSocket 上发送的心跳({id:100, time}) 与消息回执({id:收到的消息 id, time}); time 为 "yyyy-MM-dd HH:mm:ss"
 */
public class ConnectionModel {
    private long id;
    private String time;

    public ConnectionModel() {
    }

    public ConnectionModel(long id, String time) {
        this.id = id;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
