/*
 * Base for dialog fragments built from a plain layout. A subclass supplies the layout id and fills
 * its views in initView, which runs inside onCreateView right after inflation. onViewCreated then
 * sets how the dialog can be cancelled. onStart turns the window into a transparent, dimmed,
 * full-width window whose height and gravity come from getHeight and getGravity. show adds the
 * fragment with a commit that tolerates state loss.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseAbsDialogFragment extends DialogFragment {


    /**
     * Stays null when getLayoutRes returns zero or less; onCreateView then returns null and the
     * dialog gets no content view.
     */
    protected View view = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the fragment sets the view as the dialog's
        // content, which it does right after onCreateView, before onViewCreated.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (getLayoutRes() > 0) {
            view = inflater.inflate(getLayoutRes(), container, false);
            // Runs before onViewCreated and before the dialog receives the view, so subclasses can
            // look up and fill their views here.
            initView(view);
        }
        return view;
    }

    protected void initView(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Order matters: setCanceledOnTouchOutside(true) also makes the dialog cancelable, and
            // the setCancelable(false) that follows turns that off again, so after both calls the
            // dialog is not cancelable.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is used without a null check; the check below only covers a dialog that has
        // no window.
        Window window = getDialog()
                .getWindow();
        if (window == null) {
            return;
        }
        // The transparent window background lets the layout's own background and shape show, and a
        // dimAmount of 0.6 darkens the screen behind the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;
        // 宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height and gravity are read through overridable hooks each time the fragment starts; the
        // width is always full.
        params.height = getHeight();
        // 设置窗口位置
        params.gravity = getGravity();
        window.setAttributes(params);
    }

    protected abstract int getLayoutRes();

    /**
     * 屏幕显示方法
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show be called after the host has saved its state without
        // an IllegalStateException, but the added fragment can then be lost when that state is
        // restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * gravity
     * =====================================================================
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * height
     * =====================================================================
     */
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
