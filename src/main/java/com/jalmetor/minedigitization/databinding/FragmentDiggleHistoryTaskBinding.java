/*
 * Holds typed references to twelve views of the history-task layout and declares no bindable
 * variable. Among them are a SmartRefreshLayout, a MyScrollView, a MyRecycleView, a
 * CommonEmptyView, a HistoryTaskHeadView and several text and image views. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, which builds the concrete subclass.
 * Callers then work with the views only through the public final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.businessview.CommonEmptyView;
import com.jalmetor.minedigitization.businessview.HistoryTaskHeadView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.jalmetor.minedigitization.view.MyRecycleView;
import com.jalmetor.minedigitization.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiggleHistoryTaskBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final HistoryTaskHeadView historyTaskHeadView;

  @NonNull
  public final LinearLayout idLayBottomView;

  @NonNull
  public final ImageView ivStatusSelect;

  @NonNull
  public final LinearLayout layHead;

  @NonNull
  public final MyRecycleView recycleview;

  @NonNull
  public final SmartRefreshLayout reflesh;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStatusSelect;

  @NonNull
  public final CustomDinbFontTextView tvTodayCarnum;

  @NonNull
  public final CustomDinbFontTextView tvTodayHeavy;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass passes bindings-array
   * slots in this same order. Swapping two arguments of the same type would attach a field to the
   * wrong view without any cast error.
   */
  protected FragmentDiggleHistoryTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView commonEmptyView,
      HistoryTaskHeadView historyTaskHeadView, LinearLayout idLayBottomView,
      ImageView ivStatusSelect, LinearLayout layHead, MyRecycleView recycleview,
      SmartRefreshLayout reflesh, MyScrollView scrollView, TextView tv1, TextView tvStatusSelect,
      CustomDinbFontTextView tvTodayCarnum, CustomDinbFontTextView tvTodayHeavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.historyTaskHeadView = historyTaskHeadView;
    this.idLayBottomView = idLayBottomView;
    this.ivStatusSelect = ivStatusSelect;
    this.layHead = layHead;
    this.recycleview = recycleview;
    this.reflesh = reflesh;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvStatusSelect = tvStatusSelect;
    this.tvTodayCarnum = tvTodayCarnum;
    this.tvTodayHeavy = tvTodayHeavy;
  }

  @NonNull
  public static FragmentDiggleHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentDiggleHistoryTaskBinding>inflateInternal(inflater, R.layout.fragment_diggle_history_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiggleHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiggleHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<FragmentDiggleHistoryTaskBinding>inflateInternal(inflater, R.layout.fragment_diggle_history_task, null, false, component);
  }

  public static FragmentDiggleHistoryTaskBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiggleHistoryTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, and casts the base bind result to this type.
    return (FragmentDiggleHistoryTaskBinding)bind(component, view, R.layout.fragment_diggle_history_task);
  }
}
