/*
 * Holds four TextViews of a dialog layout and the static factories that create or wrap it. Every
 * inflate overload ends in inflateInternal with R.layout.dialog_diggle_discharge_point_error. The
 * overloads without a component pass DataBindingUtil's default one, and those without a parent
 * inflate detached. bind reuses an already inflated root instead of inflating.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

/**
 * Binding for dialog_diggle_discharge_point_error: the truck, job and planned point values and
 * the submit button.
 */
public abstract class DialogDiggleDischargePointErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNowCar;
    @NonNull
    public final TextView tvNowWork;
    @NonNull
    public final TextView tvPlanPoint;
    /**
     * The submit control is a TextView, and this binding attaches no click handling to it.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * Only subclasses call this, passing the views found in the inflated tree in parameter order.
     */
    protected DialogDiggleDischargePointErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNowCar,
            TextView tvNowWork,
            TextView tvPlanPoint,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNowCar = tvNowCar;
        this.tvNowWork = tvNowWork;
        this.tvPlanPoint = tvPlanPoint;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogDiggleDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through: true adds the new root to the parent, and false uses the
        // parent only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiggleDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDiggleDischargePointErrorBinding>inflateInternal(inflater, R.layout.dialog_diggle_discharge_point_error, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDiggleDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiggleDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout params are dropped until it is added to a
        // container.
        return ViewDataBinding.<DialogDiggleDischargePointErrorBinding>inflateInternal(inflater, R.layout.dialog_diggle_discharge_point_error, null, false, component);
    }
    public static DialogDiggleDischargePointErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDiggleDischargePointErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this dialog layout, because the cast assumes the binding built
        // for that layout id.
        return (DialogDiggleDischargePointErrorBinding)bind(component, view, R.layout.dialog_diggle_discharge_point_error);
    }
}
