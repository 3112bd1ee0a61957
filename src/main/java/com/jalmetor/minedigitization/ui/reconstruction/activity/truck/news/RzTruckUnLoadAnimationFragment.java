/*
 * Shows a truck unloading panel with a waiting animation. getInstance stores the truck as a JSON
 * string under "truckJson". lazyCreateView calls initData, which parses the string when it is
 * present and passes the result to updateUiByData. initData then always loads the waiting GIF into
 * ivGif, whatever happened with the data. updateUiByData binds the data and calls
 * refreshUiByDayNight, which sets fixed theme colors and a background without reading any truck
 * fields.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragmentTruckUnloadAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

public class RzTruckUnLoadAnimationFragment extends BaseDBFragment<FragmentTruckUnloadAnimationBinding> {

    private TruckMainData mTruckMainData;

    public static RzTruckUnLoadAnimationFragment getInstance(TruckMainData truckMainData) {
        RzTruckUnLoadAnimationFragment fragment = new RzTruckUnLoadAnimationFragment();
        Bundle bundle = new Bundle();
        if (truckMainData != null) {
            bundle.putString("truckJson", JSON.toJSONString(truckMainData));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        initData();
    }

    private void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            String truckMainData = bundle.getString("truckJson");
            // isEmpty rejects both a missing key, which returns null, and an empty string before
            // any parsing is tried.
            if (!TextUtils.isEmpty(truckMainData)) {
                mTruckMainData = JSON.parseObject(truckMainData, TruckMainData.class);
                updateUiByData(mTruckMainData);
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            }
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }

        // Placed after both branches so the animation appears even when the data is missing.
        Glide.with(getContext()).asGif().load(R.mipmap.digging_machine_waiting).into(binding.ivGif);
    }

    /**
     * Binds the given data directly without writing mTruckMainData. Only initData sets that field.
     */
    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        // Colors come only from theme attributes, so unlike the loading panel there is no red
        // state based on the truck's data.
        binding.idTvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day99_nigt818d));
        binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.day333_night_yellowFAd2_color));
        binding.idLayDiggleBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_bg));
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_unload_animation;
    }

}
