/*
 * Abstract binding for fragment_diggle_caring_animation2 that exposes a TrajectoryView and a
 * bindable DiggleMainData variable. Subclasses implement setMainData, while getMainData returns
 * whatever reference is stored in mMainData. Static inflate and bind helpers build or wrap an
 * instance for this layout.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.view.TrajectoryView;

public abstract class FragmentDiggleCaringAnimation2Binding extends ViewDataBinding {
  @NonNull
  public final TrajectoryView trajectoryView;

  /**
   * Written by the subclass's setMainData and null before the first call.
   */
  @Bindable
  protected DiggleMainData mMainData;

  protected FragmentDiggleCaringAnimation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TrajectoryView trajectoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trajectoryView = trajectoryView;
  }

  /**
   * Each implementation decides whether storing a bean also observes it and triggers a rebind.
   */
  public abstract void setMainData(@Nullable DiggleMainData mainData);

  /**
   * Returns null until setMainData has been called.
   */
  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  public static FragmentDiggleCaringAnimation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleCaringAnimation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleCaringAnimation2Binding>inflateInternal(inflater, R.layout.fragment_diggle_caring_animation2, root, attachToRoot, component);
  }

  public static FragmentDiggleCaringAnimation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleCaringAnimation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleCaringAnimation2Binding>inflateInternal(inflater, R.layout.fragment_diggle_caring_animation2, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentDiggleCaringAnimation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleCaringAnimation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiggleCaringAnimation2Binding)bind(component, view, R.layout.fragment_diggle_caring_animation2);
  }
}
