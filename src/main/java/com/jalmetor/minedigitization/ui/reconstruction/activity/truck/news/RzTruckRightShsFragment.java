/*
 * Shows a truck statistics panel with an exception-car tip and a today row. getInstance stores the
 * truck as a Serializable under "model". lazyCreateView calls initData, which binds the data and
 * wires two listeners: the tip row shows a DigglePopupWindow, and the today row opens
 * RzTruckTaskManageActivity with flag 1. updateUiByData writes the truckMainData field that the
 * today listener reads, then reapplies theme colors and images. bindView hands a
 * SwipeRefreshLayout to the layout's scroll view, so binding must already exist when it is called.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragTruckShsLayoutBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTaskManageActivity;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.view.DigglePopupWindow;

public class RzTruckRightShsFragment extends BaseDBFragment<FragTruckShsLayoutBinding> {

    public static RzTruckRightShsFragment getInstance(TruckMainData model) {
        RzTruckRightShsFragment fragment = new RzTruckRightShsFragment();
        Bundle bundle = new Bundle();
        if (model != null) {
            bundle.putSerializable("model", model);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "model" key gives null here, which updateUiByData reports with the
            // empty-data toast instead of binding.
            truckMainData = (TruckMainData) bundle.getSerializable("model");
            updateUiByData(truckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        binding.rlExceptionCarTips.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The popup is built on the first tap and reused afterwards, but its text,
                // background and colors are set again on every tap, so it follows the theme active
                // at that moment.
                if (popupWindow == null) {
                    popupWindow = DigglePopupWindow.create(getActivity()).apply();
                }
                // Resolves the theme from getActivity() at tap time instead of the mActivity used
                // by refreshUiByDayNight.
                int resId = ThemeUtil.getDrawableFromTheme(getActivity().getTheme(), R.attr.truck_popup_exception_background);
                int textColor = ThemeUtil.getColorFromTheme(getActivity().getTheme(), R.attr.daywhite_nigt33_color);
                // Clearing the right drawable with null is part of every show, so the popup never
                // carries one over from earlier use.
                popupWindow.setContent(UiUtils.getString(R.string.inconsistent_with_planned_loading_point_text))
                        .setBackground(resId).setTextColor(textColor).setDrawRight(null)
                        .showAtAnchorView(v, 1, 0);
            }
        });

        binding.llToday.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (truckMainData == null) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                    return;
                }
                // The job id is sent as text, for example 12 becomes "12", with flag 1 for the
                // today row.
                toDiggleManager(1, truckMainData.getJobId() + "");
            }
        });

    }

    public void bindView(SwipeRefreshLayout swipeRefreshLayout) {
        // Delegates to the scroll view in the layout, which has to be inflated before this is
        // called.
        binding.scrollView.bindView(swipeRefreshLayout);
    }

    /**
     * Written only by updateUiByData and read by the today listener when tapped, so a tap sees the
     * latest data stored.
     */
    TruckMainData truckMainData;
    /**
     * Stays null until the first tap on the exception tip.
     */
    private DigglePopupWindow popupWindow;

    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        this.truckMainData = truckMainData;
        binding.setMainData(truckMainData);
        doSomething();
        refreshUiByDayNight();
    }

    private void doSomething() {

    }


    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        // Two statistic labels share this color, and the four tip labels below share desColor.
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        binding.idTvTodayStatistic.setTextColor(textColor);
        binding.idTvTodayXl.setTextColor(textColor);

        int desColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nigtwhite40alpha);
        binding.tvTodaySumCapatityTip.setTextColor(desColor);
        binding.tvTodaySumMileageTip.setTextColor(desColor);
        binding.tvDaySumCapatityTips.setTextColor(desColor);
        binding.tvDaySumMileageTips.setTextColor(desColor);

        binding.ivTotalWorkload.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_total_workload));
        binding.ivHomepageCompleted.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_completed));

        int arrowToadyTaskResId = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowTodayTask.setImageResource(arrowToadyTaskResId);

        // The exception count has its own attribute, separate from the other label colors.
        binding.tvExceptionCarNum.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhiteNigtredee5));

        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));

    }

    /**
     * Sends flag under "flag" and the job id text under "currentType".
     */
    public void toDiggleManager(int flag, String diggleId) {
        Intent intent = new Intent(getActivity(), RzTruckTaskManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putString("currentType", diggleId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.frag_truck_shs_layout;
    }

}
