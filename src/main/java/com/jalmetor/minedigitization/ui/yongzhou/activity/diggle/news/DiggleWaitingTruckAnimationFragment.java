/*
 * Shows the excavator waiting for a truck. Like the working screen, it takes its model as a
 * fastjson string in the arguments, parses it on lazy view creation, binds it, and applies theme
 * colours, while a waiting GIF loops. Unlike the other screens, a null model here produces no
 * toast.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news;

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

public class DiggleWaitingTruckAnimationFragment extends BaseDBFragment<FragmentDiggleWaitTruckAnimationBinding>
{
    private DiggleMainData mdiggleMainData;

    public static DiggleWaitingTruckAnimationFragment getInstance(DiggleMainData model)
    {
        DiggleWaitingTruckAnimationFragment fragment = new DiggleWaitingTruckAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null)
        {
            // If the model is null, no key is written. initData then parses null, fastjson returns
            // null, and update returns without any message.
            bundle.putString("diggleMainJson", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View view)
    {
        super.lazyCreateView(view);
        initData();
    }

    private void initData()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            String diggleMainJson = bundle.getString("diggleMainJson");
            mdiggleMainData = JSON.parseObject(diggleMainJson, DiggleMainData.class);
            update(mdiggleMainData);
        } else
        {
            // This toast is reached only when the fragment has no arguments at all.
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }

        // The GIF loads even when no data was bound.
        Glide.with(getContext()).asGif()
                .load(Integer.valueOf(R.mipmap.digging_machine_waiting))
                .into(binding.ivGif);
    }

    public void update(DiggleMainData data)
    {
        if (data == null)
        {
            // Returns silently on null, keeping any earlier binding, where the other screens show
            // an empty-data toast.
            return;
        }

        binding.setMainData(data);

        refreshUiByDayNight();
    }

    /**
     * 日北模式变化时刷新界面
     */
    public void refreshUiByDayNight()
    {
        // Skips styling while detached. The waiting text and the burst label each resolve their
        // own colour attribute from the current theme.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();

        binding.idTvWaiting.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));

        binding.idLayBurst.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_small_bg));
        binding.idTvBurst.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_burst_img)), null, null, null);
        binding.idTvBurst.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D));
    }

    @Override
    protected int inflateContentView()
    {
        return R.layout.fragment_diggle_wait_truck_animation;
    }
}
