/*
 * Shows a one-button alert whose text and confirm listener come from a Builder: build() passes the
 * Builder to the constructor, and initView copies its message into the layout and wires the
 * button. The fragment keeps the Builder only in a field, not in its arguments, so an instance the
 * system recreates through the no-argument constructor shows empty text and has no listener.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;

/**
 * 描述：管理员告警
 */
public class AdminMsgDialogFragment extends BaseAbsDialogFragment {

    private TextView tvSubmit;

    /**
     * Read in initView and again at click time; it is never null, because the no-argument
     * constructor passes a fresh Builder.
     */
    private Builder builder;

    private TextView msg;

    /**
     * Used by the system when it recreates the fragment; starts from an empty Builder.
     */
    public AdminMsgDialogFragment() {
        this(new Builder());
    }

    public AdminMsgDialogFragment(Builder builder) {
        this.builder = builder;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        tvSubmit = view.findViewById(R.id.tv_submit);

        msg = view.findViewById(R.id.msg);
        msg.setText(builder.msg);
        tvSubmit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog is dismissed before the listener is called, so the listener runs
                // while the dialog is already being removed; it gets this fragment as its second
                // argument.
                dismissAllowingStateLoss();
                if (builder.listener != null) {
                    builder.listener.onClick(v, AdminMsgDialogFragment.this);
                }
            }
        });
    }

    /**
     * 屏幕显示方法
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_admin_msg_layout;
    }


    public static class Builder {

        /**
         * Stays null unless setMsg is called, and a null message shows empty text.
         */
        private String msg;

        private OnButtonClickListener listener;

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Both setters only store the value and return the Builder for chaining; nothing reaches
         * the views until initView runs.
         */
        public Builder setSureClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }


        public AdminMsgDialogFragment build() {
            return new AdminMsgDialogFragment(this);
        }
    }


}
