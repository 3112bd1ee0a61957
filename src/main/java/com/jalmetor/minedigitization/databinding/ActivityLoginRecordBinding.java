/*
 * Declares the view references and the view-model slot for the login-record layout, plus static
 * factories that inflate or bind activity_login_record. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel and supplies the views through the constructor.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;

public abstract class ActivityLoginRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvLoginRecord;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvChangeChinese;

  @NonNull
  public final TextView tvChangeOrang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel; it is null until a subclass stores a model.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The five views are stored as final references. _localFieldCount tells the base class how many
   * observable fields the subclass registers.
   */
  protected ActivityLoginRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRvLoginRecord, LinearLayout llSetting, TextView tvChangeChinese,
      TextView tvChangeOrang, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvLoginRecord = idRvLoginRecord;
    this.llSetting = llSetting;
    this.tvChangeChinese = tvChangeChinese;
    this.tvChangeOrang = tvChangeOrang;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRecordBinding>inflateInternal(inflater, R.layout.activity_login_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityLoginRecordBinding>inflateInternal(inflater, R.layout.activity_login_record, null, false, component);
  }

  public static ActivityLoginRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_login_record, passing this layout id to the base
    // bind.
    return (ActivityLoginRecordBinding)bind(component, view, R.layout.activity_login_record);
  }
}
