/*
 * Shows a confirmation dialog whose title, message, styled message, tip image, button texts, click
 * listeners and optional auto-confirm countdown are all set through setters before the dialog is
 * shown. The setters only store values. initView reads them once, after the layout is inflated,
 * and applies them to the views in a fixed order, so values set after that never reach the screen.
 * A positive countdown starts an interval subscription that relabels the confirm button on each
 * tick and calls the confirm listener when the remainder reaches zero. onDestroy disposes that
 * subscription and drops the listeners.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import io.reactivex.disposables.Disposable;

public class ConfirmDialogFragment extends BaseAbsDialogFragment {


    protected TextView contentTv;
    protected TextView sureTv;

    protected TextView cancelTv;
    protected ImageView tipIv;

    private String contentStr;

    private String sureStr;

    private String cancelStr;
    private String mTitleStr;

    /**
     * Handle of the countdown subscription, kept so onDestroy can stop further ticks once the
     * dialog is gone.
     */
    private Disposable mSureTimeDisposable;

    private TextView titleTv;

    /**
     * Shared by the confirm button and the countdown; at zero the countdown calls it directly with
     * the confirm view, as if the button were tapped.
     */
    private View.OnClickListener onSureBtnClickListener;
    /**
     * 0表示不显示倒计时，大于0则显示
     */
    private int mAutoSureClickDownTime;

    private View.OnClickListener onCancelBtnClickLinstener;

    /**
     * 提示的ImageView 的图片id
     */
    private int mDrawResId;

    /**
     * When non-empty it replaces contentStr in the message view, because setSpnnable runs after
     * setContent.
     */
    private SpannableString mSpannableStr;


    @Override
    protected int getLayoutRes() {
        return R.layout.layout_dialogfragment_confirm;
    }

    @Override
    protected void initView(View layout) {
        super.initView(layout);
        contentTv = layout.findViewById(R.id.id_tv_content);
        cancelTv = layout.findViewById(R.id.id_tv_cancel);
        sureTv = layout.findViewById(R.id.id_tv_sure);
        tipIv = layout.findViewById(R.id.id_iv_tip);
        titleTv = layout.findViewById(R.id.id_tv_title);
        setTitle();
        setContent();
        // Must stay after setContent so that a non-empty spannable wins over the plain message.
        setSpnnable();
        setTipDrawable();
        setCancel();
        setSure();
        setCancelOnClick();
        setSureOnClick();
        // Started last, after sureStr and the listener are applied, because each tick rewrites the
        // confirm label from sureStr and may invoke the listener.
        setSureAutoDownTimer();
    }

    private void setTitle() {
        if (!TextUtils.isEmpty(mTitleStr)) {
            titleTv.setText(mTitleStr);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
    }

    private void setTipDrawable() {
        if (mDrawResId == 0) {
            tipIv.setVisibility(View.GONE);
        } else {
            tipIv.setImageResource(mDrawResId);
            tipIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and touches outside cannot close this dialog, so it closes only through
        // code such as dismissAllowStateMiss.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void setSureAutoDownTimer() {
        if (mAutoSureClickDownTime > 0) {
            mSureTimeDisposable = RxJavaUtils.intervalRange(getActivity(), mAutoSureClickDownTime, new RxJavaUtils.OnSubscribe() {
                @Override
                public void subscribe(Long second) {
                    // For a countdown of 5 and an emitted value of 2, the label shows the confirm
                    // text with 3. When the emitted value equals the full count, the remainder is
                    // 0 and the listener is invoked instead of relabeling; the dialog itself is
                    // not dismissed here.
                    long currtimer = mAutoSureClickDownTime - second;
                    if (currtimer == 0) {
                        if (onSureBtnClickListener != null) {
                            onSureBtnClickListener.onClick(sureTv);
                        }
                    } else {
                        sureTv.setText(UiUtils.getString(R.string.confirm_button_down_text, sureStr, currtimer));
                    }
                }
            });
        }
    }

    private void setContent() {
        // An empty message leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(contentStr)) {
            contentTv.setText(contentStr);
        }
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    private void setCancel() {
        // Without cancel text the cancel button is hidden rather than shown blank.
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelTv.setText(cancelStr);
        } else {
            cancelTv.setVisibility(View.GONE);
        }
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    private void setSure() {
        if (!TextUtils.isEmpty(sureStr)) {
            sureTv.setText(sureStr);
        } else {
            // The same rule as cancel: with no confirm text the button is hidden. A running
            // countdown still updates and fires through the hidden view.
            sureTv.setVisibility(View.GONE);
        }
    }

    public void setSureStr(String sureStr) {
        this.sureStr = sureStr;
    }

    public void setSureOnClickListener(View.OnClickListener onSureBtnClickListener) {
        this.onSureBtnClickListener = onSureBtnClickListener;
    }


    /**
     * 0表示不显示提示
     */
    public void setTipIv(int resId) {
        mDrawResId = resId;
    }

    private void setSureOnClick() {
        if (onSureBtnClickListener != null) {
            // With no listener, no click handler is attached here, and the countdown has nothing
            // to call at zero.
            sureTv.setOnClickListener(onSureBtnClickListener);
        }
    }

    public void setCancelOnClickListener(View.OnClickListener onCancelBtnClickLinstener) {
        this.onCancelBtnClickLinstener = onCancelBtnClickLinstener;
    }


    private void setCancelOnClick() {
        if (onCancelBtnClickLinstener != null) {
            cancelTv.setOnClickListener(onCancelBtnClickLinstener);
        }
    }

    public void setSureAutoClickDownTimer(int mAutoSureClickDownTime) {
        this.mAutoSureClickDownTime = mAutoSureClickDownTime;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state
        // without throwing IllegalStateException. The fragment is added without a container, as
        // DialogFragment.show does.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void dismissAllowStateMiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps later ticks from touching views or calling the listener after
        // destruction.
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
            mSureTimeDisposable = null;
        }
        // Any exception from this cleanup is swallowed so that onDestroy always completes.
        try {
            cancelTv.setOnClickListener(null);
            onSureBtnClickListener = null;
            onCancelBtnClickLinstener = null;
        } catch (Exception e) {

        }
    }

    public void setSpannableStr(SpannableString mSpannableStr) {
        this.mSpannableStr = mSpannableStr;
    }

    private void setSpnnable() {
        if (mSpannableStr != null && mSpannableStr.length() > 0) {
            contentTv.setText(mSpannableStr);
            // A transparent highlight keeps the text view from tinting selected text or a tapped
            // span in the message.
            contentTv.setHighlightColor(UiUtils.getResColor(android.R.color.transparent));
        }
    }

    public void setTitleStr(String title) {
        mTitleStr = title;
    }
}
