/*
 * Holds the layout's single custom trajectory view and a bindable DiggleMainData, and offers
 * static methods to get an instance from the Zhangpin animation layout. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, which builds the concrete subclass.
 * Callers then reach the view through trajectoryView and hand data over with setMainData, which
 * that subclass implements.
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
import com.jalmetor.minedigitization.view.ZhangpinTrajectoryView;

public abstract class FragmentDiggleCaringZhangpinAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ZhangpinTrajectoryView trajectoryView;

  /**
   * The subclass's setMainData stores this and getMainData returns it. It is marked bindable so
   * changes can be announced by property id.
   */
  @Bindable
  protected DiggleMainData mMainData;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the view argument is
   * stored as given.
   */
  protected FragmentDiggleCaringZhangpinAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZhangpinTrajectoryView trajectoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trajectoryView = trajectoryView;
  }

  public abstract void setMainData(@Nullable DiggleMainData mainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentDiggleCaringZhangpinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleCaringZhangpinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDiggleCaringZhangpinAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_caring_zhangpin_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiggleCaringZhangpinAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleCaringZhangpinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentDiggleCaringZhangpinAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_caring_zhangpin_animation, null, false, component);
  }

  public static FragmentDiggleCaringZhangpinAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleCaringZhangpinAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, and casts the base bind result to this type.
    return (FragmentDiggleCaringZhangpinAnimationBinding)bind(component, view, R.layout.fragment_diggle_caring_zhangpin_animation);
  }
}
