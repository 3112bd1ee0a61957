/*
 * Holds the sixteen views of the login screen and the LoginViewModel variable for a subclass to
 * bind. The constructor stores each view in a final field. setViewModel is abstract, so the
 * subclass decides how a new model reaches the views, and getViewModel only reads mViewModel back.
 * The static inflate and bind methods create or wrap the binding for R.layout.activity_login.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;

/**
 * Base binding for activity_login, its fields in the order ActivityLoginBindingImpl passes them:
 * company, phone and password fields, their icons, the device id, back and company-select areas
 * and the language switch; driven by viewModel (LoginViewModel).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The company name is a TextView, unlike the phone and password fields, which are EditText.
     */
    @NonNull
    public final TextView idEtCompany;
    @NonNull
    public final EditText idEtPhone;
    @NonNull
    public final EditText idEtPwd;
    @NonNull
    public final ImageView idIvChoice;
    @NonNull
    public final ImageView idIvCompany;
    @NonNull
    public final ImageView idIvPhone;
    @NonNull
    public final ImageView idIvPhoneDelete;
    @NonNull
    public final ImageView idIvPwd;
    @NonNull
    public final ImageView idIvPwdSee;
    @NonNull
    public final LinearLayout idLayLoginBack;
    @NonNull
    public final TextView idTvDeviceId;
    @NonNull
    public final LinearLayout layCompanySelect;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final LinearLayout llUpdateCompany;
    @NonNull
    public final TextView tvChangeChinese;
    @NonNull
    public final TextView tvChangeOrang;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Parameters follow the field declaration order. Passing them in another order would put, for
     * example, the password field into idEtPhone, and the compiler cannot catch that because both
     * are EditText.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView idEtCompany,
            EditText idEtPhone,
            EditText idEtPwd,
            ImageView idIvChoice,
            ImageView idIvCompany,
            ImageView idIvPhone,
            ImageView idIvPhoneDelete,
            ImageView idIvPwd,
            ImageView idIvPwdSee,
            LinearLayout idLayLoginBack,
            TextView idTvDeviceId,
            LinearLayout layCompanySelect,
            LinearLayout llLanguage,
            LinearLayout llUpdateCompany,
            TextView tvChangeChinese,
            TextView tvChangeOrang) {
        // The local field count is the number of observable objects the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.idEtCompany = idEtCompany;
        this.idEtPhone = idEtPhone;
        this.idEtPwd = idEtPwd;
        this.idIvChoice = idIvChoice;
        this.idIvCompany = idIvCompany;
        this.idIvPhone = idIvPhone;
        this.idIvPhoneDelete = idIvPhoneDelete;
        this.idIvPwd = idIvPwd;
        this.idIvPwdSee = idIvPwdSee;
        this.idLayLoginBack = idLayLoginBack;
        this.idTvDeviceId = idTvDeviceId;
        this.layCompanySelect = layCompanySelect;
        this.llLanguage = llLanguage;
        this.llUpdateCompany = llUpdateCompany;
        this.tvChangeChinese = tvChangeChinese;
        this.tvChangeOrang = tvChangeOrang;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns whatever model was last stored, or null if none was.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root's XML layout params are not applied until the view is
        // added to a container.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_login inflation, because the cast assumes the
        // binding made for that layout id.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
