/*
 * Shows the excavator's trouble state. The model arrives as a Serializable argument and is shown
 * through data binding, or by writing two TextViews directly when no binding exists. Afterwards,
 * theme-dependent colours and images are applied. Every exception in that update path is
 * swallowed.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news;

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

public class DiggleInTroubleAnimationFragment extends BaseDBFragment<FragmentDiggleInTroubleAnimationBinding>
{
    private DiggleMainData mdiggleMainData;

    public static DiggleInTroubleAnimationFragment getInstance(DiggleMainData model)
    {
        DiggleInTroubleAnimationFragment fragment = new DiggleInTroubleAnimationFragment();
        Bundle bundle = new Bundle();
        if (model != null)
        {
            // When this is omitted, getSerializable returns null and updateUiByData shows the
            // empty-data toast.
            bundle.putSerializable("model", model);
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
            mdiggleMainData = (DiggleMainData) bundle.getSerializable("model");

            updateUiByData(mdiggleMainData);
        } else
        {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    public void updateUiByData(DiggleMainData data)
    {
        try {
            if (data == null)
            {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                return;
            }
            // Fallback without data binding: views are found in mInflatedView and filled by hand.
            if (binding == null)
            {
                TextView burstSerialNo = (TextView) mInflatedView.findViewById(R.id.id_tv_burst_serialNo);
                TextView dispatchTv = (TextView) mInflatedView.findViewById(R.id.id_tv_dispatch);

                burstSerialNo.setText(data.getBurstSerialNo());
                // Maps device status to a label. 3 gives car_exception_text, 4 gives
                // car_do_weal_text, 5 gives car_bool_text, and any other value gives empty_text.
                // Example: status 4 shows car_do_weal_text.
                dispatchTv.setText(data.getDeviceStatus() == 3 ? R.string.car_exception_text : data.getDeviceStatus() == 4 ? R.string.car_do_weal_text : data.getDeviceStatus() == 5 ? R.string.car_bool_text : R.string.empty_text);
            } else
            {
                binding.setMainData(data);
            }
            // refreshUiByDayNight uses binding directly. Any exception it throws, like any from
            // the steps above, is caught by the empty catch and dropped.
            refreshUiByDayNight();
        }catch (Exception e){}
    }

    /**
     * 日北模式变化时刷新界面
     */
    public void refreshUiByDayNight()
    {
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33tonigtC1D);
        // The dispatch label uses a different colour attribute from the serial-number text, which
        // uses textColor.
        int normal = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7);

        binding.idTvDispatch.setTextColor(normal);

        int burstBg = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_name_small_bg);
        binding.idLayBurstBg.setBackgroundResource(burstBg);

        // The error image is also resolved from the theme, so it changes along with day or night
        // mode.
        binding.inTroubleError.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.in_trouble_img_error));
        binding.idTvBurstSerialNo.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_burst_img)), null, null, null);
        binding.idTvBurstSerialNo.setTextColor(textColor);
    }


    @Override
    protected int inflateContentView()
    {
        return R.layout.fragment_diggle_in_trouble_animation;
    }
}
