/*
 * Shows the ore-truck loading screen for an unplanned point, filled from one DiggleMainData. The
 * record reaches the fragment as a Serializable under "model" and is read back when the base class
 * lazily creates the view. It is then passed through update, which can also be called later with
 * newer data. update remembers the record, binds it when a binding exists, and then restyles the
 * text for the current day or night theme.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.databinding.FragmentUnplannedOreCarLoadingBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

/**
 * 矿车装车界面（非计划点）
 */
public class UnplannedOreCarLoadingFragment extends BaseDBFragment<FragmentUnplannedOreCarLoadingBinding>{

    private DiggleMainData mdiggleMainData;

    public static UnplannedOreCarLoadingFragment getInstance(DiggleMainData diggleMainData) {
        UnplannedOreCarLoadingFragment fragment = new UnplannedOreCarLoadingFragment();
        Bundle bundle=new Bundle();
        // Stores the record even when it is null. The null is then caught by update, which shows
        // the empty-data toast.
        bundle.putSerializable("model",diggleMainData);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int inflateContentView() {
        return R.layout.fragment_unplanned_ore_car_loading;
    }


    @Override
    public void lazyCreateView(View inflatedView) {
        // The arguments are read only after the base class has handled the inflated view.
        super.lazyCreateView(inflatedView);
        Bundle args = getArguments();
        if (args != null) {
            mdiggleMainData = (DiggleMainData) args.getSerializable("model");
            update(mdiggleMainData);
        }else{
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    /**
     * Keeps the latest non-null record in mdiggleMainData and binds it. A null record shows the
     * empty-data toast and leaves both the field and the views unchanged.
     */
    public void update(DiggleMainData diggleMainData) {
        if (diggleMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        this.mdiggleMainData = diggleMainData;
        // If the binding does not exist yet, the data is only stored, and the layout is not filled
        // here.
        if (binding!=null){
            binding.setMainData(diggleMainData);
        }
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        // One resolved colour is shared by the excavator and plan-loading labels. The title and
        // plan-point labels each resolve a second attribute instead.
        int gray_daywhite_nigtblue86a = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);

        binding.tvTitle.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));
        binding.tvPlanPoint.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7));
        binding.tvExcavator.setTextColor(gray_daywhite_nigtblue86a);
        binding.tvPlanLoading.setTextColor(gray_daywhite_nigtblue86a);

    }


}
