package com.jalmetor.minedigitization.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;

/**
 * Waiting dialog shown during network requests: a spinner over a tip text. Touches outside do not
 * close it; the back key does.
 */
public class RzNetWaitingDialog extends Dialog {

    private TextView tipTv;
    private String tipStr;

    public RzNetWaitingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rz_net_waiting_dialog);
        tipTv = findViewById(R.id.ui_tv_waiting_tip);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.3f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tipStr != null) {
            tipTv.setText(tipStr);
        }
    }

    /**
     * Replaces the tip under the spinner, also while the dialog is showing.
     */
    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
        if (tipTv != null) {
            tipTv.setText(tipStr);
        }
    }
}
