/*
 * Single-field event with no constructor that takes the id, so a sender sets it with setCardId
 * after creating the event.
 */
package com.jalmetor.minedigitization.bean.event;

/**
 * NFC 刷卡读到的卡号
 */
public class NfcEvent {
    private String cardId;

    public NfcEvent() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
