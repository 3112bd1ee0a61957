/*
 * Declares the binding for the fragment_diggle_today_task layout. It holds final references to the
 * layout's eleven id'd views and offers static inflate and bind factories that all go through
 * ViewDataBinding. There are no bound variables. FragmentDiggleTodayTaskBindingImpl fills the
 * fields by passing the found views to the protected constructor.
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

public abstract class FragmentDiggleTodayTaskBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final LinearLayout idLayHeaderView;

  @NonNull
  public final ImageView ivStatusSelect;

  @NonNull
  public final ImageView ivSumCar;

  @NonNull
  public final ImageView ivTodaySum;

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
   * _localFieldCount tells the base class how many observable slots to reserve. The views are
   * stored as given in final fields, so a binding keeps the same views for its whole life.
   */
  protected FragmentDiggleTodayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView, LinearLayout idLayHeaderView, ImageView ivStatusSelect,
      ImageView ivSumCar, ImageView ivTodaySum, RecyclerView recycleview,
      SmartRefreshLayout reflesh, TextView tv1, TextView tv2, CustomDinbFontTextView tvTodayCarnum,
      CustomDinbFontTextView tvTodayHeavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.idLayHeaderView = idLayHeaderView;
    this.ivStatusSelect = ivStatusSelect;
    this.ivSumCar = ivSumCar;
    this.ivTodaySum = ivTodaySum;
    this.recycleview = recycleview;
    this.reflesh = reflesh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  /**
   * Uses the app-wide default DataBindingComponent and forwards to the overload that takes a
   * component.
   */
  @NonNull
  public static FragmentDiggleTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_diggle_today_task and returns the matching binding.
   * root gives the layout params and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static FragmentDiggleTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_diggle_today_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static FragmentDiggleTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_diggle_today_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDiggleTodayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleTodayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_diggle_today_task.
    return (FragmentDiggleTodayTaskBinding)bind(component, view, R.layout.fragment_diggle_today_task);
  }
}
