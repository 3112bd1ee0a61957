/*
 * Abstract holder for the fragment_truck_history_task layout's ten views: header and bottom
 * containers, a status selector, a refresh layout wrapping a recycler list and an empty view, and
 * three text views. It declares no bindable variable, so callers fill the views directly through
 * these public fields. The static inflate and bind methods pass this layout id to ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.businessview.CommonEmptyView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.jalmetor.minedigitization.view.slide.VerticalBottomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTruckHistoryTaskBinding extends ViewDataBinding {
  /**
   * Placed in slot 4 by the subclass; the list in slot 5 sits in the same refresh layout per the
   * slot order.
   */
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final LinearLayout idLayBottomView;

  @NonNull
  public final LinearLayout idLayHeaderView;

  @NonNull
  public final ImageView ivStatusSelect;

  /**
   * VerticalBottomRecyclerView is a project class whose behaviour is not shown here.
   */
  @NonNull
  public final VerticalBottomRecyclerView recycleview;

  /**
   * The SmartRefreshLayout from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout reflesh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStatusSelect;

  /**
   * The count and heavy text views use the project's CustomDinbFontTextView type.
   */
  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum;

  @NonNull
  public final CustomDinbFontTextView tvTodayHeavy;

  /**
   * The subclass passes a _localFieldCount of 0, since nothing in this layout is observed.
   */
  protected FragmentTruckHistoryTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView commonEmptyView, LinearLayout idLayBottomView,
      LinearLayout idLayHeaderView, ImageView ivStatusSelect, VerticalBottomRecyclerView recycleview,
      SmartRefreshLayout reflesh, TextView tv1, TextView tvStatusSelect,
      CustomDinbFontTextView tvTodayCarnum, CustomDinbFontTextView tvTodayHeavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.idLayBottomView = idLayBottomView;
    this.idLayHeaderView = idLayHeaderView;
    this.ivStatusSelect = ivStatusSelect;
    this.recycleview = recycleview;
    this.reflesh = reflesh;
    this.tv1 = tv1;
    this.tvStatusSelect = tvStatusSelect;
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  @NonNull
  public static FragmentTruckHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentTruckHistoryTaskBinding>inflateInternal(inflater, R.layout.fragment_truck_history_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTruckHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are ignored until the caller adds the
    // view to a parent.
    return ViewDataBinding.<FragmentTruckHistoryTaskBinding>inflateInternal(inflater, R.layout.fragment_truck_history_task, null, false, component);
  }

  public static FragmentTruckHistoryTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckHistoryTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast fails for a binding of another type.
    return (FragmentTruckHistoryTaskBinding)bind(component, view, R.layout.fragment_truck_history_task);
  }
}
