/*
 * Declares the typed view references and the main view model slot for the child_diggle_shs_layout
 * binding, plus static factories that inflate that layout or bind a view already inflated from it.
 * Each factory hands the layout id to ViewDataBinding, which creates the concrete binding and
 * fills the fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setMainViewModel so that a new
 * model reaches the views; getMainViewModel only returns the stored reference.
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

import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class ChildDiggleShsLayoutBinding extends ViewDataBinding {


    /**
     * Holds the model the concrete binding reads on each pass; it may be null, and the
     * implementation in this document then shows its empty state.
     */
    @Bindable
    protected RzDiggleMainViewModel mMainViewModel;

    @NonNull
    public final ImageView icArrowTodayTask;
    @NonNull
    public final ImageView idIvDivideLongLine;
    @NonNull
    public final LinearLayout idLayStatisticBg;
    @NonNull
    public final TextView idTvTodayStatistic;

    protected ChildDiggleShsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icArrowTodayTask, ImageView idIvDivideLongLine, LinearLayout idLayStatisticBg
            , TextView idTvTodayStatistic, ImageView ivClickRetract, ImageView ivDelay, ImageView ivGesture
            , ImageView ivHomepageCompleted, ImageView ivTotalWorkload, LinearLayout llGestureOpen
            , LinearLayout llTadayTask, LinearLayout llTodayStatistic, LinearLayout noData, RelativeLayout rlGestureOpen
            , RollingTextView rollingTextView, TextView tvAddOne, TextView tvChange, TextView tvDaySumCapatityTips
            , CustomDinbFontTextView tvDaySumMileage, TextView tvDaySumMileageTips, RelativeLayout tvDelay
            , TextView tvGestureText, TextView tvNoDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrowTodayTask = icArrowTodayTask;
        this.idIvDivideLongLine = idIvDivideLongLine;
        this.idLayStatisticBg = idLayStatisticBg;
        this.idTvTodayStatistic = idTvTodayStatistic;
        this.ivClickRetract = ivClickRetract;
        this.ivDelay = ivDelay;
        this.ivGesture = ivGesture;
        this.ivHomepageCompleted = ivHomepageCompleted;
        this.ivTotalWorkload = ivTotalWorkload;
        this.llGestureOpen = llGestureOpen;
        this.llTadayTask = llTadayTask;
        this.llTodayStatistic = llTodayStatistic;
        this.noData = noData;
        this.rlGestureOpen = rlGestureOpen;
        this.rollingTextView = rollingTextView;
        this.tvAddOne = tvAddOne;
        this.tvChange = tvChange;
        this.tvDaySumCapatityTips = tvDaySumCapatityTips;
        this.tvDaySumMileage = tvDaySumMileage;
        this.tvDaySumMileageTips = tvDaySumMileageTips;
        this.tvDelay = tvDelay;
        this.tvGestureText = tvGestureText;
        this.tvNoDataText = tvNoDataText;
    }

    @NonNull
    public final ImageView ivClickRetract;
    @NonNull
    public final ImageView ivDelay;
    @NonNull
    public final ImageView ivGesture;
    @NonNull
    public final ImageView ivHomepageCompleted;
    @NonNull
    public final ImageView ivTotalWorkload;
    @NonNull
    public final LinearLayout llGestureOpen;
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
    public final CustomDinbFontTextView tvDaySumMileage;
    @NonNull
    public final TextView tvDaySumMileageTips;
    @NonNull
    public final RelativeLayout tvDelay;
    @NonNull
    public final TextView tvGestureText;
    @NonNull
    public final TextView tvNoDataText;

    @Nullable
    public RzDiggleMainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Implementations must store the model and schedule a rebind; the one in this document also
     * sets its 0x2 dirty bit and notifies property 28.
     */
    public abstract void setMainViewModel(@Nullable RzDiggleMainViewModel MainViewModel);

    /**
     * Attaches the inflated layout to root only when attachToRoot is true; root may be null, in
     * which case no parent layout params are applied.
     */
    @NonNull
    public static ChildDiggleShsLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildDiggleShsLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding keyed by its layout id, so
        // the returned object already has its views mapped.
        return ViewDataBinding.<ChildDiggleShsLayoutBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.child_diggle_shs_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChildDiggleShsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to add the root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildDiggleShsLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<ChildDiggleShsLayoutBinding>inflateInternal(inflater, com.jalmetor.minedigitization.R.layout.child_diggle_shs_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ChildDiggleShsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ChildDiggleShsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a general ViewDataBinding for the layout id, and the cast
        // narrows it to this type.
        return (ChildDiggleShsLayoutBinding) bind(component, view, com.jalmetor.minedigitization.R.layout.child_diggle_shs_layout);
    }
}
