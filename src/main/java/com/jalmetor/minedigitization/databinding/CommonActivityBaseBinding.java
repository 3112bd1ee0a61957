/*
 * Declares the typed handle for the common_activity_base layout, exposing its header view and the
 * FrameLayout container as final fields set by the subclass constructor. The layout has no
 * variables, so a binding obtained from the static inflate or bind methods only gives access to
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout resource,
 * using DataBindingUtil.getDefaultComponent() unless a component is passed to a deprecated
 * overload.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;

public abstract class CommonActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final CommonHeaderView commonHeaderContainer;

  protected CommonActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer, CommonHeaderView commonHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.commonHeaderContainer = commonHeaderContainer;
  }

  @NonNull
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true, as in LayoutInflater.inflate.
    return ViewDataBinding.<CommonActivityBaseBinding>inflateInternal(inflater, R.layout.common_activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<CommonActivityBaseBinding>inflateInternal(inflater, R.layout.common_activity_base, null, false, component);
  }

  /**
   * Binds an already inflated common_activity_base tree without inflating it again.
   */
  public static CommonActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (CommonActivityBaseBinding)bind(component, view, R.layout.common_activity_base);
  }
}
