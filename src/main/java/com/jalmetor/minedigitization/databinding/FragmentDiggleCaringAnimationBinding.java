/*
 * Holds direct references to five views of the caring-animation layout and a bindable
 * DiggleMainData, and offers static ways to get an instance from that layout. The static inflate
 * and bind methods hand this layout's id to ViewDataBinding, which builds the concrete subclass.
 * Callers then pass data through setMainData, which that subclass implements, and reach the views
 * through the public final fields.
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

public abstract class FragmentDiggleCaringAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayBurstBg;

  @NonNull
  public final LinearLayout idLayTruckBg;

  @NonNull
  public final TextView idTvBurstSerialNo;

  @NonNull
  public final TextView idTvTruckNo;

  @NonNull
  public final ImageView ivGif;

  /**
   * The subclass's setMainData writes this and getMainData reads it back. It is marked bindable so
   * a change to it can be announced by property id.
   */
  @Bindable
  protected DiggleMainData mMainData;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * reserve, and each view argument is stored in its matching final field.
   */
  protected FragmentDiggleCaringAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayBurstBg, LinearLayout idLayTruckBg,
      TextView idTvBurstSerialNo, TextView idTvTruckNo, ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayBurstBg = idLayBurstBg;
    this.idLayTruckBg = idLayTruckBg;
    this.idTvBurstSerialNo = idTvBurstSerialNo;
    this.idTvTruckNo = idTvTruckNo;
    this.ivGif = ivGif;
  }

  public abstract void setMainData(@Nullable DiggleMainData mainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentDiggleCaringAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleCaringAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<FragmentDiggleCaringAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_caring_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiggleCaringAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleCaringAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentDiggleCaringAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_caring_animation, null, false, component);
  }

  public static FragmentDiggleCaringAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleCaringAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, and casts the base bind result to this type.
    return (FragmentDiggleCaringAnimationBinding)bind(component, view, R.layout.fragment_diggle_caring_animation);
  }
}
