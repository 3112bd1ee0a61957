/*
 * Holds typed references to the views of the activity_truck2 layout, plus two bindable variables:
 * a MainViewModel and a TruckMainData. The static inflate and bind factories pass
 * R.layout.activity_truck2 to ViewDataBinding, which builds the concrete binding; its constructor
 * then fills every view field exactly once. The view fields are final and stay fixed for the
 * binding's life. The two variables are replaced through the abstract setters and read back
 * through the getters, which return whatever a subclass last stored.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.jalmetor.minedigitization.view.DispatchScrollView;
import com.jalmetor.minedigitization.viewmodel.MainViewModel;
import com.jalmetor.minedigitization.widget.CarouselView;

/**
 * The class is abstract so that a subclass supplies the variable setters and the binding logic,
 * while callers hold this type and use its fields and static factories.
 */
public abstract class ActivityTruck2Binding extends ViewDataBinding {
    @NonNull
    public final CarouselView carouselView;
    @NonNull
    public final FrameLayout childContainer;
    @NonNull
    public final ImageView icArrowMouthTask;
    @NonNull
    public final ImageView icArrowTodayTask;
    @NonNull
    public final CommonHeaderView idCommonHeaderView;
    @NonNull
    public final FrameLayout idFlTask;
    @NonNull
    public final ImageView idIvDivideLongLine;
    @NonNull
    public final ImageView idIvEmpty;
    @NonNull
    public final RelativeLayout idLayMainTaskBg;
    @NonNull
    public final LinearLayout idLayNextTask;
    @NonNull
    public final LinearLayout idLayRootMain;
    @NonNull
    public final LinearLayout idLayStatisticBg;
    @NonNull
    public final SwipeRefreshLayout idSwipeToRefreshlayout;
    @NonNull
    public final TextView idTvAddOil;
    @NonNull
    public final TextView idTvChangeTyre;
    @NonNull
    public final TextView idTvDayNightExchange;
    @NonNull
    public final TextView idTvEmptyTip;
    @NonNull
    public final TextView idTvExcuteCarNum;
    @NonNull
    public final TextView idTvMouthStatistic;
    @NonNull
    public final TextView idTvNextTask;
    @NonNull
    public final TextView idTvNextTaskTip;
    @NonNull
    public final TextView idTvTodayStatistic;
    @NonNull
    public final TextView idTvTodayXl;
    @NonNull
    public final TextView idTvVehicleFailure;
    @NonNull
    public final View idViewBottomLongLine;
    @NonNull
    public final ImageView ivExceptionCarTips;
    @NonNull
    public final ImageView ivHomepageCompleted;
    @NonNull
    public final ImageView ivTaskException;
    @NonNull
    public final ImageView ivTotalWorkload;
    @NonNull
    public final LinearLayout llInstruction;
    @NonNull
    public final LinearLayout llManagerMsg;
    @NonNull
    public final LinearLayout llNextArtificialDispatch;
    @NonNull
    public final LinearLayout llNoArtificialDispatch;
    @NonNull
    public final LinearLayout llNoInstruction;
    @NonNull
    public final RelativeLayout rlExceptionCarTips;
    @NonNull
    public final DispatchScrollView scrollView;
    @NonNull
    public final LinearLayout toMore;
    @NonNull
    public final TextView tvArtificialDispatch;
    @NonNull
    public final CustomDinbFontTextView tvDaySumCapatity;
    @NonNull
    public final TextView tvDaySumCapatityTips;
    @NonNull
    public final CustomDinbFontTextView tvDaySumMileage;
    @NonNull
    public final TextView tvDaySumMileageTips;
    @NonNull
    public final CustomDinbFontTextView tvExceptionCarNum;
    @NonNull
    public final CustomDinbFontTextView tvMouthSumCapatity;
    @NonNull
    public final TextView tvMouthSumCapatityTip;
    @NonNull
    public final CustomDinbFontTextView tvMouthSumMileage;
    @NonNull
    public final TextView tvMouthSumMileageTip;
    @NonNull
    public final TextView tvNowTask;
    @NonNull
    public final TextView tvNowTaskTip;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTodaySumCapatityTip;
    @NonNull
    public final CustomDinbFontTextView tvTodaySumMileage;
    @NonNull
    public final TextView tvTodaySumMileageTip;
    @Bindable
    protected MainViewModel mMainViewModel;
    /**
     * This follows the same pattern as mMainViewModel: setMainData writes it in a subclass,
     * getMainData reads it, and it is null before the first set.
     */
    @Bindable
    protected TruckMainData mMainData;

    /**
     * The parameters follow the field order rather than the layout order, and many share a type,
     * so a subclass passing views must keep this exact sequence. For example, idTvAddOil and
     * idTvChangeTyre are both TextView; swapping them still compiles but binds each field to the
     * other view.
     */
    protected ActivityTruck2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            CarouselView carouselView, FrameLayout childContainer, ImageView icArrowMouthTask,
            ImageView icArrowTodayTask, CommonHeaderView idCommonHeaderView,
            FrameLayout idFlTask, ImageView idIvDivideLongLine, ImageView idIvEmpty,
            RelativeLayout idLayMainTaskBg, LinearLayout idLayNextTask, LinearLayout idLayRootMain,
            LinearLayout idLayStatisticBg, SwipeRefreshLayout idSwipeToRefreshlayout,
            TextView idTvAddOil, TextView idTvChangeTyre, TextView idTvDayNightExchange,
            TextView idTvEmptyTip, TextView idTvExcuteCarNum, TextView idTvMouthStatistic,
            TextView idTvNextTask, TextView idTvNextTaskTip, TextView idTvTodayStatistic,
            TextView idTvTodayXl, TextView idTvVehicleFailure, View idViewBottomLongLine,
            ImageView ivExceptionCarTips, ImageView ivHomepageCompleted,
            ImageView ivTaskException, ImageView ivTotalWorkload, LinearLayout llInstruction,
            LinearLayout llManagerMsg, LinearLayout llNextArtificialDispatch,
            LinearLayout llNoArtificialDispatch, LinearLayout llNoInstruction,
            RelativeLayout rlExceptionCarTips, DispatchScrollView scrollView,
            LinearLayout toMore, TextView tvArtificialDispatch, CustomDinbFontTextView tvDaySumCapatity,
            TextView tvDaySumCapatityTips, CustomDinbFontTextView tvDaySumMileage,
            TextView tvDaySumMileageTips, CustomDinbFontTextView tvExceptionCarNum,
            CustomDinbFontTextView tvMouthSumCapatity, TextView tvMouthSumCapatityTip,
            CustomDinbFontTextView tvMouthSumMileage, TextView tvMouthSumMileageTip,
            TextView tvNowTask, TextView tvNowTaskTip, TextView tvState,
            TextView tvTodaySumCapatityTip, CustomDinbFontTextView tvTodaySumMileage,
            TextView tvTodaySumMileageTip) {
        // The super call must come first; it records the binding component and root, and sizes the
        // tracking of observed fields from _localFieldCount before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
        this.childContainer = childContainer;
        this.icArrowMouthTask = icArrowMouthTask;
        this.icArrowTodayTask = icArrowTodayTask;
        this.idCommonHeaderView = idCommonHeaderView;
        this.idFlTask = idFlTask;
        this.idIvDivideLongLine = idIvDivideLongLine;
        this.idIvEmpty = idIvEmpty;
        this.idLayMainTaskBg = idLayMainTaskBg;
        this.idLayNextTask = idLayNextTask;
        this.idLayRootMain = idLayRootMain;
        this.idLayStatisticBg = idLayStatisticBg;
        this.idSwipeToRefreshlayout = idSwipeToRefreshlayout;
        this.idTvAddOil = idTvAddOil;
        this.idTvChangeTyre = idTvChangeTyre;
        this.idTvDayNightExchange = idTvDayNightExchange;
        this.idTvEmptyTip = idTvEmptyTip;
        this.idTvExcuteCarNum = idTvExcuteCarNum;
        this.idTvMouthStatistic = idTvMouthStatistic;
        this.idTvNextTask = idTvNextTask;
        this.idTvNextTaskTip = idTvNextTaskTip;
        this.idTvTodayStatistic = idTvTodayStatistic;
        this.idTvTodayXl = idTvTodayXl;
        this.idTvVehicleFailure = idTvVehicleFailure;
        this.idViewBottomLongLine = idViewBottomLongLine;
        this.ivExceptionCarTips = ivExceptionCarTips;
        this.ivHomepageCompleted = ivHomepageCompleted;
        this.ivTaskException = ivTaskException;
        this.ivTotalWorkload = ivTotalWorkload;
        this.llInstruction = llInstruction;
        this.llManagerMsg = llManagerMsg;
        this.llNextArtificialDispatch = llNextArtificialDispatch;
        this.llNoArtificialDispatch = llNoArtificialDispatch;
        this.llNoInstruction = llNoInstruction;
        this.rlExceptionCarTips = rlExceptionCarTips;
        this.scrollView = scrollView;
        this.toMore = toMore;
        this.tvArtificialDispatch = tvArtificialDispatch;
        this.tvDaySumCapatity = tvDaySumCapatity;
        this.tvDaySumCapatityTips = tvDaySumCapatityTips;
        this.tvDaySumMileage = tvDaySumMileage;
        this.tvDaySumMileageTips = tvDaySumMileageTips;
        this.tvExceptionCarNum = tvExceptionCarNum;
        this.tvMouthSumCapatity = tvMouthSumCapatity;
        this.tvMouthSumCapatityTip = tvMouthSumCapatityTip;
        this.tvMouthSumMileage = tvMouthSumMileage;
        this.tvMouthSumMileageTip = tvMouthSumMileageTip;
        this.tvNowTask = tvNowTask;
        this.tvNowTaskTip = tvNowTaskTip;
        this.tvState = tvState;
        this.tvTodaySumCapatityTip = tvTodaySumCapatityTip;
        this.tvTodaySumMileage = tvTodaySumMileage;
        this.tvTodaySumMileageTip = tvTodaySumMileageTip;
    }

    /**
     * The subclass implements this and is expected to store the value in mMainViewModel, where
     * getMainViewModel reads it; a null argument is accepted.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        // This returns the stored field directly, so it reflects the last setter call, or null if
        // no setter call was made.
        return mMainViewModel;
    }

    /**
     * This is the counterpart to setMainViewModel for the TruckMainData variable, and the
     * annotation allows a null argument.
     */
    public abstract void setMainData(@Nullable TruckMainData mainData);

    @Nullable
    public TruckMainData getMainData() {
        return mMainData;
    }

    @NonNull
    public static ActivityTruck2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default binding component, so callers never need the
        // deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruck2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout using root as the parent for layout parameters. With
        // attachToRoot true the inflated tree is added to root; otherwise it is only measured
        // against it. Root may be null, in which case no parent layout parameters apply.
        return ViewDataBinding.<ActivityTruck2Binding>inflateInternal(inflater, R.layout.activity_truck2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTruck2Binding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, delegating to the overload below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruck2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the root view gets no parent layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<ActivityTruck2Binding>inflateInternal(inflater, R.layout.activity_truck2, null, false, component);
    }
    public static ActivityTruck2Binding bind(@NonNull View view) {
        // This wraps a view tree already inflated from activity_truck2, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTruck2Binding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for the given layout id and returns
        // a ViewDataBinding, so the cast narrows the result to this type.
        return (ActivityTruck2Binding)bind(component, view, R.layout.activity_truck2);
    }
}
