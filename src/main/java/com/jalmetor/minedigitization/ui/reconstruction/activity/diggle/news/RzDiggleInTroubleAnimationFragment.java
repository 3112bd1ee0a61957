/*
 * Shows the excavator fault screen for one DiggleMainData record. The data travels through the
 * fragment arguments as a Serializable under "model". It is read back when the base class lazily
 * creates the view, and then it is pushed into the layout. updateUiByData can also be called from
 * outside to refresh the same views. Every update ends by reapplying the colours and drawables of
 * the current day or night theme.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.databinding.FragmentDiggleInTroubleAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 *  挖机故障详情  --- > 挖机首页面
 */
public class RzDiggleInTroubleAnimationFragment extends BaseDBFragment<FragmentDiggleInTroubleAnimationBinding> {

    private DiggleMainData mdiggleMainData;

    /**
     * Puts the record into the arguments only when it is non-null. The Bundle itself is always
     * attached, so initData later finds the arguments but gets null for "model". That null then
     * reaches updateUiByData, which shows the empty-data toast.
     */
    public static RzDiggleInTroubleAnimationFragment getInstance(DiggleMainData diggleMainData) {
        RzDiggleInTroubleAnimationFragment fragment = new RzDiggleInTroubleAnimationFragment();
        Bundle bundle = new Bundle();
        if (diggleMainData != null) {
            bundle.putSerializable("model", diggleMainData);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View inflatedView) {
        // The base class handles the inflated view first. Only then is the data read and applied.
        super.lazyCreateView(inflatedView);
        initData();
    }

    private void initData() {
        // The arguments are null only when the fragment was created without getInstance. In that
        // case the empty-data toast is shown and no view is filled.
        Bundle args = getArguments();
        if (args != null) {
            mdiggleMainData = (DiggleMainData) args.getSerializable("model");
            updateUiByData(mdiggleMainData);
        }else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    /**
     * Fills the views either through the data binding or, when no binding object exists, by
     * finding the two TextViews directly. Any exception thrown anywhere in the block is caught and
     * ignored. That includes exceptions from refreshUiByDayNight, so a failed update leaves the
     * views as they were.
     */
    public void updateUiByData(DiggleMainData diggleMainData) {
        try {
            if (diggleMainData==null) {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                return;
            }
            if (binding == null) {
                // 绑定尚未建立时直接操作视图
                TextView idTvBurstSerialNo = mInflatedView.findViewById(R.id.id_tv_burst_serialNo);
                TextView idTvDispatch = mInflatedView.findViewById(R.id.id_tv_dispatch);
                idTvBurstSerialNo.setText(diggleMainData.getBurstSerialNo());
                // Maps deviceStatus to a label: 3 gives car_exception_text, 4 gives
                // car_do_weal_text and 5 gives car_bool_text. Any other value, for example 0,
                // gives empty_text. setText receives a string resource id here.
                idTvDispatch.setText((diggleMainData.getDeviceStatus()==3? R.string.car_exception_text : diggleMainData.getDeviceStatus()==4? R.string.car_do_weal_text : diggleMainData.getDeviceStatus()==5? R.string.car_bool_text : R.string.empty_text));
            }else{
                // With a binding, the layout's own expressions decide the shown text from the
                // record.
                binding.setMainData(diggleMainData);
            }
            refreshUiByDayNight();
        } catch (Exception e) {
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_diggle_in_trouble_animation;
    }

    /**
     * Resolves each colour and drawable from the host activity's current theme attributes. The
     * same call therefore gives day or night styling, depending on the active theme. It does
     * nothing before the fragment has an activity.
     */
    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        // This colour is used for the burst serial number text further down.
        int text_color_day33tonigtC1D7 = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D);
        binding.idTvDispatch.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));
        int swipe_step_bg = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_small_bg);
        binding.idLayBurstBg.setBackgroundResource(swipe_step_bg);
        binding.inTroubleError.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.in_trouble_img_error));
        // Only a left drawable is set; the top, right and bottom slots are cleared.
        binding.idTvBurstSerialNo.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_burst_img)), null, null, null);
        binding.idTvBurstSerialNo.setTextColor(text_color_day33tonigtC1D7);
    }
}
