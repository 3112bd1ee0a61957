/*
 * Holds the views of the activity_truck_today_detail layout: a header, summary images and
 * counters, a SmartRefreshLayout, a RecyclerView and a CommonEmptyView. The inflate and bind
 * factories pass the layout id to ViewDataBinding and return the concrete binding, whose
 * constructor fills each final field once. No bindable variables are declared, so data reaches
 * these views only through code that uses the fields directly.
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
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract; at runtime, inflate and bind return the concrete binding built for this
 * layout.
 */
public abstract class ActivityTruckTodayDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonEmptyView commonEmptyView;
    @NonNull
    public final LinearLayout idLayHeaderView;
    @NonNull
    public final CommonHeaderView idTitle;
    @NonNull
    public final ImageView ivStatusSelect;
    @NonNull
    public final ImageView ivSumCar;
    @NonNull
    public final ImageView ivTodaySum;
    @NonNull
    public final RecyclerView recycleview;
    /**
     * This refresh container comes from the SmartRefreshLayout library rather than AndroidX, so
     * this class depends on that library being present.
     */
    @NonNull
    public final SmartRefreshLayout reflesh;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final CustomDinbFontTextView tvTodayCarnum;
    @NonNull
    public final CustomDinbFontTextView tvTodayHeavy;

    /**
     * The parameters follow the field order. tv1 and tv2 are both TextView, and tvTodayCarnum and
     * tvTodayHeavy are both CustomDinbFontTextView, so swapping either pair compiles but binds
     * each field to the other view.
     */
    protected ActivityTruckTodayDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonEmptyView commonEmptyView, LinearLayout idLayHeaderView,
            CommonHeaderView idTitle, ImageView ivStatusSelect, ImageView ivSumCar,
            ImageView ivTodaySum, RecyclerView recycleview, SmartRefreshLayout reflesh,
            TextView tv1, TextView tv2, CustomDinbFontTextView tvTodayCarnum,
            CustomDinbFontTextView tvTodayHeavy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonEmptyView = commonEmptyView;
        this.idLayHeaderView = idLayHeaderView;
        this.idTitle = idTitle;
        this.ivStatusSelect = ivStatusSelect;
        this.ivSumCar = ivSumCar;
        this.ivTodaySum = ivTodaySum;
        this.recycleview = recycleview;
        this.reflesh = reflesh;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTodayCarnum = tvTodayCarnum;
        this.tvTodayHeavy = tvTodayHeavy;
    }

    @NonNull
    public static ActivityTruckTodayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckTodayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root supplies layout parameters and, with attachToRoot true, also receives the
        // inflated tree.
        return ViewDataBinding.<ActivityTruckTodayDetailBinding>inflateInternal(inflater, R.layout.activity_truck_today_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTruckTodayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckTodayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is not attached and its root has no parent layout parameters.
        return ViewDataBinding.<ActivityTruckTodayDetailBinding>inflateInternal(inflater, R.layout.activity_truck_today_detail, null, false, component);
    }
    public static ActivityTruckTodayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTruckTodayDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // This casts the ViewDataBinding found for this layout id to this type; the view is
        // expected to be the root of an activity_truck_today_detail tree.
        return (ActivityTruckTodayDetailBinding)bind(component, view, R.layout.activity_truck_today_detail);
    }
}
