/*
 * Holds seven TextViews and the static factories for R.layout.dialog_discharge_point_error. The
 * constructor stores each view in a final field. The inflate overloads either take a parent and an
 * attach flag or inflate detached, and the ones without a component use DataBindingUtil's default.
 * bind wraps an existing root instead of inflating.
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
 * Binding for dialog_discharge_point_error: title, two label and value rows, the current point
 * line and the submit button.
 */
public abstract class DialogDischargePointErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNowWork;
    @NonNull
    public final TextView tvNowWorkTips;
    @NonNull
    public final TextView tvNowXld;
    @NonNull
    public final TextView tvPlanPoint;
    @NonNull
    public final TextView tvPlanPointTips;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * All seven parameters are TextView, so only their order ties each view to its field. A swap
     * still compiles and shows text in the wrong place.
     */
    protected DialogDischargePointErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNowWork,
            TextView tvNowWorkTips,
            TextView tvNowXld,
            TextView tvPlanPoint,
            TextView tvPlanPointTips,
            TextView tvSubmit,
            TextView tvTitle) {
        // The local field count is the number of observable objects the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNowWork = tvNowWork;
        this.tvNowWorkTips = tvNowWorkTips;
        this.tvNowXld = tvNowXld;
        this.tvPlanPoint = tvPlanPoint;
        this.tvPlanPointTips = tvPlanPointTips;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to the parent; false only borrows the parent's
        // layout params.
        return ViewDataBinding.<DialogDischargePointErrorBinding>inflateInternal(inflater, R.layout.dialog_discharge_point_error, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDischargePointErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached and its XML layout
        // params are not applied yet.
        return ViewDataBinding.<DialogDischargePointErrorBinding>inflateInternal(inflater, R.layout.dialog_discharge_point_error, null, false, component);
    }
    public static DialogDischargePointErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDischargePointErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_discharge_point_error, because the result is cast to
        // this binding type.
        return (DialogDischargePointErrorBinding)bind(component, view, R.layout.dialog_discharge_point_error);
    }
}
