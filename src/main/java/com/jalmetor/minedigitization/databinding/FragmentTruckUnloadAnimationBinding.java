/*
 * Gives typed access to the views of the fragment_truck_unload_animation layout, including a
 * LottieAnimationView, and holds the TruckMainData the layout displays. Static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates
 * FragmentTruckUnloadAnimationBindingImpl. That subclass implements setMainData and writes two
 * strings from the data into idTvBurst and idTvDiggleNo.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public abstract class FragmentTruckUnloadAnimationBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout idLayDiggleBg;

  @NonNull
  public final RelativeLayout idLayMainTaskBg;

  @NonNull
  public final TextView idTvBurst;

  @NonNull
  public final TextView idTvDiggleNo;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * Parameter order must match the subclass's call; that call passes 1 as _localFieldCount, giving
   * one observable slot for mainData.
   */
  protected FragmentTruckUnloadAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayDiggleBg, RelativeLayout idLayMainTaskBg,
      TextView idTvBurst, TextView idTvDiggleNo, ImageView ivGif,
      LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayDiggleBg = idLayDiggleBg;
    this.idLayMainTaskBg = idLayMainTaskBg;
    this.idTvBurst = idTvBurst;
    this.idTvDiggleNo = idTvDiggleNo;
    this.ivGif = ivGif;
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * Implementations store the value, observe it and request a rebind so the text views follow it;
   * null is accepted.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  /**
   * Returns the last value passed to setMainData, or null before any call.
   */
  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentTruckUnloadAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckUnloadAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_truck_unload_animation with the given component and returns it
    // typed as this binding.
    return ViewDataBinding.<FragmentTruckUnloadAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_unload_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTruckUnloadAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckUnloadAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckUnloadAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_unload_animation, null, false, component);
  }

  public static FragmentTruckUnloadAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckUnloadAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base bind's result is cast to this type.
    return (FragmentTruckUnloadAnimationBinding)bind(component, view, R.layout.fragment_truck_unload_animation);
  }
}
