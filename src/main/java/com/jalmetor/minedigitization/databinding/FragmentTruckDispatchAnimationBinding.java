/*
 * Abstract binding for the fragment_truck_dispatch_animation layout. It exposes the dispatch text
 * view and the Lottie animation view that a subclass constructor supplies. It also keeps the
 * bindable TruckMainData, which getMainData returns and the subclass's setMainData stores. The
 * static inflate and bind methods pass this layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public abstract class FragmentTruckDispatchAnimationBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvDispatch;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Null until setMainData or setVariable sets it, and read by the subclass when it rebinds.
   */
  @Bindable
  protected TruckMainData mMainData;

  protected FragmentTruckDispatchAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idTvDispatch, LottieAnimationView lottieAnimationView) {
    // _localFieldCount is the number of observable slots the base class reserves, 1 for the one
    // mainData slot in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvDispatch = idTvDispatch;
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * Implementations store the value in mMainData and mark the binding dirty so idTvDispatch is
   * recomputed.
   */
  public abstract void setMainData(@Nullable TruckMainData MainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentTruckDispatchAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckDispatchAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentTruckDispatchAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_dispatch_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTruckDispatchAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckDispatchAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTruckDispatchAnimationBinding>inflateInternal(inflater, R.layout.fragment_truck_dispatch_animation, null, false, component);
  }

  @NonNull
  public static FragmentTruckDispatchAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckDispatchAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the base bind gives no binding of this type.
    return (FragmentTruckDispatchAnimationBinding)bind(component, view, R.layout.fragment_truck_dispatch_animation);
  }
}
