/*
 * Shows a truck's unload state from a TruckMainData model passed as a JSON argument, alongside a
 * waiting GIF. getInstance serializes the model, initData checks and parses it after lazy view
 * creation and passes it to updateUiByData, which binds it and then calls refreshUiByDayNight to
 * set theme colours and the name background. The GIF is started at the end of initData on every
 * path, including the empty-data ones.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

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

public class TruckUnLoadAnimationFragment extends BaseDBFragment<FragmentTruckUnloadAnimationBinding> {
    private TruckMainData mTruckMainData;

    public static TruckUnLoadAnimationFragment getInstance(TruckMainData model) {
        TruckUnLoadAnimationFragment fragment = new TruckUnLoadAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            // With a null model the key is absent, which initData reports as empty data.
            bundle.putString("truckJson", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View contentView) {
        super.lazyCreateView(contentView);
        initData();

    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String truckJson = arguments.getString("truckJson");
            // Both a null and an empty string take the toast path without calling the parser.
            if (!TextUtils.isEmpty(truckJson)) {
                mTruckMainData = JSON.parseObject(truckJson, TruckMainData.class);
                updateUiByData(mTruckMainData);
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            }
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        // Glide ties the request to the context it is given, and the GIF loads even when no model
        // was found.
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.digging_machine_waiting)
                .into(binding.ivGif);
    }

    public void updateUiByData(TruckMainData model) {
        // Handles a failed parse or a null from a caller by toasting and leaving the existing
        // binding in place.
        if (model == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        mTruckMainData = model;
        binding.setMainData(model);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        // Returns without restyling while detached, because the theme is taken from the activity.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        binding.idTvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day99_nigt818d));

        binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D));

        binding.idLayDiggleBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_bg));


    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_unload_animation;
    }
}
