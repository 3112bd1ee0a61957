/*
 * Declares the typed binding for activity_record_before_work: seven public view references and the
 * static inflate and bind entry points. The constructor only stores views that a subclass has
 * already pulled out of the mapped hierarchy, and ActivityRecordBeforeWorkBindingImpl supplies
 * them in this parameter order. Calls without a component pass DataBindingUtil's default
 * component, and each path ends in ViewDataBinding.inflateInternal or bind with the
 * activity_record_before_work layout id. No variables are declared, so the binding serves as a
 * typed view holder.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.view.CommonHeaderView;

public abstract class ActivityRecordBeforeWorkBinding extends ViewDataBinding {
  /**
   * Views are public and final and assigned once in the constructor, so screen code reads them
   * directly instead of searching the hierarchy.
   */
  @NonNull
  public final FrameLayout idFlContainer;

  @NonNull
  public final ImageView idIvQuickChangeTab;

  @NonNull
  public final LinearLayout idLayCheckHead;

  @NonNull
  public final RadioButton idRbAll;

  @NonNull
  public final RadioButton idRbHitch;

  @NonNull
  public final RadioGroup idRg;

  @NonNull
  public final CommonHeaderView idTitle;

  /**
   * Arguments are matched by position. A subclass that swaps two of the same type, such as idRbAll
   * and idRbHitch, still compiles but stores the wrong button in each field.
   */
  protected ActivityRecordBeforeWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout idFlContainer, ImageView idIvQuickChangeTab,
      LinearLayout idLayCheckHead, RadioButton idRbAll, RadioButton idRbHitch, RadioGroup idRg,
      CommonHeaderView idTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlContainer = idFlContainer;
    this.idIvQuickChangeTab = idIvQuickChangeTab;
    this.idLayCheckHead = idLayCheckHead;
    this.idRbAll = idRbAll;
    this.idRbHitch = idRbHitch;
    this.idRg = idRg;
    this.idTitle = idTitle;
  }

  @NonNull
  public static ActivityRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout parameters and attachToRoot decides
    // if the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

  @NonNull
  @Deprecated
  public static ActivityRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBeforeWorkBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_record_before_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

  @NonNull
  @Deprecated
  public static ActivityRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element receives no parent LayoutParams at this
    // point.
    return ViewDataBinding.<ActivityRecordBeforeWorkBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.activity_record_before_work, null, false, component);
  }

  public static ActivityRecordBeforeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());    }

  @Deprecated
  public static ActivityRecordBeforeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_record_before_work.
    return (ActivityRecordBeforeWorkBinding)bind(component, view, com.jalmetor.minedigitization.R.layout.activity_record_before_work);
  }
}
