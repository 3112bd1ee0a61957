/*
 * Shows the dispatch animation panel for one truck. The truck travels as JSON in the arguments
 * from getInstance to lazyCreateView, where initData parses it and passes it to updateUiByData.
 * That method binds the data and then recolors the dispatch label from the current theme.
 * onDestroy cancels the Lottie animation.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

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

/**
 * 卡车派单动画
 */
public class RzTruckDispatchAnimationFragment extends BaseDBFragment<FragmentTruckDispatchAnimationBinding> {

    private TruckMainData mTruckMainData;

    /**
     * When truckMainData is null only an empty Bundle is attached, so initData reads a null string
     * and the empty-data toast comes from updateUiByData.
     */
    public static RzTruckDispatchAnimationFragment getInstance(TruckMainData truckMainData) {
        RzTruckDispatchAnimationFragment fragment = new RzTruckDispatchAnimationFragment();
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
     * getArguments is null only when the fragment was not built through getInstance.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String dataJson = bundle.getString("truckJson");
            mTruckMainData = JSON.parseObject(dataJson, TruckMainData.class);
            updateUiByData(mTruckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    /**
     * Can be called again by the host with new data. A null argument shows a toast and leaves the
     * previous binding in place.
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
        // Theme lookup needs the hosting activity; without it the label keeps its current color.
        if (mActivity == null) return;
        Resources.Theme currentTheme = mActivity.getTheme();

        binding.idTvDispatch.setTextColor(ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_daywhite_nightC1D7));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the Lottie animation on destroy so it does not keep running after the fragment
        // is gone.
        if (binding.lottieAnimationView != null) binding.lottieAnimationView.cancelAnimation();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_dispatch_animation;
    }
}
