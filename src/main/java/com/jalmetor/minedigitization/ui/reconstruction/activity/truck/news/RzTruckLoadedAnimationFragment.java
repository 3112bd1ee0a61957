/*
 * Shows the full-load animation panel for one truck. getInstance serialises the truck to JSON, and
 * lazyCreateView calls intData to parse it. updateUiByData then binds it and applies theme colors
 * through refreshUiByDayNight. Unlike some siblings, intData rejects a missing or empty JSON
 * string before parsing.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragmentTruckLoadedAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 * 满载动画
 */
public class RzTruckLoadedAnimationFragment extends BaseDBFragment<FragmentTruckLoadedAnimationBinding> {

    private TruckMainData mTruckMainData;

    /**
     * Omitting the key for a null truck makes intData take its isEmpty branch and show the
     * empty-data toast.
     */
    public static RzTruckLoadedAnimationFragment getInstance(TruckMainData truckMainData) {
        RzTruckLoadedAnimationFragment fragment = new RzTruckLoadedAnimationFragment();
        Bundle bundle = new Bundle();
        if (truckMainData != null) {
            bundle.putString("truckJson", JSON.toJSONString(truckMainData));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View rootView) {
        super.lazyCreateView(rootView);
        intData();
    }

    private void intData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String truckJson = arguments.getString("truckJson");
            // TextUtils.isEmpty treats both null and "" as empty, so the parser never receives
            // either.
            if (!TextUtils.isEmpty(truckJson)) {
                mTruckMainData = JSON.parseObject(truckJson, TruckMainData.class);
                updateUiByData(mTruckMainData);
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            }
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    /**
     * 根据主题刷新Ui
     */
    public void refreshUiByDayNight() {
        // Without a hosting activity no theme can be resolved, so the text colors and background
        // stay unchanged.
        if (mActivity == null) return;
        Resources.Theme currentTheme = mActivity.getTheme();

        // psz
        binding.idTvPsz.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.day333_night_yellowFAd2_color));
        //卸料口文字
        binding.idTvDischaragePort.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_day99_nigt818d));
        //PSZ文字背景
        binding.idLayPszBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_name_bg));
    }

    /**
     * Public entry for fresh data; binds before recoloring so the themed colors land on the
     * updated views.
     */
    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_loaded_animation;
    }
}
