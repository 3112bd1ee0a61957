/*
 * Typed holder for the views of frag_truck_shs_layout together with one bindable input, a
 * TruckMainData. The constructor takes eighteen views and assigns each to a public final field, so
 * they stay fixed for the life of the binding; mainData sits in a protected field that a subclass
 * sets through the abstract setMainData. Entry points mirror each other: inflate builds a new
 * tree, bind wraps an existing one, and overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent() before reaching inflateInternal or bind with
 * R.layout.frag_truck_shs_layout.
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
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.jalmetor.minedigitization.view.DispatchScrollView;

public abstract class FragTruckShsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icArrowTodayTask;

  @NonNull
  public final ImageView idIvDivideLongLine;

  @NonNull
  public final TextView idTvTodayStatistic;

  @NonNull
  public final TextView idTvTodayXl;

  @NonNull
  public final ImageView ivExceptionCarTips;

  @NonNull
  public final ImageView ivHomepageCompleted;

  @NonNull
  public final ImageView ivTotalWorkload;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final RelativeLayout rlExceptionCarTips;

  /**
   * Typed as DispatchScrollView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final DispatchScrollView scrollView;

  @NonNull
  public final CustomDinbFontTextView tvDaySumCapatity;

  @NonNull
  public final TextView tvDaySumCapatityTips;

  @NonNull
  public final CustomDinbFontTextView tvDaySumMileage;

  @NonNull
  public final TextView tvDaySumMileageTips;

  @NonNull
  public final CustomDinbFontTextView tvExceptionCarNum;

  @NonNull
  public final TextView tvTodaySumCapatityTip;

  @NonNull
  public final CustomDinbFontTextView tvTodaySumMileage;

  @NonNull
  public final TextView tvTodaySumMileageTip;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * Eighteen views arrive by position; five ImageViews, six TextViews and four
   * CustomDinbFontTextViews share types, so swapping two arguments of one type compiles and
   * silently mislabels fields.
   */
  protected FragTruckShsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icArrowTodayTask, ImageView idIvDivideLongLine, TextView idTvTodayStatistic,
      TextView idTvTodayXl, ImageView ivExceptionCarTips, ImageView ivHomepageCompleted,
      ImageView ivTotalWorkload, LinearLayout llToday, RelativeLayout rlExceptionCarTips,
      DispatchScrollView scrollView, CustomDinbFontTextView tvDaySumCapatity,
      TextView tvDaySumCapatityTips, CustomDinbFontTextView tvDaySumMileage,
      TextView tvDaySumMileageTips, CustomDinbFontTextView tvExceptionCarNum,
      TextView tvTodaySumCapatityTip, CustomDinbFontTextView tvTodaySumMileage,
      TextView tvTodaySumMileageTip) {
    // _localFieldCount is how many observed objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowTodayTask = icArrowTodayTask;
    this.idIvDivideLongLine = idIvDivideLongLine;
    this.idTvTodayStatistic = idTvTodayStatistic;
    this.idTvTodayXl = idTvTodayXl;
    this.ivExceptionCarTips = ivExceptionCarTips;
    this.ivHomepageCompleted = ivHomepageCompleted;
    this.ivTotalWorkload = ivTotalWorkload;
    this.llToday = llToday;
    this.rlExceptionCarTips = rlExceptionCarTips;
    this.scrollView = scrollView;
    this.tvDaySumCapatity = tvDaySumCapatity;
    this.tvDaySumCapatityTips = tvDaySumCapatityTips;
    this.tvDaySumMileage = tvDaySumMileage;
    this.tvDaySumMileageTips = tvDaySumMileageTips;
    this.tvExceptionCarNum = tvExceptionCarNum;
    this.tvTodaySumCapatityTip = tvTodaySumCapatityTip;
    this.tvTodaySumMileage = tvTodaySumMileage;
    this.tvTodaySumMileageTip = tvTodaySumMileageTip;
  }

  /**
   * Abstract: how a new value is registered and redrawn is left to the concrete binding.
   */
  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  /**
   * attachToRoot true adds the new tree to root; with a null root nothing is attached.
   */
  @NonNull
  public static FragTruckShsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FragTruckShsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that threads a caller-given component through to inflateInternal; the
    // non-deprecated overload calls it with the default component.
    return ViewDataBinding.<FragTruckShsLayoutBinding>inflateInternal(inflater, R.layout.frag_truck_shs_layout, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the tree is returned detached and its root layout params go
   * unresolved.
   */
  @NonNull
  public static FragTruckShsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FragTruckShsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragTruckShsLayoutBinding>inflateInternal(inflater, R.layout.frag_truck_shs_layout, null, false, component);
  }

  public static FragTruckShsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  public static FragTruckShsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a FragTruckShsLayoutBinding for this layout ID.
    return (FragTruckShsLayoutBinding)bind(component, view, R.layout.frag_truck_shs_layout);
  }
}
