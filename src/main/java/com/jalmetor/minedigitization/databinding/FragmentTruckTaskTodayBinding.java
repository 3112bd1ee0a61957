/*
 * Gives typed access to the views of the fragment_truck_task_today layout and offers the static
 * ways to inflate or attach a binding for it. Every inflate and bind overload passes the layout id
 * to ViewDataBinding. ViewDataBinding builds FragmentTruckTaskTodayBindingImpl, which hands the
 * views it found to the protected constructor. Each view field is final and set once there, so
 * callers use the fields right after inflation instead of looking views up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.businessview.CommonEmptyView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTruckTaskTodayBinding extends ViewDataBinding {

  @NonNull
  public final TextView allUserAvgTime;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final ImageView icUpDown;

  @NonNull
  public final LinearLayout idLayHeaderView;

  @NonNull
  public final ImageView ivStatusSelect;

  @NonNull
  public final ImageView ivSumCar;

  @NonNull
  public final ImageView ivTodaySum;

  @NonNull
  public final TextView loginUserAvgTime;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout reflesh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum;

  @NonNull
  public final CustomDinbFontTextView tvTodayHeavy;

  /**
   * Each parameter is copied into the field of the same name, so this order must match the order
   * in which the subclass passes its casts of the bindings array; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentTruckTaskTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allUserAvgTime, CommonEmptyView commonEmptyView, ImageView icUpDown,
      LinearLayout idLayHeaderView, ImageView ivStatusSelect, ImageView ivSumCar,
      ImageView ivTodaySum, TextView loginUserAvgTime, RecyclerView recycleview,
      SmartRefreshLayout reflesh, TextView tv1, TextView tv2, CustomDinbFontTextView tvTodayCarnum,
      CustomDinbFontTextView tvTodayHeavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allUserAvgTime = allUserAvgTime;
    this.commonEmptyView = commonEmptyView;
    this.icUpDown = icUpDown;
    this.idLayHeaderView = idLayHeaderView;
    this.ivStatusSelect = ivStatusSelect;
    this.ivSumCar = ivSumCar;
    this.ivTodaySum = ivTodaySum;
    this.loginUserAvgTime = loginUserAvgTime;
    this.recycleview = recycleview;
    this.reflesh = reflesh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  /**
   * Uses the default binding component from DataBindingUtil; as with LayoutInflater, root supplies
   * layout params and also receives the inflated view when attachToRoot is true.
   */
  @NonNull
  public static FragmentTruckTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; inflateInternal inflates
   * R.layout.fragment_truck_task_today and returns the result typed as this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentTruckTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckTaskTodayBinding>inflateInternal(inflater, R.layout.fragment_truck_task_today, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below, so the
   * caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTruckTaskTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckTaskTodayBinding>inflateInternal(inflater, R.layout.fragment_truck_task_today, null, false, component);
  }

  /**
   * view must be the root of a fragment_truck_task_today layout; the call is forwarded with the
   * default component.
   */
  public static FragmentTruckTaskTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckTaskTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type for the caller.
    return (FragmentTruckTaskTodayBinding)bind(component, view, R.layout.fragment_truck_task_today);
  }
}
