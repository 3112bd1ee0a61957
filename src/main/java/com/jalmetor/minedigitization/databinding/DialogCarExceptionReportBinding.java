/*
 * Declares the typed handle for the dialog_car_exception_report layout. It has thirteen final
 * public fields, one per view with an id, which a subclass constructor fills from the mapped view
 * tree. The layout declares no variables, so the class has no setters and whoever holds the
 * binding drives the views directly. The static inflate and bind methods get the concrete subclass
 * through ViewDataBinding with this layout resource, using DataBindingUtil.getDefaultComponent()
 * unless a component is passed to a deprecated overload.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public abstract class DialogCarExceptionReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScanQrSuccess;

  @NonNull
  public final ConstraintLayout consText;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llInvalid;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessTips;

  /**
   * The arguments are assigned in declaration order, so a subclass must pass the views in exactly
   * this order; the fields are final and cannot be swapped later.
   */
  protected DialogCarExceptionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clScanQrSuccess, ConstraintLayout consText,
      ImageView ivApp, ImageView ivClose, ImageView ivQrcode, ImageView ivSuccess,
      LinearLayout llInvalid, RelativeLayout rlQr, TextView tvAppName, TextView tvInvalid,
      TextView tvOpen, TextView tvSuccess, TextView tvSuccessTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScanQrSuccess = clScanQrSuccess;
    this.consText = consText;
    this.ivApp = ivApp;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.ivSuccess = ivSuccess;
    this.llInvalid = llInvalid;
    this.rlQr = rlQr;
    this.tvAppName = tvAppName;
    this.tvInvalid = tvInvalid;
    this.tvOpen = tvOpen;
    this.tvSuccess = tvSuccess;
    this.tvSuccessTips = tvSuccessTips;
  }

  @NonNull
  public static DialogCarExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogCarExceptionReportBinding>inflateInternal(inflater, R.layout.dialog_car_exception_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarExceptionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the returned view has no parent yet, and the caller must attach it.
    return ViewDataBinding.<DialogCarExceptionReportBinding>inflateInternal(inflater, R.layout.dialog_car_exception_report, null, false, component);
  }

  public static DialogCarExceptionReportBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_car_exception_report; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarExceptionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for the layout id.
    return (DialogCarExceptionReportBinding)bind(component, view, R.layout.dialog_car_exception_report);
  }
}
