/*
 * Shows a titled list of exception rows and one confirm button, all configured from a Builder that
 * is filled before build(). initView reads the Builder once to set the adapter, cap the list
 * height past four rows, label the button and, if a countdown is set, start a timer whose ticks
 * relabel the button. A tap and the timer's last tick both end in onSure, which stops the timer
 * and then hands the dialog to the listener or dismisses it.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.adapter.TaskExceptionDialogAdapter;
import com.jalmetor.minedigitization.bean.MsgWrongBean;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Lists the exceptions of the current task (one numbered row each, see TaskExceptionDialogAdapter)
 * with one sure button. With an auto-down time the button counts down and at 0 acts as if tapped.
 * The sure listener dismisses the dialog; without one the button just dismisses it.
 */
public class TaskExceptionDialogFragment extends BaseAbsDialogFragment {

    /**
     * Rows shown before the list scrolls instead of growing.
     */
    private static final int MAX_ROWS_UNSCROLLED = 4;

    private Builder builder;
    /**
     * Timer subscription, null when no countdown was started; onSure and onDestroy dispose it so
     * it stops ticking once the dialog is confirmed or destroyed.
     */
    private Disposable mSureTimeDisposable;
    private TextView sureTv;

    /**
     * Used by the system when it recreates the fragment; starts from an empty Builder.
     */
    public TaskExceptionDialogFragment() {
        // With an empty Builder the dialog shows no rows, the default label and no countdown, and
        // a tap just dismisses.
        this(new Builder());
    }

    public TaskExceptionDialogFragment(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.task_exception_dialog_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        TextView titleTv = view.findViewById(R.id.tv_title);
        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        sureTv = view.findViewById(R.id.tv_submit);
        titleTv.setText(getString(R.string.task_exception_text));
        List<MsgWrongBean> list = builder.list == null ? new ArrayList<>() : builder.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new TaskExceptionDialogAdapter(list));
        // Up to four rows the list keeps its layout height; from five rows on, e.g. seven
        // exceptions, the height is pinned to the max-height dimension and the rows scroll inside
        // it.
        if (list.size() > MAX_ROWS_UNSCROLLED) {
            ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
            lp.height = getResources().getDimensionPixelSize(R.dimen.ui_task_exception_list_max_height);
            recyclerView.setLayoutParams(lp);
        }
        // An empty or null sureStr falls back to the i_know string, and the chosen label also
        // prefixes every countdown text.
        final String sureLabel = TextUtils.isEmpty(builder.sureStr) ? getString(R.string.i_know) : builder.sureStr;
        sureTv.setText(sureLabel);
        sureTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onSure(v);
            }
        });
        // Zero or a negative value starts no timer and leaves mSureTimeDisposable null.
        final int downTime = builder.autoDownTimer;
        if (downTime > 0) {
            mSureTimeDisposable = RxJavaUtils.intervalRange(getActivity(), downTime, new RxJavaUtils.OnSubscribe() {
                @Override
                public void subscribe(Long second) {
                    // Seconds left: with downTime 5, a tick of 2 shows the label with 3, and a
                    // tick of 5 gives 0, which confirms as if tapped and passes sureTv as the
                    // view.
                    long currtimer = downTime - second;
                    if (currtimer == 0) {
                        onSure(sureTv);
                    } else {
                        sureTv.setText(UiUtils.getString(R.string.confirm_button_down_text, sureLabel, currtimer));
                    }
                }
            });
        }
    }

    /**
     * Disposing first keeps a tap from being followed by a later tick that would run the listener
     * a second time. When a listener is set this method does not dismiss; it passes the fragment
     * so the listener can.
     */
    private void onSure(View v) {
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
        }
        if (builder.sureClickListener != null) {
            builder.sureClickListener.onClick(v, this);
        } else {
            // dismissAllowingStateLoss avoids an IllegalStateException when the timer fires after
            // the host has saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the dialog goes away unconfirmed, so the callback
        // no longer touches its views.
        if (mSureTimeDisposable != null && !mSureTimeDisposable.isDisposed()) {
            mSureTimeDisposable.dispose();
            mSureTimeDisposable = null;
        }
    }

    /**
     * Every setter returns the Builder for chaining; fields left unset stay null or 0, which
     * initView reads as an empty list, the default label, no listener and no countdown.
     */
    public static class Builder {
        private List<MsgWrongBean> list;
        private String sureStr;
        private OnButtonClickListener sureClickListener;
        /**
         * 0 means no countdown.
         */
        private int autoDownTimer;

        public Builder setList(List<MsgWrongBean> list) {
            this.list = list;
            return this;
        }

        public Builder setSureStr(String sureStr) {
            this.sureStr = sureStr;
            return this;
        }

        public Builder setSureClickListener(OnButtonClickListener sureClickListener) {
            this.sureClickListener = sureClickListener;
            return this;
        }

        public Builder setAutoDownTimer(int autoDownTimer) {
            this.autoDownTimer = autoDownTimer;
            return this;
        }

        public TaskExceptionDialogFragment build() {
            return new TaskExceptionDialogFragment(this);
        }
    }
}
