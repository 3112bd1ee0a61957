/*
 * Declares the account row's one id-bearing view, the bindable loginUserbean holder and the static
 * factories. The subclass's setLoginUserbean stores the bean and schedules a rebind;
 * getLoginUserbean returns that field. Inflate and bind calls without a component use
 * DataBindingUtil's default component and the item_layout_account_manage layout.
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
import com.jalmetor.minedigitization.bean.LoginUserBean;

/**
 * Binding for one saved-account row: user name and company come from loginUserbean; the delete
 * text is wired from code.
 */
public abstract class ItemLayoutAccountManageBinding extends ViewDataBinding {
    /**
     * The only view exposed here. The name and company texts are bound by expression and kept
     * private in the subclass.
     */
    @NonNull
    public final TextView idTvDelete;

    /**
     * Null until setLoginUserbean is called; after that, the bound texts are read from it.
     */
    @Bindable
    protected LoginUserBean mLoginUserbean;

    protected ItemLayoutAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView idTvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idTvDelete = idTvDelete;
    }

    public abstract void setLoginUserbean(@Nullable LoginUserBean loginUserbean);

    @Nullable
    public LoginUserBean getLoginUserbean() {
        return mLoginUserbean;
    }

    @NonNull
    public static ItemLayoutAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the row view and the
        // row is not added to it.
        return ViewDataBinding.<ItemLayoutAccountManageBinding>inflateInternal(inflater, R.layout.item_layout_account_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutAccountManageBinding>inflateInternal(inflater, R.layout.item_layout_account_manage, null, false, component);
    }
    public static ItemLayoutAccountManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from item_layout_account_manage.
        return (ItemLayoutAccountManageBinding)bind(component, view, R.layout.item_layout_account_manage);
    }
}
