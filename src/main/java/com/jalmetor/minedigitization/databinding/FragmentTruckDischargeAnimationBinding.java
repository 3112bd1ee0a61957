/*
 * Abstract binding for the fragment_truck_discharge_animation layout. It holds the four view
 * references that a subclass constructor passes in and the bindable TruckMainData, which
 * getMainData returns. The static inflate and bind methods all pass that layout id to
 * ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setMainData and the observing of the data are left to the
 * subclass.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public abstract class FragmentTruckDischargeAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layDiggleBg;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvDiggleNo;

  @NonNull
  public final TextView tvDischaragePort;

  /**
   * Written only through the subclass's setMainData, so it is null until that call or setVariable
   * sets it.
   */
  @Bindable
  protected TruckMainData mMainData;

  protected FragmentTruckDischargeAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layDiggleBg, LottieAnimationView lottieAnimationView,
      TextView tvDiggleNo, TextView tvDischaragePort) {
    // _localFieldCount tells the base class how many observable slots to reserve for listener
    // registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.layDiggleBg = layDiggleBg;
    this.lottieAnimationView = lottieAnimationView;
    this.tvDiggleNo = tvDiggleNo;
    this.tvDischaragePort = tvDischaragePort;
  }

  /**
   * Implementations must store the value in mMainData and schedule a rebind for the text views to
   * change.
   */
  public abstract void setMainData(@Nullable TruckMainData MainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentTruckDischargeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckDischargeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view, and the
    // caller adds it to a parent.
    return ViewDataBinding.<FragmentTruckDischargeAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_discharge_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTruckDischargeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckDischargeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view to a parent.
    return ViewDataBinding.<FragmentTruckDischargeAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_discharge_animation, null, false, component);
  }

  @NonNull
  public static FragmentTruckDischargeAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckDischargeAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast fails if the base bind returns another
    // binding type.
    return (FragmentTruckDischargeAnimationBinding)bind(component, view, R.layout.fragment_truck_discharge_animation);
  }
}
