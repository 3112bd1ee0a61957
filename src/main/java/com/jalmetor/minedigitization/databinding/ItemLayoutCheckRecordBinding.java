/*
 * Binds the item_layout_check_record layout to a CheckRecordItemBean and an item position. Three
 * views of the inflated layout are exposed as final fields, and the two bound values sit in
 * protected fields that getters read and abstract setters write; ItemLayoutCheckRecordBindingImpl
 * below implements those setters and schedules the rebinding. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.jalmetor.minedigitization.bean.CheckRecordItemBean;

public abstract class ItemLayoutCheckRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayRecord;

  @NonNull
  public final TextView idTvAbnormalItem;

  @NonNull
  public final TextView idTvCheckResult;

  /**
   * Write it through setCheckReCordBean rather than directly: in the implementation below, the
   * setter marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected CheckRecordItemBean mCheckReCordBean;

  /**
   * Null is allowed. The implementation treats a null position as 0 when it binds the row
   * background.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemLayoutCheckRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLayRecord, TextView idTvAbnormalItem, TextView idTvCheckResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayRecord = idLayRecord;
    this.idTvAbnormalItem = idTvAbnormalItem;
    this.idTvCheckResult = idTvCheckResult;
  }

  public abstract void setCheckReCordBean(@Nullable CheckRecordItemBean checkReCordBean);

  @Nullable
  public CheckRecordItemBean getCheckReCordBean() {
    return mCheckReCordBean;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemLayoutCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCheckRecordBinding>inflateInternal(inflater, R.layout.item_layout_check_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCheckRecordBinding>inflateInternal(inflater, R.layout.item_layout_check_record, null, false, component);
  }

  /**
   * The view must already be inflated from item_layout_check_record, because the result is cast to
   * this binding type.
   */
  public static ItemLayoutCheckRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCheckRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutCheckRecordBinding)bind(component, view, R.layout.item_layout_check_record);
  }
}
