/*
 * Declares the abstract binding for rz_truck_pt_driving_layout. It keeps the seven views that have
 * ids, the TruckMainData variable with its getter, and static factories that inflate the layout or
 * bind a view already inflated from it. setMainData is abstract, so a subclass decides how the
 * data reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public abstract class RzTruckPtDrivingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayDiggleBg;

  @NonNull
  public final LinearLayout idLayDiggleBg2;

  @NonNull
  public final RelativeLayout idLayMainTaskBg;

  @NonNull
  public final TextView idTvBurst;

  @NonNull
  public final TextView idTvDiggleNo;

  @NonNull
  public final ImageView lottieAnimationView;

  @NonNull
  public final TextView tvPtc;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * The subclass finds every view and passes it in already cast; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  protected RzTruckPtDrivingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayDiggleBg, LinearLayout idLayDiggleBg2,
      RelativeLayout idLayMainTaskBg, TextView idTvBurst, TextView idTvDiggleNo,
      ImageView lottieAnimationView, TextView tvPtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayDiggleBg = idLayDiggleBg;
    this.idLayDiggleBg2 = idLayDiggleBg2;
    this.idLayMainTaskBg = idLayMainTaskBg;
    this.idTvBurst = idTvBurst;
    this.idTvDiggleNo = idTvDiggleNo;
    this.lottieAnimationView = lottieAnimationView;
    this.tvPtc = tvPtc;
  }

  /**
   * getMainData below returns only what this setter stored.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static RzTruckPtDrivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzTruckPtDrivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RzTruckPtDrivingLayoutBinding>inflateInternal(inflater, R.layout.rz_truck_pt_driving_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RzTruckPtDrivingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzTruckPtDrivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<RzTruckPtDrivingLayoutBinding>inflateInternal(inflater, R.layout.rz_truck_pt_driving_layout, null, false, component);
  }

  @NonNull
  public static RzTruckPtDrivingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzTruckPtDrivingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of rz_truck_pt_driving_layout for the cast to succeed.
    return (RzTruckPtDrivingLayoutBinding)bind(component, view, R.layout.rz_truck_pt_driving_layout);
  }
}
