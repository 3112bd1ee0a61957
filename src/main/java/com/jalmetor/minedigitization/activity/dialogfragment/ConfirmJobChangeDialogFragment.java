/*
 * Shows a job-change confirmation dialog through a generated view binding. Its message, styled
 * message, button texts and confirm callback are carried in a Bulider object. initView copies the
 * builder values onto the views and then wires the buttons: cancel only dismisses, while confirm
 * dismisses first and then passes the tapped view and this fragment to the builder's listener. An
 * optional countdown, set through setSureAutoClickDownTimer, relabels the confirm button on each
 * tick and calls the same listener at zero, without dismissing. onDestroy stops the countdown and
 * clears the listener.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.databinding.DialogJobChangeBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import io.reactivex.disposables.Disposable;

public class ConfirmJobChangeDialogFragment extends BaseDBAbsDialogFragment<DialogJobChangeBinding> {

    private Disposable mSureTimeDisposable;

    /**
     * 0表示不显示倒计时，大于0则显示
     */
    private int mAutoSureClickDownTime;
    /**
     * The builder is passed only through the constructor, so a framework-recreated instance gets
     * an empty one.
     */
    private Bulider bulider;

    /**
     * The framework instantiates fragments through this constructor. Every builder text is then
     * null, so the layout's own texts stay and cancel is hidden.
     */
    public ConfirmJobChangeDialogFragment() {
        this(new Bulider());
    }

    public ConfirmJobChangeDialogFragment(Bulider bulider) {
        this.bulider = bulider;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_job_change;
    }

    @Override
    protected void initView(View layout) {
        super.initView(layout);
        setContent();
        // Runs after setContent so that a non-empty spannable replaces the plain message.
        setSpnnable();
        setCancel();
        setSure();
        setSureAutoDownTimer();
        // Cancel ignores the builder's listener and only closes the dialog.
        binding.idTvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.idTvSure.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener receives a
                // fragment that is already being removed.
                dismissAllowingStateLoss();
                if (bulider.onSureBtnClickListener != null) {
                    bulider.onSureBtnClickListener.onClick(v,ConfirmJobChangeDialogFragment.this);
                }
            }
        });

    }

    private void setSureAutoDownTimer() {
        if (mAutoSureClickDownTime > 0) {
            mSureTimeDisposable = RxJavaUtils.intervalRange(getActivity(), mAutoSureClickDownTime, new RxJavaUtils.OnSubscribe() {
                @Override
                public void subscribe(Long second) {
                    // For a countdown of 10 and an emitted value of 4, the label shows the confirm
                    // text with 6. At a remainder of 0 the listener receives the confirm view and
                    // this fragment, but no dismiss happens on this path.
                    long currtimer = mAutoSureClickDownTime - second;
                    if (currtimer == 0) {
                        if (bulider.onSureBtnClickListener != null) {
                            bulider.onSureBtnClickListener.onClick(binding.idTvSure,ConfirmJobChangeDialogFragment.this);
                        }
                    } else {
                        binding.idTvSure.setText(UiUtils.getString(R.string.confirm_button_down_text, bulider.sureStr, currtimer));
                    }
                }
            });
        }
    }

    private void setContent() {
        if (!TextUtils.isEmpty(bulider.contentStr)) {
            binding.idTvContent.setText(bulider.contentStr);
        }
    }


    private void setCancel() {
        if (!TextUtils.isEmpty(bulider.cancelStr)) {
            binding.idTvCancel.setText(bulider.cancelStr);
        } else {
            binding.idTvCancel.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike cancel, an empty confirm text leaves the button visible with its layout text.
     */
    private void setSure() {
        if (!TextUtils.isEmpty(bulider.sureStr)) {
            binding.idTvSure.setText(bulider.sureStr);
        }
    }


    /**
     * Must be called before the view is built, because initView reads this value only once.
     */
    public void setSureAutoClickDownTimer(int mAutoSureClickDownTime) {
        this.mAutoSureClickDownTime = mAutoSureClickDownTime;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
            mSureTimeDisposable = null;
        }
        // Exceptions during cleanup are ignored so that destruction is not interrupted.
        try {
            binding.idTvCancel.setOnClickListener(null);
            // The builder is shared by reference, so this also clears the listener for any other
            // fragment built from the same builder object.
            bulider.onSureBtnClickListener = null;
        } catch (Exception e) {

        }
    }

    private void setSpnnable() {
        if (bulider.mSpannableStr != null && bulider.mSpannableStr.length() > 0) {
            binding.idTvContent.setText(bulider.mSpannableStr);
            binding.idTvContent.setHighlightColor(UiUtils.getResColor(android.R.color.transparent));
        }
    }

    /**
     * Fluent holder of the dialog's texts and confirm callback. Each setter returns the same
     * builder for chaining, and build hands this very object to the new fragment.
     */
    public static class Bulider {
        private String contentStr;
        private String sureStr;
        private String cancelStr;
        private OnButtonClickListener onSureBtnClickListener;
        private SpannableString mSpannableStr;

        public Bulider() {

        }

        public Bulider setSpannableStr(SpannableString mSpannableStr) {
            this.mSpannableStr = mSpannableStr;
            return this;
        }

        public Bulider setContentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public Bulider setSureStr(String sureStr) {
            this.sureStr = sureStr;
            return this;
        }

        public Bulider setCancelStr(String cancelStr) {
            this.cancelStr = cancelStr;
            return this;
        }

        public Bulider setOnSureClickListener(OnButtonClickListener onSureBtnClickListener) {
            this.onSureBtnClickListener = onSureBtnClickListener;
            return this;
        }


        public ConfirmJobChangeDialogFragment build() {
            return new ConfirmJobChangeDialogFragment(this);
        }
    }

    /**
     * The callback receives both the tapped view and the dialog instance.
     */
    public  interface OnButtonClickListener {
        void onClick(View view, BaseDBAbsDialogFragment dialogFragment);
    }
}
