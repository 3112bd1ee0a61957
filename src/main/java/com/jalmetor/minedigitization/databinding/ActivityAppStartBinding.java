/*
 * Typed handle to the launch layout that exposes its version TextView. It can be created by
 * inflating activity_app_start or by attaching to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its twin. The twins
 * give the layout id to ViewDataBinding, which builds the concrete subclass.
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
 * Binding for activity_app_start, the launch screen; only the version label is set from code.
 */
public abstract class ActivityAppStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVersion;

    /**
     * Called by the concrete subclass with the TextView it found for tv_version; the final field
     * keeps that reference for the binding's lifetime.
     */
    protected ActivityAppStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAppStartBinding>inflateInternal(inflater, R.layout.activity_app_start, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into
        // a container or use it as the content view.
        return ViewDataBinding.<ActivityAppStartBinding>inflateInternal(inflater, R.layout.activity_app_start, null, false, component);
    }
    public static ActivityAppStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_app_start, since
        // ViewDataBinding chooses the binding class from the layout id.
        return (ActivityAppStartBinding)bind(component, view, R.layout.activity_app_start);
    }
}
