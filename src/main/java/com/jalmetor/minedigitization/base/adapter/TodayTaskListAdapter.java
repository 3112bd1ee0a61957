/*
 * Binds today's task rows into a RecyclerView, one row per entry of a list shared by reference
 * with the caller, so addList and clearList change the caller's list too. The two stripe colours
 * are resolved from theme attributes once in the constructor and reused on every bind. Rows whose
 * abnormal flag is 1 get a red tint, red text, an icon in the first column and a click that opens
 * WrongDialogFragment for that row's id. Other rows show their 1-based index and get back the text
 * colours that the ViewHolder captured when it was inflated.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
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

import java.util.List;

public class TodayTaskListAdapter extends RecyclerView.Adapter<TodayTaskListAdapter.ViewHolder> {

	private List<TodayTaskBean.PageInfoBean.ListBean> list;
	private Context mContext;
	/**
	 * Holds the resolved theme attribute; only its resourceId is read in onBindViewHolder, so the
	 * attribute must resolve to a colour resource.
	 */
	private TypedValue mEventTypeValue;
	private TypedValue mUnEventTypeValue;

	public TodayTaskListAdapter(Context mContext, List<TodayTaskBean.PageInfoBean.ListBean> list) {
		this.mContext = mContext;
		this.list = list;
		mEventTypeValue = new TypedValue();
		mContext.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_event, mEventTypeValue, true);
		mUnEventTypeValue = new TypedValue();
		mContext.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_unevent, mUnEventTypeValue, true);
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(mContext)
				.inflate(R.layout.today_task_item_layout, viewGroup, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Even positions use the event colour and odd ones the unevent colour, for example
		// position 0 gets event and position 3 gets unevent.
		if (position % 2 == 0) {
			holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, mEventTypeValue.resourceId));
		} else {
			holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, mUnEventTypeValue.resourceId));
		}
		// An abnormal row replaces the stripe colour set just above.
		if (list.get(position).getAbnormal() == 1) {
			holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_CCf59d9d));
			// Alpha 50 on the 0–255 scale leaves the red background mostly transparent.
			holder.layItem.getBackground().setAlpha(50);
			holder.textview1.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
			holder.textview2.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
			holder.textview3.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
			holder.textview4.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
			holder.textview5.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
			Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_something_the_matter_2x);
			ImageSpan span = new ImageSpan(mContext, bitmap);
			// The image span covers characters 0 to 4, the whole four-character string, so the
			// first column shows only the icon and not the word.
			SpannableString spannableString = new SpannableString("icon");
			spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.textview1.setText(spannableString);
			holder.layItem.setEnabled(true);
			// The listener reads list.get(position) when it is clicked, not when it is bound,
			// using the position captured at bind time.
			holder.layItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					WrongDialogFragment fragment = new WrongDialogFragment();
					Bundle bundle = new Bundle();
					bundle.putString("taskDeviceInfoId", list.get(position).getId());
					fragment.setArguments(bundle);
					// The dialog is shown on whatever activity AppManager reports as current,
					// which must be an AppCompatActivity for the cast to work.
					fragment.show(((AppCompatActivity)AppManager.getInstance().currentActivity()).getSupportFragmentManager(),"1");
				}
			});
		} else {
			// Holders are recycled, so a normal row must overwrite the red colours and the icon
			// that an earlier abnormal row may have left.
			holder.layItem.setEnabled(false);
			holder.textview1.setTextColor(holder.defaultTextColors[0]);
			holder.textview2.setTextColor(holder.defaultTextColors[1]);
			holder.textview3.setTextColor(holder.defaultTextColors[2]);
			holder.textview4.setTextColor(holder.defaultTextColors[3]);
			holder.textview5.setTextColor(holder.defaultTextColors[4]);
			// Position 0 shows "1", position 1 shows "2", and so on.
			holder.textview1.setText(String.valueOf(position + 1));
		}
		// Empty fields show "/" through getNotNullStr.
		holder.textview2.setText(getNotNullStr(list.get(position).getStartTime()));
		holder.textview3.setText(getNotNullStr(list.get(position).getEndTime()));
		holder.textview4.setText(getNotNullStr(list.get(position).getProductionCapacity()));
		holder.textview5.setText(getNotNullStr(list.get(position).getSerialNo()));
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Appends to the shared list only when StringUtils accepts the argument. Nothing is notified
	 * here, so the caller must refresh the RecyclerView afterwards.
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
		// Returns "/" when StringUtils.isEmptyString reports the value empty, and otherwise the
		// string StringUtils.getNotNullStr makes from it.
		return StringUtils.isEmptyString(o) ? "/" : StringUtils.getNotNullStr(o);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView textview1;
		TextView textview2;
		TextView textview3;
		TextView textview4;
		TextView textview5;
		LinearLayout layItem;
		/**
		 * Read in the constructor before any bind changes the text colours, so these are the
		 * layout's own colours in textview1 to textview5 order.
		 */
		ColorStateList[] defaultTextColors;

		public ViewHolder(View itemView) {
			super(itemView);
			textview1 = itemView.findViewById(R.id.textview1);
			textview2 = itemView.findViewById(R.id.textview2);
			textview3 = itemView.findViewById(R.id.textview3);
			textview4 = itemView.findViewById(R.id.textview4);
			textview5 = itemView.findViewById(R.id.textview5);
			layItem = itemView.findViewById(R.id.lay_item);
			defaultTextColors = new ColorStateList[]{textview1.getTextColors(), textview2.getTextColors(),
					textview3.getTextColors(), textview4.getTextColors(), textview5.getTextColors()};
		}
	}

}
