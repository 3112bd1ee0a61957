package com.jalmetor.minedigitization.activity.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import io.reactivex.disposables.Disposable;

/**
 * Overload notice after weighing: the driver, the truck, its gross weight and (when given) the
 * weight over the limit. The sure button counts down from the given seconds (0 = no countdown)
 * and at 0 acts as if tapped; the listener dismisses the dialog.
 */
public class OverWeightSuccessDialogFragment extends BaseAbsDialogFragment {

    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_GROSS_WEIGHT = "grossWeight";
    private static final String KEY_OVER_WEIGHT = "overWeight";
    private static final String KEY_CAR_SERIAL_NO = "carSerialNo";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DOWN_TIME = "downTime";
    private static final String KEY_SURE_STR = "sureStr";

    private OnButtonClickListener onSureClickListener;
    private Disposable mSureTimeDisposable;
    private TextView sureTv;

    /**
     * @param userName     driver name
     * @param grossWeight  gross weight (t)
     * @param overWeight   weight over the limit (t); empty hides the row
     * @param carSerialNo  truck number
     * @param title        title; null or empty shows the default overload title
     * @param autoDownTime seconds before the sure button fires by itself; 0 for none
     * @param sureStr      sure button text
     * @param sureListener called on tap and when the countdown ends; null just dismisses
     */
    public static OverWeightSuccessDialogFragment getInstance(String userName, String grossWeight, String overWeight,
                                                              String carSerialNo, String title, int autoDownTime,
                                                              String sureStr, OnButtonClickListener sureListener) {
        OverWeightSuccessDialogFragment fragment = new OverWeightSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_NAME, userName);
        bundle.putString(KEY_GROSS_WEIGHT, grossWeight);
        bundle.putString(KEY_OVER_WEIGHT, overWeight);
        bundle.putString(KEY_CAR_SERIAL_NO, carSerialNo);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_DOWN_TIME, autoDownTime);
        bundle.putString(KEY_SURE_STR, sureStr);
        fragment.setArguments(bundle);
        // The listener is not in the arguments, so a fragment recreated by the system has none and
        // the sure button just dismisses.
        fragment.onSureClickListener = sureListener;
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.over_weight_success_dialog_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView userTv = view.findViewById(R.id.tv_name);
        TextView carTv = view.findViewById(R.id.car);
        TextView grossTv = view.findViewById(R.id.tv_1);
        TextView overTv = view.findViewById(R.id.tv_2);
        sureTv = view.findViewById(R.id.tv_submit);
        String title = args.getString(KEY_TITLE);
        titleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.ui_over_weight_title) : title);
        // A null value is passed as "", so a row never reads "null".
        userTv.setText(getString(R.string.ui_over_weight_driver, nonNull(args.getString(KEY_USER_NAME))));
        carTv.setText(getString(R.string.ui_over_weight_car, nonNull(args.getString(KEY_CAR_SERIAL_NO))));
        grossTv.setText(getString(R.string.ui_over_weight_gross, nonNull(args.getString(KEY_GROSS_WEIGHT))));
        String overWeight = args.getString(KEY_OVER_WEIGHT);
        // With no over-limit value, the row is hidden rather than shown empty.
        if (TextUtils.isEmpty(overWeight)) {
            overTv.setVisibility(View.GONE);
        } else {
            overTv.setText(getString(R.string.ui_over_weight_over, overWeight));
            overTv.setVisibility(View.VISIBLE);
        }
        String sureStr = args.getString(KEY_SURE_STR);
        // Without a text the button reads "I know".
        final String sureLabel = TextUtils.isEmpty(sureStr) ? getString(R.string.i_know) : sureStr;
        sureTv.setText(sureLabel);
        sureTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onSure(v);
            }
        });
        final int downTime = args.getInt(KEY_DOWN_TIME);
        // Only a positive time starts the countdown; 0 or less leaves the button to be tapped.
        if (downTime > 0) {
            mSureTimeDisposable = RxJavaUtils.intervalRange(getActivity(), downTime, new RxJavaUtils.OnSubscribe() {
                @Override
                public void subscribe(Long second) {
                    // Seconds left: with downTime 5 and tick 2, the button shows 3.
                    long currtimer = downTime - second;
                    if (currtimer == 0) {
                        // Takes the same path as a tap, so the countdown is stopped before the
                        // listener runs.
                        onSure(sureTv);
                    } else {
                        sureTv.setText(UiUtils.getString(R.string.confirm_button_down_text, sureLabel, currtimer));
                    }
                }
            });
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private void onSure(View v) {
        // Stops the countdown first, so a later tick cannot call onSure again after a tap.
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
        }
        if (onSureClickListener != null) {
            onSureClickListener.onClick(v, this);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the fragment is destroyed, so no tick touches sureTv
        // afterwards.
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
            mSureTimeDisposable = null;
        }
        // Drops the caller's listener so the fragment no longer holds it.
        onSureClickListener = null;
    }
}
