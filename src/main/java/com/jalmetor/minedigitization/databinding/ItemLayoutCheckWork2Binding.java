/*
 * Binds the item_layout_check_work2 layout to one CheckProjectItemBean. The three radio buttons,
 * their RadioGroup and a bottom divider view are exposed as final fields. The bean sits in a
 * protected field whose abstract setter is implemented by ItemLayoutCheckWork2BindingImpl below.
 * All static factories resolve to ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.CheckProjectItemBean;

public abstract class ItemLayoutCheckWork2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton idRbAffect;

  @NonNull
  public final RadioButton idRbCommon;

  @NonNull
  public final RadioButton idRbNotaffect;

  @NonNull
  public final RadioGroup idRgCheck;

  @NonNull
  public final View idViewBottomLine;

  /**
   * The implementation writes button clicks back into this bean, so the row both shows and changes
   * it.
   */
  @Bindable
  protected CheckProjectItemBean mDataBean;

  /**
   * Subclasses pass the views in this order: affect, common and not-affect buttons, then the
   * group, then the bottom line. The three RadioButton parameters share a type, so a swap would
   * still compile.
   */
  protected ItemLayoutCheckWork2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton idRbAffect, RadioButton idRbCommon, RadioButton idRbNotaffect,
      RadioGroup idRgCheck, View idViewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRbAffect = idRbAffect;
    this.idRbCommon = idRbCommon;
    this.idRbNotaffect = idRbNotaffect;
    this.idRgCheck = idRgCheck;
    this.idViewBottomLine = idViewBottomLine;
  }

  public abstract void setDataBean(@Nullable CheckProjectItemBean dataBean);

  @Nullable
  public CheckProjectItemBean getDataBean() {
    return mDataBean;
  }

  /**
   * Returns the binding, not the view; getRoot() gives the inflated row whether or not it was
   * attached to root.
   */
  @NonNull
  public static ItemLayoutCheckWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCheckWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCheckWork2Binding>inflateInternal(inflater, R.layout.item_layout_check_work2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCheckWork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCheckWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCheckWork2Binding>inflateInternal(inflater, R.layout.item_layout_check_work2, null, false, component);
  }

  /**
   * Expects a view inflated from item_layout_check_work2, because the returned binding is cast to
   * this type.
   */
  public static ItemLayoutCheckWork2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCheckWork2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutCheckWork2Binding)bind(component, view, R.layout.item_layout_check_work2);
  }
}
