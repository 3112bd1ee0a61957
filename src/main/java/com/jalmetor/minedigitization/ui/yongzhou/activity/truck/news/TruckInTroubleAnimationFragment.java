/*
 * Shows a truck's in-trouble state, choosing the truck image by device status and styling the
 * dispatch text and error icon from the theme. Unlike the JSON-based fragments, getInstance stores
 * the model as a Serializable, so TruckMainData must be Serializable for this to compile, and
 * initData casts it back. updateUiByData sets the image, binds the model and then calls
 * refreshUiByDayNight.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragmentTruckInTroubleAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

public class TruckInTroubleAnimationFragment extends BaseDBFragment<FragmentTruckInTroubleAnimationBinding> {
    private TruckMainData mTruckMainData;

    public static TruckInTroubleAnimationFragment getInstance(TruckMainData model) {
        TruckInTroubleAnimationFragment fragment = new TruckInTroubleAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            // Stored under the key "model", which initData reads with the same key.
            bundle.putSerializable("model", model);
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
            // A missing key gives null here, which updateUiByData reports with the empty-data
            // toast.
            this.mTruckMainData = (TruckMainData) arguments.getSerializable("model");
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    public void updateUiByData(TruckMainData model) {
        if (model == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        // Only status 2 switches to the dispatch image; any other value, such as 0 or 3, shows the
        // plain car image.
        if (model.getDeviceStatus() != 2) {
            binding.car.setImageResource(R.mipmap.img_car);
        } else {//派单
            binding.car.setImageResource(R.mipmap.day_img_dispatch);
        }
        mTruckMainData = model;
        binding.setMainData(model);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        // Leaves views unchanged when no activity is attached, since the theme is read from it.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        binding.tvDispatch.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));

        binding.inTroubleError.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.in_trouble_img_error));

    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_in_trouble_animation;
    }
}
