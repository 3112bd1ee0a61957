/*
 * Typed binding for the activity_rz_truck layout: 32 public view references, two bindable
 * variables (an RzMainViewModel and a TruckMainData) and the static inflate and bind entry points.
 * A subclass maps the hierarchy and passes the views into the constructor in a fixed order, and
 * screen code then reads the fields directly. The two setters are abstract, so storing
 * mMainViewModel or mMainData and scheduling a rebind is left to that subclass, while the getters
 * here only return the stored field. Calls without a component use DataBindingUtil's default
 * component, and each path ends in inflateInternal or bind with the activity_rz_truck layout id.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.widget.CarouselView;

public abstract class ActivityRzTruckBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and is set once in the constructor from the subclass's
   * mapped views; none is reassigned afterward.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final CommonHeaderView idCommonHeaderView;

  @NonNull
  public final FrameLayout idFlTask;

  @NonNull
  public final ImageView idIvEmpty;

  @NonNull
  public final RelativeLayout idLayMainTaskBg;

  @NonNull
  public final LinearLayout idLayNextTask;

  @NonNull
  public final LinearLayout idLayRootMain;

  @NonNull
  public final FrameLayout idLayStatisticBg;

  @NonNull
  public final SwipeRefreshLayout idSwipeToRefreshlayout;

  @NonNull
  public final TextView idTvAddOil;

  @NonNull
  public final TextView idTvChangeTyre;

  @NonNull
  public final TextView idTvDayNightExchange;

  @NonNull
  public final TextView idTvEmptyTip;

  @NonNull
  public final TextView idTvExcuteCarNum;

  @NonNull
  public final TextView idTvNextTask;

  @NonNull
  public final TextView idTvNextTaskTip;

  @NonNull
  public final TextView idTvVehicleFailure;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idViewBottomLongLine;

  @NonNull
  public final ImageView ivTaskException;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llManagerMsg;

  @NonNull
  public final LinearLayout llMonthTask;

  @NonNull
  public final LinearLayout llNextArtificialDispatch;

  @NonNull
  public final LinearLayout llNoArtificialDispatch;

  @NonNull
  public final LinearLayout llNoInstruction;

  @NonNull
  public final LinearLayout toMore;

  @NonNull
  public final TextView tvArtificialDispatch;

  @NonNull
  public final TextView tvHistoryAssignment;

  @NonNull
  public final TextView tvNowTask;

  @NonNull
  public final TextView tvNowTaskTip;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected RzMainViewModel mMainViewModel;

  /**
   * Holds the TruckMainData last passed to setMainData; it is null until then.
   */
  @Bindable
  protected TruckMainData mMainData;

  /**
   * All 32 views are matched by position. Many share a type, such as the TextView and LinearLayout
   * fields, so a swapped argument compiles but stores the wrong view in the field.
   */
  protected ActivityRzTruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView carouselView, FrameLayout childContainer, CommonHeaderView idCommonHeaderView,
      FrameLayout idFlTask, ImageView idIvEmpty, RelativeLayout idLayMainTaskBg,
      LinearLayout idLayNextTask, LinearLayout idLayRootMain, FrameLayout idLayStatisticBg,
      SwipeRefreshLayout idSwipeToRefreshlayout, TextView idTvAddOil, TextView idTvChangeTyre,
      TextView idTvDayNightExchange, TextView idTvEmptyTip, TextView idTvExcuteCarNum,
      TextView idTvNextTask, TextView idTvNextTaskTip, TextView idTvVehicleFailure,
      View idViewBottomLongLine, ImageView ivTaskException, LinearLayout llInstruction,
      LinearLayout llManagerMsg, LinearLayout llMonthTask, LinearLayout llNextArtificialDispatch,
      LinearLayout llNoArtificialDispatch, LinearLayout llNoInstruction, LinearLayout toMore,
      TextView tvArtificialDispatch, TextView tvHistoryAssignment, TextView tvNowTask,
      TextView tvNowTaskTip, TextView tvState) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.childContainer = childContainer;
    this.idCommonHeaderView = idCommonHeaderView;
    this.idFlTask = idFlTask;
    this.idIvEmpty = idIvEmpty;
    this.idLayMainTaskBg = idLayMainTaskBg;
    this.idLayNextTask = idLayNextTask;
    this.idLayRootMain = idLayRootMain;
    this.idLayStatisticBg = idLayStatisticBg;
    this.idSwipeToRefreshlayout = idSwipeToRefreshlayout;
    this.idTvAddOil = idTvAddOil;
    this.idTvChangeTyre = idTvChangeTyre;
    this.idTvDayNightExchange = idTvDayNightExchange;
    this.idTvEmptyTip = idTvEmptyTip;
    this.idTvExcuteCarNum = idTvExcuteCarNum;
    this.idTvNextTask = idTvNextTask;
    this.idTvNextTaskTip = idTvNextTaskTip;
    this.idTvVehicleFailure = idTvVehicleFailure;
    this.idViewBottomLongLine = idViewBottomLongLine;
    this.ivTaskException = ivTaskException;
    this.llInstruction = llInstruction;
    this.llManagerMsg = llManagerMsg;
    this.llMonthTask = llMonthTask;
    this.llNextArtificialDispatch = llNextArtificialDispatch;
    this.llNoArtificialDispatch = llNoArtificialDispatch;
    this.llNoInstruction = llNoInstruction;
    this.toMore = toMore;
    this.tvArtificialDispatch = tvArtificialDispatch;
    this.tvHistoryAssignment = tvHistoryAssignment;
    this.tvNowTask = tvNowTask;
    this.tvNowTaskTip = tvNowTaskTip;
    this.tvState = tvState;
  }

  /**
   * Abstract: the subclass stores the model in mMainViewModel and decides how the change reaches
   * the views.
   */
  public abstract void setMainViewModel(@Nullable RzMainViewModel mainViewModel);

  @Nullable
  public RzMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Abstract like setMainViewModel; the subclass keeps the value in mMainData.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static ActivityRzTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout parameters and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

  @NonNull
  @Deprecated
  public static ActivityRzTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRzTruckBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_rz_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

  @NonNull
  @Deprecated
  public static ActivityRzTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element gets no LayoutParams from a parent until the
    // caller adds the view.
    return ViewDataBinding.<ActivityRzTruckBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_rz_truck, null, false, component);
  }

  public static ActivityRzTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());    }

  @Deprecated
  public static ActivityRzTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_rz_truck.
    return (ActivityRzTruckBinding)bind(component, view, com.jalmetor.minedigitization.R.layout.activity_rz_truck);
  }
}
