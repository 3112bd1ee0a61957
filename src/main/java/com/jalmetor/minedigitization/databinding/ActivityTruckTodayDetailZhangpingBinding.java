/*
 * Gives typed access to the views of the activity_truck_today_detail_zhangping_ layout, obtained
 * either by inflating that layout or by binding a view tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's resource id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor receives each child view already resolved and keeps it in a final field, so callers
 * read views through these fields instead of calling findViewById. The class declares no bindable
 * variables and only holds view references.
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
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and assigned once in the constructor, so a binding instance keeps
 * pointing at the same views for its whole life.
 */
public abstract class ActivityTruckTodayDetailZhangpingBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final LinearLayout idLayHeaderView;

  @NonNull
  public final CommonHeaderView idTitle;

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

  @NonNull
  public final LinearLayout layHeadUitype1;

  @NonNull
  public final RelativeLayout layHeadUitype2;

  /**
   * This class sets no adapter, listener or content on any of these views; it only hands out the
   * references.
   */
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
  public final TextView tvTime;

  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum;

  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum2;

  @NonNull
  public final CustomDinbFontTextView tvTodayHeavy;

  /**
   * Takes the resolved child views in a fixed parameter order; a subclass must pass them in
   * exactly this order, since swapping two arguments of the same type would compile yet bind the
   * wrong view.
   */
  protected ActivityTruckTodayDetailZhangpingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView commonEmptyView, LinearLayout idLayHeaderView,
      CommonHeaderView idTitle, TextView idTvSelect, ImageView ivStatusSelect,
      ImageView ivSumCar, ImageView ivSumCar2, ImageView ivTodaySum, LinearLayout layHeadUitype1,
      RelativeLayout layHeadUitype2, RecyclerView recycleview, SmartRefreshLayout reflesh,
      TextView tv1, TextView tv2, TextView tvMinedemping, TextView tvTime,
      CustomDinbFontTextView tvTodayCarnum, CustomDinbFontTextView tvTodayCarnum2,
      CustomDinbFontTextView tvTodayHeavy) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.idLayHeaderView = idLayHeaderView;
    this.idTitle = idTitle;
    this.idTvSelect = idTvSelect;
    this.ivStatusSelect = ivStatusSelect;
    this.ivSumCar = ivSumCar;
    this.ivSumCar2 = ivSumCar2;
    this.ivTodaySum = ivTodaySum;
    this.layHeadUitype1 = layHeadUitype1;
    this.layHeadUitype2 = layHeadUitype2;
    this.recycleview = recycleview;
    this.reflesh = reflesh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMinedemping = tvMinedemping;
    this.tvTime = tvTime;
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayCarnum2 = tvTodayCarnum2;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, when
   * false root only supplies layout params.
   */
  @NonNull
  public static ActivityTruckTodayDetailZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTruckTodayDetailZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTruckTodayDetailZhangpingBinding>inflateInternal(inflater, R.layout.activity_truck_today_detail_zhangping_, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned binding's root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityTruckTodayDetailZhangpingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTruckTodayDetailZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTruckTodayDetailZhangpingBinding>inflateInternal(inflater, R.layout.activity_truck_today_detail_zhangping_, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout; the cast in the overload below
   * assumes view is that tree's root.
   */
  public static ActivityTruckTodayDetailZhangpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTruckTodayDetailZhangpingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTruckTodayDetailZhangpingBinding)bind(component, view, R.layout.activity_truck_today_detail_zhangping_);
  }
}
