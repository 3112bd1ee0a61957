/*
 * Fills a dialog list of exception records through BaseQuickAdapter with a single item layout.
 * Each row shows a 1-based number, a title chosen by the record's type code, and content built
 * from its plan, device and discharge-port serial numbers with localized labels. Type codes 1 to 7
 * each set the title, and any other code sets neither title nor content.
 */
package com.jalmetor.minedigitization.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.MsgWrongBean;

import java.util.List;

public class TaskExceptionDialogAdapter extends BaseQuickAdapter<MsgWrongBean, BaseViewHolder> {


    public TaskExceptionDialogAdapter(List<MsgWrongBean> msgWrongBean) {
        super(R.layout.item_dialog_task_exception_layout, msgWrongBean);

    }

    @Override
    protected void convert(BaseViewHolder helper, MsgWrongBean data) {
        // For example, adapter position 0 is shown as "1".
        helper.setText(R.id.tv_number, (helper.getAdapterPosition()+1) + "");
        // A fresh buffer per bind, used only by types 1 to 3.
        StringBuffer sb = new StringBuffer();

        switch (data.getType()) {
            case 1:
                helper.setText(R.id.tv_title, getString(R.string.discharge_point_not_in_accordance_with_plan_text));
                // Content reads as planned station:plan, actual station:device, actual port:port,
                // joined by commas.
                sb.append(getString(R.string.planned_crushing_station_text)).append(":").append(data.getPlanSerialNo()).append(",").append(getString(R.string.actual_crushing_station_text) + ":").append(data.getDeviceSerialNo()).append(",").append(getString(R.string.actual_discharge_port_text) + ":").append(data.getDischargePortSerialNo());
                helper.setText(R.id.tv_content, sb.toString());
                break;
            case 2:
                helper.setText(R.id.tv_title, getString(R.string.loading_point_not_in_accordance_with_plan_text));
                // Only the planned and actual loading locations are listed.
                sb.append(getString(R.string.planned_loading_location_text) + ":").append(data.getPlanSerialNo()).append(",").append(getString(R.string.actual_loading_location_text) + ":").append(data.getDeviceSerialNo());
                helper.setText(R.id.tv_content, sb.toString());
                break;
            case 3:
                helper.setText(R.id.tv_title, getString(R.string.empty_car_swiping_card_at_crushing_station_text));
                // Lists the device serial number and discharge port number.
                sb.append(getString(R.string.crushing_station_no_text) + ":").append(data.getDeviceSerialNo()).append(",").append(getString(R.string.discharge_port_no_text) + ":").append(data.getDischargePortSerialNo());
                helper.setText(R.id.tv_content, sb.toString());
                break;
            case 4:
                helper.setText(R.id.tv_title, getString(R.string.swipe_the_card_at_the_excavator_text));
                // Content has a single label and the device serial number.
                helper.setText(R.id.tv_content, getString(R.string.excavator_number_text)+":"+ data.getDeviceSerialNo());

                break;
            // Type 5 sets only a title, so the content view is cleared.
            case 5:
                helper.setText(R.id.tv_title, getString(R.string.not_weighed_before_unloading_text));
                helper.setText(R.id.tv_content, "");
                break;
            case 6:
                helper.setText(R.id.tv_title, getString(R.string.fail_to_swipe_card_at_crushing_station_text));
                // Content is the device serial number under the crushing station label.
                helper.setText(R.id.tv_content, getString(R.string.operation_crushing_station_text)+":"+ data.getDeviceSerialNo());
                break;
            case 7:
                helper.setText(R.id.tv_title, getString(R.string.fail_to_swipe_the_card_text));
                // Content is the device serial number under the job excavator label.
                helper.setText(R.id.tv_content, getString(R.string.job_excavator_text)+":"+ data.getDeviceSerialNo());
                break;
        }

    }

    /**
     * Looks up localized text with the context held by BaseQuickAdapter.
     */
    private String getString (int stringId){
        return mContext.getString(stringId);
    }
}
