/*
 * Shows a truck's dispatch state from a TruckMainData model passed as a JSON argument. getInstance
 * serializes the model, initData parses it once the view is lazily created, and updateUiByData
 * binds it before refreshUiByDayNight colours the dispatch text from the activity theme.
 * updateUiByData can be called again later with fresh data; it replaces the stored model and
 * re-applies the theme colour each time.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragmentTruckDispatchAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

public class TruckDispatchAnimationFragment extends BaseDBFragment<FragmentTruckDispatchAnimationBinding> {
    private TruckMainData mTruckMainData;

    public static TruckDispatchAnimationFragment getInstance(TruckMainData model) {
        TruckDispatchAnimationFragment fragment = new TruckDispatchAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            // Without a model no JSON is stored, and the later parse finds no string, which ends
            // in the empty-data toast.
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
            this.mTruckMainData = JSON.parseObject(truckJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    public void updateUiByData(TruckMainData model) {
        // A null model shows the toast and returns before touching binding, so the previous data
        // stays on screen.
        if (model == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        mTruckMainData = model;
        binding.setMainData(model);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        // Skips restyling while detached, since the theme comes from the activity.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        binding.idTvDispatch.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_dispatch_animation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the Lottie animation as the fragment is destroyed.
        if (binding.lottieAnimationView != null) {
            binding.lottieAnimationView.cancelAnimation();
        }
    }
}
