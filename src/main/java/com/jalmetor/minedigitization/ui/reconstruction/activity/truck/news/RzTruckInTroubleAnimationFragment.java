/*
 * Shows the breakdown animation panel for one truck. Unlike the JSON-based siblings, getInstance
 * passes the truck as a Serializable under "model", and initData casts it back. updateUiByData
 * picks the truck image from the device status, binds the data and then applies theme-based colors
 * and the error icon.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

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

/**
 * 卡车故障动画
 */
public class RzTruckInTroubleAnimationFragment extends BaseDBFragment<FragmentTruckInTroubleAnimationBinding> {
    private TruckMainData mTruckMainData;

    /**
     * A null truck means no "model" entry, so getSerializable returns null and updateUiByData
     * shows the empty-data toast.
     */
    public static RzTruckInTroubleAnimationFragment getInstance(TruckMainData truckMainData) {
        RzTruckInTroubleAnimationFragment fragment = new RzTruckInTroubleAnimationFragment();
        Bundle bundle = new Bundle();
        if (truckMainData != null) {
            bundle.putSerializable("model", truckMainData);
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
            mTruckMainData = (TruckMainData) bundle.getSerializable("model");
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        // Only status 2 selects the dispatch image. Any other value, for example 0 or 1, shows the
        // plain truck image.
        if (truckMainData.getDeviceStatus() != 2) {// 未调度
            binding.car.setImageResource(R.mipmap.img_car);
        } else {
            binding.car.setImageResource(R.mipmap.day_img_dispatch);
        }
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    /**
     * 根据主题刷新Ui
     */
    public void refreshUiByDayNight() {
        // Both the label color and the error drawable come from theme attributes, so nothing is
        // updated until an activity exists.
        if (mActivity == null) return;
        Resources.Theme currentTheme = mActivity.getTheme();

        binding.tvDispatch.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_daywhite_nightC1D7));
        binding.inTroubleError.setImageResource(ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.in_trouble_img_error));
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_in_trouble_animation;
    }
}
