/*
 * Holds the two views of the saved-accounts screen as public fields and offers static factories
 * that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login_accounts_manage. The overloads without a parent inflate detached. Those
 * without a component fill in DataBindingUtil's default one. bind wraps a view already inflated
 * from that layout instead of inflating a new one.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;

/**
 * Binding for activity_login_accounts_manage: the header and the list of saved accounts.
 */
public abstract class ActivityLoginAccountsManageBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderView idLayoutTitle;
    @NonNull
    public final RecyclerView idRvAccountSet;

    /**
     * Called only by a subclass, which passes the views it found in the inflated tree. The local
     * field count is how many observable objects that subclass tracks.
     */
    protected ActivityLoginAccountsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonHeaderView idLayoutTitle,
            RecyclerView idRvAccountSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLayoutTitle = idLayoutTitle;
        this.idRvAccountSet = idRvAccountSet;
    }

    @NonNull
    public static ActivityLoginAccountsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params for the new root. With
        // true the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginAccountsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAccountsManageBinding>inflateInternal(inflater, R.layout.activity_login_accounts_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginAccountsManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginAccountsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAccountsManageBinding>inflateInternal(inflater, R.layout.activity_login_accounts_manage, null, false, component);
    }
    public static ActivityLoginAccountsManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginAccountsManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_login_accounts_manage, since the result is cast to
        // this binding type.
        return (ActivityLoginAccountsManageBinding)bind(component, view, R.layout.activity_login_accounts_manage);
    }
}
