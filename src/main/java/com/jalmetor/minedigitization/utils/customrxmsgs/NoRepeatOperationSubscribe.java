/*
 * Turns an EventTrigger into an RxJava Observable. On subscribe it puts a listener on the trigger
 * that forwards each sent message as onNext until the emitter is disposed. Because the trigger
 * keeps one listener, each new subscription replaces the previous one.
 */
package com.jalmetor.minedigitization.utils.customrxmsgs;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class NoRepeatOperationSubscribe implements ObservableOnSubscribe<String>{

    private EventTrigger mEventTrigger;
    public NoRepeatOperationSubscribe(EventTrigger eventTrigger){
        this.mEventTrigger = eventTrigger;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        mEventTrigger.setiEventSendListener(new IEventSendListener() {
            @Override
            public void sendEventMsg(String eventMsg) {
                // Messages sent after disposal are dropped here instead of reaching the emitter.
                if (!e.isDisposed()){
                    e.onNext(eventMsg);
                }
            }
        });
    }
}
