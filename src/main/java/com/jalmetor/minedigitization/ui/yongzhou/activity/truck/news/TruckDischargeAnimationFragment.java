/*
 * Shows a truck's discharge state from a TruckMainData model and styles its views from the current
 * theme. getInstance stores the model as a JSON string in the arguments; when the base class
 * lazily creates the view, initData parses it back and passes it to updateUiByData, which binds it
 * and then applies theme values through refreshUiByDayNight. Both of those are public, so a caller
 * can push a newer model or restyle after a theme change without recreating the fragment.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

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

public class TruckDischargeAnimationFragment extends BaseDBFragment<FragmentTruckDischargeAnimationBinding> {
    private TruckMainData mTruckMainData;

    public static TruckDischargeAnimationFragment getInstance(TruckMainData model) {
        TruckDischargeAnimationFragment fragment = new TruckDischargeAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            // A null model leaves the bundle without the key, so the fragment is still created and
            // later shows the empty-data toast instead of failing.
            bundle.putString("truckJson", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View contentView) {
        super.lazyCreateView(contentView);
        // Runs after the base lazy-creation call returns, since initData writes into binding.
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String truckJson = arguments.getString("truckJson");
            this.mTruckMainData = JSON.parseObject(truckJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    public void updateUiByData(TruckMainData model) {
        // Covers a null passed in by a caller as well as a model that parsing did not produce; the
        // toast is shown and the existing binding and stored model stay as they were.
        if (model == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        mTruckMainData = model;
        binding.setMainData(model);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        // Returns quietly while no activity is attached, because the theme that every colour and
        // drawable below is read from comes from it.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();

        binding.layDiggleBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_bg));

        binding.tvDiggleNo.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D));

        binding.tvDischaragePort.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day99_nigt818d));
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_discharge_animation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the Lottie playback when the fragment is destroyed.
        if (binding.lottieAnimationView != null) {
            binding.lottieAnimationView.cancelAnimation();
        }
    }
}
