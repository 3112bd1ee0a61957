/*
 * Abstract binding for the fragment_app_start_update layout that holds five TextViews: title,
 * description, bottom tip, cancel and ok. Static inflate and bind helpers create or wrap an
 * instance, falling back to DataBindingUtil's default component.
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

public abstract class FragmentAppStartUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvBottomTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views arrive in this parameter order, which the subclass constructor must follow when
   * it casts its slots.
   */
  protected FragmentAppStartUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idTvBottomTip, TextView tvCancel, TextView tvDesc, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvBottomTip = idTvBottomTip;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root still supplies layout params for the inflated tree.
   */
  public static FragmentAppStartUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppStartUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppStartUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_start_update, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated view stays detached and takes no parent layout params.
   */
  public static FragmentAppStartUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppStartUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppStartUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_start_update, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentAppStartUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppStartUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppStartUpdateBinding)bind(component, view, R.layout.fragment_app_start_update);
  }
}
