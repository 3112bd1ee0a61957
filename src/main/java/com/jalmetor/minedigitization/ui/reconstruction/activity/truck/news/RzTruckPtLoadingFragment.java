/*
 * Shows a truck's loading-point panel. getInstance serializes the truck data to JSON in the
 * arguments, and init parses it back and passes it to updateUiByData, while lazyCreateView starts
 * an animated GIF in the animation view. updateUiByData stores the data, binds it to the layout
 * and calls refreshUiByDayNight. That method colors the labels from the activity theme and reads
 * the stored field to decide whether the excavator labels use theme colors or red. Callers can
 * push newer data through updateUiByData once the binding exists.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.RzTruckPtLoadingLayoutBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

public class RzTruckPtLoadingFragment extends BaseDBFragment<RzTruckPtLoadingLayoutBinding> {
    private TruckMainData mTruckMainData;

    /**
     * A null truck leaves the bundle without a "truckJson" entry, so init later reads a missing
     * string rather than a missing bundle.
     */
    public static RzTruckPtLoadingFragment getInstance(TruckMainData truckMainData) {
        RzTruckPtLoadingFragment fragment = new RzTruckPtLoadingFragment();
        Bundle bundle = new Bundle();
        if (truckMainData != null) {
            bundle.putString("truckJson", JSON.toJSONString(truckMainData));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        super.init();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String truckMainData = bundle.getString("truckJson");
            mTruckMainData = JSON.parseObject(truckMainData, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        Glide.with(getContext()).asGif().load(R.mipmap.digging_machine_loading).into(binding.lottieAnimationView);
    }

    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        // Stored before the refresh because refreshUiByDayNight compares serial numbers from this
        // field, not from the parameter.
        mTruckMainData = truckMainData;
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    /**
     * Without an attached activity there is no theme to resolve, so nothing is recolored. Each
     * call reads the current theme, so calling it again reapplies whichever day or night values
     * are now active.
     */
    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        try {
            binding.tvPtc.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33_nigtWhite));
            // Both background containers get the same resolved drawable.
            int appMainNameBgResId = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_bg);
            binding.idLayDiggleBg.setBackgroundResource(appMainNameBgResId);
            binding.idLayDiggleBg2.setBackgroundResource(appMainNameBgResId);
            // 装载点与计划不一致时用红色显示
            if (mTruckMainData != null) {
                try {
                    // TextUtils.equals counts two nulls as equal, so a truck with neither serial
                    // keeps the theme colors. One null and one set, or "EX01" against "EX02", goes
                    // to the red branch.
                    if (TextUtils.equals(mTruckMainData.getExcavatorSerialNo(), mTruckMainData.getPlanExcavatorSerialNo())) {
                        binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.day333_night_yellowFAd2_color));
                        binding.idTvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day99_nigt818d));
                    } else {
                        // A fixed color resource rather than a theme attribute, so the mismatch
                        // red is the same in both themes.
                        binding.idTvBurst.setTextColor(ContextCompat.getColor(getContext(), R.color.redee5));
                        binding.idTvDiggleNo.setTextColor(ContextCompat.getColor(getContext(), R.color.redee5));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.rz_truck_pt_loading_layout;
    }
}
