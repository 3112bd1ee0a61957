package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

/**
 * Binding for the password-entry login dialog: title, account line, password field and the cancel and sure buttons, non-null after construction.
 */
public abstract class DialogInputPwdLoginBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and is non-null as long as the layout keeps its
   * id.
   */
  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvSure;

  @NonNull
  public final TextView idTvTitle;

  /**
   * This holds the password being typed. uiTvInputPwdAccount is the line showing the account it
   * belongs to.
   */
  @NonNull
  public final EditText uiEtInputPwd;

  @NonNull
  public final TextView uiTvInputPwdAccount;

  /**
   * Parameters are sorted by field name, and the subclass must pass views in this order. Four
   * TextViews passed in a different order still compile but bind the wrong view.
   */
  protected DialogInputPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvCancel, TextView idTvSure, TextView idTvTitle, EditText uiEtInputPwd, TextView uiTvInputPwdAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvCancel = idTvCancel;
    this.idTvSure = idTvSure;
    this.idTvTitle = idTvTitle;
    this.uiEtInputPwd = uiEtInputPwd;
    this.uiTvInputPwdAccount = uiTvInputPwdAccount;
  }

  @NonNull
  public static DialogInputPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.setDefaultComponent last set, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static DialogInputPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogInputPwdLoginBinding>inflateInternal(inflater, R.layout.dialog_input_pwd_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component. The returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static DialogInputPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller, such as a dialog, must add the root view itself.
    return ViewDataBinding.<DialogInputPwdLoginBinding>inflateInternal(inflater, R.layout.dialog_input_pwd_login, null, false, component);
  }

  public static DialogInputPwdLoginBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  public static DialogInputPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_input_pwd_login.
    return (DialogInputPwdLoginBinding)bind(component, view, R.layout.dialog_input_pwd_login);
  }
}
