/*
 * Shows history task rows with a 1-based number, the task time (underlined in blue), the task
 * number and the workload. Row backgrounds alternate between two theme colors resolved once
 * through ThemeUtil. Tapping a row opens TruckTodayDetailActivity with the row's time and a tag
 * string chosen by isDiggleMachine. addList and clearList change the caller's list without
 * notifying RecyclerView.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.HistoryTaskBean;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTodayDetailActivity;
import com.jalmetor.minedigitization.utils.ThemeUtil;

import java.util.List;

public class HistoryTaskListAdapter extends RecyclerView.Adapter<HistoryTaskListAdapter.ViewHolder> {
    private Context mContext;
    private List<HistoryTaskBean.PageInfoBean.ListBean> list;
    private boolean isDiggleMachine;

    public HistoryTaskListAdapter(Context context,List<HistoryTaskBean.PageInfoBean.ListBean> list, boolean isDiggle) {
        mContext = context;
        this.list=list;
        this.isDiggleMachine=isDiggle;
        // Colors are resolved once, so a theme change needs a new adapter to take effect.
        mEventTypeColor= ThemeUtil.getColorFromTheme(context.getTheme(),R.attr.app_check_record_excel_bg_event);
        mUnEventTypeColor= ThemeUtil.getColorFromTheme(context.getTheme(),R.attr.app_check_record_excel_bg_unevent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.history_task_item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Set in the constructor, even though declared here.
     */
    int mEventTypeColor;//双数Item行的背景色
    int mUnEventTypeColor;//单数Item行的背景色
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even positions use the event color; position 0 is row "1".
        if(position % 2 == 0) {
            //双数item
            holder.layItem.setBackgroundColor(mEventTypeColor);
        }else {
            //单数item
            holder.layItem.setBackgroundColor(mUnEventTypeColor);
        }
        holder.textview1.setText(String.valueOf(position + 1));
        holder.textview2.setText(getNotNullStr(list.get(position).getTaskTime()));
        // Set on each bind so that a recycled row always shows the time underlined.
        holder.textview2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        // Changes the paint's color directly, which sets the text drawing color for this view.
        holder.textview2.getPaint().setColor(ContextCompat.getColor(mContext, R.color.blue_33ABFF));
        holder.textview3.setText(getNotNullStr(list.get(position).getTaskNum()));
        holder.textview4.setText(getNotNullStr(list.get(position).getTaskWorkload()));
        // A new listener is set on each bind, replacing the one from the row's previous item.
        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's task time as "time" and one of two tag strings as "tag",
                // chosen by isDiggleMachine.
                mContext.startActivity(new Intent(mContext, TruckTodayDetailActivity.class)
                        .putExtra("time", list.get(position).getTaskTime())
                        .putExtra("tag", isDiggleMachine ? "mine/core/carterminal/task/excavator/today" : "mine/core/carterminal/task/car/today"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void addList(List<HistoryTaskBean.PageInfoBean.ListBean> list) {
        // Adds only when StringUtils.isNotEmptyString accepts the list; no notify follows.
        if (StringUtils.isNotEmptyString(list)) {
            this.list.addAll(list);
        }
    }
    public void clearList(){
        this.list.clear();
    }

    private String getNotNullStr(Object str){
        // Values that StringUtils treats as empty are shown as "/".
        return StringUtils.isEmptyString(str) ? "/" : StringUtils.getNotNullStr(str);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView textview1,textview2,textview3,textview4,textview5;
        LinearLayout layItem;

        public ViewHolder(View itemView) {
            super(itemView);
            textview1=itemView.findViewById(R.id.textview1);
            textview2=itemView.findViewById(R.id.textview2);
            textview3=itemView.findViewById(R.id.textview3);
            textview4=itemView.findViewById(R.id.textview4);
            layItem=itemView.findViewById(R.id.lay_item);
        }
    }
}
