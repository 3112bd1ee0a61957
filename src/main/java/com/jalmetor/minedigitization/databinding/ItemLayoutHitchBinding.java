/*
 * Declares the binding for the item_layout_hitch layout, which holds a
 * HistoryHitchRecordBean.ListBean and an item position. Three views of the layout are exposed as
 * final fields. The bound values live in protected fields read by getters, while writing them goes
 * through abstract setters left to a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.HistoryHitchRecordBean;

public abstract class ItemLayoutHitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvDealStatus;

  @NonNull
  public final LinearLayout llChexiao;

  @NonNull
  public final TextView tvChexiao;

  /**
   * The annotations permit null, and the subclass's bindings decide what a null position means.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected HistoryHitchRecordBean.ListBean mListBean;

  /**
   * _localFieldCount is the number of observer slots the subclass needs for observable bound
   * values.
   */
  protected ItemLayoutHitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvDealStatus, LinearLayout llChexiao, TextView tvChexiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvDealStatus = idTvDealStatus;
    this.llChexiao = llChexiao;
    this.tvChexiao = tvChexiao;
  }

  public abstract void setListBean(@Nullable HistoryHitchRecordBean.ListBean listBean);

  @Nullable
  public HistoryHitchRecordBean.ListBean getListBean() {
    return mListBean;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemLayoutHitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent for binding adapters
   * instead of the default.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutHitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHitchBinding>inflateInternal(inflater, R.layout.item_layout_hitch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutHitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHitchBinding>inflateInternal(inflater, R.layout.item_layout_hitch, null, false, component);
  }

  public static ItemLayoutHitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_layout_hitch, because the result is cast to this type.
   */
  @Deprecated
  public static ItemLayoutHitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutHitchBinding)bind(component, view, R.layout.item_layout_hitch);
  }
}
