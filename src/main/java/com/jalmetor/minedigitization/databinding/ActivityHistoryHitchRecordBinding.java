/*
 * Typed handle to the history fault record screen. It exposes the filter-time icon and label, the
 * header bar container, the SmartRefreshLayout, the record RecyclerView and the title. Each view
 * is final and is supplied once, alphabetically ordered, by a subclass built through
 * ViewDataBinding. Inflate overloads choose between attaching to a parent and a detached root.
 * Bind overloads wrap a view already inflated from activity_history_hitch_record. Every overload
 * without a component uses DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_history_hitch_record: header, the collapsible date filter bar, the refresh
 * layout and the record list.
 */
public abstract class ActivityHistoryHitchRecordBinding extends ViewDataBinding {
    /**
     * The filter-time icon, paired with idTvFilterTime in the filter bar.
     */
    @NonNull
    public final ImageView idIvFilterTime;
    @NonNull
    public final LinearLayout idLayHeaderView;
    /**
     * Refresh container from the scwang SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout idRefreshRecord;
    @NonNull
    public final RecyclerView idRvRecordException;
    @NonNull
    public final CommonHeaderView idTitle;
    @NonNull
    public final TextView idTvFilterTime;

    /**
     * Views arrive in alphabetical field order, idIvFilterTime first and idTvFilterTime last; the
     * subclass must pass them in exactly this order.
     */
    protected ActivityHistoryHitchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView idIvFilterTime,
            LinearLayout idLayHeaderView,
            SmartRefreshLayout idRefreshRecord,
            RecyclerView idRvRecordException,
            CommonHeaderView idTitle,
            TextView idTvFilterTime) {
        // The count of observable fields this binding tracks is passed straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.idIvFilterTime = idIvFilterTime;
        this.idLayHeaderView = idLayHeaderView;
        this.idRefreshRecord = idRefreshRecord;
        this.idRvRecordException = idRvRecordException;
        this.idTitle = idTitle;
        this.idTvFilterTime = idTvFilterTime;
    }

    @NonNull
    public static ActivityHistoryHitchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot chooses between joining root and
        // only using its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryHitchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryHitchRecordBinding>inflateInternal(inflater, R.layout.activity_history_hitch_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryHitchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryHitchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached
        // until the caller adds it.
        return ViewDataBinding.<ActivityHistoryHitchRecordBinding>inflateInternal(inflater, R.layout.activity_history_hitch_record, null, false, component);
    }
    public static ActivityHistoryHitchRecordBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryHitchRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the class by layout id, so the cast holds only for views
        // inflated from activity_history_hitch_record.
        return (ActivityHistoryHitchRecordBinding)bind(component, view, R.layout.activity_history_hitch_record);
    }
}
