/*
 * Declares the binding for the fragment_diggle_today_task_zhangping_ layout. It holds final
 * references to the layout's seventeen id'd views, including the two header containers
 * layHeadUitype1 and layHeadUitype2, plus static inflate and bind factories. There are no bound
 * variables. FragmentDiggleTodayTaskZhangpingBindingImpl fills the fields through the protected
 * constructor, and each factory ends in inflateInternal or bind with this layout id.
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

public abstract class FragmentDiggleTodayTaskZhangpingBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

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
   * Both header containers are held as fields; this class sets no visibility on either.
   */
  @NonNull
  public final LinearLayout layHeadUitype1;

  @NonNull
  public final RelativeLayout layHeadUitype2;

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
   * Parameters are in alphabetical order by field name and must match the casts in the Impl
   * constructor. Several neighbours share a type, such as four ImageViews in a row, so a swap
   * would compile but bind the wrong view.
   */
  protected FragmentDiggleTodayTaskZhangpingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView commonEmptyView, LinearLayout idLayHeaderView,
      TextView idTvSelect, ImageView ivStatusSelect, ImageView ivSumCar, ImageView ivSumCar2,
      ImageView ivTodaySum, LinearLayout layHeadUitype1, RelativeLayout layHeadUitype2,
      RecyclerView recycleview, SmartRefreshLayout reflesh, TextView tv1, TextView tv2,
      TextView tvMinedemping, CustomDinbFontTextView tvTodayCarnum,
      CustomDinbFontTextView tvTodayCarnum2, CustomDinbFontTextView tvTodayHeavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.idLayHeaderView = idLayHeaderView;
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
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayCarnum2 = tvTodayCarnum2;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  /**
   * Uses the default component and forwards to the overload that takes one.
   */
  @NonNull
  public static FragmentDiggleTodayTaskZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleTodayTaskZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource name ends in an underscore, which is part of its id. root gives the
    // layout params and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentDiggleTodayTaskZhangpingBinding>inflateInternal(inflater, R.layout.fragment_diggle_today_task_zhangping_, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached and the caller must attach it.
   */
  @NonNull
  public static FragmentDiggleTodayTaskZhangpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleTodayTaskZhangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiggleTodayTaskZhangpingBinding>inflateInternal(inflater, R.layout.fragment_diggle_today_task_zhangping_, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout instead of inflating a new one.
   */
  public static FragmentDiggleTodayTaskZhangpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleTodayTaskZhangpingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_diggle_today_task_zhangping_.
    return (FragmentDiggleTodayTaskZhangpingBinding)bind(component, view, R.layout.fragment_diggle_today_task_zhangping_);
  }
}
