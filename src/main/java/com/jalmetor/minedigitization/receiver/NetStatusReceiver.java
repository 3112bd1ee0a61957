/*
 * Reacts to network broadcasts by asking ConnectivityManager whether an active network is
 * connected. If it is, and the shared WebSocket is missing or not open, it calls
 * Utils.connectSocket(). It keeps no state of its own: each broadcast is judged afresh from
 * ConnectivityManager and WsManager.
 */
package com.jalmetor.minedigitization.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.websocket.WsManager;
import com.neovisionaries.ws.client.WebSocket;

/**
 * 网络状态广播(主界面动态注册 CONNECTIVITY_CHANGE / WIFI_STATE_CHANGED / STATE_CHANGE).
 * 网络可用而 WebSocket 未打开时, 通过 Utils.connectSocket() 取服务器地址并连接;
 * 注册时收到的粘性广播即完成首次连接.
 */
public class NetStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isNetConnected(context)) {
            LogUtils.i("NetStatusReceiver", "网络不可用");
            return;
        }
        WebSocket webSocket = WsManager.getInstance().getWebSocket();
        // A socket that exists but is not in the open state also triggers a connect call on every
        // such broadcast.
        if (webSocket == null || !webSocket.isOpen()) {
            LogUtils.i("NetStatusReceiver", "网络可用, 连接 WebSocket");
            Utils.connectSocket();
        }
    }

    private boolean isNetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // disconnected.
        return info != null && info.isConnected();
    }
}
