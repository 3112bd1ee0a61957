/*
 * Declares the typed view handles for the truck wrong-task fragment layout, along with static
 * factories that inflate that layout or bind an existing view of it. Each field is final and is
 * filled once by the constructor, using views the subclass casts from its mapped view array. The
 * inflate overloads without a component delegate to the overloads that take DataBindingUtil's
 * default component. Those overloads call inflateInternal with R.layout.fragment_truck_wrong_task.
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
import com.jalmetor.minedigitization.businessview.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_truck_wrong_task: the date filter header, the refresh layout with the
 * empty view and the task list, and the sticky filter icon.
 */
public abstract class FragmentTruckWrongTaskBinding extends ViewDataBinding {
    @NonNull
    public final CommonEmptyView commonEmptyView;
    @NonNull
    public final LinearLayout idLayHeaderView;
    @NonNull
    public final ImageView ivStatusSelect;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final SmartRefreshLayout reflesh;
    @NonNull
    public final TextView tvStatusSelect;

    /**
     * The views arrive in the order the subclass casts them from its bindings array, so a change
     * to either list must be mirrored in the other. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected FragmentTruckWrongTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonEmptyView commonEmptyView,
            LinearLayout idLayHeaderView,
            ImageView ivStatusSelect,
            RecyclerView recycleview,
            SmartRefreshLayout reflesh,
            TextView tvStatusSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonEmptyView = commonEmptyView;
        this.idLayHeaderView = idLayHeaderView;
        this.ivStatusSelect = ivStatusSelect;
        this.recycleview = recycleview;
        this.reflesh = reflesh;
        this.tvStatusSelect = tvStatusSelect;
    }

    @NonNull
    public static FragmentTruckWrongTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true the inflated view is added to
        // root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTruckWrongTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTruckWrongTaskBinding>inflateInternal(inflater, R.layout.fragment_truck_wrong_task, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTruckWrongTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTruckWrongTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a container.
        return ViewDataBinding.<FragmentTruckWrongTaskBinding>inflateInternal(inflater, R.layout.fragment_truck_wrong_task, null, false, component);
    }
    public static FragmentTruckWrongTaskBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_truck_wrong_task, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTruckWrongTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id: the binding found for fragment_truck_wrong_task is
        // this class's subclass.
        return (FragmentTruckWrongTaskBinding)bind(component, view, R.layout.fragment_truck_wrong_task);
    }
}
