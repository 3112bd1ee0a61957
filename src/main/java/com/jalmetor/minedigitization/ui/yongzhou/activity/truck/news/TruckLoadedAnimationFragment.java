/*
 * Shows a truck's loaded state from a TruckMainData model carried as a JSON string in the fragment
 * arguments. getInstance writes the string, intData parses it after lazy view creation and
 * updateUiByData binds the model, then refreshUiByDayNight sets the text colours and name
 * background from the activity theme. Empty data is reported by the same toast whether the
 * arguments, the JSON string or the model is missing.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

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

public class TruckLoadedAnimationFragment extends BaseDBFragment<FragmentTruckLoadedAnimationBinding> {

    private TruckMainData mTruckMainData;

    public static TruckLoadedAnimationFragment getInstance(TruckMainData model) {
        TruckLoadedAnimationFragment fragment = new TruckLoadedAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            // A null model stores nothing, so intData later sees an empty string and shows the
            // toast.
            bundle.putString("truckJson", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View contentView) {
        super.lazyCreateView(contentView);
        intData();
    }

    private void intData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String truckJson = arguments.getString("truckJson");
            // Null and empty strings are both caught here, so the parser is only handed non-empty
            // JSON.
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

    public void updateUiByData(TruckMainData model) {
        // Guards both a failed parse and a null pushed by a caller; the view keeps its previous
        // binding in that case.
        if (model == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        mTruckMainData = model;
        binding.setMainData(model);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        // Returns early while detached, because all three values below are resolved from the
        // activity theme.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        binding.idTvPsz.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D));

        binding.idTvDischaragePort.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day99_nigt818d));

        binding.idLayPszBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_bg));

    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_loaded_animation;
    }

}
