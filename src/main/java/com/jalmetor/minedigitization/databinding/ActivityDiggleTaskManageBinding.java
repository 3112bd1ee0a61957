/*
 * Typed handle to the dig task screen. It exposes the header, the back area, the today and history
 * RadioButtons and the content FrameLayout, all final and set once by the subclass. Instances come
 * from inflating activity_diggle_task_manage or from binding a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component before delegating to
 * ViewDataBinding.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;

/**
 * Base binding for activity_diggle_task_manage: the header, back area, the today and history
 * RadioButtons and the content FrameLayout.
 */
public abstract class ActivityDiggleTaskManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout idLayBack;
    @NonNull
    public final RadioButton idRbHistoryTask;
    @NonNull
    public final RadioButton idRbTodayTask;
    @NonNull
    public final CommonHeaderView idTitle;
    @NonNull
    public final FrameLayout lyContent;

    /**
     * Parameters follow alphabetical field order, so the two RadioButtons arrive history first and
     * today second, the reverse of their layout order.
     */
    protected ActivityDiggleTaskManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout idLayBack,
            RadioButton idRbHistoryTask,
            RadioButton idRbTodayTask,
            CommonHeaderView idTitle,
            FrameLayout lyContent) {
        // _localFieldCount is 0 from the subclass because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.idLayBack = idLayBack;
        this.idRbHistoryTask = idRbHistoryTask;
        this.idRbTodayTask = idRbTodayTask;
        this.idTitle = idTitle;
        this.lyContent = lyContent;
    }

    @NonNull
    public static ActivityDiggleTaskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiggleTaskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<ActivityDiggleTaskManageBinding>inflateInternal(inflater, R.layout.activity_diggle_task_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiggleTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiggleTaskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root.
        return ViewDataBinding.<ActivityDiggleTaskManageBinding>inflateInternal(inflater, R.layout.activity_diggle_task_manage, null, false, component);
    }
    public static ActivityDiggleTaskManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiggleTaskManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_diggle_task_manage, because
        // ViewDataBinding picks the class by layout id.
        return (ActivityDiggleTaskManageBinding)bind(component, view, R.layout.activity_diggle_task_manage);
    }
}
