package com.jalmetor.minedigitization.websocket;

/**
 * Websocket connection state; CONNECTING covers the time before success or failure is known.
 */
public enum WsStatus {
    CONNECT_SUCCESS,//连接成功
    CONNECT_FAIL,//连接失败
    CONNECTING,//连接中...
}
