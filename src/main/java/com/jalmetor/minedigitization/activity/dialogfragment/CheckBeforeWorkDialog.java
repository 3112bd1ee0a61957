/*
 * Confirmation dialog with a status image, a title, a message and up to two buttons. Callers
 * create it with getInstance, set the texts, image and listeners through chained setters, and then
 * show it. initView copies the stored values into the views once, so setters called after the view
 * exists do not change what is shown; the listeners are the exception, because they are read on
 * each click. The dialog cannot be cancelled, and the buttons never dismiss it: each listener
 * receives the dialog and decides.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;

public class CheckBeforeWorkDialog extends BaseAbsDialogFragment {


    private TextView contentTv;

    private TextView cancelTv;

    private TextView sureTv;

    private ImageView ivState;

    private TextView tvName;


    private String cancelStr;

    private String sureStr;

    private String contentStr;

    private String tipsStr;

    /**
     * -1 means no image was set, and the layout's default image then stays.
     */
    private int stateResId = -1;

    private OnButtonClickListener onSureBtnClickListener;

    private OnButtonClickListener onCancelBtnClickLinstener;


    public static CheckBeforeWorkDialog getInstance() {
        return new CheckBeforeWorkDialog();
    }

    public CheckBeforeWorkDialog() {

    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        tvName = view.findViewById(R.id.tv_name);
        ivState = view.findViewById(R.id.iv_state);

        contentTv = view.findViewById(R.id.id_tv_content);

        cancelTv = view.findViewById(R.id.id_tv_cancel);

        sureTv = view.findViewById(R.id.id_tv_sure);

        // Each value is applied only here, after the views are looked up; the click handlers are
        // attached last.
        if (stateResId != -1) {
            ivState.setImageResource(stateResId);
        }
        setContent();
        setCancel();
        setSure();
        setTips();
        setSureOnClick();
        setCancelOnClick();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built with the activity context and made non-cancelable; this runs before
        // onCreateView, so getDialog() is already set when the no-title feature is requested.
        Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_check_before_work;
    }

    private void setContent() {
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(contentStr)) {
            contentTv.setText(contentStr);
        }
    }

    private void setTips() {
        // Unlike the other texts, the title is set without a check, so a null title shows empty
        // text.
        tvName.setText(tipsStr);
    }

    private void setCancel() {
        // A button with no text is hidden, so supplying only one of the two strings gives a
        // one-button dialog.
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelTv.setText(cancelStr);
        } else {
            cancelTv.setVisibility(View.GONE);
        }
    }

    private void setSure() {
        if (!TextUtils.isEmpty(sureStr)) {
            sureTv.setText(sureStr);
        } else {
            sureTv.setVisibility(View.GONE);
        }
    }

    /**
     * Each setter only stores its value and returns this for chaining, so it must be called before
     * the view is created.
     */
    public CheckBeforeWorkDialog setSureStr(String sureStr) {
        this.sureStr = sureStr;
        return this;
    }

    public CheckBeforeWorkDialog setTipsStr(String tipsStr) {
        this.tipsStr = tipsStr;
        return this;
    }

    public CheckBeforeWorkDialog setStateImgRes(int stateResId) {
        this.stateResId = stateResId;
        return this;
    }

    public CheckBeforeWorkDialog setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public CheckBeforeWorkDialog setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public CheckBeforeWorkDialog setSureOnClickListener(OnButtonClickListener onSureBtnClickListener) {
        this.onSureBtnClickListener = onSureBtnClickListener;
        return this;
    }

    public CheckBeforeWorkDialog setCancelOnClickListener(OnButtonClickListener onCancelBtnClickLinstener) {
        this.onCancelBtnClickLinstener = onCancelBtnClickLinstener;
        return this;
    }

    private void setSureOnClick() {
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after the dialog is shown still
                // works; with no listener the click does nothing.
                if (CheckBeforeWorkDialog.this.onSureBtnClickListener != null) {
                    CheckBeforeWorkDialog.this.onSureBtnClickListener.onClick(view, CheckBeforeWorkDialog.this);
                }
            }
        });
    }

    private void setCancelOnClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckBeforeWorkDialog.this.onCancelBtnClickLinstener != null) {
                    CheckBeforeWorkDialog.this.onCancelBtnClickLinstener.onClick(view, CheckBeforeWorkDialog.this);
                }
            }
        });
    }


    /**
     * 屏幕显示方法
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Allowing state loss lets the dialog be shown after the host has saved its state without
        // throwing.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the click handlers and drops the callbacks so the views and the fragment stop
        // referring to the caller's listeners; the catch absorbs the NullPointerException raised
        // when the view was never created and the TextViews are still null.
        try {
            cancelTv.setOnClickListener(null);
            sureTv.setOnClickListener(null);
            onSureBtnClickListener = null;
            onCancelBtnClickLinstener = null;
        } catch (Exception e) {

        }


    }
}
