/*
 * Typed holder for the three views of the dialog_switch_to_dumping layout, each set once by the
 * constructor and exposed as a public final field. The static inflate overloads create a new tree
 * and bind wraps one that already exists; overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and all of them end with
 * R.layout.dialog_switch_to_dumping.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public abstract class DialogSwitchToDumpingBinding extends ViewDataBinding {

  @NonNull
  public final TextView msg;

  /**
   * A LinearLayout; the dialog's root is a separate RelativeLayout held by the subclass.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive by position, and msg and tvSubmit are both TextViews, so swapping those two
   * arguments would compile and mislabel them; the subclass passes 0 observed fields.
   */
  protected DialogSwitchToDumpingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msg, LinearLayout rl, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.rl = rl;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With a null root nothing is attached and no layout params are derived from a parent.
   */
  @NonNull
  public static DialogSwitchToDumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static DialogSwitchToDumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchToDumpingBinding>inflateInternal(inflater, R.layout.dialog_switch_to_dumping, root, attachToRoot, component);
  }

  /**
   * Detached inflate: no parent is given, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DialogSwitchToDumpingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogSwitchToDumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchToDumpingBinding>inflateInternal(inflater, R.layout.dialog_switch_to_dumping, null, false, component);
  }

  public static DialogSwitchToDumpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  public static DialogSwitchToDumpingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchToDumpingBinding)bind(component, view, R.layout.dialog_switch_to_dumping);
  }
}
