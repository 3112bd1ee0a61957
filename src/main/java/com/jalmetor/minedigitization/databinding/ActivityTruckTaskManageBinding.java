/*
 * Holds the views of the activity_truck_task_manage layout: a header, a back area, three radio
 * buttons and a FrameLayout content area. Every static inflate and bind factory ends in a
 * ViewDataBinding call with R.layout.activity_truck_task_manage. The subclass constructor fills
 * each final field once, and this type declares no bindable variables or setters.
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
 * The class is abstract; at runtime, inflate and bind return the concrete binding built for this
 * layout.
 */
public abstract class ActivityTruckTaskManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout idLayBack;
    @NonNull
    public final RadioButton idRbHistoryTask;
    @NonNull
    public final RadioButton idRbTodayTask;
    @NonNull
    public final RadioButton idRbWorngTask;
    @NonNull
    public final CommonHeaderView idTitle;
    @NonNull
    public final FrameLayout lyContent;

    /**
     * The three RadioButton parameters are adjacent and share a type, so a caller must keep this
     * order. Swapping idRbHistoryTask and idRbTodayTask would compile but bind each field to the
     * other button.
     */
    protected ActivityTruckTaskManageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout idLayBack, RadioButton idRbHistoryTask,
            RadioButton idRbTodayTask, RadioButton idRbWorngTask, CommonHeaderView idTitle,
            FrameLayout lyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLayBack = idLayBack;
        this.idRbHistoryTask = idRbHistoryTask;
        this.idRbTodayTask = idRbTodayTask;
        this.idRbWorngTask = idRbWorngTask;
        this.idTitle = idTitle;
        this.lyContent = lyContent;
    }

    @NonNull
    public static ActivityTruckTaskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckTaskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root serves as the parent for layout parameters, and with attachToRoot true the
        // inflated tree is added to it.
        return ViewDataBinding.<ActivityTruckTaskManageBinding>inflateInternal(inflater, R.layout.activity_truck_task_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTruckTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckTaskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the returned binding's root view is free to be
        // added elsewhere.
        return ViewDataBinding.<ActivityTruckTaskManageBinding>inflateInternal(inflater, R.layout.activity_truck_task_manage, null, false, component);
    }
    public static ActivityTruckTaskManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTruckTaskManageBinding bind(@NonNull View view, @Nullable Object component) {
        // This casts the ViewDataBinding found for this layout id to this type.
        return (ActivityTruckTaskManageBinding)bind(component, view, R.layout.activity_truck_task_manage);
    }
}
