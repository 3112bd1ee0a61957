/*
 * Typed holder for the frag_truck_pt_layout views plus two bindable inputs, an RzMainViewModel and
 * a TruckMainData. View fields are final and filled once through the constructor; the inputs live
 * in protected fields that subclasses write from the abstract setters and that the getters return.
 * Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.frag_truck_pt_layout, the ones without a component argument passing
 * DataBindingUtil.getDefaultComponent().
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
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;

public abstract class FragTruckPtLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icArrowMouthTask;

  @NonNull
  public final ImageView icArrowTodayTask;

  @NonNull
  public final ImageView idIvDivideLongLine;

  @NonNull
  public final TextView idTvMouthStatistic;

  @NonNull
  public final TextView idTvTodayStatistic;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llMouth;

  @NonNull
  public final LinearLayout llToday;

  /**
   * Receives the day count text; the subclass rewrites it whenever mainData or its day field
   * changes.
   */
  @NonNull
  public final CustomDinbFontTextView tvDaySumMileage;

  @NonNull
  public final CustomDinbFontTextView tvMouthSumMileage;

  @Bindable
  protected RzMainViewModel mMainViewModel;

  @Bindable
  protected TruckMainData mMainData;

  /**
   * Arguments are positional and several share a type (three ImageViews, three LinearLayouts, two
   * mileage text views), so passing them out of order would compile and silently swap fields.
   */
  protected FragTruckPtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icArrowMouthTask, ImageView icArrowTodayTask, ImageView idIvDivideLongLine,
      TextView idTvMouthStatistic, TextView idTvTodayStatistic, LinearLayout llInstruction,
      LinearLayout llMouth, LinearLayout llToday, CustomDinbFontTextView tvDaySumMileage,
      CustomDinbFontTextView tvMouthSumMileage) {
    // _localFieldCount sizes the table of observed objects; the subclass passes 1, used by
    // mainData.
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowMouthTask = icArrowMouthTask;
    this.icArrowTodayTask = icArrowTodayTask;
    this.idIvDivideLongLine = idIvDivideLongLine;
    this.idTvMouthStatistic = idTvMouthStatistic;
    this.idTvTodayStatistic = idTvTodayStatistic;
    this.llInstruction = llInstruction;
    this.llMouth = llMouth;
    this.llToday = llToday;
    this.tvDaySumMileage = tvDaySumMileage;
    this.tvMouthSumMileage = tvMouthSumMileage;
  }

  public abstract void setMainViewModel(@Nullable RzMainViewModel mainViewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public RzMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainData(@Nullable TruckMainData mainData);

  @Nullable
  public TruckMainData getMainData() {
    return mMainData;
  }

  /**
   * Inflates a fresh tree; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragTruckPtLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragTruckPtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTruckPtLayoutBinding>inflateInternal(inflater, R.layout.frag_truck_pt_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view's layout params are not resolved against any container.
   */
  @NonNull
  public static FragTruckPtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragTruckPtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragTruckPtLayoutBinding>inflateInternal(inflater, R.layout.frag_truck_pt_layout, null, false, component);
  }

  public static FragTruckPtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for
   * Binding Components defined with {@link androidx.databinding.DataBindingUtil#setDefaultComponent
   * DataBindingUtil.setDefaultComponent}
   */
  @Deprecated
  public static FragTruckPtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTruckPtLayoutBinding)bind(component, view, R.layout.frag_truck_pt_layout);
  }
}
