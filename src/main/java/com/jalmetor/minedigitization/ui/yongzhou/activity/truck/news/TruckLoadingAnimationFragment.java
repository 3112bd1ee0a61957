/*
 * Shows a truck's loading state from a TruckMainData model passed as a JSON argument, with a
 * looping GIF and text that turns red when the truck is at a different excavator than planned.
 * initData parses the model after lazy view creation, hands it to updateUiByData, then starts the
 * GIF. updateUiByData stores and binds the model before refreshUiByDayNight, which reads the
 * stored model to decide between theme colours and the red colour, so the model must be set before
 * restyling.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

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

public class TruckLoadingAnimationFragment extends BaseDBFragment<FragmentTruckLoadingAnimationBinding> {
    private TruckMainData mTruckMainData;

    public static TruckLoadingAnimationFragment getInstance(TruckMainData model) {
        TruckLoadingAnimationFragment fragment = new TruckLoadingAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            bundle.putString("truckJson", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View contentView) {
        super.lazyCreateView(contentView);
        // Runs after the base lazy-creation call, since initData uses binding and getContext.
        initData();

    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String truckJson = arguments.getString("truckJson");
            // A missing string yields no model, and updateUiByData then shows the empty-data
            // toast.
            this.mTruckMainData = JSON.parseObject(truckJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        // The GIF is loaded whether or not data arrived, so the animation still plays with an
        // empty model.
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.digging_machine_loading2)
                .into(binding.ivGif);
    }

    public void updateUiByData(TruckMainData model) {
        // Any exception thrown while binding or restyling is caught and dropped, so the method
        // simply returns without a toast.
        try {
            if (model == null) {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                return;
            }
            // Stored before restyling because refreshUiByDayNight reads this field rather than the
            // argument.
            mTruckMainData = model;
            binding.setMainData(model);
            refreshUiByDayNight();
        } catch (Exception e) {
        }


    }

    public void refreshUiByDayNight() {
        // Skips restyling while detached, since the theme comes from the activity.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();

        if (mTruckMainData != null) {
            // TextUtils.equals treats two nulls as equal, so "A1" against "A1", or both missing,
            // keeps theme colours, while "A1" against "B2" turns both texts red.
            if (TextUtils.equals(mTruckMainData.getExcavatorSerialNo(), mTruckMainData.getPlanExcavatorSerialNo())) {//匹配
                binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D));
                binding.idTvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day99_nigt818d));
            } else {
                binding.idTvBurst.setTextColor(ContextCompat.getColor(getContext(), R.color.redee5));
                binding.idTvDiggleNo.setTextColor(ContextCompat.getColor(getContext(), R.color.redee5));
            }

        }
        // The background is applied even when no model is stored, so it still follows the theme.
        binding.idLayDiggleBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_bg));

    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_loading_animation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
