/*
 * Holds the view references and the mainData variable for the rz_truck_pt_loading_layout layout,
 * and offers static factories that inflate that layout or bind an already inflated view. Every
 * factory passes the layout id to ViewDataBinding.inflateInternal or bind and casts the result to
 * this type. A subclass supplies setMainData and writes the data into the views. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.jalmetor.minedigitization.bean.TruckMainData;

public abstract class RzTruckPtLoadingLayoutBinding extends ViewDataBinding {

    /**
     * idLayMainTaskBg is the root, and idTvBurst and idTvDiggleNo are the text views the subclass
     * fills from mainData; the rest are plain references.
     */
    public final LinearLayout idLayDiggleBg;
    public final LinearLayout idLayDiggleBg2;
    public final RelativeLayout idLayMainTaskBg;
    public final TextView idTvBurst;
    public final TextView idTvDiggleNo;
    public final ImageView lottieAnimationView;
    public final TextView tvPtc;
    @Bindable
    protected TruckMainData mMainData;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass may register.
     */
    protected RzTruckPtLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout idLayDiggleBg, LinearLayout idLayDiggleBg2, RelativeLayout idLayMainTaskBg, TextView idTvBurst, TextView idTvDiggleNo, ImageView lottieAnimationView, TextView tvPtc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLayDiggleBg = idLayDiggleBg;
        this.idLayDiggleBg2 = idLayDiggleBg2;
        this.idLayMainTaskBg = idLayMainTaskBg;
        this.idTvBurst = idTvBurst;
        this.idTvDiggleNo = idTvDiggleNo;
        this.lottieAnimationView = lottieAnimationView;
        this.tvPtc = tvPtc;
    }

    /**
     * Implementations register on the new object, store it in mMainData and schedule a rebind.
     */
    public abstract void setMainData(@Nullable TruckMainData mainData);

    @Nullable
    public TruckMainData getMainData() {
        // Returns the object last given to setMainData, or null before any call.
        return mMainData;
    }

    @NonNull
    public static RzTruckPtLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RzTruckPtLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RzTruckPtLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rz_truck_pt_loading_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RzTruckPtLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RzTruckPtLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a parent and is
        // attached nowhere.
        return (RzTruckPtLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rz_truck_pt_loading_layout, null, false, component);
    }

    public static RzTruckPtLoadingLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated rz_truck_pt_loading_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RzTruckPtLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RzTruckPtLoadingLayoutBinding) bind(component, view, R.layout.rz_truck_pt_loading_layout);
    }
}
