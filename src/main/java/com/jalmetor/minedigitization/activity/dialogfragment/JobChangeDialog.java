package com.jalmetor.minedigitization.activity.dialogfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;

/**
 * Tells the driver that the dispatcher changed the job: the new blast area (burst) and excavator.
 * Built with Builder; the values are read once in initView.
 */
public class JobChangeDialog extends BaseAbsDialogFragment {

    /**
     * Not saved in the arguments: after the system recreates the fragment this is an empty
     * Builder, and both values show "--".
     */
    private Builder builder;

    /**
     * Used by the system when it recreates the fragment; starts from an empty Builder.
     */
    public JobChangeDialog() {
        this(new Builder());
    }

    /**
     * The Builder is kept, not copied, so changes made to it before initView still show.
     */
    public JobChangeDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.job_change_dialog;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        TextView burstTv = view.findViewById(R.id.ui_tv_job_change_burst);
        TextView excavatorTv = view.findViewById(R.id.ui_tv_job_change_excavator);
        TextView submitTv = view.findViewById(R.id.tv_submit);
        // An empty value shows "--" rather than a bare label.
        burstTv.setText(getString(R.string.ui_job_change_burst, valueOrDash(builder.burst)));
        excavatorTv.setText(getString(R.string.ui_job_change_excavator, valueOrDash(builder.excavator)));
        submitTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only dismisses; nothing is reported back.
                dismissAllowingStateLoss();
            }
        });
    }

    private static String valueOrDash(String value) {
        // Null and empty both count as missing.
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    public static class Builder {
        private String burst;
        private String excavator;

        public Builder setBurst(String burst) {
            this.burst = burst;
            return this;
        }

        public Builder setExcavator(String excavator) {
            this.excavator = excavator;
            return this;
        }

        public JobChangeDialog build() {
            return new JobChangeDialog(this);
        }
    }
}
