package com.jalmetor.minedigitization.utils;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jalmetor.minedigitization.activity.dialogfragment.ConfirmDialogFragment;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;

/**
 * Builds a ConfirmDialogFragment in one chain: the texts, tip image, auto-sure countdown and the
 * two button listeners are collected here and handed to the fragment before it is shown, since
 * ConfirmDialogFragment reads them only once, when its layout is built.
 */
public class BuildConfirmDialogFragment {

    /**
     * Every field is optional; unset strings stay null and are passed to the fragment unchanged.
     */
    public static class Builder {
        private String contentStr;
        private String sureStr;
        private String cancelStr;
        private String titleStr;
        /**
         * 0 shows no tip image.
         */
        private int tipImageDrawableId;
        /**
         * 0 shows no countdown; above 0 the sure button counts down and fires by itself.
         */
        private int sureAutoDownTimer;
        /**
         * Defaults to true, so back press can close the dialog unless this is turned off.
         */
        private boolean cancelable = true;
        private OnButtonClickListener sureClickListener;
        private OnButtonClickListener cancelClickListener;

        public Builder() {
        }

        public Builder setContentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public Builder setSureStr(String sureStr) {
            this.sureStr = sureStr;
            return this;
        }

        /**
         * An empty cancel text hides the cancel button.
         */
        public Builder setCancelStr(String cancelStr) {
            this.cancelStr = cancelStr;
            return this;
        }

        public Builder setTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder setTipImageDrawableId(int tipImageDrawableId) {
            this.tipImageDrawableId = tipImageDrawableId;
            return this;
        }

        public Builder setSureAutoDownTimer(int sureAutoDownTimer) {
            this.sureAutoDownTimer = sureAutoDownTimer;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSureClickListener(OnButtonClickListener sureClickListener) {
            this.sureClickListener = sureClickListener;
            return this;
        }

        public Builder setCancelClickListener(OnButtonClickListener cancelClickListener) {
            this.cancelClickListener = cancelClickListener;
            return this;
        }

        /**
         * Each call creates a new fragment from the current field values, so one builder can build
         * several dialogs.
         */
        public ConfirmDialogFragment build() {
            final ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            fragment.setTitleStr(titleStr);
            fragment.setContentStr(contentStr);
            fragment.setSureStr(sureStr);
            fragment.setCancelStr(cancelStr);
            fragment.setTipIv(tipImageDrawableId);
            fragment.setSureAutoClickDownTimer(sureAutoDownTimer);
            fragment.setCancelable(cancelable);
            // Copied into final locals so the click handlers keep the listeners held at build
            // time, even if the setters are called again afterwards.
            final OnButtonClickListener sure = sureClickListener;
            final OnButtonClickListener cancel = cancelClickListener;
            // A button without a listener just closes the dialog.
            fragment.setSureOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sure != null) {
                        sure.onClick(v, fragment);
                    } else {
                        // dismissAllowingStateLoss, so a click that arrives after
                        // onSaveInstanceState does not throw.
                        fragment.dismissAllowingStateLoss();
                    }
                }
            });
            fragment.setCancelOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancel != null) {
                        cancel.onClick(v, fragment);
                    } else {
                        fragment.dismissAllowingStateLoss();
                    }
                }
            });
            return fragment;
        }

        /**
         * Builds the dialog, shows it and returns it, so the caller can keep it to dismiss later.
         */
        public ConfirmDialogFragment show(FragmentManager manager, String tag) {
            // show commits the transaction asynchronously, so the returned fragment may not be
            // attached yet when this returns.
            ConfirmDialogFragment fragment = build();
            fragment.show(manager, tag);
            return fragment;
        }
    }
}
