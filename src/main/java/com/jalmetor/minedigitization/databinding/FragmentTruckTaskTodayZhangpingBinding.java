/*
 * Gives typed access to the views of the fragment_truck_task_today_zhangping_ layout, which has
 * more header views than fragment_truck_task_today. Those extra views include idTvSelect, the
 * layHeadUitype1 and layHeadUitype2 containers, ivSumCar2, tvTodayCarnum2 and tvMinedemping. Every
 * inflate and bind overload passes the layout id to ViewDataBinding, which creates
 * FragmentTruckTaskTodayZhangpingBindingImpl. That class hands the views it found to the protected
 * constructor. Each view field is final and set once there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.businessview.CommonEmptyView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTruckTaskTodayZhangpingBinding extends ViewDataBinding {

  @NonNull
  public final TextView allUserAvgTime;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final ImageView icUpDown;

  @NonNull
  public final LinearLayout idLayHeaderView;

  @NonNull
  public final TextView idTvSelect;

  @NonNull
  public final ImageView ivStatusSelect;

  @NonNull
  public final ImageView ivSumCar;

  @NonNull
  public final ImageView ivSumCar2;

  @NonNull
  public final ImageView ivTodaySum;

  /**
   * layHeadUitype1 is a LinearLayout while layHeadUitype2 is a RelativeLayout, so code that
   * changes their children or layout params must use the matching type.
   */
  @NonNull
  public final LinearLayout layHeadUitype1;

  @NonNull
  public final RelativeLayout layHeadUitype2;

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
  public final TextView tvMinedemping;

  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum;

  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum2;

  @NonNull
  public final CustomDinbFontTextView tvTodayHeavy;

  /**
   * Each of the twenty view parameters is copied into the field of the same name, so this order
   * must match the order in which the subclass passes its casts; _localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  protected FragmentTruckTaskTodayZhangpingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allUserAvgTime, CommonEmptyView commonEmptyView,
      ImageView icUpDown, LinearLayout idLayHeaderView, TextView idTvSelect,
      ImageView ivStatusSelect, ImageView ivSumCar, ImageView ivSumCar2, ImageView ivTodaySum,
      LinearLayout layHeadUitype1, RelativeLayout layHeadUitype2, TextView loginUserAvgTime,
      RecyclerView recycleview, SmartRefreshLayout reflesh, TextView tv1, TextView tv2,
      TextView tvMinedemping, CustomDinbFontTextView tvTodayCarnum,
      CustomDinbFontTextView tvTodayCarnum2, CustomDinbFontTextView tvTodayHeavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allUserAvgTime = allUserAvgTime;
    this.commonEmptyView = commonEmptyView;
    this.icUpDown = icUpDown;
    this.idLayHeaderView = idLayHeaderView;
    this.idTvSelect = idTvSelect;
    this.ivStatusSelect = ivStatusSelect;
    this.ivSumCar = ivSumCar;
    this.ivSumCar2 = ivSumCar2;
    this.ivTodaySum = ivTodaySum;
    this.layHeadUitype1 = layHeadUitype1;
    this.layHeadUitype2 = layHeadUitype2;
    this.loginUserAvgTime = loginUserAvgTime;
    this.recycleview = recycleview;
    this.reflesh = reflesh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMinedemping = tvMinedemping;
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayCarnum2 = tvTodayCarnum2;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params and receives the
   * inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTruckTaskTodayZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; inflateInternal inflates
   * R.layout.fragment_truck_task_today_zhangping_ and returns the result typed as this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentTruckTaskTodayZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four factory methods name the same layout id, trailing underscore included, so renaming
    // the layout means changing each of them.
    return ViewDataBinding.<FragmentTruckTaskTodayZhangpingBinding>inflateInternal(inflater, R.layout.fragment_truck_task_today_zhangping_, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place binding.getRoot()
   * itself.
   */
  @NonNull
  public static FragmentTruckTaskTodayZhangpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTruckTaskTodayZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTruckTaskTodayZhangpingBinding>inflateInternal(inflater, R.layout.fragment_truck_task_today_zhangping_, null, false, component);
  }

  /**
   * view must be the root of this layout; the call goes through the component overload with the
   * default component.
   */
  public static FragmentTruckTaskTodayZhangpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTruckTaskTodayZhangpingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (FragmentTruckTaskTodayZhangpingBinding)bind(component, view, R.layout.fragment_truck_task_today_zhangping_);
  }
}
