package com.jalmetor.minedigitization.activity.dialogfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;

/**
 * Shown once on the main screen after a login the server flagged (it sent a car status and car
 * count): greets the user, shows the first tip (hidden when empty), the car count and the second
 * tip (whether the count goes into this or the next calculation). Built with Builder.
 */
public class LoginExceptionDialogFragment extends BaseAbsDialogFragment {

    /**
     * Kept only in memory: a recreated fragment gets an empty Builder, so the texts are blank and
     * the count is 0.
     */
    private Builder builder;

    /**
     * Used by the system when it recreates the fragment; starts from an empty Builder.
     */
    public LoginExceptionDialogFragment() {
        this(new Builder());
    }

    public LoginExceptionDialogFragment(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.login_exception_dialog_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        TextView userNameTv = view.findViewById(R.id.tv_name);
        TextView tips1Tv = view.findViewById(R.id.tv_1);
        TextView carNumTv = view.findViewById(R.id.tv_number);
        TextView tips2Tv = view.findViewById(R.id.tv_2);
        TextView submitTv = view.findViewById(R.id.tv_submit);
        // A null userName leaves the text empty.
        userNameTv.setText(builder.userName);
        tips1Tv.setText(builder.tips1);
        // Each tip row is hidden when empty; the name and car count rows always show.
        tips1Tv.setVisibility(TextUtils.isEmpty(builder.tips1) ? View.GONE : View.VISIBLE);
        // carNum is 0 when never set, so this row always shows a number.
        carNumTv.setText(getString(R.string.ui_login_exception_car_num, builder.carNum));
        tips2Tv.setText(builder.tips2);
        tips2Tv.setVisibility(TextUtils.isEmpty(builder.tips2) ? View.GONE : View.VISIBLE);
        submitTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only dismisses; nothing is reported back.
                dismissAllowingStateLoss();
            }
        });
    }

    public static class Builder {
        /**
         * Filled by chained setters; build() hands this same Builder to the fragment.
         */
        private int carNum;
        private String tips1;
        private String tips2;
        private String userName;

        public Builder setCarNum(int carNum) {
            this.carNum = carNum;
            return this;
        }

        public Builder setTips1(String tips1) {
            this.tips1 = tips1;
            return this;
        }

        public Builder setTips2(String tips2) {
            this.tips2 = tips2;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public LoginExceptionDialogFragment build() {
            return new LoginExceptionDialogFragment(this);
        }
    }
}
