/*
 * Wraps a BroadcastReceiver and forwards each abort call to it unchanged, so callers get abort
 * control without the rest of the receiver.
 */
package com.cyterex.rxbroadcast;

import android.content.BroadcastReceiver;

public class BroadcastReceiverAbortProxy {

    private final BroadcastReceiver broadcastReceiver;

    private BroadcastReceiverAbortProxy(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    /**
     * Package-private factory, so instances are only created from this package.
     */
    static BroadcastReceiverAbortProxy create(BroadcastReceiver broadcastReceiver) {
        return new BroadcastReceiverAbortProxy(broadcastReceiver);
    }

    public void abortBroadcast() {
        broadcastReceiver.abortBroadcast();
    }

    public void clearAbortBroadcast() {
        broadcastReceiver.clearAbortBroadcast();
    }

    public boolean getAbortBroadcast() {
        return broadcastReceiver.getAbortBroadcast();
    }

}
