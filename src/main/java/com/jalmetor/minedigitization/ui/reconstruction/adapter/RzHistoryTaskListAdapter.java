/*
 * Lists history task entries as a numbered table of task time, task count and workload, with
 * alternating row colors, and opens a detail screen when a row is tapped. The isDiggleMachine flag
 * given to the constructor decides which task path goes to that screen. The two row colors are
 * read from the theme once, at construction. The backing list is the caller's own, and addList and
 * clearList leave notifying the RecyclerView to the caller.
 */
package com.jalmetor.minedigitization.ui.reconstruction.adapter;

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
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTodayDetailActivity;
import com.jalmetor.minedigitization.utils.ThemeUtil;

import java.util.List;

public class RzHistoryTaskListAdapter extends RecyclerView.Adapter<RzHistoryTaskListAdapter.ViewHolder> {
    private Context mContext;

    private List<HistoryTaskBean.PageInfoBean.ListBean> list;



    /**
     * Chooses the "tag" extra: true sends the excavator today-task path and false sends the car
     * today-task path.
     */
    private boolean isDiggleMachine;


    /**
     * These hold resolved color ints, not resource IDs, so they go straight to setBackgroundColor;
     * because they are read only in the constructor, a different theme takes effect only in a new
     * adapter.
     */
    int mEventTypeColor ;
    int mUnEventTypeColor ;

    public RzHistoryTaskListAdapter(Context mContext, List<HistoryTaskBean.PageInfoBean.ListBean> list,boolean isDiggleMachine) {
        this.mContext = mContext;
        this.list = list;
        this.isDiggleMachine = isDiggleMachine;

        mEventTypeColor = ThemeUtil.getColorFromTheme(mContext.getTheme(),R.attr.app_check_record_excel_bg_event);
        mUnEventTypeColor = ThemeUtil.getColorFromTheme(mContext.getTheme(),R.attr.app_check_record_excel_bg_unevent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.history_task_item_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //奇偶行交替背景色
        if(position % 2 == 0){
            holder.layItem.setBackgroundColor(mEventTypeColor);
        }else{
            holder.layItem.setBackgroundColor(mUnEventTypeColor);
        }

        holder.textview1.setText(String.valueOf(position + 1));
        holder.textview2.setText(getNotNullStr(list.get(position).getTaskTime()));
        // Underlines the task time and paints it blue on every bind, so recycled rows keep the
        // same style.
        holder.textview2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.textview2.getPaint().setColor(ContextCompat.getColor(mContext,R.color.blue_33ABFF));

        holder.textview3.setText(getNotNullStr(list.get(position).getTaskNum()));
        holder.textview4.setText(getNotNullStr(list.get(position).getTaskWorkload()));

        //跳转
        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens RzTruckTodayDetailActivity with "time" set to the row's task time; for
                // example, with isDiggleMachine false, "tag" is
                // "mine/core/carterminal/task/car/today".
                mContext.startActivity(
                        new Intent(mContext, RzTruckTodayDetailActivity.class)
                                .putExtra("time", list.get(position).getTaskTime())
                                .putExtra("tag", isDiggleMachine?"mine/core/carterminal/task/excavator/today":"mine/core/carterminal/task/car/today")
                );


            }
        });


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


        LinearLayout layItem;
        public ViewHolder(View view) {
            super(view);
            textview1 = (TextView)view.findViewById(R.id.textview1);
            textview2 = (TextView)view.findViewById(R.id.textview2);
            textview3 = (TextView)view.findViewById(R.id.textview3);
            textview4 = (TextView)view.findViewById(R.id.textview4);


            layItem = (LinearLayout) view.findViewById(R.id.lay_item);
        }
    }


    /**
     * Adds entries only when StringUtils.isNotEmptyString accepts the list, and sends no notify
     * call.
     */
    public void addList(List<HistoryTaskBean.PageInfoBean.ListBean> list) {
        if (StringUtils.isNotEmptyString(list))
            this.list.addAll(list);
    }

    public void clearList() {
        list.clear();
    }


    /**
     * Values that StringUtils.isEmptyString judges empty are shown as "/".
     */
    private String getNotNullStr(Object obj) {
        return StringUtils.isEmptyString(obj) ? "/" : StringUtils.getNotNullStr(obj);
    }


}
