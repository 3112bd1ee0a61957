/*
 * Shows the excavator-working screen. The model travels through the arguments as a fastjson string
 * and is parsed back when the view is lazily created. It is then bound through data binding and
 * given theme-dependent colours and drawables, while a looping GIF plays below it.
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
import com.jalmetor.minedigitization.databinding.FragmentDiggleCaringAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

public class DiggleCarIngAnimationFragment extends BaseDBFragment<FragmentDiggleCaringAnimationBinding>
{
    private DiggleMainData mdiggleMainData;

    public static DiggleCarIngAnimationFragment getInstance(DiggleMainData model)
    {
        DiggleCarIngAnimationFragment fragment = new DiggleCarIngAnimationFragment();
        Bundle bundle = new Bundle();
        // With a null model the key is simply absent. getString then yields null, fastjson's
        // parseObject returns null for null text, and update shows the empty-data toast.
        if (model != null)
        {
            bundle.putString("diggleMainJson", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View view)
    {
        // initData needs the binding and view set up by the base class, so it must run after
        // super.
        super.lazyCreateView(view);
        initData();
    }

    private void initData()
    {
        // getInstance always sets a bundle, so the else branch is reached only for instances
        // created some other way.
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            String diggleMainJson = bundle.getString("diggleMainJson");
            mdiggleMainData = JSON.parseObject(diggleMainJson, DiggleMainData.class);
            update(mdiggleMainData);
        } else
        {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }

        // The GIF loads whether or not data was present, so the animation still plays on the
        // empty-data path.
        Glide.with(getContext()).asGif()
                .load(Integer.valueOf(R.mipmap.digging_machine_loading))
                .into(binding.ivGif);
    }

    public void update(DiggleMainData data)
    {
        // A null argument shows the toast and leaves whatever was bound before in place.
        if (data == null)
        {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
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
        // Without an attached activity there is no theme to read, so nothing is styled. Colours
        // and drawables are resolved from theme attributes, so the same code gives day or night
        // resources depending on the active theme.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D);
        int burstBg = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_small_bg);

        // The burst and truck rows share the same small background attribute, resolved once into
        // burstBg.
        binding.idLayBurstBg.setBackgroundResource(burstBg);
        binding.idTvBurstSerialNo.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_burst_img)), null, null, null);
        binding.idTvBurstSerialNo.setTextColor(textColor);

        binding.idLayTruckBg.setBackgroundResource(burstBg);
        binding.idTvTruckNo.setTextColor(textColor);


    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected int inflateContentView()
    {
        return R.layout.fragment_diggle_caring_animation;
    }
}
