/*
 * Abstract binding for the fragment_all_record_before_work layout that exposes its pull-to-refresh
 * container and its record list as fields. Static inflate and bind helpers build or wrap an
 * instance through DataBindingUtil and ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllRecordBeforeWorkBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout idRecordSmartRefresh;

  @NonNull
  public final RecyclerView idRvRecord;

  /**
   * Receives views already located by the subclass constructor; _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  protected FragmentAllRecordBeforeWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout idRecordSmartRefresh, RecyclerView idRvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRecordSmartRefresh = idRecordSmartRefresh;
    this.idRvRecord = idRvRecord;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  public static FragmentAllRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllRecordBeforeWorkBinding>inflateInternal(inflater, R.layout.fragment_all_record_before_work, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no container layout params.
   */
  public static FragmentAllRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRecordBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllRecordBeforeWorkBinding>inflateInternal(inflater, R.layout.fragment_all_record_before_work, null, false, component);
  }

  public static FragmentAllRecordBeforeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  @Deprecated
  public static FragmentAllRecordBeforeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllRecordBeforeWorkBinding)bind(component, view, R.layout.fragment_all_record_before_work);
  }
}
