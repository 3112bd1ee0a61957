/*
 * Shows the excavator waiting-for-truck screen. It has an animated GIF and the current
 * DiggleMainData. The record is passed to the fragment as a fastjson JSON string under
 * "diggleMainJson" and parsed back into DiggleMainData when the view is lazily created. update
 * binds a record to the layout and then reapplies the day or night theme colours.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.databinding.FragmentDiggleWaitTruckAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 *  挖机  ---> 等待动画界面
 */
public class RzDiggleWaitingTruckAnimationFragment extends BaseDBFragment<FragmentDiggleWaitTruckAnimationBinding> {

    private DiggleMainData mdiggleMainData;

    /**
     * Serialises the record to JSON instead of using Serializable. A null record leaves the key
     * out of the Bundle.
     */
    public static RzDiggleWaitingTruckAnimationFragment getInstance(DiggleMainData diggleMainData) {
        RzDiggleWaitingTruckAnimationFragment fragment = new RzDiggleWaitingTruckAnimationFragment();
        Bundle bundle = new Bundle();
        if (diggleMainData != null) {
            bundle.putString("diggleMainJson", JSON.toJSONString(diggleMainData));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View inflatedView) {
        super.lazyCreateView(inflatedView);
        // Runs after the base class has handled the inflated view, because initData writes to
        // binding.ivGif.
        initData();
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // The class token DiggleMainData.class tells fastjson which type to build from the
            // string.
            mdiggleMainData = JSON.parseObject(args.getString("diggleMainJson"),DiggleMainData.class);
            update(mdiggleMainData);
        }else{
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        // Glide loads the waiting GIF from mipmap resources into ivGif. This happens whether or
        // not the arguments held data, so the animation shows even when the record is missing.
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.digging_machine_waiting)
                .into(binding.ivGif);
    }
    /**
     * A null record is ignored silently, with no toast. The views keep their previous content and
     * theme.
     */
    public void update(DiggleMainData data) {
        if (data==null){
            return;
        }
        // Binding first and theming second means the theme colours are applied on top of whatever
        // the layout's expressions set.
        binding.setMainData(data);
        refreshUiByDayNight();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_diggle_wait_truck_animation;
    }

    /**
     * Returns early when no activity is attached. Otherwise it resolves the text colours and
     * drawables from the theme attributes.
     */
    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        binding.idTvWaiting.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));
        binding.idLayBurst.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_small_bg));
        // Only a left drawable is set on the burst label; the other three slots are cleared.
        binding.idTvBurst.setCompoundDrawables(UiUtils.getDrawable( ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_burst_img)),null, null, null);
        binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D));

    }

}
