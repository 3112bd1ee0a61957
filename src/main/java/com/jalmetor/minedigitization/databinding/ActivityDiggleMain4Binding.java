/*
 * Holds typed references to the views of the activity_diggle_main4 layout and the two data-binding
 * variables that feed its expressions, a MainViewModel and a DiggleMainData. Callers get an
 * instance through the static inflate or bind factories, which hand the layout id and a binding
 * component to ViewDataBinding; ViewDataBinding then builds the concrete binding and passes every
 * view into the protected constructor. After that, callers set the variables through
 * setMainViewModel and setMainData and read them back through the getters, while the view fields
 * let code reach widgets directly without looking them up.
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
 * Declared abstract, so setMainViewModel and setMainData have no body here and a concrete subclass
 * must supply them; only that subclass can run layout expressions when a variable changes.
 */
public abstract class ActivityDiggleMain4Binding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor, so a field keeps pointing
   * at the same widget for the life of the binding.
   */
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

  /**
   * Swipe-to-refresh container from AndroidX; code that reacts to the pull gesture must reach it
   * through this field.
   */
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
  public final ImageView ivAdminMessage;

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
  public final LinearLayout llNextArtificialDispatch;

  @NonNull
  public final LinearLayout llNoArtificialDispatch;

  @NonNull
  public final LinearLayout llNoInstruction;

  @NonNull
  public final LinearLayout llTodayStatistic;

  @NonNull
  public final RelativeLayout rlGestureOpen;

  /**
   * Widget type comes from an external rolling-text library rather than the Android framework, so
   * changing this field's type means changing the layout tag as well.
   */
  @NonNull
  public final RollingTextView rollingTextView;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvArtificialDispatch;

  @NonNull
  public final TextView tvDaySumCapatityTips;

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
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNowTask;

  @NonNull
  public final TextView tvNowTaskTip;

  /**
   * Marked Bindable so data binding can treat it as an observable property; it stays null until
   * setMainViewModel is called.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Second binding variable, also null until setMainData is called; getMainData returns whatever
   * was last stored here.
   */
  @Bindable
  protected DiggleMainData mMainData;

  /**
   * Parameter order must match the field assignments below one for one, because callers pass views
   * positionally and a swapped pair of views of the same type would compile but bind the wrong
   * widgets.
   */
  protected ActivityDiggleMain4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childContainer, ImageView icArrowMouthTask, ImageView icArrowTodayTask,
      CommonHeaderView idCommonHeaderView, ImageView idIvDivideLongLine, ImageView idIvEmpty,
      RelativeLayout idLayMainTaskBg, LinearLayout idLayNextTask, LinearLayout idLayRootMain,
      LinearLayout idLayStatisticBg, SwipeRefreshLayout idSwipeToRefreshlayout, TextView idTvAddOil,
      TextView idTvChangeTyre, TextView idTvDayNightExchange, TextView idTvEmptyTip,
      TextView idTvMouthStatistic, TextView idTvNextTask, TextView idTvNextTaskTip,
      TextView idTvTodayStatistic, TextView idTvVehicleFailure, View idViewBottomLongLine,
      ImageView ivAdminMessage, ImageView ivClickRetract, ImageView ivGesture,
      ImageView ivGestureRetract, ImageView ivHomepageCompleted, ImageView ivTotalWorkload,
      LinearLayout llGestureOpen, LinearLayout llInstruction, LinearLayout llNextArtificialDispatch,
      LinearLayout llNoArtificialDispatch, LinearLayout llNoInstruction,
      LinearLayout llTodayStatistic, RelativeLayout rlGestureOpen, RollingTextView rollingTextView,
      TextView tvAddOne, TextView tvArtificialDispatch, TextView tvDaySumCapatityTips,
      CustomDinbFontTextView tvDaySumMileage, TextView tvDaySumMileageTips,
      CustomDinbFontTextView tvDelay, TextView tvGestureText,
      CustomDinbFontTextView tvMouthSumCapatity, TextView tvMouthSumCapatityTip,
      CustomDinbFontTextView tvMouthSumMileage, TextView tvMouthSumMileageTip, TextView tvNextTime,
      TextView tvNowTask, TextView tvNowTaskTip) {
    // The component, root view and local field count go to ViewDataBinding before any field is
    // set, since the base class keeps them for binding its observed fields to the layout.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.idTvMouthStatistic = idTvMouthStatistic;
    this.idTvNextTask = idTvNextTask;
    this.idTvNextTaskTip = idTvNextTaskTip;
    this.idTvTodayStatistic = idTvTodayStatistic;
    this.idTvVehicleFailure = idTvVehicleFailure;
    this.idViewBottomLongLine = idViewBottomLongLine;
    this.ivAdminMessage = ivAdminMessage;
    this.ivClickRetract = ivClickRetract;
    this.ivGesture = ivGesture;
    this.ivGestureRetract = ivGestureRetract;
    this.ivHomepageCompleted = ivHomepageCompleted;
    this.ivTotalWorkload = ivTotalWorkload;
    this.llGestureOpen = llGestureOpen;
    this.llInstruction = llInstruction;
    this.llNextArtificialDispatch = llNextArtificialDispatch;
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
    this.tvNextTime = tvNextTime;
    this.tvNowTask = tvNowTask;
    this.tvNowTaskTip = tvNowTaskTip;
  }

  /**
   * Abstract, so the storing of mMainViewModel and any rebinding it triggers happen only in the
   * concrete implementation; null is accepted.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns the stored field directly with no copy, so it is null before the first call to
   * setMainViewModel.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Abstract like setMainViewModel; null is accepted and clears the data the layout reads.
   */
  public abstract void setMainData(@Nullable DiggleMainData mainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  /**
   * Preferred entry point for inflating into an optional parent; it only fills in the default
   * component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityDiggleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the non-deprecated overloads reach it by
   * passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityDiggleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.activity_diggle_main4, so a different layout passed through
    // here would not match the view fields.
    return ViewDataBinding.<ActivityDiggleMain4Binding>inflateInternal(inflater, R.layout.activity_diggle_main4, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for cases such as setting the root view as an activity's content.
   */
  @NonNull
  public static ActivityDiggleMain4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null root and false for attachToRoot,
    // so the new view hierarchy is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiggleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiggleMain4Binding>inflateInternal(inflater, R.layout.activity_diggle_main4, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityDiggleMain4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component-taking variant that bind(View) delegates to.
   */
  @Deprecated
  public static ActivityDiggleMain4Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout id so it can check the view against this layout; the
    // result is cast because the base method returns the general ViewDataBinding type.
    return (ActivityDiggleMain4Binding)bind(component, view, R.layout.activity_diggle_main4);
  }
}
