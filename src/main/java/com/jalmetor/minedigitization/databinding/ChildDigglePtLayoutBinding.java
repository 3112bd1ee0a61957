/*
 * Declares typed references to the views of the child_diggle_pt_layout layout and a bindable
 * mainViewModel property, and leaves setMainViewModel to a concrete subclass. The static inflate
 * and bind methods hand this layout's resource id to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type. The overloads without a component pass DataBindingUtil's default
 * component. The protected constructor only stores the views it is given, in parameter order.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Each view field is final and set once in the constructor, so no view reference can be swapped
 * after binding.
 */
public abstract class ChildDigglePtLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icArrowMouthTask;
    @NonNull
    public final ImageView icArrowTodayTask;
    @NonNull
    public final ImageView idIvDivideLongLine;
    @NonNull
    public final LinearLayout idLayStatisticBg;
    @NonNull
    public final TextView idTvMouthStatistic;
    @NonNull
    public final TextView idTvTodayStatistic;
    @NonNull
    public final ImageView ivClickRetract;
    @NonNull
    public final ImageView ivGesture;
    @NonNull
    public final ImageView ivHomepageCompleted;
    @NonNull
    public final LinearLayout llGestureOpen;
    @NonNull
    public final LinearLayout llMouthTask;
    @NonNull
    public final LinearLayout llTadayTask;
    @NonNull
    public final LinearLayout llTodayStatistic;
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final RelativeLayout rlGestureOpen;
    @NonNull
    public final RollingTextView rollingTextView;
    @NonNull
    public final TextView tvAddOne;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvDaySumCapatityTips;
    @NonNull
    public final TextView tvGestureText;
    @NonNull
    public final CustomDinbFontTextView tvMouthSumCapatity;
    @NonNull
    public final TextView tvMouthSumCapatityTip;
    @NonNull
    public final TextView tvNoDataText;
    @Bindable
    protected RzDiggleMainViewModel mMainViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * concrete binding reserves; each view argument is stored unchanged.
     */
    protected ChildDigglePtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icArrowMouthTask, ImageView icArrowTodayTask, ImageView idIvDivideLongLine,
        LinearLayout idLayStatisticBg, TextView idTvMouthStatistic, TextView idTvTodayStatistic,
        ImageView ivClickRetract, ImageView ivGesture, ImageView ivHomepageCompleted,
        LinearLayout llGestureOpen, LinearLayout llMouthTask, LinearLayout llTadayTask,
        LinearLayout llTodayStatistic, LinearLayout noData, RelativeLayout rlGestureOpen,
        RollingTextView rollingTextView, TextView tvAddOne, TextView tvChange,
        TextView tvDaySumCapatityTips, TextView tvGestureText,
        CustomDinbFontTextView tvMouthSumCapatity, TextView tvMouthSumCapatityTip,
        TextView tvNoDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrowMouthTask = icArrowMouthTask;
        this.icArrowTodayTask = icArrowTodayTask;
        this.idIvDivideLongLine = idIvDivideLongLine;
        this.idLayStatisticBg = idLayStatisticBg;
        this.idTvMouthStatistic = idTvMouthStatistic;
        this.idTvTodayStatistic = idTvTodayStatistic;
        this.ivClickRetract = ivClickRetract;
        this.ivGesture = ivGesture;
        this.ivHomepageCompleted = ivHomepageCompleted;
        this.llGestureOpen = llGestureOpen;
        this.llMouthTask = llMouthTask;
        this.llTadayTask = llTadayTask;
        this.llTodayStatistic = llTodayStatistic;
        this.noData = noData;
        this.rlGestureOpen = rlGestureOpen;
        this.rollingTextView = rollingTextView;
        this.tvAddOne = tvAddOne;
        this.tvChange = tvChange;
        this.tvDaySumCapatityTips = tvDaySumCapatityTips;
        this.tvGestureText = tvGestureText;
        this.tvMouthSumCapatity = tvMouthSumCapatity;
        this.tvMouthSumCapatityTip = tvMouthSumCapatityTip;
        this.tvNoDataText = tvNoDataText;
    }

    /**
     * Abstract, so each concrete subclass decides how the view model is stored and how views are
     * rebound.
     */
    public abstract void setMainViewModel(@Nullable RzDiggleMainViewModel mainViewModel);

    @Nullable
    public RzDiggleMainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static ChildDigglePtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChildDigglePtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ChildDigglePtLayoutBinding>inflateInternal(inflater, R.layout.child_diggle_pt_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ChildDigglePtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChildDigglePtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ChildDigglePtLayoutBinding>inflateInternal(inflater, R.layout.child_diggle_pt_layout, null, false, component);
    }
    @NonNull
    public static ChildDigglePtLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChildDigglePtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view; the cast relies on that
        // layout id mapping to this class.
        return (ChildDigglePtLayoutBinding)bind(component, view, R.layout.child_diggle_pt_layout);
    }
}
