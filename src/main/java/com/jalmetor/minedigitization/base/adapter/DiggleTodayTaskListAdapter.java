/*
 * Shows task rows in one layout with five text columns: a 1-based row number, start time, end
 * time, production capacity and serial number. Row backgrounds alternate between two theme colors
 * resolved once in the constructor. The adapter shows the caller's list directly, and addList and
 * clearList change that list without notifying, so callers must notify afterwards.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;

import java.util.List;

public class DiggleTodayTaskListAdapter extends RecyclerView.Adapter<DiggleTodayTaskListAdapter.ViewHolder> {

    private Context mContext;
    private List<TodayTaskBean.PageInfoBean.ListBean> list;
    private TypedValue mEventTypeValue;
    private TypedValue mUnEventTypeValue;

    private TypedValue mHaveFinishTypeValue;
    private TypedValue mExcutingTypeValue;

    public DiggleTodayTaskListAdapter(Context context, List<TodayTaskBean.PageInfoBean.ListBean> list) {
        mContext = context;
        this.list = list;

        mEventTypeValue = new TypedValue();
        // resolveRefs is true, so resourceId holds the referenced resource, which onBindViewHolder
        // reads as a color resource.
        context.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_event, mEventTypeValue, true);
        mUnEventTypeValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_unevent, mUnEventTypeValue, true);

        mHaveFinishTypeValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.app_text_color_Daygraygray66NigtBlue86a0, mHaveFinishTypeValue, true);

        mExcutingTypeValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.text_color_daygreen009Bnightgreen00B3, mExcutingTypeValue, true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.today_task_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even positions (0, 2, ...) use the event color, so the first row, numbered 1, gets it.
        if (position % 2 == 0) {
            //双数item
            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, mEventTypeValue.resourceId));
        } else {
            //单数item
            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, mUnEventTypeValue.resourceId));

        }
        // Applied on every bind, so recycled rows stay disabled as well.
        holder.layItem.setEnabled(false);//当前item都设置为不可点击
        // Row number is 1-based; position 4 shows "5".
        holder.textview1.setText(String.valueOf(position + 1));
        holder.textview2.setText(getNotNullStr(list.get(position).getStartTime()));
        holder.textview3.setText(getNotNullStr(list.get(position).getEndTime()));
        holder.textview4.setText(getNotNullStr(list.get(position).getProductionCapacity()));
        holder.textview5.setText(getNotNullStr(list.get(position).getSerialNo()));

    }

    @Override
    public int getItemCount() {
        // Size of the caller's list, which this adapter shares rather than copies.
        return list.size();
    }

    public void addList(List<TodayTaskBean.PageInfoBean.ListBean> list) {
        // Adds only when StringUtils.isNotEmptyString accepts the list; the caller then has to
        // notify.
        if (StringUtils.isNotEmptyString(list)) {
            this.list.addAll(list);
        }
    }

    public void clearList() {
        this.list.clear();
    }

    private String getNotNullStr(Object str) {
        // Values that StringUtils treats as empty are shown as "/".
        return StringUtils.isEmptyString(str) ? "/" : StringUtils.getNotNullStr(str);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview1, textview2, textview3, textview4, textview5;
        LinearLayout layItem;

        public ViewHolder(View itemView) {
            super(itemView);
            textview1 = itemView.findViewById(R.id.textview1);
            textview2 = itemView.findViewById(R.id.textview2);
            textview3 = itemView.findViewById(R.id.textview3);
            textview4 = itemView.findViewById(R.id.textview4);
            textview5 = itemView.findViewById(R.id.textview5);
            layItem = itemView.findViewById(R.id.lay_item);
        }
    }
}
