/*
 * Concrete binding for the activity_truck_today_detail_zhangping_ layout, which resolves the
 * layout's views once and hands them to the parent's fields. The static id table maps each view id
 * to a slot in the array that mapBindings fills from the root view, with slot 0 holding the root
 * LinearLayout; the private constructor casts each slot to its field's type. Dirty-flag state
 * guarded by synchronized(this) backs invalidateAll, hasPendingBindings and executeBindings, but
 * because the layout has no variables or observed fields, a binding pass only clears the flags.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class ActivityTruckTodayDetailZhangpingBindingImpl extends ActivityTruckTodayDetailZhangpingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Key is the view id and value is its slot in the bindings array; for example R.id.tv_time
    // maps to 3, so bindings[3] becomes tvTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_title, 1);
    sViewsWithIds.put(R.id.id_lay_headerView, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.id_tv_select, 4);
    sViewsWithIds.put(R.id.lay_head_uitype1, 5);
    sViewsWithIds.put(R.id.iv_sum_car, 6);
    sViewsWithIds.put(R.id.tv_1, 7);
    sViewsWithIds.put(R.id.tv_today_carnum, 8);
    sViewsWithIds.put(R.id.iv_today_sum, 9);
    sViewsWithIds.put(R.id.tv_2, 10);
    sViewsWithIds.put(R.id.tv_today_heavy, 11);
    sViewsWithIds.put(R.id.lay_head_uitype2, 12);
    sViewsWithIds.put(R.id.iv_sum_car2, 13);
    sViewsWithIds.put(R.id.tv_today_carnum2, 14);
    sViewsWithIds.put(R.id.tv_minedemping, 15);
    sViewsWithIds.put(R.id.reflesh, 16);
    sViewsWithIds.put(R.id.commonEmptyView, 17);
    sViewsWithIds.put(R.id.recycleview, 18);
    sViewsWithIds.put(R.id.iv_status_select, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTruckTodayDetailZhangpingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array length: slot 0 for the root plus slots 1 to 19 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityTruckTodayDetailZhangpingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, not slot order, so bindings[17]
    // comes first as commonEmptyView.
    super(bindingComponent, root, 0
      , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[17]
      , (android.widget.LinearLayout) bindings[2]
      , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[3]
      , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[8]
      , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[14]
      , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where a later lookup of the binding for that view can
    // find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough to mark the binding dirty; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock that hasPendingBindings also takes means it reports
    // false once a pass has started; there are no expressions, so no view changes.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
