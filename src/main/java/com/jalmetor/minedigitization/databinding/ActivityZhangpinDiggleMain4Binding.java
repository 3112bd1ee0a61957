/*
 * Binds the activity_zhangpin_diggle_main4 layout by keeping final references to its views and two
 * bindable variables, an RzMainViewModel and a DiggleMainData, that the layout's expressions can
 * read. Callers get an instance through an inflate or bind overload, each of which hands this
 * layout's resource id to ViewDataBinding together with either a supplied component or
 * DataBindingUtil.getDefaultComponent(). The getters read the protected fields directly, while the
 * setters are abstract, so storing a new value and scheduling a rebind are left to the concrete
 * subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.UiIndicator;

public abstract class ActivityZhangpinDiggleMain4Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final CommonHeaderView idCommonHeaderView;

  @NonNull
  public final ImageView idIvEmpty;

  @NonNull
  public final RelativeLayout idLayMainTaskBg;

  @NonNull
  public final LinearLayout idLayNextTask;

  @NonNull
  public final LinearLayout idLayRootMain;

  /**
   * The refresh layout, pager and indicator fields are held as references only; this class wires
   * no listener or adapter to them.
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
  public final TextView idTvNextTask;

  @NonNull
  public final TextView idTvNextTaskTip;

  @NonNull
  public final TextView idTvVehicleFailure;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idViewBottomLongLine;

  @NonNull
  public final ImageView ivAdminMessage;

  @NonNull
  public final ImageView ivGestureRetract;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llMonthTask;

  @NonNull
  public final LinearLayout llNextArtificialDispatch;

  @NonNull
  public final LinearLayout llNoArtificialDispatch;

  @NonNull
  public final LinearLayout llNoInstruction;

  @NonNull
  public final FrameLayout noData;

  @NonNull
  public final LinearLayout rightChild;

  @NonNull
  public final TextView tvArtificialDispatch;

  @NonNull
  public final TextView tvHistoryAssignment;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNowTask;

  @NonNull
  public final TextView tvNowTaskTip;

  @NonNull
  public final UiIndicator uindicator;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected RzMainViewModel mMainViewModel;

  /**
   * Same pattern as mMainViewModel: written by setMainData in the subclass and read through
   * getMainData.
   */
  @Bindable
  protected DiggleMainData mMainData;

  /**
   * Receives every resolved view in this fixed parameter order; the subclass must pass its
   * looked-up views in the same order or fields will hold the wrong views.
   */
  protected ActivityZhangpinDiggleMain4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childContainer, CommonHeaderView idCommonHeaderView,
      ImageView idIvEmpty, RelativeLayout idLayMainTaskBg, LinearLayout idLayNextTask,
      LinearLayout idLayRootMain, SwipeRefreshLayout idSwipeToRefreshlayout,
      TextView idTvAddOil, TextView idTvChangeTyre, TextView idTvDayNightExchange,
      TextView idTvEmptyTip, TextView idTvNextTask, TextView idTvNextTaskTip,
      TextView idTvVehicleFailure, View idViewBottomLongLine, ImageView ivAdminMessage,
      ImageView ivGestureRetract, LinearLayout llInstruction, LinearLayout llMonthTask,
      LinearLayout llNextArtificialDispatch, LinearLayout llNoArtificialDispatch,
      LinearLayout llNoInstruction, FrameLayout noData, LinearLayout rightChild,
      TextView tvArtificialDispatch, TextView tvHistoryAssignment, TextView tvNextTime,
      TextView tvNoData, TextView tvNowTask, TextView tvNowTaskTip, UiIndicator uindicator,
      ViewPager viewpager) {
    // _localFieldCount is forwarded unchanged and sets how many observable slots the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.idCommonHeaderView = idCommonHeaderView;
    this.idIvEmpty = idIvEmpty;
    this.idLayMainTaskBg = idLayMainTaskBg;
    this.idLayNextTask = idLayNextTask;
    this.idLayRootMain = idLayRootMain;
    this.idSwipeToRefreshlayout = idSwipeToRefreshlayout;
    this.idTvAddOil = idTvAddOil;
    this.idTvChangeTyre = idTvChangeTyre;
    this.idTvDayNightExchange = idTvDayNightExchange;
    this.idTvEmptyTip = idTvEmptyTip;
    this.idTvNextTask = idTvNextTask;
    this.idTvNextTaskTip = idTvNextTaskTip;
    this.idTvVehicleFailure = idTvVehicleFailure;
    this.idViewBottomLongLine = idViewBottomLongLine;
    this.ivAdminMessage = ivAdminMessage;
    this.ivGestureRetract = ivGestureRetract;
    this.llInstruction = llInstruction;
    this.llMonthTask = llMonthTask;
    this.llNextArtificialDispatch = llNextArtificialDispatch;
    this.llNoArtificialDispatch = llNoArtificialDispatch;
    this.llNoInstruction = llNoInstruction;
    this.noData = noData;
    this.rightChild = rightChild;
    this.tvArtificialDispatch = tvArtificialDispatch;
    this.tvHistoryAssignment = tvHistoryAssignment;
    this.tvNextTime = tvNextTime;
    this.tvNoData = tvNoData;
    this.tvNowTask = tvNowTask;
    this.tvNowTaskTip = tvNowTaskTip;
    this.uindicator = uindicator;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when views
   * refresh; null is an accepted value.
   */
  public abstract void setMainViewModel(@Nullable RzMainViewModel mainViewModel);

  @Nullable
  public RzMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Same contract as setMainViewModel, for the DiggleMainData variable.
   */
  public abstract void setMainData(@Nullable DiggleMainData mainData);

  @Nullable
  public DiggleMainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static ActivityZhangpinDiggleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, which inflates it and returns the binding
   * for that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityZhangpinDiggleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhangpinDiggleMain4Binding>inflateInternal(inflater, R.layout.activity_zhangpin_diggle_main4, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the result to a view hierarchy.
   */
  @NonNull
  public static ActivityZhangpinDiggleMain4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false, LayoutInflater has no parent to build the root
   * element's layout params from, so they are not applied until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityZhangpinDiggleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZhangpinDiggleMain4Binding>inflateInternal(inflater, R.layout.activity_zhangpin_diggle_main4, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout, using the default component.
   */
  public static ActivityZhangpinDiggleMain4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhangpinDiggleMain4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivityZhangpinDiggleMain4Binding)bind(component, view, R.layout.activity_zhangpin_diggle_main4);
  }
}
