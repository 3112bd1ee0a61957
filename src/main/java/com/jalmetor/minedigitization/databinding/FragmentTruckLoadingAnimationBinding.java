/*
 * Gives typed handles to the views of the fragment_truck_loading_animation layout, including the
 * root RelativeLayout exposed as rlTop, and holds the TruckMainData shown there. The inflate
 * overloads and bind create an instance through ViewDataBinding. The concrete subclass fills the
 * five view fields once and rewrites the two text views when the data changes.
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

public abstract class FragmentTruckLoadingAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayDiggleBg;

  @NonNull
  public final TextView idTvBurst;

  @NonNull
  public final TextView idTvDiggleNo;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RelativeLayout rlTop;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * Called only by the concrete subclass with views already located in the inflated tree;
   * _localFieldCount is the number of observed objects tracked.
   */
  protected FragmentTruckLoadingAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayDiggleBg, TextView idTvBurst, TextView idTvDiggleNo,
      ImageView ivGif, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayDiggleBg = idLayDiggleBg;
    this.idTvBurst = idTvBurst;
    this.idTvDiggleNo = idTvDiggleNo;
    this.ivGif = ivGif;
    this.rlTop = rlTop;
  }

  /**
   * The subclass implementation switches its change listener to the new object and schedules a
   * redraw.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and adding the returned root
   * view is left to the caller.
   */
  @NonNull
  public static FragmentTruckLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the app-wide default used by the other
   * overloads.
   */
  @NonNull
  @Deprecated
  public static FragmentTruckLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckLoadingAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_loading_animation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTruckLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckLoadingAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_loading_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_truck_loading_animation instead of inflating a new
   * one.
   */
  public static FragmentTruckLoadingAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckLoadingAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTruckLoadingAnimationBinding)bind(component, view, R.layout.fragment_truck_loading_animation);
  }
}
