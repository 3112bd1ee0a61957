/*
 * Callback that receives one event message string per call.
 */
package com.jalmetor.minedigitization.utils.customrxmsgs;

public interface IEventSendListener {

    void sendEventMsg(String eventMsg);

}
