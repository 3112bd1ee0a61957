/*
 * Gives typed inflate and bind entry points for the activity_my_nfc layout. The class declares no
 * view fields or variables, so a caller reaches the views only through the root held by the
 * ViewDataBinding base. Overloads without a component pass DataBindingUtil's default component,
 * and every path ends in ViewDataBinding.inflateInternal or bind with the activity_my_nfc layout
 * id.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 我的nfc
 */
public abstract class ActivityMyNfcBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * ActivityMyNfcBindingImpl passes 0.
     */
    protected ActivityMyNfcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityMyNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    @Deprecated
    public static ActivityMyNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyNfcBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_my_nfc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyNfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    @Deprecated
    public static ActivityMyNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root element's layout_ attributes
        // get no parent LayoutParams until the caller adds the view somewhere.
        return ViewDataBinding.<ActivityMyNfcBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_my_nfc, null, false, component);
    }
    public static ActivityMyNfcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ActivityMyNfcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_my_nfc.
        return (ActivityMyNfcBinding)bind(component, view, com.jalmetor.minedigitization.R.layout.activity_my_nfc);
    }
}
