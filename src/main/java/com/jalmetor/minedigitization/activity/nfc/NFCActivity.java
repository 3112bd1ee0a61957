/*
 * Reads the ID of an NFC tag delivered in the launching intent and turns it into a decimal card
 * number. It posts that number on EventBus as an NfcEvent, or plays a failure sound when the
 * number is empty, then closes itself right away. Both onCreate and onNewIntent go through
 * initData. onNewIntent replaces the stored intent first, so each new tag is the one that gets
 * read.
 */
package com.jalmetor.minedigitization.activity.nfc;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.event.NfcEvent;
import com.jalmetor.minedigitization.databinding.ActivityNfcBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;

import java.math.BigInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * NFC刷卡读取卡号
 */

public class NFCActivity extends BaseDBActivity<ActivityNfcBinding> {

    private String mTag = "NFC";

    @Override
    protected int inflateContentView() {
        return R.layout.activity_nfc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() in initData would still return the intent that first created
        // the activity, and the old tag would be read again.
        setIntent(intent);
        initData();
    }

    private void initData() {
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            GrayToast.showShort("不支持NFC功能");
        } else {
            if (!mNfcAdapter.isEnabled()) {
                // Only opens the NFC settings screen; the method then goes on to read the tag from
                // the intent.
                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            }
        }
        Tag tag = getIntent().getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String tenNum = bytesToTenNum(tag.getId());
        Log.i(mTag, "=====creatid: " + tenNum);
        // Passing 0, 0 suppresses the transition animation, so the page closes without a visible
        // flash.
        overridePendingTransition(0, 0);
        postNfcBack(tenNum);
        finish();
    }

    private void postNfcBack(String cardID) {
        // bytesToTenNum returns null for a missing or empty ID, so that case plays the fail sound
        // and posts nothing.
        if (TextUtils.isEmpty(cardID)) {
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.nfc_swipe_card_fail);
        } else {
            NfcEvent nfcEvent = new NfcEvent();
            nfcEvent.setCardId(cardID);
            EventBus.getDefault().post(nfcEvent);
        }
    }

    /**
     * @param src nfc读取卡号
     * @return 转换为10进制 16进制卡号
     */
    private static String bytesToTenNum(byte[] src) {
        // Writes each byte's two hex digits in swapped order and then reverses the whole string,
        // which restores the digits but reverses the byte order. For bytes {0x12, 0x34} the loop
        // builds "2143", reversing gives "3412", and BigInteger returns "13330".
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        char[] buffer = new char[2];
        for (int i = 0; i < src.length; i++) {
            buffer[1] = Character.toUpperCase(Character.forDigit((src[i] >>> 4) & 0x0F, 16));
            buffer[0] = Character.toUpperCase(Character.forDigit(src[i] & 0x0F, 16));
            stringBuilder.append(buffer);
        }
        stringBuilder.reverse();
        return new BigInteger(stringBuilder.toString(), 16).toString();
    }

}
