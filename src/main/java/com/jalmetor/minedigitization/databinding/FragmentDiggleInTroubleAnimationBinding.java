/*
 * Holds references to five views of the in-trouble animation layout: two ImageViews, a
 * LinearLayout and two TextViews. It also holds a bindable DiggleMainData and offers static
 * methods to get an instance from that layout. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass. Callers hand data to setMainData,
 * which that subclass implements, and reach the views through the public final fields.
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

public abstract class FragmentDiggleInTroubleAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView car;

  @NonNull
  public final LinearLayout idLayBurstBg;

  @NonNull
  public final TextView idTvBurstSerialNo;

  @NonNull
  public final TextView idTvDispatch;

  @NonNull
  public final ImageView inTroubleError;

  /**
   * The subclass's setMainData writes this and getMainData reads it. It is marked bindable so its
   * change can be announced by property id.
   */
  @Bindable
  protected DiggleMainData mMainData;

  /**
   * Only subclasses call this. _localFieldCount reserves observable slots in the base class, and
   * each view argument is kept in its matching final field.
   */
  protected FragmentDiggleInTroubleAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView car, LinearLayout idLayBurstBg, TextView idTvBurstSerialNo,
      TextView idTvDispatch, ImageView inTroubleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.idLayBurstBg = idLayBurstBg;
    this.idTvBurstSerialNo = idTvBurstSerialNo;
    this.idTvDispatch = idTvDispatch;
    this.inTroubleError = inTroubleError;
  }

  public abstract void setMainData(@Nullable DiggleMainData mainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static FragmentDiggleInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDiggleInTroubleAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_in_trouble_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiggleInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleInTroubleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentDiggleInTroubleAnimationBinding>inflateInternal(inflater, R.layout.fragment_diggle_in_trouble_animation, null, false, component);
  }

  public static FragmentDiggleInTroubleAnimationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleInTroubleAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, and casts the base bind result to this type.
    return (FragmentDiggleInTroubleAnimationBinding)bind(component, view, R.layout.fragment_diggle_in_trouble_animation);
  }
}
