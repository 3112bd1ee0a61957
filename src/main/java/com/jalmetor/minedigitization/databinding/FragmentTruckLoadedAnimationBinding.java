/*
 * Gives typed handles to the views of the fragment_truck_loaded_animation layout, including a
 * Lottie animation view, and holds the TruckMainData they display. The inflate overloads and bind
 * build an instance through ViewDataBinding. The concrete subclass then fills the four view fields
 * once and keeps the two text views in step with mMainData.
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

public abstract class FragmentTruckLoadedAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayPszBg;

  @NonNull
  public final TextView idTvDischaragePort;

  @NonNull
  public final TextView idTvPsz;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * Used only by the concrete subclass, which passes the views found in the inflated tree;
   * _localFieldCount is the number of observed objects the binding tracks.
   */
  protected FragmentTruckLoadedAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayPszBg, TextView idTvDischaragePort,
      TextView idTvPsz, LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayPszBg = idLayPszBg;
    this.idTvDischaragePort = idTvDischaragePort;
    this.idTvPsz = idTvPsz;
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * The subclass implementation registers a listener on the new object and schedules a redraw.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static FragmentTruckLoadedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass the app-wide default
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTruckLoadedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckLoadedAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_loaded_animation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTruckLoadedAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckLoadedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckLoadedAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_loaded_animation, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_truck_loaded_animation rather than
   * inflating a new one.
   */
  public static FragmentTruckLoadedAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckLoadedAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTruckLoadedAnimationBinding)bind(component, view, R.layout.fragment_truck_loaded_animation);
  }
}
