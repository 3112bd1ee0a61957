/*
 * getInstance puts the three texts in the arguments but keeps the two listeners only in fields.
 * initView reads the texts back and wires both buttons through setButton, which looks up the
 * matching listener at tap time. If the system recreates the fragment, those fields start null, so
 * both buttons only dismiss. onDestroy clears both listeners.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;

/**
 * After an NFC card swipe on the login screen: shows whose card it is ("name—account") and asks
 * to log in with it. Each button calls its listener, which dismisses the dialog; a button without
 * a listener just dismisses it, and one with empty text is hidden.
 */
public class SwipeCardLoginDialogFragment extends BaseAbsDialogFragment {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_CANCEL_STR = "cancelStr";
    private static final String KEY_SURE_STR = "sureStr";

    /**
     * Held in fields rather than the Bundle, so they do not survive recreation.
     */
    private OnButtonClickListener onCancelClickListener;
    private OnButtonClickListener onSureClickListener;

    public static SwipeCardLoginDialogFragment getInstance(String content, String cancelStr, OnButtonClickListener cancelListener,
                                                           String sureStr, OnButtonClickListener sureListener) {
        SwipeCardLoginDialogFragment fragment = new SwipeCardLoginDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);
        bundle.putString(KEY_CANCEL_STR, cancelStr);
        bundle.putString(KEY_SURE_STR, sureStr);
        // Arguments must be set before the fragment is added; initView reads them.
        fragment.setArguments(bundle);
        fragment.onCancelClickListener = cancelListener;
        fragment.onSureClickListener = sureListener;
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.swipe_card_login_dialog_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Falls back to an empty Bundle, so every read returns null and both buttons end up
        // hidden.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView contentTv = view.findViewById(R.id.id_tv_content);
        TextView cancelTv = view.findViewById(R.id.id_tv_cancel);
        TextView sureTv = view.findViewById(R.id.id_tv_sure);
        contentTv.setText(args.getString(KEY_CONTENT));
        // The flag decides which listener field the click handler reads.
        setButton(cancelTv, args.getString(KEY_CANCEL_STR), true);
        setButton(sureTv, args.getString(KEY_SURE_STR), false);
    }

    private void setButton(TextView button, String text, final boolean cancel) {
        // Null or empty text hides the button and attaches no handler.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Read at tap time rather than captured, so it reflects the field as it is when
                // tapped, including after onDestroy cleared it.
                OnButtonClickListener listener = cancel ? onCancelClickListener : onSureClickListener;
                if (listener != null) {
                    // Receives this dialog so the listener can dismiss it.
                    listener.onClick(v, SwipeCardLoginDialogFragment.this);
                } else {
                    // Allowing state loss avoids an exception when the tap comes after the host
                    // saved its state.
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener references once the fragment is destroyed.
        onCancelClickListener = null;
        onSureClickListener = null;
    }
}
