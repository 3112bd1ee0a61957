/*
 * Shows the loaded-truck driving animation panel. init() parses the JSON argument into
 * mTruckMainData and calls updateUiByData, which binds it and runs refreshUiByDayNight. That
 * method sets themed text colors and shared label backgrounds, then colors the excavator labels
 * red when the actual and planned excavator serials differ. The logic matches the empty-truck
 * variant; only the layout differs.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.RzTruckPtDrivingLayoutBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 * PTC卡车主动行驶动画（重车）
 */

public class RzTruckPtDrivingFragment extends BaseDBFragment<RzTruckPtDrivingLayoutBinding> {
    private TruckMainData mTruckMainData;

    /**
     * Passing null omits the "truckJson" key; init then parses a null string, and updateUiByData
     * handles a null result with a toast.
     */
    public static RzTruckPtDrivingFragment getInstance(TruckMainData truckMainData) {
        RzTruckPtDrivingFragment fragment = new RzTruckPtDrivingFragment();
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
        // getInstance always attaches a Bundle, so the toast in the else branch appears only for
        // instances built another way.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String truckJson = arguments.getString("truckJson");
            mTruckMainData= JSON.parseObject(truckJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    /**
     * Can be called repeatedly; each call replaces mTruckMainData, so the red check always uses
     * the latest serials.
     */
    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        mTruckMainData = truckMainData;
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    /**
     * 根据主题刷新Ui
     */
    public void refreshUiByDayNight() {
        // No activity means no theme to read, so this returns before any view changes.
        if (mActivity == null) return;

        Resources.Theme currentTheme = mActivity.getTheme();

        binding.tvPtc.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_day33_nigtWhite));
        // 文字背景
        int bgResourceId = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_name_bg);
        binding.idLayDiggleBg.setBackgroundResource(bgResourceId);
        binding.idLayDiggleBg2.setBackgroundResource(bgResourceId);

        // Skipped while no data is set; the background calls above still run.
        if (mTruckMainData != null) {
            try {
                // 实际挖机与计划挖机不一致时标红
                if (TextUtils.equals(mTruckMainData.getExcavatorSerialNo(), mTruckMainData.getPlanExcavatorSerialNo())) {
                    binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.day333_night_yellowFAd2_color));
                    // 掘机编号
                    binding.idTvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_day99_nigt818d));
                } else {
                    binding.idTvBurst.setTextColor(ContextCompat.getColor(getContext(), R.color.redee5));
                    // 掘机编号
                    binding.idTvDiggleNo.setTextColor(ContextCompat.getColor(getContext(), R.color.redee5));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.rz_truck_pt_driving_layout;
    }
}
