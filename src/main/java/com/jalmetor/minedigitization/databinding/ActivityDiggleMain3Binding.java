/*
 * Gives typed, non-null access to the views of the activity_diggle_main3 layout and holds two
 * data-binding variables, a MainViewModel and a DiggleMainData. The static inflate methods build
 * the view tree from that layout, and the bind methods wrap a view tree that already exists. Each
 * of them returns this binding with every view field already set. Callers then push data in
 * through setMainViewModel and setMainData, and read it back with the matching getters. Both
 * setters are abstract, so the logic that stores the values and refreshes the views belongs to a
 * concrete subclass.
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

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.jalmetor.minedigitization.viewmodel.MainViewModel;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Abstract because the two variable setters have no body here, so only a subclass can be
 * instantiated through the protected constructor.
 */
public abstract class ActivityDiggleMain3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final ImageView icArrowMouthTask;

  @NonNull
  public final ImageView icArrowTodayTask;

  @NonNull
  public final CommonHeaderView idCommonHeaderView;

  @NonNull
  public final ImageView idIvDivideLongLine;

  @NonNull
  public final ImageView idIvEmpty;

  @NonNull
  public final RelativeLayout idLayMainTaskBg;

  @NonNull
  public final LinearLayout idLayNextTask;

  @NonNull
  public final LinearLayout idLayRootMain;

  @NonNull
  public final LinearLayout idLayStatisticBg;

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
  public final TextView idTvMouthStatistic;

  @NonNull
  public final TextView idTvNextTask;

  @NonNull
  public final TextView idTvNextTaskTip;

  @NonNull
  public final TextView idTvTodayStatistic;

  @NonNull
  public final TextView idTvVehicleFailure;

  @NonNull
  public final View idViewBottomLongLine;

  @NonNull
  public final ImageView ivClickRetract;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivGestureRetract;

  @NonNull
  public final ImageView ivHomepageCompleted;

  @NonNull
  public final ImageView ivTotalWorkload;

  @NonNull
  public final LinearLayout llGestureOpen;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llNoArtificialDispatch;

  @NonNull
  public final LinearLayout llNoInstruction;

  @NonNull
  public final LinearLayout llTodayStatistic;

  @NonNull
  public final RelativeLayout rlGestureOpen;

  /**
   * Typed as the RollingTextView widget rather than a plain TextView, so its own API is reachable
   * through this field.
   */
  @NonNull
  public final RollingTextView rollingTextView;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvArtificialDispatch;

  @NonNull
  public final TextView tvDaySumCapatityTips;

  /**
   * Several number fields use CustomDinbFontTextView while their tip labels stay plain TextView,
   * so casting one kind to the other would fail at run time.
   */
  @NonNull
  public final CustomDinbFontTextView tvDaySumMileage;

  @NonNull
  public final TextView tvDaySumMileageTips;

  @NonNull
  public final CustomDinbFontTextView tvDelay;

  @NonNull
  public final TextView tvGestureText;

  @NonNull
  public final CustomDinbFontTextView tvMouthSumCapatity;

  @NonNull
  public final TextView tvMouthSumCapatityTip;

  @NonNull
  public final CustomDinbFontTextView tvMouthSumMileage;

  @NonNull
  public final TextView tvMouthSumMileageTip;

  @NonNull
  public final TextView tvState;

  /**
   * Holds the value passed to setMainViewModel. It stays null until that setter runs, and
   * getMainViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Holds the value passed to setMainData. As with the view model, it is null until set, and
   * getMainData reads it directly.
   */
  @Bindable
  protected DiggleMainData mMainData;

  /**
   * Views arrive by position, and many share a type such as TextView or LinearLayout. An argument
   * out of order still compiles but wires the wrong view into a field, so any caller must follow
   * the field order exactly.
   */
  protected ActivityDiggleMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childContainer, ImageView icArrowMouthTask, ImageView icArrowTodayTask,
      CommonHeaderView idCommonHeaderView, ImageView idIvDivideLongLine, ImageView idIvEmpty,
      RelativeLayout idLayMainTaskBg, LinearLayout idLayNextTask, LinearLayout idLayRootMain,
      LinearLayout idLayStatisticBg, SwipeRefreshLayout idSwipeToRefreshlayout, TextView idTvAddOil,
      TextView idTvChangeTyre, TextView idTvDayNightExchange, TextView idTvEmptyTip,
      TextView idTvExcuteCarNum, TextView idTvMouthStatistic, TextView idTvNextTask,
      TextView idTvNextTaskTip, TextView idTvTodayStatistic, TextView idTvVehicleFailure,
      View idViewBottomLongLine, ImageView ivClickRetract, ImageView ivGesture,
      ImageView ivGestureRetract, ImageView ivHomepageCompleted, ImageView ivTotalWorkload,
      LinearLayout llGestureOpen, LinearLayout llInstruction, LinearLayout llNoArtificialDispatch,
      LinearLayout llNoInstruction, LinearLayout llTodayStatistic, RelativeLayout rlGestureOpen,
      RollingTextView rollingTextView, TextView tvAddOne, TextView tvArtificialDispatch,
      TextView tvDaySumCapatityTips, CustomDinbFontTextView tvDaySumMileage,
      TextView tvDaySumMileageTips, CustomDinbFontTextView tvDelay, TextView tvGestureText,
      CustomDinbFontTextView tvMouthSumCapatity, TextView tvMouthSumCapatityTip,
      CustomDinbFontTextView tvMouthSumMileage, TextView tvMouthSumMileageTip, TextView tvState) {
    // Java requires the super call to run first. It hands the binding component, the root view and
    // the local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so a view reference cannot be swapped later for the
    // life of this binding.
    this.childContainer = childContainer;
    this.icArrowMouthTask = icArrowMouthTask;
    this.icArrowTodayTask = icArrowTodayTask;
    this.idCommonHeaderView = idCommonHeaderView;
    this.idIvDivideLongLine = idIvDivideLongLine;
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
    this.idTvMouthStatistic = idTvMouthStatistic;
    this.idTvNextTask = idTvNextTask;
    this.idTvNextTaskTip = idTvNextTaskTip;
    this.idTvTodayStatistic = idTvTodayStatistic;
    this.idTvVehicleFailure = idTvVehicleFailure;
    this.idViewBottomLongLine = idViewBottomLongLine;
    this.ivClickRetract = ivClickRetract;
    this.ivGesture = ivGesture;
    this.ivGestureRetract = ivGestureRetract;
    this.ivHomepageCompleted = ivHomepageCompleted;
    this.ivTotalWorkload = ivTotalWorkload;
    this.llGestureOpen = llGestureOpen;
    this.llInstruction = llInstruction;
    this.llNoArtificialDispatch = llNoArtificialDispatch;
    this.llNoInstruction = llNoInstruction;
    this.llTodayStatistic = llTodayStatistic;
    this.rlGestureOpen = rlGestureOpen;
    this.rollingTextView = rollingTextView;
    this.tvAddOne = tvAddOne;
    this.tvArtificialDispatch = tvArtificialDispatch;
    this.tvDaySumCapatityTips = tvDaySumCapatityTips;
    this.tvDaySumMileage = tvDaySumMileage;
    this.tvDaySumMileageTips = tvDaySumMileageTips;
    this.tvDelay = tvDelay;
    this.tvGestureText = tvGestureText;
    this.tvMouthSumCapatity = tvMouthSumCapatity;
    this.tvMouthSumCapatityTip = tvMouthSumCapatityTip;
    this.tvMouthSumMileage = tvMouthSumMileage;
    this.tvMouthSumMileageTip = tvMouthSumMileageTip;
    this.tvState = tvState;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns the stored reference with no copy, so it reflects the last successful call to
    // setMainViewModel.
    return mMainViewModel;
  }

  /**
   * Like setMainViewModel, this has no body here, and it accepts null.
   */
  public abstract void setMainData(@Nullable DiggleMainData mainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  /**
   * Uses DataBindingUtil's default component, so most callers never pass a component themselves.
   */
  @NonNull
  public static ActivityDiggleMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiggleMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_diggle_main3. root and attachToRoot follow LayoutInflater rules:
    // when attachToRoot is true, the new tree is added to root, and root also supplies the layout
    // params.
    return ViewDataBinding.<ActivityDiggleMain3Binding>inflateInternal(inflater, R.layout.activity_diggle_main3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiggleMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiggleMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The tree is never attached, and the top view's
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityDiggleMain3Binding>inflateInternal(inflater, R.layout.activity_diggle_main3, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view is expected to
   * come from activity_diggle_main3.
   */
  public static ActivityDiggleMain3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiggleMain3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // it which binding to build for this view.
    return (ActivityDiggleMain3Binding)bind(component, view, R.layout.activity_diggle_main3);
  }
}
