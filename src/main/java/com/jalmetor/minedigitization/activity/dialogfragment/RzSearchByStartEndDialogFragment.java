/*
 * Shows a date-range picker dialog with two modes: in one, year, month and day wheels write a
 * yyyy-MM-dd string into whichever of the start or end fields has focus; in the other, a single
 * wheel lists every year-month from 2018 through the current month. Tapping the header row
 * switches which of the two layouts is visible. The confirm button needs both day-mode fields
 * filled, but is always enabled in month mode. On confirm the range becomes two "yyyy-MM-dd
 * HH:mm:ss" strings passed to the IChooseDateInterface listener, then the dialog dismisses. The
 * year, month and day wheels share state through their adapters' current values, and a year or
 * month change rebuilds the lists below it so that no later month or day than today is offered.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.widget.OnWheelChangedListener;
import com.jalmetor.minedigitization.widget.WheelView;
import com.jalmetor.minedigitization.widget.adapter.RzChooseMoreMonthAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RzSearchByStartEndDialogFragment extends BaseAbsDialogFragment {

    protected WheelView yearWv;
    protected WheelView monthWv;
    protected WheelView dayWv;
    protected WheelView timeWv;
    protected TextView startEt;
    protected TextView startDateLineTv;
    protected TextView endEt;
    protected TextView endDateLineTv;
    protected TextView sureTv;
    private TextView cancelTv;
    protected RzChooseMoreMonthAdapter yearAdapter;
    protected RzChooseMoreMonthAdapter monthAdapter;
    protected RzChooseMoreMonthAdapter dayAdapter;
    protected RzChooseMoreMonthAdapter timeAdapter;
    private List<String> monthList;
    private List<String> dayList;
    private List<String> timeList;
    protected IChooseDateInterface mIchooseDateInterface;
    /**
     * Which text field receives wheel output: 0 for start, 1 for end; set by setFocusTvFocus and
     * read by fillDateStr.
     */
    private int mCurrentFocusIndex;
    private LinearLayout llContent1,llContent2;
    private RelativeLayout topRl;
    /**
     * Today's date as strings, with month and day zero-padded to two digits so they compare
     * directly against wheel item text such as "03".
     */
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    /**
     * Starting index in timeList for the month-mode wheel, chosen in initData.
     */
    int currentTimeItem;
    /**
     * Months "01" up to the current month, used as the month wheel's items whenever the current
     * year is selected.
     */
    private List<String> currentYearMonthList;

    @Override
    protected void initView(View view) {
        // Views must be found before listeners are bound and data loaded; the wheel change
        // listeners come last, so the initial setCurrentItem calls in initData run before any
        // listener is attached.
        super.initView(view);
        findView();
        bindView();
        initData();
        bindData();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Keeps the soft keyboard hidden, since dates are entered only through the wheels.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dialog;
    }

    private void bindData() {


        yearWv.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                yearAdapter.setCurrentValue(newValue);

                // Switching away from the current year restores all twelve months; switching onto
                // it cuts the list back to months up to today. Moving between two past years
                // leaves the list unchanged.
                if(yearAdapter.getItemText(oldValue).equals(currentYear)){
                    monthAdapter.setChangeData(monthList.toArray(new String[monthList.size()]));
                }else if(yearAdapter.getItemText(newValue).equals(currentYear)){
                    monthAdapter.setChangeData(currentYearMonthList.toArray(new String[currentYearMonthList.size()]));
                }

                // When the month list shrinks, for example from 12 items to 3 with "11" selected
                // (index 10), the index is clamped to the last item, 2, so the adapter never
                // points past its data.
                if (monthAdapter.getCurrentValue() + 1 > monthAdapter.getItemsCount()) {
                    monthAdapter.setCurrentValue(monthAdapter.getItemsCount() - 1);
                    monthWv.setCurrentItem(monthAdapter.getCurrentValue());
                }
                // The day list depends on both year and month, so it is rebuilt after any month
                // clamping.
                updateDayListAdapter(yearAdapter.getItemText(yearAdapter.getCurrentValue()).toString(), monthAdapter.getItemText(monthAdapter.getCurrentValue()).toString());

                fillDateStr();
            }
        });

        monthWv.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                //更新日期的最大值
                monthAdapter.setCurrentValue(newValue);
                updateDayListAdapter(yearAdapter.getItemText(yearAdapter.getCurrentValue()).toString(), monthAdapter.getItemText(monthAdapter.getCurrentValue()).toString());

                fillDateStr();
            }
        });

        dayWv.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                dayAdapter.setCurrentValue(newValue);
                fillDateStr();
            }
        });
        // Only records the selection; the month-mode value is read from timeAdapter when confirm
        // is pressed.
        timeWv.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                timeAdapter.setCurrentValue(newValue);
            }
        });
        startEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /**
     * Fills dayList with zero-padded days from 01 to the month length, or only up to today when
     * the selected year and month are the current ones. For example, with today as the 15th of the
     * current month, the list is "01".."15".
     */
    private void updateDayListAdapter(String yearStr, String monthStr) {
        // 年月确定后，当月的可选项也确定

        if (dayList == null) {
            this.dayList = new ArrayList<String>();
        } else {
            dayList.clear();
        }
        int maxDay = DateUtils.getMaxDaysOfOneMonth(Integer.parseInt(yearStr), Integer.parseInt(monthStr));
        // The year is read from the wheel's current item here, while the month comes from the
        // adapter's stored value.
        if(yearAdapter.getItemText(yearWv.getCurrentItem()).equals(currentYear)&& monthAdapter.getItemText(monthAdapter.getCurrentValue()).equals(currentMonth)){
            maxDay=Integer.parseInt(currentDay);
            Log.i("时间筛选:","最大能选到的day:"+maxDay);
        }
        for (int day = 1; day <= maxDay; day++) {
            dayList.add(StringUtils.frontCompWithZore(day, 2));
        }

        // The first call, from initData, creates the adapter positioned on today; later calls swap
        // the data and clamp a selected day past the new end, such as 31 falling to 30.
        if (dayAdapter == null) {
            dayAdapter = new RzChooseMoreMonthAdapter(getActivity(),
                    this.dayList.toArray(new String[this.dayList.size()]), this.dayList.indexOf(currentDay));
            dayWv.setDrawShadows(false);
            dayWv.setVisibleItems(3);
            dayWv.setViewAdapter(dayAdapter);
            dayWv.setCurrentItem(this.dayList.indexOf(currentDay));
        } else {
            dayAdapter.setChangeData(this.dayList.toArray(new String[this.dayList.size()]));
            if (dayAdapter.getCurrentValue() + 1 > dayAdapter.getItemsCount()) {
                dayAdapter.setCurrentValue(dayAdapter.getItemsCount() - 1);
                dayWv.setCurrentItem(dayAdapter.getCurrentValue());
            }
        }
    }

    private void initData() {
        mCurrentFocusIndex = 0;
        List<String> yearList = new ArrayList<>();

        // Each Calendar.getInstance() call reads the clock separately.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        currentMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH)+1);
        currentMonth = StringUtils.frontCompWithZore(Integer.parseInt(currentMonth), 2);
        currentDay = StringUtils.frontCompWithZore(Calendar.getInstance().get(Calendar.DATE), 2);
        // The start field is prefilled with today. bindView has already registered the text
        // watcher, so this also runs checkSureTvEnable once.
        startEt.setText(currentYear+"-"+currentMonth+"-"+currentDay);

        // Years run from 2018 to the current year, inclusive.
        for (int i = 2018; i <= Integer.parseInt(currentYear); i++) {
            yearList.add(String.valueOf(i));
        }


        monthList = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            monthList.add(StringUtils.frontCompWithZore(i, 2));
        }
        currentYearMonthList = new ArrayList<String>();
        for (int i = 1; i <= Integer.parseInt(currentMonth); i++) {
            currentYearMonthList.add(StringUtils.frontCompWithZore(i, 2));
        }

        yearAdapter = new RzChooseMoreMonthAdapter(getActivity(), yearList.toArray(new String[yearList.size()]),yearList.indexOf(currentYear));
        yearWv.setVisibleItems(3);
        yearWv.setViewAdapter(yearAdapter);
        yearWv.setCurrentItem(yearList.indexOf(currentYear));
        yearWv.setDrawShadows(false);

        monthAdapter = new RzChooseMoreMonthAdapter(getActivity(), this.currentYearMonthList.toArray(new String[currentYearMonthList.size()]),this.currentYearMonthList.indexOf(currentMonth));
        monthWv.setVisibleItems(3);
        monthWv.setViewAdapter(monthAdapter);
        // The index is taken from monthList, but it equals the index in currentYearMonthList
        // because both lists start at "01".
        monthWv.setCurrentItem(monthList.indexOf(currentMonth));
        monthWv.setDrawShadows(false);

        updateDayListAdapter(currentYear, currentMonth);

        this.timeList=new ArrayList<>();
        // Builds "yyyy-MM" entries from 2018-01 through the current month. For example, if today
        // is in 2019-03, the list holds 12 + 3 = 15 entries, ending with "2019-03".
        for (int year=2018;year<=Integer.parseInt(currentYear);year++){
            for(int month=1;month<13;month++){
                if(year==Integer.parseInt(currentYear)){
                    if (month>Integer.parseInt(currentMonth)){
                        break;
                    }
                    timeList.add(String.valueOf(year)+"-"+StringUtils.frontCompWithZore(month, 2));
                }else{
                    timeList.add(String.valueOf(year)+"-"+StringUtils.frontCompWithZore(month, 2));
                }
            }

        }

        // On the first of a month the wheel starts on the previous month (size - 2); on any other
        // day it starts on the current month (size - 1).
        if(Calendar.getInstance().get(Calendar.DATE)==1){
            currentTimeItem=timeList.size()-2;
        }else{
            currentTimeItem=timeList.size()-1;
        }

        timeAdapter = new RzChooseMoreMonthAdapter(getActivity(), timeList.toArray(new String[timeList.size()]),currentTimeItem);
        timeWv.setVisibleItems(3);
        timeWv.setViewAdapter(timeAdapter);
        timeWv.setCurrentItem(currentTimeItem);
        timeWv.setDrawShadows(false);


    }

    private void bindView() {
        // Tapping a field only chooses which field later wheel changes fill; the wheels are not
        // moved to that field's date.
        startEt.setOnClickListener(view -> setFocusTvFocus(0));

        endEt.setOnClickListener(view -> setFocusTvFocus(1));
        startEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing or filling either field re-evaluates whether confirm is allowed.
                checkSureTvEnable();
            }
        });
        endEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSureTvEnable();
            }
        });
    }

    /**
     * Enables the underline of the chosen field and disables the other. Indices other than 0 or 1
     * leave the underlines unchanged but are still stored.
     */
    private void setFocusTvFocus(int focusIndex) {
        if(focusIndex==0){
            startDateLineTv.setEnabled(true);
            endDateLineTv.setEnabled(false);
        }else if(focusIndex==1){
            startDateLineTv.setEnabled(false);
            endDateLineTv.setEnabled(true);
        }
        mCurrentFocusIndex=focusIndex;

    }
    private void checkSureTvEnable(){
        // Blank fields only disable confirm while the day-mode layout is visible; month mode
        // always has a valid timeList entry.
        if(llContent1.getVisibility()==View.VISIBLE){
            if (TextUtils.isEmpty(startEt.getText().toString().trim())||TextUtils.isEmpty(endEt.getText().toString().trim())){
                sureTv.setEnabled(false);
            }else{
                sureTv.setEnabled(true);
            }
        }else{
            sureTv.setEnabled(true);
        }
    }

    @Override
    protected int getHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_search_order_date;
    }
    public void setmIchooseDateInterface(IChooseDateInterface mIchooseDateInterface) {
        this.mIchooseDateInterface = mIchooseDateInterface;
    }

    public interface IChooseDateInterface {
        void getdDateStr(String beginStr,String endStr);
    }



    /**
     * Composes yyyy-MM-dd from the three adapters' current values; every wheel change overwrites
     * the focused field.
     */
    private void fillDateStr() {
        String date = String.valueOf(yearAdapter.getItemText(yearAdapter.getCurrentValue())) + "-"+
                String.valueOf(monthAdapter.getItemText(monthAdapter.getCurrentValue())) + "-" + dayAdapter.getItemText(dayAdapter.getCurrentValue());
        if(mCurrentFocusIndex==0){
            startEt.setText(date);
        }else if(mCurrentFocusIndex==1){
            endEt.setText(date);
        }
    }

    private void findView() {
        yearWv = (WheelView) this.view.findViewById(R.id.id_wv_year);
        monthWv = (WheelView) this.view.findViewById(R.id.id_wv_month);
        dayWv = (WheelView) this.view.findViewById(R.id.id_wv_day);
        timeWv = (WheelView) this.view.findViewById(R.id.id_time_day);
        startEt = (TextView) this.view.findViewById(R.id.id_tv_startDate);
        startDateLineTv=(TextView) this.view.findViewById(R.id.id_tv_startDate_line);
        endEt = (TextView) this.view.findViewById(R.id.id_tv_endDate);
        endDateLineTv=(TextView) this.view.findViewById(R.id.id_tv_endDate_line);
        sureTv = (TextView) this.view.findViewById(R.id.id_tv_sureDate);
        cancelTv=(TextView) this.view.findViewById(R.id.id_tv_cancel);
        ImageView ivClear=(ImageView) this.view.findViewById(R.id.id_iv_clear);
        llContent1=(LinearLayout) this.view.findViewById(R.id.ll_content1);
        llContent2=(LinearLayout) this.view.findViewById(R.id.ll_content2);
        topRl=(RelativeLayout) this.view.findViewById(R.id.top_rl);
        cancelTv.setOnClickListener(view -> dismiss());
        // Emptying both fields disables confirm in day mode through the text watchers.
        ivClear.setOnClickListener(view -> {
            startEt.setText("");
            endEt.setText("");
        });
        sureTv.setOnClickListener(view -> {
            // A hidden day-mode layout means month mode is active: the range runs from the 1st of
            // the chosen month at 00:00:00 to its last day at 23:59:00.
            if(llContent1.getVisibility()==View.GONE){
                // The "yyyy-MM" entry is split by position: characters 0-3 are the year and 5-6
                // the month.
                int chooseTimeYear=Integer.parseInt(timeList.get(timeAdapter.getCurrentValue()).substring(0,4));
                int chooseTimeMonth=Integer.parseInt(timeList.get(timeAdapter.getCurrentValue()).substring(5,7));
                String beginStr=timeList.get(timeAdapter.getCurrentValue())+"-"+"01"+ " 00:00:00";
                // For "2023-04", with getMaxDaysOfOneMonth returning 30, this gives "2023-04-30
                // 23:59:00".
                String endStr=timeList.get(timeAdapter.getCurrentValue())+"-"+DateUtils.getMaxDaysOfOneMonth(chooseTimeYear, chooseTimeMonth)
                        + " 23:59:00";
                if(Utils.compareTimeM(beginStr, endStr)==1){

                }else{
                    String tempStr=beginStr;
                    beginStr=endStr;
                    endStr=tempStr;
                }
                if(mIchooseDateInterface!=null){
                    // The arguments are passed end-variable first. When compareTimeM returns 1 the
                    // listener gets the last-day string first; otherwise the swap above makes it
                    // receive the first-day string first.
                    mIchooseDateInterface.getdDateStr(endStr,beginStr);
                }
                this.dismiss();
            }else{
                //选择年月日
                String beginStr=startEt.getText().toString().trim()+" 00:00:00";
                String endStr=endEt.getText().toString().trim()+" 23:59:00";
                // Only when compareTimeM returns 1 are the strings swapped whole, so each time
                // suffix stays with its date. For example, start "2023-05-10" and end "2023-05-01"
                // become begin "2023-05-01 23:59:00" and end "2023-05-10 00:00:00".
                if(Utils.compareTimeM(beginStr, endStr)==1){
                    String tempStr=endStr;
                    endStr=beginStr;
                    beginStr=tempStr;
                }
                if(mIchooseDateInterface!=null){
                    Log.i("日期查找，开始:",beginStr);
                    Log.i("日期查找,结束:",endStr);
                    mIchooseDateInterface.getdDateStr(beginStr,endStr);
                }
                this.dismiss();
            }
        });
        // Toggles between day mode and month mode, then rechecks confirm, because the two modes
        // enable it under different rules.
        topRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llContent1.getVisibility()==View.GONE){
                    llContent1.setVisibility(View.VISIBLE);
                    llContent2.setVisibility(View.GONE);
                    checkSureTvEnable();
                }else{
                    llContent1.setVisibility(View.GONE);
                    llContent2.setVisibility(View.VISIBLE);
                    checkSureTvEnable();
                }
            }
        });
    }

}
