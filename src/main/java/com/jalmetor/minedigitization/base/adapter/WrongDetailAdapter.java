/*
 * Fills one card per abnormal-record bean through BaseQuickAdapter, which calls convert for each
 * item with a holder built from item_wrong_dialog. Each card is numbered by its adapter position.
 * Its JSON content is parsed into a ContentBean, and the item's type, 1 to 7, chooses the icon,
 * the title and which of textview1 to textview5 appear as "label:value" lines. A type outside 1 to
 * 7 matches no case, so none of these views are set for that bind.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.WrongDetailBean;

import java.util.List;

/**
 * Item views come from R.layout.item_wrong_dialog, passed to the superclass together with the data
 * list.
 */
public class WrongDetailAdapter extends BaseQuickAdapter<WrongDetailBean, BaseViewHolder> {

	public WrongDetailAdapter(List<WrongDetailBean> data) {
		super(R.layout.item_wrong_dialog, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, WrongDetailBean item) {
		// Numbering is 1-based: the item at adapter position 0 shows "1".
		helper.setText(R.id.tv_code, "" + (helper.getAdapterPosition() + 1));
		// Content holds a JSON string parsed into ContentBean on every bind; an empty or non-object
		// content gives an empty bean.
		WrongDetailBean.ContentBean bean = JSON.parseObject(item.getContent(), WrongDetailBean.ContentBean.class);
		// Falls back to an empty bean so that the getters below run on an object instead of
		// throwing NullPointerException.
		if (bean == null) {
			bean = new WrongDetailBean.ContentBean();
		}
		ImageView imageView = helper.getView(R.id.iv_title);
		// Every case sets the visibility of all five text views, because a recycled holder may
		// still show lines from a card of another type. In this holder, setGone(id, true) shows
		// the view and false makes it GONE.
		switch (item.getType()) {
			case 1:
				// Glide loads the drawable resource into iv_title with a request bound to
				// mContext.
				Glide.with(mContext).load(R.mipmap.img_unloading_point_2x).into(imageView);
				// Type 1 uses all five lines: planned and actual crushing station, planned and
				// actual discharge port, then occurrence time.
				helper.setText(R.id.tv_title, getString(R.string.discharge_point_not_in_accordance_with_plan_text))
						.setText(R.id.textview1, getString(R.string.planned_crushing_station_text) + ":" + bean.getPlanSerialNo())
						.setText(R.id.textview2, getString(R.string.planned_discharge_port_text) + ":" + bean.getPlanDischargePortSerialNo())
						.setText(R.id.textview3, getString(R.string.actual_crushing_station_text) + ":" + bean.getDeviceSerialNo())
						.setText(R.id.textview4,getString(R.string.actual_discharge_port_text)+":"+bean.getDischargePortSerialNo())
						.setText(R.id.textview5, getString(R.string.occurrence_time_text)+":"+bean.getTime())
						.setGone(R.id.textview1, true).setGone(R.id.textview2, true)
						.setGone(R.id.textview3, true).setGone(R.id.textview4, true)
						.setGone(R.id.textview5, true);
				break;
			case 2:
				Glide.with(mContext).load(R.mipmap.img_charging_point_2x).into(imageView);
				// Type 2 uses three lines, planned loading location, actual loading location and
				// time, and hides textview4 and textview5.
				helper.setText(R.id.tv_title, getString(R.string.loading_point_not_in_accordance_with_plan_text))
						.setText(R.id.textview1,getString(R.string.planned_loading_location_text)+":"+ bean.getPlanSerialNo())
						.setText(R.id.textview2, getString(R.string.actual_loading_location_text) + ":" + bean.getDeviceSerialNo())
						.setText(R.id.textview3, getString(R.string.occurrence_time_text) + ":" + bean.getTime())
						.setGone(R.id.textview1, true).setGone(R.id.textview2, true)
						.setGone(R.id.textview3, true).setGone(R.id.textview4, false)
						.setGone(R.id.textview5, false);
				break;
			case 3:
				Glide.with(mContext).load(R.mipmap.img_empty_car_2x).into(imageView);
				// Type 3 shows crushing station number, discharge port number and time in the
				// first three lines.
				helper.setText(R.id.tv_title, getString(R.string.empty_car_swiping_card_at_crushing_station_text));
				helper.setText(R.id.textview1, getString(R.string.crushing_station_no_text) + ":" + bean.getDeviceSerialNo());
				helper.setText(R.id.textview2, getString(R.string.discharge_port_no_text) + ":" + bean.getDischargePortSerialNo());
				helper.setText(R.id.textview3, getString(R.string.occurrence_time_text) + ":" + bean.getTime());
				helper.setGone(R.id.textview1, true);
				helper.setGone(R.id.textview2, true);
				helper.setGone(R.id.textview3, true);
				helper.setGone(R.id.textview4, false);
				helper.setGone(R.id.textview5, false);
				break;
			case 4:
				Glide.with(mContext).load(R.mipmap.img_car_swipe_card_2x).into(imageView);
				// Type 4 shows only the excavator number and the time.
				helper.setText(R.id.tv_title, getString(R.string.swipe_the_card_at_the_excavator_text));
				helper.setText(R.id.textview1, getString(R.string.excavator_number_text) + ":" + bean.getDeviceSerialNo());
				helper.setText(R.id.textview2, getString(R.string.occurrence_time_text) + ":" + bean.getTime());
				helper.setGone(R.id.textview1, true);
				helper.setGone(R.id.textview2, true);
				helper.setGone(R.id.textview3, false);
				helper.setGone(R.id.textview4, false);
				helper.setGone(R.id.textview5, false);
				break;
			case 5:
				Glide.with(mContext).load(R.mipmap.img_unweighed_2x).into(imageView);
				// Type 5 has only the occurrence time, so textview2 to textview5 are hidden.
				helper.setText(R.id.tv_title, getString(R.string.not_weighed_before_unloading_text));
				helper.setText(R.id.textview1, getString(R.string.occurrence_time_text) + ":" + bean.getTime());
				helper.setGone(R.id.textview1, true);
				helper.setGone(R.id.textview2, false);
				helper.setGone(R.id.textview3, false);
				helper.setGone(R.id.textview4, false);
				helper.setGone(R.id.textview5, false);
				break;
			case 6:
				Glide.with(mContext).load(R.mipmap.img_excavator_failed_to_swipe_card_2x).into(imageView);
				// Types 6 and 7 share one layout of device serial number plus time and differ only
				// in icon, title and first label.
				helper.setText(R.id.tv_title, getString(R.string.fail_to_swipe_card_at_crushing_station_text));
				helper.setText(R.id.textview1,getString(R.string.operation_crushing_station_text)+":"+bean.getDeviceSerialNo());
				helper.setText(R.id.textview2, getString(R.string.occurrence_time_text) + ":" + bean.getTime());
				helper.setGone(R.id.textview1, true);
				helper.setGone(R.id.textview2, true);
				helper.setGone(R.id.textview3, false);
				helper.setGone(R.id.textview4, false);
				helper.setGone(R.id.textview5, false);
				break;
			case 7:
				Glide.with(mContext).load(R.mipmap.img_crushing_station_2x).into(imageView);
				helper.setText(R.id.tv_title,getString(R.string.fail_to_swipe_the_card_text));
				helper.setText(R.id.textview1,getString(R.string.job_excavator_text)+":"+bean.getDeviceSerialNo());
				helper.setText(R.id.textview2,getString(R.string.occurrence_time_text)+":"+bean.getTime());
				helper.setGone(R.id.textview1, true);
				helper.setGone(R.id.textview2, true);
				helper.setGone(R.id.textview3, false);
				helper.setGone(R.id.textview4, false);
				helper.setGone(R.id.textview5, false);
				break;
		}
	}

	/**
	 * Resolves the string through the mContext field inherited from BaseQuickAdapter.
	 */
	private String getString(int resId) {
		return mContext.getString(resId);
	}
}
