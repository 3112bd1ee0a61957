/*
 * Shows a truck statistics panel whose llToday and llMouth rows open RzTruckTaskManageActivity.
 * getInstance puts the truck in the arguments as a Serializable under "model". lazyCreateView
 * calls initData, which reads it back, passes it to updateUiByData and installs the two click
 * listeners. updateUiByData is the shared entry point: it fills the truckMainData field that the
 * listeners read, binds the layout and reapplies theme colors and images through
 * refreshUiByDayNight.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.databinding.FragTruckPtLayoutBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTaskManageActivity;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

public class RzTruckRightPtFragment extends BaseDBFragment<FragTruckPtLayoutBinding> {

    /**
     * Unlike the JSON-based fragments, the truck travels as a Serializable, so TruckMainData must
     * be Serializable for this cast to work.
     */
    public static RzTruckRightPtFragment getInstance(TruckMainData model) {
        RzTruckRightPtFragment fragment = new RzTruckRightPtFragment();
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
            // A bundle built by getInstance with a null model has no "model" key, so this yields
            // null and updateUiByData shows the empty-data toast.
            truckMainData = (TruckMainData) bundle.getSerializable("model");
            updateUiByData(truckMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        // The click handlers read the field, so they use whatever data updateUiByData stored last;
        // with no data yet they show the empty-data toast instead.
        binding.llToday.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (truckMainData == null) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                    return;
                }
                // Concatenating with "" turns the job id into the text extra, for example 12
                // becomes "12". This row sends flag 1 and the llMouth row sends flag 2.
                toDiggleManager(1, truckMainData.getJobId() + "");
            }
        });
        binding.llMouth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (truckMainData == null) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                    return;
                }
                toDiggleManager(2, truckMainData.getJobId() + "");
            }
        });
    }

    /**
     * Package-visible and shared between updateUiByData, which writes it, and both click
     * listeners, which read it at tap time.
     */
    TruckMainData truckMainData;

    /**
     * The parameter shadows the field, which is why the assignment below needs this.
     */
    public void updateUiByData(TruckMainData truckMainData) {
        if (truckMainData == null) {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        this.truckMainData = truckMainData;
        binding.setMainData(truckMainData);
        refreshUiByDayNight();
    }

    public void refreshUiByDayNight() {
        if (mActivity == null) {
            return;
        }
        Resources.Theme theme = mActivity.getTheme();
        // Both statistic labels share one resolved color, and the two arrows below share one
        // drawable.
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        binding.idTvTodayStatistic.setTextColor(textColor);
        binding.idTvMouthStatistic.setTextColor(textColor);

        int arrowToadyTaskResId = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowMouthTask.setImageResource(arrowToadyTaskResId);
        binding.icArrowTodayTask.setImageResource(arrowToadyTaskResId);

        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));

    }

    /**
     * Passes flag under "flag" and the id under "currentType". Both callers supply the job id as
     * diggleId.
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
        return R.layout.frag_truck_pt_layout;
    }


}
