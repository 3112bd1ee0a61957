/*
 * Base for dialog fragments whose layout uses data binding. onCreateView inflates the binding from
 * getLayoutRes and returns its root. onViewCreated makes the dialog ignore touches outside it and
 * then calls initView, where subclasses can use the binding. onStart makes the window transparent
 * and full-width, takes height and gravity from getHeight and getGravity, and keeps the window's
 * own dim setting. show commits while allowing state loss.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDBAbsDialogFragment<DB extends ViewDataBinding> extends DialogFragment {


    /**
     * Stays null when getLayoutRes returns zero or less, and onCreateView then returns no view.
     */
    protected View view = null;
    /**
     * Assigned in onCreateView, and non-null by the time initView runs whenever the layout id is
     * positive.
     */
    protected DB binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the fragment sets the view as the dialog's
        // content, which it does right after onCreateView, before onViewCreated.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (getLayoutRes() > 0) {
            // The binding is inflated without a parent, so the size of the root view comes from
            // the window parameters set in onStart rather than from a container.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false);
            if (binding == null) {
                // When no binding comes back, the host activity is finished and the fragment
                // returns no view.
                getActivity().finish();
                return null;
            }
            view = binding.getRoot();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // Runs after binding is assigned, unlike BaseAbsDialogFragment, which calls initView
        // during onCreateView; overrides here can use binding directly.
        initView(view);
    }

    protected void initView(View view) {
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog()
                .getWindow();
        if (window == null) {
            return;
        }
        // The transparent background lets the layout's own background show; unlike
        // BaseAbsDialogFragment, no dimAmount is set here.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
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
        // Allowing state loss avoids an IllegalStateException when show is called after the host
        // has saved its state.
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
