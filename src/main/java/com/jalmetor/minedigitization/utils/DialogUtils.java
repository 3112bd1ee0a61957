/*
 * Builds a plain Dialog from the layout_dialogfragment_confirm layout, hiding its title and tip
 * image and relabelling the buttons for a revoke confirmation. The caller gets back the dialog
 * already shown, or null when nothing was shown. The nested listener receives the dialog, so the
 * handler can close it.
 */
package com.jalmetor.minedigitization.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;

/**
 * Plain (non-fragment) dialogs.
 */
public class DialogUtils {

    /**
     * Receives the dialog too, so the handler can dismiss it.
     */
    public interface OnButtonClickListener {
        void onClick(View view, Dialog dialog);
    }

    /**
     * Asks to confirm a revoke: shows the content with a cancel button, which only closes the
     * dialog, and a revoke button, which calls the listener (the listener dismisses the dialog).
     * Nothing is shown when the activity is finishing.
     */
    public static Dialog cancelDialog(Activity activity, String content, final OnButtonClickListener sureListener) {
        // Null is returned here, so callers must check the result before using it.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's XML layout params are dropped; the window's
        // width and height are set below instead.
        View layout = LayoutInflater.from(activity).inflate(R.layout.layout_dialogfragment_confirm, null, false);
        dialog.setContentView(layout);
        // Neither the back key nor a touch outside closes it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View titleTv = layout.findViewById(R.id.id_tv_title);
        // The null checks let the layout omit these views, while the content and button views are
        // required and a missing one would throw.
        if (titleTv != null) {
            titleTv.setVisibility(View.GONE);
        }
        View tipIv = layout.findViewById(R.id.id_iv_tip);
        if (tipIv != null) {
            tipIv.setVisibility(View.GONE);
        }
        TextView contentTv = layout.findViewById(R.id.id_tv_content);
        contentTv.setText(content);
        TextView cancelTv = layout.findViewById(R.id.id_tv_cancel);
        cancelTv.setText(activity.getString(R.string.cancel_text));
        cancelTv.setOnClickListener(v -> dialog.dismiss());
        TextView sureTv = layout.findViewById(R.id.id_tv_sure);
        sureTv.setText(activity.getString(R.string.revoke_text));
        // With a null listener the revoke button just closes the dialog.
        sureTv.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.onClick(v, dialog);
            } else {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame; dimAmount 0.6 darkens the screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.6f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
        return dialog;
    }
}
