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
 * Binding for the job-change dialog layout, exposing its three id-bearing text views as fields
 * that are non-null after construction.
 */
public abstract class DialogJobChangeBinding extends ViewDataBinding {

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvSure;

  /**
   * Subclasses supply the views already found in the inflated tree; this class only stores them,
   * so field order must match the subclass call.
   */
  protected DialogJobChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvCancel, TextView idTvContent, TextView idTvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvCancel = idTvCancel;
    this.idTvContent = idTvContent;
    this.idTvSure = idTvSure;
  }

  @NonNull
  public static DialogJobChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies here.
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
  public static DialogJobChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with a null root the layout params
    // of the top view are not resolved.
    return ViewDataBinding.<DialogJobChangeBinding>inflateInternal(inflater, R.layout.dialog_job_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJobChangeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogJobChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<DialogJobChangeBinding>inflateInternal(inflater, R.layout.dialog_job_change, null, false, component);
  }

  public static DialogJobChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  public static DialogJobChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_job_change; a view from another
    // layout fails here.
    return (DialogJobChangeBinding)bind(component, view, R.layout.dialog_job_change);
  }
}
