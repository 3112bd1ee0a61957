/*
 * Gives typed handles to the views of the fragment_truck_in_trouble_animation layout and holds the
 * TruckMainData shown in them. The inflate overloads and bind create an instance through
 * ViewDataBinding. The concrete subclass fills the three view fields once, then redraws them from
 * mMainData whenever setMainData is called or the data reports a change.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public abstract class FragmentTruckInTroubleAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView car;

  @NonNull
  public final ImageView inTroubleError;

  @NonNull
  public final TextView tvDispatch;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * Called only by the concrete subclass with views it has already found in the inflated tree;
   * _localFieldCount is how many observed objects the binding tracks.
   */
  protected FragmentTruckInTroubleAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView car, ImageView inTroubleError, TextView tvDispatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.inTroubleError = inTroubleError;
    this.tvDispatch = tvDispatch;
  }

  /**
   * The subclass implementation also starts listening to the new object and schedules a redraw.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentTruckInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the app-wide default that the other overloads
   * pass.
   */
  @NonNull
  @Deprecated
  public static FragmentTruckInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckInTroubleAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_in_trouble_animation, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTruckInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckInTroubleAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_in_trouble_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_truck_in_trouble_animation instead of inflating a
   * new one.
   */
  public static FragmentTruckInTroubleAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckInTroubleAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTruckInTroubleAnimationBinding)bind(component, view, R.layout.fragment_truck_in_trouble_animation);
  }
}
