/*
 * Shows today's task rows as a numbered table and marks the entries that report an abnormal state.
 * Normal rows get alternating theme backgrounds, the layout's own text colors and a 1-based row
 * number, and they are disabled. Abnormal rows get a faded red background, red text and a warning
 * icon in place of the number, and tapping one opens a dialog for that entry's id. Because holders
 * are recycled, both branches of each bind set the background, text colors, first cell and enabled
 * state. setCurrentIsMineDumping hides the capacity column on every row, and addList and clearList
 * edit the caller's list without notifying.
 */
package com.jalmetor.minedigitization.ui.reconstruction.adapter;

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

public class RzTodayTaskListAdapter extends RecyclerView.Adapter<RzTodayTaskListAdapter.ViewHolder> {
    private Context mContext;

    private List<TodayTaskBean.PageInfoBean.ListBean> list;

    /**
     * These are resolved with references followed, and their resourceId is passed to
     * ContextCompat.getColor, so each attribute must point to a color resource.
     */
    private TypedValue mEventTypeValue,mUnEventTypeValue;

    /**
     * Starts false, so the capacity column stays visible until setCurrentIsMineDumping(true) is
     * called.
     */
    private boolean currentIsMineDumping = false;

    public RzTodayTaskListAdapter(Context mContext, List<TodayTaskBean.PageInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
        mEventTypeValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_event, mEventTypeValue, true);
        mUnEventTypeValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.app_check_record_excel_bg_unevent, mUnEventTypeValue, true);
    }

    /**
     * notifyDataSetChanged re-binds every visible row, so the column visibility updates at once.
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
            // The alternating color is always set first; abnormal rows then overwrite it with red
            // below.
            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext, mEventTypeValue.resourceId));
        }else{
            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext,mUnEventTypeValue.resourceId));
        }

        //车辆异常
        if (list.get(position).getAbnormal() == 1) {

            holder.layItem.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red_CCf59d9d));
            // An alpha of 50 out of 255 fades the red fill of this row's background drawable to
            // about a fifth of full strength.
            holder.layItem.getBackground().setAlpha(50);

            // The normal branch restores the layout's text colors, so a recycled holder does not
            // keep red text on a normal row.
            holder.textview1.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
            holder.textview2.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
            holder.textview3.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
            holder.textview4.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));
            holder.textview5.setTextColor(ContextCompat.getColor(mContext, R.color.redee5));

            // The icon is decoded from resources on each bind of an abnormal row.
            Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_something_the_matter_2x);
            //用imageSpan包装bitmap得到最终要显示到界面的图片
            ImageSpan imgSpan = new ImageSpan(mContext, bm);
            //图片所占的占位字符串，长度须覆盖下面setSpan的范围
            SpannableString spanString = new SpannableString("icon");
            //设置图片在字符串中显示的位置
            spanString.setSpan(imgSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Replaces the row number, so an abnormal row shows the icon where a normal row would
            // show "1", "2" and so on.
            holder.textview1.setText(spanString);
            // Enabling the row lets it take taps; the normal branch disables it again.
            holder.layItem.setEnabled(true);
            holder.layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongDialogFragment fragment = new WrongDialogFragment();
                    Bundle bundle = new Bundle();
                    // Passes the entry's id under "taskDeviceInfoId", looked up with the position
                    // captured at bind time.
                    bundle.putString("taskDeviceInfoId", list.get(position).getId());
                    fragment.setArguments(bundle);
                    // The dialog is shown with tag "1" on the support fragment manager of the
                    // activity that AppManager reports as current; that activity must be an
                    // AppCompatActivity for the cast to succeed.
                    fragment.show(((AppCompatActivity) (AppManager.getInstance().currentActivity())).getSupportFragmentManager(), "1");

                }
            });

        } else {//车辆正常
            // Disabling the row keeps a click listener left from an earlier abnormal bind from
            // firing, since that listener is never removed from the recycled holder.
            holder.layItem.setEnabled(false);
            // Restores the colors captured when the holder was created, which undoes red text from
            // an earlier abnormal bind.
            holder.textview1.setTextColor(holder.defaultTextColors[0]);
            holder.textview2.setTextColor(holder.defaultTextColors[1]);
            holder.textview3.setTextColor(holder.defaultTextColors[2]);
            holder.textview4.setTextColor(holder.defaultTextColors[3]);
            holder.textview5.setTextColor(holder.defaultTextColors[4]);
            holder.textview1.setText(String.valueOf(position + 1));
        }
        // Both branches fill the remaining cells the same way, and empty values show "/".
        holder.textview2.setText(getNotNullStr(list.get(position).getStartTime()));
        holder.textview3.setText(getNotNullStr(list.get(position).getEndTime()));
        holder.textview4.setText(getNotNullStr(list.get(position).getProductionCapacity()));
        holder.textview5.setText(getNotNullStr(list.get(position).getSerialNo()));



        // GONE takes the capacity cell out of the row layout while mine dumping is on.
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
        /**
         * Text colors read from the freshly inflated layout in order, textview1 to textview5, so
         * the normal branch can restore them after a row has been shown as abnormal.
         */
        ColorStateList[] defaultTextColors;
        public ViewHolder(View view) {
            super(view);
            textview1 = (TextView)view.findViewById(R.id.textview1);
            textview2 = (TextView)view.findViewById(R.id.textview2);
            textview3 = (TextView)view.findViewById(R.id.textview3);
            textview4 = (TextView)view.findViewById(R.id.textview4);
            textview5 = (TextView)view.findViewById(R.id.textview5);
            layItem = (LinearLayout) view.findViewById(R.id.lay_item);
            defaultTextColors = new ColorStateList[]{textview1.getTextColors(), textview2.getTextColors(),
                    textview3.getTextColors(), textview4.getTextColors(), textview5.getTextColors()};
        }
    }


    /**
     * Appends only if StringUtils.isNotEmptyString accepts the list, and does not notify the
     * RecyclerView.
     */
    public void addList(List<TodayTaskBean.PageInfoBean.ListBean> list) {
        if (StringUtils.isNotEmptyString(list))
            this.list.addAll(list);
    }

    public void clearList() {
        list.clear();
    }


    /**
     * Maps values that StringUtils.isEmptyString treats as empty to "/", and any other value to
     * the text from StringUtils.getNotNullStr.
     */
    private String getNotNullStr(Object obj) {
        return StringUtils.isEmptyString(obj) ? "/" : StringUtils.getNotNullStr(obj);
    }


}
