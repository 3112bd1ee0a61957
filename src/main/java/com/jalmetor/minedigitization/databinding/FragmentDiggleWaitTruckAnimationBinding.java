/*
 * Declares the binding for the fragment_diggle_wait_truck_animation layout. It holds four id'd
 * views and one bindable DiggleMainData variable. Callers set the data through the abstract
 * setMainData, which a subclass implements, and read it back with getMainData. Each static inflate
 * and bind factory resolves to this one layout id.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainData;

public abstract class FragmentDiggleWaitTruckAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayBurst;

  @NonNull
  public final TextView idTvBurst;

  @NonNull
  public final TextView idTvWaiting;

  @NonNull
  public final ImageView ivGif;

  @Bindable
  protected DiggleMainData mMainData;

  /**
   * Only the views are passed in, so mMainData starts as null.
   */
  protected FragmentDiggleWaitTruckAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayBurst, TextView idTvBurst, TextView idTvWaiting,
      ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayBurst = idLayBurst;
    this.idTvBurst = idTvBurst;
    this.idTvWaiting = idTvWaiting;
    this.ivGif = ivGif;
  }

  public abstract void setMainData(@Nullable DiggleMainData MainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentDiggleWaitTruckAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleWaitTruckAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleWaitTruckAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_wait_truck_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiggleWaitTruckAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleWaitTruckAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleWaitTruckAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_wait_truck_animation, null, false, component);
  }

  public static FragmentDiggleWaitTruckAnimationBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleWaitTruckAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiggleWaitTruckAnimationBinding)bind(component, view, R.layout.fragment_diggle_wait_truck_animation);
  }
}
