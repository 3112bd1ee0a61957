/*
 * Typed entry points for inflating or binding the activity_nfc layout. The class holds no view
 * references or variables of its own, so only the root from ViewDataBinding is available.
 * Overloads without a component use DataBindingUtil's default one, and each path hands the
 * activity_nfc layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNfcBinding extends ViewDataBinding {

    /**
     * Subclasses pass how many observables they track; ActivityNfcBindingImpl passes 0.
     */
    protected ActivityNfcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    @Deprecated
    public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNfcBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_nfc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    @Deprecated
    public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNfcBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_nfc, null, false, component);
    }
    public static ActivityNfcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ActivityNfcBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects a view inflated from activity_nfc.
        return (ActivityNfcBinding)bind(component, view, com.jalmetor.minedigitization.R.layout.activity_nfc);
    }
}
