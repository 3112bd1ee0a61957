/*
 * Shows a notice that compares current work and point against a planned point, with captions
 * chosen by a type code, and a submit button locked during the first part of an 18-step countdown.
 * initView copies the builder values to the views, sets the visibility and captions from the type,
 * starts the countdown and wires submit. Tapping submit stops the countdown, dismisses the dialog
 * and reports the view and fragment to the builder's listener; reaching zero does the same with
 * the submit view. A fragment created without a builder dismisses itself immediately.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.databinding.DialogDischargePointErrorBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import io.reactivex.disposables.Disposable;

/**
 * 控制卸载点错误弹窗
 */
public class DischargePointErrorDialogFragment extends BaseDBAbsDialogFragment<DialogDischargePointErrorBinding> {
    private Disposable mSureTimeDisposable;
    private Builder builder;
    private int mAutoSureClickDownTime = 18;


    public DischargePointErrorDialogFragment() {
    }

    public DischargePointErrorDialogFragment(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initView(View layout) {
        super.initView(layout);
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvTitle.setText(builder.title);
        binding.tvNowWork.setText(builder.nowWork);
        binding.tvPlanPoint.setText(builder.planPoint);
        binding.tvNowXld.setText(builder.nowPoint);
        // Type 1 or 2 shows the current-point line. Any other value hides it, including the
        // default 0 when setType is never called.
        binding.tvNowXld.setVisibility(builder.type == 1 || builder.type == 2 ? View.VISIBLE : View.GONE);
        // Only type 1 gets the discharge-point captions; every other type uses the excavator
        // captions. Type 2 therefore shows the current point beside the excavator captions.
        binding.tvPlanPointTips.setText(getString(builder.type == 1 ? R.string.plan_discharge_point_text : R.string.excavator_plan_work_text));
        binding.tvNowWorkTips.setText(getString(builder.type == 1 ? R.string.dqzy_text2 : R.string.matching_excavator_text));
        setSureAutoDownTimer();
        binding.tvSubmit.setOnClickListener(new OnClickEvent() {
                                                @Override
                                                public void singleClick(View v) {
                                                    // Disposing first keeps the countdown from calling
                                                    // the listener again after this tap.
                                                    if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
                                                        mSureTimeDisposable.dispose();
                                                    }
                                                    dismissAllowingStateLoss();
                                                    if (builder.listener != null) {
                                                        builder.listener.onClick(v, DischargePointErrorDialogFragment.this);
                                                    }
                                                }
                                            }
        );
    }

    private void setSureAutoDownTimer() {
        mSureTimeDisposable = RxJavaUtils.intervalRange(getActivity(), mAutoSureClickDownTime, second -> {
            // With 18 and an emitted value of 1, the remainder is 17, so submit shows 2 (17 minus
            // 15) and stays disabled. From a remainder of 14 downward it shows the plain label and
            // is enabled.
            long currtimer = mAutoSureClickDownTime - second;
            // At zero the dismiss and listener call run, then execution also enters the unlock
            // branch below because 0 is under 15.
            if (currtimer == 0) {
                dismissAllowingStateLoss();
                if (builder.listener != null) {
                    builder.listener.onClick(binding.tvSubmit, this);
                }
            }
            if (currtimer < 15) {
                binding.tvSubmit.setText(getString(R.string.i_know));
                binding.tvSubmit.getBackground().setAlpha(255);
                binding.tvSubmit.setEnabled(true);


            } else {
                // While locked, the button is disabled and its background dimmed to alpha 112 out
                // of 255.
                binding.tvSubmit.setEnabled(false);
                binding.tvSubmit.getBackground().setAlpha(112);
                binding.tvSubmit.setText(UiUtils.getString(R.string.confirm_button_down_text, getString(R.string.i_know), currtimer - 15));

            }

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_discharge_point_error;
    }

    /**
     * setNowPoint stores its argument into nowPoint even though the parameter is named nowWork.
     */
    public static class Builder {
        private String nowWork;
        private String nowPoint;
        private String planPoint;
        private OnButtonClickListener listener;
        private String title;
        /**
         * Selects the captions and the current-point visibility; it stays 0 unless setType is
         * called.
         */
        private int type;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNowWork(String nowWork) {
            this.nowWork = nowWork;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setNowPoint(String nowWork) {
            this.nowPoint = nowWork;
            return this;
        }

        public Builder setPlanPoint(String planPoint) {
            this.planPoint = planPoint;
            return this;
        }

        public Builder setSureClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DischargePointErrorDialogFragment build() {
            return new DischargePointErrorDialogFragment(this);
        }

    }

    public interface OnButtonClickListener {
        void onClick(View view, BaseDBAbsDialogFragment dialogFragment);
    }
}
