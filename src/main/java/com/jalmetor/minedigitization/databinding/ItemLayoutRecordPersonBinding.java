/*
 * Declares the abstract binding for item_layout_record_person. It holds the four views that have
 * ids, the LoginUserBean variable and static factories that either inflate the layout or bind a
 * view already inflated from it. Subclasses implement setLoginUserBean, and getLoginUserBean
 * returns whatever was last stored in mLoginUserBean.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.view.CircleImageView;

public abstract class ItemLayoutRecordPersonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout idLayUser;

  @NonNull
  public final TextView idTvLatestLogin;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected LoginUserBean mLoginUserBean;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass has
   * already found the views it passes in.
   */
  protected ItemLayoutRecordPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout idLayUser, TextView idTvLatestLogin, CircleImageView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayUser = idLayUser;
    this.idTvLatestLogin = idTvLatestLogin;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  public abstract void setLoginUserBean(@Nullable LoginUserBean loginUserBean);

  @Nullable
  public LoginUserBean getLoginUserBean() {
    return mLoginUserBean;
  }

  @NonNull
  public static ItemLayoutRecordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and delegates the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRecordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLayoutRecordPersonBinding>inflateInternal(inflater, R.layout.item_layout_record_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutRecordPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRecordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemLayoutRecordPersonBinding>inflateInternal(inflater, R.layout.item_layout_record_person, null, false, component);
  }

  @NonNull
  public static ItemLayoutRecordPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRecordPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for view, which must be the
    // root of item_layout_record_person for the cast to hold.
    return (ItemLayoutRecordPersonBinding)bind(component, view, R.layout.item_layout_record_person);
  }
}
