/*
 * Shows a notice with the current car, current work and planned point, and a submit button that
 * stays locked during the first part of an 18-step countdown. Tapping submit stops the countdown,
 * dismisses the dialog and reports the tap to the builder's listener. When the countdown reaches
 * zero it dismisses and reports the same way, passing the submit view. Without a builder, as when
 * the framework recreates the fragment through the no-argument constructor, the dialog dismisses
 * itself at once.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.databinding.DialogDiggleDischargePointErrorBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import io.reactivex.disposables.Disposable;

public class DiggleDischargePointErrorDialogFragment extends BaseDBAbsDialogFragment<DialogDiggleDischargePointErrorBinding> {
    private Disposable mSureTimeDisposable;
    private Builder builder;
    /**
     * Total countdown length. A remainder of 15 or more keeps submit locked, so with 18 the button
     * unlocks once the remainder drops to 14.
     */
    private int mAutoSureClickDownTime = 18;


    public DiggleDischargePointErrorDialogFragment() {
    }

    public DiggleDischargePointErrorDialogFragment(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initView(View layout) {
        super.initView(layout);
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvNowCar.setText(builder.nowCar);
        binding.tvNowWork.setText(builder.nowWork);
        binding.tvPlanPoint.setText(builder.planPoint);
        setSureAutoDownTimer();
        binding.tvSubmit.setOnClickListener(new OnClickEvent() {
                                                @Override
                                                public void singleClick(View v) {
                                                    // Disposing first keeps the countdown from calling
                                                    // the listener a second time after this tap.
                                                    if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
                                                        mSureTimeDisposable.dispose();
                                                    }
                                                    dismissAllowingStateLoss();
                                                    if (builder.listener != null) {
                                                        builder.listener.onClick(v, DiggleDischargePointErrorDialogFragment.this);
                                                    }
                                                }
                                            }
        );
    }

    private void setSureAutoDownTimer() {
        mSureTimeDisposable = RxJavaUtils.intervalRange(getActivity(), mAutoSureClickDownTime, second -> {
            // With 18 and an emitted value of 2, the remainder is 16, so submit stays disabled at
            // alpha 112 and shows 1 (16 minus 15). An emitted value of 4 gives 14, which unlocks
            // it.
            long currtimer = mAutoSureClickDownTime - second;
            // At zero the dismiss and listener call run, and the code still falls through to the
            // unlock branch below because 0 is under 15.
            if (currtimer == 0) {
                dismissAllowingStateLoss();
                if (builder.listener != null) {
                    builder.listener.onClick(binding.tvSubmit, this);
                }
            }
            if (currtimer < 15) {
                binding.tvSubmit.setText(getString(R.string.i_know));
                // Alpha 255 is fully opaque; the 112 in the locked branch dims the button.
                binding.tvSubmit.getBackground().setAlpha(255);
                binding.tvSubmit.setEnabled(true);


            } else {
                binding.tvSubmit.setEnabled(false);
                binding.tvSubmit.getBackground().setAlpha(112);
                binding.tvSubmit.setText(UiUtils.getString(R.string.confirm_button_down_text, getString(R.string.i_know), currtimer - 15));

            }

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from reaching views or the listener after destruction.
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_diggle_discharge_point_error;
    }

    /**
     * Carries the three display strings and the submit listener; they are passed to setText
     * unchanged, including nulls.
     */
    public static class Builder {
        private String nowWork;
        private String nowCar;
        private String planPoint;
        private OnButtonClickListener listener;

        public Builder setNowWork(String nowWork) {
            this.nowWork = nowWork;
            return this;
        }

        public Builder setNowCar(String nowCar) {
            this.nowCar = nowCar;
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

        public DiggleDischargePointErrorDialogFragment build() {
            return new DiggleDischargePointErrorDialogFragment(this);
        }

    }

    public interface OnButtonClickListener {
        void onClick(View view, BaseDBAbsDialogFragment dialogFragment);
    }
}
