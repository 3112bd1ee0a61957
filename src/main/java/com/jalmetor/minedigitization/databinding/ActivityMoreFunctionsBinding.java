/*
 * Declares the views of the more-functions layout and a bindable ObservableBoolean,
 * mIsHaveNewVersion, plus static factories that inflate or bind activity_more_functions. The nine
 * view fields are final and set once in the constructor from the views a subclass passes in. A
 * subclass implements setIsHaveNewVersion, and getIsHaveNewVersion returns the field as it stands,
 * which is null until something stores a value. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;

public abstract class ActivityMoreFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView idTitle;

  @NonNull
  public final TextView tvBqdj;

  @NonNull
  public final TextView tvBqdjInvisible;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageInvisible;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeInvisible;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The observable object itself is held, not its current value; it is null until a subclass's
   * setter stores one.
   */
  @Bindable
  protected ObservableBoolean mIsHaveNewVersion;

  /**
   * The nine view arguments map one to one onto the final fields, with idTitle typed as
   * CommonHeaderView.
   */
  protected ActivityMoreFunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderView idTitle, TextView tvBqdj, TextView tvBqdjInvisible,
      TextView tvLanguage, TextView tvLanguageInvisible, TextView tvTextSize,
      TextView tvTextSizeInvisible, TextView tvVersion, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTitle = idTitle;
    this.tvBqdj = tvBqdj;
    this.tvBqdjInvisible = tvBqdjInvisible;
    this.tvLanguage = tvLanguage;
    this.tvLanguageInvisible = tvLanguageInvisible;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeInvisible = tvTextSizeInvisible;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  public abstract void setIsHaveNewVersion(@Nullable ObservableBoolean isHaveNewVersion);

  @Nullable
  public ObservableBoolean getIsHaveNewVersion() {
    return mIsHaveNewVersion;
  }

  @NonNull
  public static ActivityMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreFunctionsBinding>inflateInternal(inflater, R.layout.activity_more_functions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityMoreFunctionsBinding>inflateInternal(inflater, R.layout.activity_more_functions, null, false, component);
  }

  public static ActivityMoreFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreFunctionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_more_functions, passing this layout id to the
    // base bind.
    return (ActivityMoreFunctionsBinding)bind(component, view, R.layout.activity_more_functions);
  }
}
