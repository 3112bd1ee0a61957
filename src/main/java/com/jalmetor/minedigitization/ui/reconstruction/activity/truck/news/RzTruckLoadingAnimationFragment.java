/*
 * Shows the loading animation panel: a GIF of the excavator plus the bound truck data. initData
 * parses the JSON argument and calls updateUiByData, and it always starts the GIF afterwards.
 * refreshUiByDayNight colors the excavator labels red when the actual excavator differs from the
 * planned one, and uses theme colors otherwise. mTruckMainData is the shared state that the
 * comparison reads.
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
import com.jalmetor.minedigitization.databinding.FragmentTruckLoadingAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 * 装载动画
 */
public class RzTruckLoadingAnimationFragment extends BaseDBFragment<FragmentTruckLoadingAnimationBinding> {

    private TruckMainData mTruckMainData;

    /**
     * A null truck leaves out the key, so initData passes a null string to the parser and relies
     * on updateUiByData's null check.
     */
    public static RzTruckLoadingAnimationFragment getInstance(TruckMainData truckMainData) {
        RzTruckLoadingAnimationFragment fragment = new RzTruckLoadingAnimationFragment();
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

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String dataJson = bundle.getString("truckJson");
            mTruckMainData = JSON.parseObject(dataJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }

        // The GIF is loaded whether or not data was present, so the animation shows even when the
        // empty-data toast appears.
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.digging_machine_loading2)
                .into(binding.ivGif);
    }

    /**
     * Stores the new data in mTruckMainData before recoloring, because refreshUiByDayNight
     * compares the field, not the argument. Any exception while binding is caught and dropped.
     */
    public void updateUiByData(TruckMainData truckMainData) {
        try {
            if (truckMainData == null) {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                return;
            }
            mTruckMainData = truckMainData;
            binding.setMainData(truckMainData);
            refreshUiByDayNight();
        } catch (Exception e) {
        }
    }

    /**
     * 根据主题刷新Ui
     */
    public void refreshUiByDayNight() {
        if (mActivity == null) return;
        Resources.Theme currentTheme = mActivity.getTheme();
        // With no data yet, only the background below is applied and the label colors are left
        // alone.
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

        //挖掘机文字背景
        binding.idLayDiggleBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_name_bg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_loading_animation;
    }
}
