/*
 * Declares the typed handle for the child_diggle_sy_layout layout. It has one final public field
 * per view that carries an id, plus the RzDiggleMainViewModel variable that the layout's
 * expressions read. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout resource, so callers receive a concrete subclass whose
 * constructor fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 * The view model is assigned through the abstract setMainViewModel, which the subclass implements
 * to store the value and schedule a rebind.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class ChildDiggleSyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrowTodayTask;

  @NonNull
  public final ImageView idIvDivideLongLine;

  @NonNull
  public final LinearLayout idLayStatisticBg;

  @NonNull
  public final TextView idTvTodayStatistic;

  @NonNull
  public final ImageView ivClickRetract;

  @NonNull
  public final ImageView ivDelay;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivHomepageCompleted;

  @NonNull
  public final ImageView ivTotalWorkload;

  @NonNull
  public final LinearLayout llGestureOpen;

  @NonNull
  public final LinearLayout llTadayTask;

  @NonNull
  public final LinearLayout llTodayStatistic;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RelativeLayout rlGestureOpen;

  @NonNull
  public final RollingTextView rollingTextView;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDaySumCapatityTips;

  @NonNull
  public final CustomDinbFontTextView tvDaySumMileage;

  @NonNull
  public final TextView tvDaySumMileageTips;

  @NonNull
  public final RelativeLayout tvDelay;

  @NonNull
  public final TextView tvGestureText;

  @NonNull
  public final TextView tvNoDataText;

  @Bindable
  protected RzDiggleMainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * listeners on. The view arguments are assigned in declaration order, so a subclass must pass
   * them in exactly this order.
   */
  protected ChildDiggleSyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icArrowTodayTask, ImageView idIvDivideLongLine, LinearLayout idLayStatisticBg,
      TextView idTvTodayStatistic, ImageView ivClickRetract, ImageView ivDelay, ImageView ivGesture,
      ImageView ivHomepageCompleted, ImageView ivTotalWorkload, LinearLayout llGestureOpen,
      LinearLayout llTadayTask, LinearLayout llTodayStatistic, LinearLayout noData,
      RelativeLayout rlGestureOpen, RollingTextView rollingTextView, TextView tvAddOne,
      TextView tvChange, TextView tvDaySumCapatityTips, CustomDinbFontTextView tvDaySumMileage,
      TextView tvDaySumMileageTips, RelativeLayout tvDelay, TextView tvGestureText,
      TextView tvNoDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowTodayTask = icArrowTodayTask;
    this.idIvDivideLongLine = idIvDivideLongLine;
    this.idLayStatisticBg = idLayStatisticBg;
    this.idTvTodayStatistic = idTvTodayStatistic;
    this.ivClickRetract = ivClickRetract;
    this.ivDelay = ivDelay;
    this.ivGesture = ivGesture;
    this.ivHomepageCompleted = ivHomepageCompleted;
    this.ivTotalWorkload = ivTotalWorkload;
    this.llGestureOpen = llGestureOpen;
    this.llTadayTask = llTadayTask;
    this.llTodayStatistic = llTodayStatistic;
    this.noData = noData;
    this.rlGestureOpen = rlGestureOpen;
    this.rollingTextView = rollingTextView;
    this.tvAddOne = tvAddOne;
    this.tvChange = tvChange;
    this.tvDaySumCapatityTips = tvDaySumCapatityTips;
    this.tvDaySumMileage = tvDaySumMileage;
    this.tvDaySumMileageTips = tvDaySumMileageTips;
    this.tvDelay = tvDelay;
    this.tvGestureText = tvGestureText;
    this.tvNoDataText = tvNoDataText;
  }

  /**
   * Implementations store the value in mMainViewModel and mark the binding for a rebind; null is
   * accepted and makes the views show their empty-model state.
   */
  public abstract void setMainViewModel(@Nullable RzDiggleMainViewModel mainViewModel);

  @Nullable
  public RzDiggleMainViewModel getMainViewModel() {
    // Returns the stored field directly, so it reflects only the last call to setMainViewModel.
    return mMainViewModel;
  }

  @NonNull
  public static ChildDiggleSyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildDiggleSyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ChildDiggleSyLayoutBinding>inflateInternal(inflater, R.layout.child_diggle_sy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildDiggleSyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildDiggleSyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated layout has no parent and the
    // caller must attach the returned root view itself.
    return ViewDataBinding.<ChildDiggleSyLayoutBinding>inflateInternal(inflater, R.layout.child_diggle_sy_layout, null, false, component);
  }

  public static ChildDiggleSyLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from child_diggle_sy_layout by mapping its tree to
    // the fields, without inflating anything again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildDiggleSyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for the given layout
    // id.
    return (ChildDiggleSyLayoutBinding)bind(component, view, R.layout.child_diggle_sy_layout);
  }
}
