/*
 * Binds rows of task entries into a RecyclerView with six columns and stripes them by position
 * using two theme colours resolved once. The first column shows the localized "today" text in red
 * when the entry's start time falls on the current date per DateUtils.sameDate, and the row's
 * 1-based index otherwise. Every bound row gets a click listener that opens WrongDialogFragment
 * with the row's id. The list is the caller's own object, changed in place by addList and
 * clearList.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.WrongDialogFragment;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;

import java.util.Date;
import java.util.List;

public class WrongTaskListAdapter extends RecyclerView.Adapter<WrongTaskListAdapter.ViewHolder> {

	private List<TodayTaskBean.PageInfoBean.ListBean> list;
	private Context mContext;
	/**
	 * Holds the dialog from the latest click; each click replaces it with a new instance.
	 */
	private WrongDialogFragment fragment;
	private boolean isDiggleMachine;
	/**
	 * Colour ints resolved from theme attributes in the constructor, so binds do no theme lookup
	 * for the stripes.
	 */
	int mEventTypeColor;
	int mUnEventTypeColor;

	public WrongTaskListAdapter(Context mContext, List<TodayTaskBean.PageInfoBean.ListBean> list, boolean isDiggleMachine) {
		this.mContext = mContext;
		this.list = list;
		this.isDiggleMachine=isDiggleMachine;
		mEventTypeColor = ThemeUtil.getColorFromTheme(mContext.getTheme(), R.attr.app_check_record_excel_bg_event);
		mUnEventTypeColor = ThemeUtil.getColorFromTheme(mContext.getTheme(),R.attr.app_check_record_excel_bg_unevent);
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(mContext)
				.inflate(R.layout.wrong_task_item_layout, viewGroup, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Even positions get mEventTypeColor and odd ones mUnEventTypeColor.
		if (position %2==0){
			holder.layItem.setBackgroundColor(mEventTypeColor);
		}else{
			holder.layItem.setBackgroundColor(mUnEventTypeColor);
		}
		// A fresh Date on each bind means rows bound after midnight compare against the new day.
		Date today=new Date();
		boolean sameDate = DateUtils.sameDate(DateUtils.getDateFromStr(list.get(position).getStartTime()), today);
		// Both branches set the text colour, so a recycled holder never keeps the red of an
		// earlier "today" row.
		if (sameDate){
			holder.textview1.setText(mContext.getString(R.string.today_text));
			holder.textview1.setTextColor(ContextCompat.getColor(mContext,R.color.redee5));
		}else{
			holder.textview1.setText(String.valueOf(position+1));
			holder.textview1.setTextColor(ThemeUtil.getColorFromTheme(mContext.getTheme(),R.attr.text_color_day66nightblue86a));
		}
		// Values are set exactly as the bean returns them.
		holder.textview2.setText(list.get(position).getStartTime());
		holder.textview3.setText(list.get(position).getEndTime());
		holder.textview4.setText(list.get(position).getProductionCapacity());
		holder.textview5.setText(list.get(position).getSerialNo());
		holder.textview6.setText(mContext.getString(R.string.see_text));
		// Unlike TodayTaskListAdapter, the click listener is attached to every row, whatever its
		// data.
		holder.layItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fragment = new WrongDialogFragment();
				Bundle bundle = new Bundle();
				// Uses the same argument key as TodayTaskListAdapter. The position is captured at
				// bind time and read from the list when clicked.
				bundle.putString("taskDeviceInfoId", list.get(position).getId());
				fragment.show(((AppCompatActivity)AppManager.getInstance().currentActivity()).getSupportFragmentManager(), "1");
				fragment.setArguments(bundle);
			}
		});
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Appends only when StringUtils accepts the argument and sends no notification, so the caller
	 * refreshes the view.
	 */
	public void addList(List<TodayTaskBean.PageInfoBean.ListBean> list) {
		if (StringUtils.isNotEmptyString(list)) {
			this.list.addAll(list);
		}
	}

	public void clearList() {
		this.list.clear();
	}

	private String getNotNullStr(Object o) {
		return StringUtils.isEmptyString(o) ? "/" : StringUtils.getNotNullStr(o);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView textview1;
		TextView textview2;
		TextView textview3;
		TextView textview4;
		TextView textview5;
		/**
		 * The sixth column holds the fixed "see" label set on each bind.
		 */
		TextView textview6;
		LinearLayout layItem;

		public ViewHolder(View itemView) {
			super(itemView);
			textview1 = itemView.findViewById(R.id.textview1);
			textview2 = itemView.findViewById(R.id.textview2);
			textview3 = itemView.findViewById(R.id.textview3);
			textview4 = itemView.findViewById(R.id.textview4);
			textview5 = itemView.findViewById(R.id.textview5);
			textview6 = itemView.findViewById(R.id.textview6);
			layItem = itemView.findViewById(R.id.lay_item);
		}
	}

}
