/*
 * Shows the unloading animation panel for one truck. getInstance stores the truck as JSON in the
 * arguments, and lazyCreateView parses it back into mTruckMainData. updateUiByData then binds the
 * data and calls refreshUiByDayNight, which resolves colors and backgrounds from theme attributes
 * so the same code gives day or night styling. onDestroy stops the Lottie animation.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragmentTruckDischargeAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 * 卸车动画
 */
public class RzTruckDischargeAnimationFragment extends BaseDBFragment<FragmentTruckDischargeAnimationBinding> {

    private TruckMainData mTruckMainData;

    /**
     * A null truck leaves out the "truckJson" key, but a Bundle is always attached. initData
     * therefore still takes its bundle branch, reads a null string and ends at updateUiByData's
     * null check.
     */
    public static RzTruckDischargeAnimationFragment getInstance(TruckMainData truckMainData) {
        RzTruckDischargeAnimationFragment fragment = new RzTruckDischargeAnimationFragment();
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
        initData();
    }


    /**
     * The else branch runs only for an instance created without getInstance, since getInstance
     * always sets arguments.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String dataJson = bundle.getString("truckJson");
            // The result is stored in the field and also passed on, so mTruckMainData and the
            // binding hold the same parsed object.
            mTruckMainData = JSON.parseObject(dataJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    /**
     * Public so the host can push newer truck data after creation. It binds before recoloring, so
     * theme colors are applied to views that already show the new values.
     */
    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    /**
     * 根据主题刷新Ui
     */
    public void refreshUiByDayNight() {
        // With no activity there is no theme to resolve, so the views keep their previous colors
        // and background.
        if (mActivity == null) return;
        Resources.Theme currentTheme = mActivity.getTheme();

        binding.layDiggleBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_name_bg));
        // 掘机编号
        binding.tvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.day333_night_yellowFAd2_color));
        // 卸料口文字
        binding.tvDischaragePort.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_day99_nigt818d));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Lottie animation when the fragment is destroyed; the null check skips a
        // binding without that view.
        if (binding.lottieAnimationView != null) binding.lottieAnimationView.cancelAnimation();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_discharge_animation;
    }
}
