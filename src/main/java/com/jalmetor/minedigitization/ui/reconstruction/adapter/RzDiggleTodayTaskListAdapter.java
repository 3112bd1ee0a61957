/*
 * Shows today's tasks as a numbered table in a RecyclerView, one row per list entry, with start
 * time, end time, production capacity and serial number. The constructor resolves theme attributes
 * once, and each bind uses them to pick the even or odd row background. setCurrentIsMineDumping
 * switches whether the capacity column is shown and re-binds the rows. The adapter holds the
 * caller's list rather than a copy, so addList and clearList change that list, and neither one
 * notifies the RecyclerView, so callers must call a notify method afterwards.
 */
package com.jalmetor.minedigitization.ui.reconstruction.adapter;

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

public class RzDiggleTodayTaskListAdapter extends RecyclerView.Adapter<RzDiggleTodayTaskListAdapter.ViewHolder> {
    private Context mContext;

    private List<TodayTaskBean.PageInfoBean.ListBean> list;

    /**
     * mEventTypeValue and mUnEventTypeValue are resolved with references followed, and their
     * resourceId is passed to ContextCompat.getColor for even and odd row backgrounds, so those
     * attributes must point to color resources.
     */
    private TypedValue mEventTypeValue,mUnEventTypeValue,mHaveFinishTypeValue,mExcutingTypeValue;

    /**
     * Starts false, so the capacity column (textview4) is shown until
     * setCurrentIsMineDumping(true) is called.
     */
    private boolean currentIsMineDumping = false;

    public RzDiggleTodayTaskListAdapter(Context mContext, List<TodayTaskBean.PageInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
        mEventTypeValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_event, mEventTypeValue, true);
        mUnEventTypeValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_unevent, mUnEventTypeValue, true);
        mHaveFinishTypeValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.app_text_color_Daygraygray66NigtBlue86a0, mHaveFinishTypeValue, true);
        mExcutingTypeValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.text_color_daygreen009Bnightgreen00B3, mExcutingTypeValue, true);

    }

    /**
     * notifyDataSetChanged re-binds the rows already on screen, so they pick up the new
     * capacity-column visibility at once.
     */
    public void setCurrentIsMineDumping(boolean currentIsMineDumping) {
        this.currentIsMineDumping = currentIsMineDumping;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.today_task_item_layout_zhangping_,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //奇偶行交替背景色
        if(position % 2 == 0){
            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, mEventTypeValue.resourceId));
        }else{
            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext,mUnEventTypeValue.resourceId));
        }
        // The row is disabled, so its item layout does not react to taps in this table.
        holder.layItem.setEnabled(false);

        // Row numbers are 1-based: position 0 shows "1" and position 9 shows "10".
        holder.textview1.setText(String.valueOf(position + 1));
        holder.textview2.setText(getNotNullStr(list.get(position).getStartTime()));
        holder.textview3.setText(getNotNullStr(list.get(position).getEndTime()));
        holder.textview4.setText(getNotNullStr(list.get(position).getProductionCapacity()));
        holder.textview5.setText(getNotNullStr(list.get(position).getSerialNo()));
        // GONE rather than INVISIBLE, so the hidden capacity cell takes no space in the row.
        holder.textview4.setVisibility(currentIsMineDumping == true ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview1;
        TextView textview2;
        TextView textview3;
        TextView textview4;
        TextView textview5;

        LinearLayout layItem;
        public ViewHolder(View view) {
            super(view);
            textview1 = (TextView)view.findViewById(R.id.textview1);
            textview2 = (TextView)view.findViewById(R.id.textview2);
            textview3 = (TextView)view.findViewById(R.id.textview3);
            textview4 = (TextView)view.findViewById(R.id.textview4);
            textview5 = (TextView)view.findViewById(R.id.textview5);
            layItem = (LinearLayout) view.findViewById(R.id.lay_item);
        }
    }


    /**
     * Appends only when StringUtils.isNotEmptyString accepts the argument, and sends no notify
     * call.
     */
    public void addList(List<TodayTaskBean.PageInfoBean.ListBean> list) {
        if (StringUtils.isNotEmptyString(list))
            this.list.addAll(list);
    }

    public void clearList() {
        list.clear();
    }


    /**
     * Returns "/" for any value that StringUtils.isEmptyString treats as empty, so blank cells
     * show a slash; otherwise it returns the text from StringUtils.getNotNullStr.
     */
    private String getNotNullStr(Object obj) {
        return StringUtils.isEmptyString(obj) ? "/" : StringUtils.getNotNullStr(obj);
    }


}
