/*
 * Declares the four id-bearing text views of the unplanned ore-car loading layout, the bindable
 * mainData holder and the static inflate and bind factories. The subclass's setMainData stores the
 * value in mMainData and schedules a rebind; getMainData returns that field directly. Factories
 * without a component use DataBindingUtil's default component and resolve the layout through
 * R.layout.fragment_unplanned_ore_car_loading.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainData;

/**
 * Binding for fragment_unplanned_ore_car_loading: title, the excavator and planned-loading labels
 * and the planned point, driven by mainData.
 */
public abstract class FragmentUnplannedOreCarLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExcavator;
    @NonNull
    public final TextView tvPlanLoading;
    @NonNull
    public final TextView tvPlanPoint;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DiggleMainData mMainData;

    /**
     * Only views with ids get fields here. The view that shows the excavator number has no id and
     * is held privately by the subclass.
     */
    protected FragmentUnplannedOreCarLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvExcavator,
            TextView tvPlanLoading,
            TextView tvPlanPoint,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExcavator = tvExcavator;
        this.tvPlanLoading = tvPlanLoading;
        this.tvPlanPoint = tvPlanPoint;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which also registers the value for field-change tracking before
     * storing it.
     */
    public abstract void setMainData(@Nullable DiggleMainData mainData);

    @Nullable
    public DiggleMainData getMainData() {
        return mMainData;
    }

    @NonNull
    public static FragmentUnplannedOreCarLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnplannedOreCarLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnplannedOreCarLoadingBinding>inflateInternal(inflater, R.layout.fragment_unplanned_ore_car_loading, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUnplannedOreCarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnplannedOreCarLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentUnplannedOreCarLoadingBinding>inflateInternal(inflater, R.layout.fragment_unplanned_ore_car_loading, null, false, component);
    }
    public static FragmentUnplannedOreCarLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUnplannedOreCarLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id, so the view must have been inflated from
        // fragment_unplanned_ore_car_loading.
        return (FragmentUnplannedOreCarLoadingBinding)bind(component, view, R.layout.fragment_unplanned_ore_car_loading);
    }
}
