/*
 * Maps Android layout resource ids to the app's data-binding classes, and maps tag strings and
 * binding-variable ids back to names and ids. A static table first turns each R.layout id into a
 * dense internal number from 1 to 63. getDataBinder then checks the root view's tag and picks one
 * of two switch methods by (number - 1) / 50, and that method constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to the R.layout id, and convertBrIdToString
 * turns a numeric binding-variable id into its name. All tables are static and filled once when
 * their class is initialised, so no call order is needed.
 */
package com.jalmetor.minedigitization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.databinding.ActWebviewLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityAppStartBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityChangeTextFontBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityCheckBeforeWorkBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityDiggleMain3BindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityDiggleMain4BindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityDiggleTaskManageBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityHistoryHitchRecordBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityLoginAccountsManageBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityLoginBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityLoginRecordBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityMoreFunctionsBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityMyNfcBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityNfcBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityRecordBeforeWorkBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityRzTruckBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityTruck2BindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityTruckTaskManageBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityTruckTodayDetailBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityTruckTodayDetailZhangpingBindingImpl;
import com.jalmetor.minedigitization.databinding.ActivityZhangpinDiggleMain4BindingImpl;
import com.jalmetor.minedigitization.databinding.ChildDigglePtLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.ChildDiggleShsLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.ChildDiggleSyLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.CommonActivityBaseBindingImpl;
import com.jalmetor.minedigitization.databinding.DialogCarExceptionReportBindingImpl;
import com.jalmetor.minedigitization.databinding.DialogDiggleDischargePointErrorBindingImpl;
import com.jalmetor.minedigitization.databinding.DialogDischargePointErrorBindingImpl;
import com.jalmetor.minedigitization.databinding.DialogInputPwdLoginBindingImpl;
import com.jalmetor.minedigitization.databinding.DialogJobChangeBindingImpl;
import com.jalmetor.minedigitization.databinding.DialogSwitchToDumpingBindingImpl;
import com.jalmetor.minedigitization.databinding.FragTruckPtLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.FragTruckShsLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentAllRecordBeforeWorkBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentAppStartUpdateBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleCaringAnimation2BindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleCaringAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleCaringZhangpinAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleHistoryTaskBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleInTroubleAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleTodayTaskBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleTodayTaskZhangpingBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentDiggleWaitTruckAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckDischargeAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckDispatchAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckHistoryTaskBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckInTroubleAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckLoadedAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckLoadingAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckTaskTodayBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckTaskTodayZhangpingBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckUnloadAnimationBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentTruckWrongTaskBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentUnplannedOreCarLoadingBindingImpl;
import com.jalmetor.minedigitization.databinding.FragmentWrongDialogBindingImpl;
import com.jalmetor.minedigitization.databinding.ItemLayoutAccountManageBindingImpl;
import com.jalmetor.minedigitization.databinding.ItemLayoutCheckRecordBindingImpl;
import com.jalmetor.minedigitization.databinding.ItemLayoutCheckWork2BindingImpl;
import com.jalmetor.minedigitization.databinding.ItemLayoutHitchBindingImpl;
import com.jalmetor.minedigitization.databinding.ItemLayoutRecordPersonBindingImpl;
import com.jalmetor.minedigitization.databinding.RzTruckPtDrivingEmptyLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.RzTruckPtDrivingLayoutBindingImpl;
import com.jalmetor.minedigitization.databinding.RzTruckPtLoadingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper so the library can ask it for bindings by
 * layout id. Every method reads only the static tables below, so an instance carries no state of
 * its own and any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 63 with no gaps and no repeats, one per layout. No layout gets
   * 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * handled here". The numbers follow the sorted layout file names rather than the order of these
   * declarations, which is why act_webview_layout gets 1 further down and the frag_ layouts get 32
   * and 33. A renumbered constant without matching switch cases and bucket placement would send a
   * view to the wrong method and return null.
   */
  private static final int LAYOUT_ACTIVITYAPPSTART = 2;

  private static final int LAYOUT_ACTIVITYCHANGETEXTFONT = 3;

  private static final int LAYOUT_ACTIVITYCHECKBEFOREWORK = 4;

  private static final int LAYOUT_ACTIVITYDIGGLEMAIN3 = 5;

  private static final int LAYOUT_ACTIVITYDIGGLEMAIN4 = 6;

  private static final int LAYOUT_ACTIVITYDIGGLETASKMANAGE = 7;

  private static final int LAYOUT_ACTIVITYHISTORYHITCHRECORD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNTSMANAGE = 10;

  private static final int LAYOUT_ACTIVITYLOGINRECORD = 11;

  private static final int LAYOUT_ACTIVITYMOREFUNCTIONS = 12;

  private static final int LAYOUT_ACTIVITYMYNFC = 13;

  private static final int LAYOUT_ACTIVITYNFC = 14;

  private static final int LAYOUT_ACTIVITYRECORDBEFOREWORK = 15;

  private static final int LAYOUT_ACTIVITYRZTRUCK = 16;

  private static final int LAYOUT_ACTIVITYTRUCK2 = 17;

  private static final int LAYOUT_ACTIVITYTRUCKTASKMANAGE = 18;

  private static final int LAYOUT_ACTIVITYTRUCKTODAYDETAIL = 19;

  private static final int LAYOUT_ACTIVITYTRUCKTODAYDETAILZHANGPING = 20;

  private static final int LAYOUT_ACTIVITYZHANGPINDIGGLEMAIN4 = 21;

  /**
   * Numbered 1 although it is declared among the activity constants: sorted by file name,
   * act_webview_layout comes before every activity_ layout, so it opens the sequence.
   */
  private static final int LAYOUT_ACTWEBVIEWLAYOUT = 1;

  private static final int LAYOUT_CHILDDIGGLEPTLAYOUT = 22;

  private static final int LAYOUT_CHILDDIGGLESHSLAYOUT = 23;

  private static final int LAYOUT_CHILDDIGGLESYLAYOUT = 24;

  private static final int LAYOUT_COMMONACTIVITYBASE = 25;

  private static final int LAYOUT_DIALOGCAREXCEPTIONREPORT = 26;

  private static final int LAYOUT_DIALOGDIGGLEDISCHARGEPOINTERROR = 27;

  private static final int LAYOUT_DIALOGDISCHARGEPOINTERROR = 28;

  private static final int LAYOUT_DIALOGINPUTPWDLOGIN = 29;

  private static final int LAYOUT_DIALOGJOBCHANGE = 30;

  private static final int LAYOUT_DIALOGSWITCHTODUMPING = 31;

  /**
   * Jumps from 31 to 34 because the two frag_ layouts, which sort before fragment_ by file name,
   * take 32 and 33 further down.
   */
  private static final int LAYOUT_FRAGMENTALLRECORDBEFOREWORK = 34;

  private static final int LAYOUT_FRAGMENTAPPSTARTUPDATE = 35;

  private static final int LAYOUT_FRAGMENTDIGGLECARINGANIMATION = 36;

  private static final int LAYOUT_FRAGMENTDIGGLECARINGANIMATION2 = 37;

  private static final int LAYOUT_FRAGMENTDIGGLECARINGZHANGPINANIMATION = 38;

  private static final int LAYOUT_FRAGMENTDIGGLEHISTORYTASK = 39;

  private static final int LAYOUT_FRAGMENTDIGGLEINTROUBLEANIMATION = 40;

  private static final int LAYOUT_FRAGMENTDIGGLETODAYTASK = 41;

  private static final int LAYOUT_FRAGMENTDIGGLETODAYTASKZHANGPING = 42;

  private static final int LAYOUT_FRAGMENTDIGGLEWAITTRUCKANIMATION = 43;

  private static final int LAYOUT_FRAGMENTTRUCKDISCHARGEANIMATION = 44;

  private static final int LAYOUT_FRAGMENTTRUCKDISPATCHANIMATION = 45;

  private static final int LAYOUT_FRAGMENTTRUCKHISTORYTASK = 46;

  private static final int LAYOUT_FRAGMENTTRUCKINTROUBLEANIMATION = 47;

  private static final int LAYOUT_FRAGMENTTRUCKLOADEDANIMATION = 48;

  private static final int LAYOUT_FRAGMENTTRUCKLOADINGANIMATION = 49;

  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTTRUCKTASKTODAY = 50;

  /**
   * Value 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1;
   * each constant from here up to 63 has its case in that second method, not the first.
   */
  private static final int LAYOUT_FRAGMENTTRUCKTASKTODAYZHANGPING = 51;

  private static final int LAYOUT_FRAGMENTTRUCKUNLOADANIMATION = 52;

  private static final int LAYOUT_FRAGMENTTRUCKWRONGTASK = 53;

  private static final int LAYOUT_FRAGMENTUNPLANNEDORECARLOADING = 54;

  private static final int LAYOUT_FRAGMENTWRONGDIALOG = 55;

  /**
   * 32 and 33 fall inside the first bucket, so their cases live in internalGetViewDataBinding0
   * even though these constants are declared near the end of the list.
   */
  private static final int LAYOUT_FRAGTRUCKPTLAYOUT = 32;

  private static final int LAYOUT_FRAGTRUCKSHSLAYOUT = 33;

  private static final int LAYOUT_ITEMLAYOUTACCOUNTMANAGE = 56;

  private static final int LAYOUT_ITEMLAYOUTCHECKRECORD = 57;

  private static final int LAYOUT_ITEMLAYOUTCHECKWORK2 = 58;

  private static final int LAYOUT_ITEMLAYOUTHITCH = 59;

  private static final int LAYOUT_ITEMLAYOUTRECORDPERSON = 60;

  private static final int LAYOUT_RZTRUCKPTDRIVINGEMPTYLAYOUT = 61;

  private static final int LAYOUT_RZTRUCKPTDRIVINGLAYOUT = 62;

  /**
   * 63 is the highest number. The two-method split covers numbers up to 100, because (100 - 1) /
   * 50 = 1. A number of 101 or more would give bucket 2, which has no case in getDataBinder, so
   * that call would return null.
   */
  private static final int LAYOUT_RZTRUCKPTLOADINGLAYOUT = 63;

  /**
   * Maps an R.layout resource id to its internal number. The 63 is only the initial capacity. Keys
   * absent from the table read back as 0, which makes getDataBinder return null without inspecting
   * the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Filled once when DataBinderMapperImpl is initialised, before any getDataBinder call can read
    // it. Each put pairs a layout's resource id with its internal number. A layout missing here is
    // not bound by this class even if its case exists in a switch, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.act_webview_layout, LAYOUT_ACTWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_app_start, LAYOUT_ACTIVITYAPPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_change_text_font, LAYOUT_ACTIVITYCHANGETEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_check_before_work, LAYOUT_ACTIVITYCHECKBEFOREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_diggle_main3, LAYOUT_ACTIVITYDIGGLEMAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_diggle_main4, LAYOUT_ACTIVITYDIGGLEMAIN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_diggle_task_manage, LAYOUT_ACTIVITYDIGGLETASKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_history_hitch_record, LAYOUT_ACTIVITYHISTORYHITCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_login_accounts_manage, LAYOUT_ACTIVITYLOGINACCOUNTSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_login_record, LAYOUT_ACTIVITYLOGINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_more_functions, LAYOUT_ACTIVITYMOREFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_my_nfc, LAYOUT_ACTIVITYMYNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_nfc, LAYOUT_ACTIVITYNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_record_before_work, LAYOUT_ACTIVITYRECORDBEFOREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_rz_truck, LAYOUT_ACTIVITYRZTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_truck2, LAYOUT_ACTIVITYTRUCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_truck_task_manage, LAYOUT_ACTIVITYTRUCKTASKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_truck_today_detail, LAYOUT_ACTIVITYTRUCKTODAYDETAIL);
    // The resource name ends in an underscore, so the matching tag string in the switch and in
    // InnerLayoutIdLookup has a double underscore before the _0 suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_truck_today_detail_zhangping_, LAYOUT_ACTIVITYTRUCKTODAYDETAILZHANGPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.activity_zhangpin_diggle_main4, LAYOUT_ACTIVITYZHANGPINDIGGLEMAIN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.child_diggle_pt_layout, LAYOUT_CHILDDIGGLEPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.child_diggle_shs_layout, LAYOUT_CHILDDIGGLESHSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.child_diggle_sy_layout, LAYOUT_CHILDDIGGLESYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.common_activity_base, LAYOUT_COMMONACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.dialog_car_exception_report, LAYOUT_DIALOGCAREXCEPTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.dialog_diggle_discharge_point_error, LAYOUT_DIALOGDIGGLEDISCHARGEPOINTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.dialog_discharge_point_error, LAYOUT_DIALOGDISCHARGEPOINTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.dialog_input_pwd_login, LAYOUT_DIALOGINPUTPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.dialog_job_change, LAYOUT_DIALOGJOBCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.dialog_switch_to_dumping, LAYOUT_DIALOGSWITCHTODUMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.frag_truck_pt_layout, LAYOUT_FRAGTRUCKPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.frag_truck_shs_layout, LAYOUT_FRAGTRUCKSHSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_all_record_before_work, LAYOUT_FRAGMENTALLRECORDBEFOREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_app_start_update, LAYOUT_FRAGMENTAPPSTARTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_caring_animation, LAYOUT_FRAGMENTDIGGLECARINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_caring_animation2, LAYOUT_FRAGMENTDIGGLECARINGANIMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_caring_zhangpin_animation, LAYOUT_FRAGMENTDIGGLECARINGZHANGPINANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_history_task, LAYOUT_FRAGMENTDIGGLEHISTORYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_in_trouble_animation, LAYOUT_FRAGMENTDIGGLEINTROUBLEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_today_task, LAYOUT_FRAGMENTDIGGLETODAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_today_task_zhangping_, LAYOUT_FRAGMENTDIGGLETODAYTASKZHANGPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_diggle_wait_truck_animation, LAYOUT_FRAGMENTDIGGLEWAITTRUCKANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_discharge_animation, LAYOUT_FRAGMENTTRUCKDISCHARGEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_dispatch_animation, LAYOUT_FRAGMENTTRUCKDISPATCHANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_history_task, LAYOUT_FRAGMENTTRUCKHISTORYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_in_trouble_animation, LAYOUT_FRAGMENTTRUCKINTROUBLEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_loaded_animation, LAYOUT_FRAGMENTTRUCKLOADEDANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_loading_animation, LAYOUT_FRAGMENTTRUCKLOADINGANIMATION);
    // Last entry of the first bucket (50); the next line is the first entry of the second bucket
    // (51).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_task_today, LAYOUT_FRAGMENTTRUCKTASKTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_task_today_zhangping_, LAYOUT_FRAGMENTTRUCKTASKTODAYZHANGPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_unload_animation, LAYOUT_FRAGMENTTRUCKUNLOADANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_truck_wrong_task, LAYOUT_FRAGMENTTRUCKWRONGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_unplanned_ore_car_loading, LAYOUT_FRAGMENTUNPLANNEDORECARLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.fragment_wrong_dialog, LAYOUT_FRAGMENTWRONGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.item_layout_account_manage, LAYOUT_ITEMLAYOUTACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.item_layout_check_record, LAYOUT_ITEMLAYOUTCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.item_layout_check_work2, LAYOUT_ITEMLAYOUTCHECKWORK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.item_layout_hitch, LAYOUT_ITEMLAYOUTHITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.item_layout_record_person, LAYOUT_ITEMLAYOUTRECORDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.rz_truck_pt_driving_empty_layout, LAYOUT_RZTRUCKPTDRIVINGEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.rz_truck_pt_driving_layout, LAYOUT_RZTRUCKPTDRIVINGLAYOUT);
    // Last of 63 puts; the table now has one key per internal number, 1 through 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalmetor.minedigitization.R.layout.rz_truck_pt_loading_layout, LAYOUT_RZTRUCKPTLOADINGLAYOUT);
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId has already passed the lookup in getDataBinder, so it is one of the constants
    // above; each of 1 to 50 has a case in this switch.
    switch(internalId) {
      // Example: a view inflated from act_webview_layout arrives with internal number 1 and must
      // carry the tag on the next line. A tag such as "layout/activity_login_0" here would throw
      // instead of building the other layout's binding.
      case  LAYOUT_ACTWEBVIEWLAYOUT: {
        if ("layout/act_webview_layout_0".equals(tag)) {
          return new ActWebviewLayoutBindingImpl(component, view);
        }
        // The message concatenates the tag, so the tag's toString text appears in the exception
        // for diagnosis.
        throw new IllegalArgumentException("The tag for act_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSTART: {
        if ("layout/activity_app_start_0".equals(tag)) {
          return new ActivityAppStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETEXTFONT: {
        if ("layout/activity_change_text_font_0".equals(tag)) {
          return new ActivityChangeTextFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_text_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKBEFOREWORK: {
        if ("layout/activity_check_before_work_0".equals(tag)) {
          return new ActivityCheckBeforeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_before_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGGLEMAIN3: {
        if ("layout/activity_diggle_main3_0".equals(tag)) {
          return new ActivityDiggleMain3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diggle_main3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGGLEMAIN4: {
        if ("layout/activity_diggle_main4_0".equals(tag)) {
          return new ActivityDiggleMain4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diggle_main4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGGLETASKMANAGE: {
        if ("layout/activity_diggle_task_manage_0".equals(tag)) {
          return new ActivityDiggleTaskManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diggle_task_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYHITCHRECORD: {
        if ("layout/activity_history_hitch_record_0".equals(tag)) {
          return new ActivityHistoryHitchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_hitch_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINACCOUNTSMANAGE: {
        if ("layout/activity_login_accounts_manage_0".equals(tag)) {
          return new ActivityLoginAccountsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_accounts_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINRECORD: {
        if ("layout/activity_login_record_0".equals(tag)) {
          return new ActivityLoginRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREFUNCTIONS: {
        if ("layout/activity_more_functions_0".equals(tag)) {
          return new ActivityMoreFunctionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_functions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNFC: {
        if ("layout/activity_my_nfc_0".equals(tag)) {
          return new ActivityMyNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNFC: {
        if ("layout/activity_nfc_0".equals(tag)) {
          return new ActivityNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDBEFOREWORK: {
        if ("layout/activity_record_before_work_0".equals(tag)) {
          return new ActivityRecordBeforeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_before_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRZTRUCK: {
        if ("layout/activity_rz_truck_0".equals(tag)) {
          return new ActivityRzTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rz_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCK2: {
        if ("layout/activity_truck2_0".equals(tag)) {
          return new ActivityTruck2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKTASKMANAGE: {
        if ("layout/activity_truck_task_manage_0".equals(tag)) {
          return new ActivityTruckTaskManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_task_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKTODAYDETAIL: {
        if ("layout/activity_truck_today_detail_0".equals(tag)) {
          return new ActivityTruckTodayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_today_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKTODAYDETAILZHANGPING: {
        // The layout file name already ends in "_" and the "_0" suffix is appended after it,
        // giving a double underscore. With one underscore dropped, the comparison would fail and
        // every bind of this layout would throw.
        if ("layout/activity_truck_today_detail_zhangping__0".equals(tag)) {
          return new ActivityTruckTodayDetailZhangpingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_today_detail_zhangping_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHANGPINDIGGLEMAIN4: {
        if ("layout/activity_zhangpin_diggle_main4_0".equals(tag)) {
          return new ActivityZhangpinDiggleMain4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhangpin_diggle_main4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDDIGGLEPTLAYOUT: {
        if ("layout/child_diggle_pt_layout_0".equals(tag)) {
          return new ChildDigglePtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_diggle_pt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDDIGGLESHSLAYOUT: {
        if ("layout/child_diggle_shs_layout_0".equals(tag)) {
          return new ChildDiggleShsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_diggle_shs_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDDIGGLESYLAYOUT: {
        if ("layout/child_diggle_sy_layout_0".equals(tag)) {
          return new ChildDiggleSyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_diggle_sy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYBASE: {
        if ("layout/common_activity_base_0".equals(tag)) {
          return new CommonActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAREXCEPTIONREPORT: {
        if ("layout/dialog_car_exception_report_0".equals(tag)) {
          return new DialogCarExceptionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_exception_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIGGLEDISCHARGEPOINTERROR: {
        if ("layout/dialog_diggle_discharge_point_error_0".equals(tag)) {
          return new DialogDiggleDischargePointErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diggle_discharge_point_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCHARGEPOINTERROR: {
        if ("layout/dialog_discharge_point_error_0".equals(tag)) {
          return new DialogDischargePointErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discharge_point_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPWDLOGIN: {
        if ("layout/dialog_input_pwd_login_0".equals(tag)) {
          return new DialogInputPwdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_pwd_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOBCHANGE: {
        if ("layout/dialog_job_change_0".equals(tag)) {
          return new DialogJobChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHTODUMPING: {
        if ("layout/dialog_switch_to_dumping_0".equals(tag)) {
          return new DialogSwitchToDumpingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_to_dumping is invalid. Received: " + tag);
      }
      // Number 32: frag_ layouts sort before fragment_ ones, so this case precedes the fragment_
      // cases even though its constant is declared near the end.
      case  LAYOUT_FRAGTRUCKPTLAYOUT: {
        if ("layout/frag_truck_pt_layout_0".equals(tag)) {
          return new FragTruckPtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_truck_pt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTRUCKSHSLAYOUT: {
        if ("layout/frag_truck_shs_layout_0".equals(tag)) {
          return new FragTruckShsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_truck_shs_layout is invalid. Received: " + tag);
      }
      // Number 34, the first fragment_ layout, resumes the sequence after the two frag_ layouts.
      case  LAYOUT_FRAGMENTALLRECORDBEFOREWORK: {
        if ("layout/fragment_all_record_before_work_0".equals(tag)) {
          return new FragmentAllRecordBeforeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_record_before_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSTARTUPDATE: {
        if ("layout/fragment_app_start_update_0".equals(tag)) {
          return new FragmentAppStartUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_start_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLECARINGANIMATION: {
        if ("layout/fragment_diggle_caring_animation_0".equals(tag)) {
          return new FragmentDiggleCaringAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_caring_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLECARINGANIMATION2: {
        if ("layout/fragment_diggle_caring_animation2_0".equals(tag)) {
          return new FragmentDiggleCaringAnimation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_caring_animation2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLECARINGZHANGPINANIMATION: {
        if ("layout/fragment_diggle_caring_zhangpin_animation_0".equals(tag)) {
          return new FragmentDiggleCaringZhangpinAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_caring_zhangpin_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLEHISTORYTASK: {
        if ("layout/fragment_diggle_history_task_0".equals(tag)) {
          return new FragmentDiggleHistoryTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_history_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLEINTROUBLEANIMATION: {
        if ("layout/fragment_diggle_in_trouble_animation_0".equals(tag)) {
          return new FragmentDiggleInTroubleAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_in_trouble_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLETODAYTASK: {
        if ("layout/fragment_diggle_today_task_0".equals(tag)) {
          return new FragmentDiggleTodayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_today_task is invalid. Received: " + tag);
      }
      // Same double underscore as the other layouts whose file names end in "_".
      case  LAYOUT_FRAGMENTDIGGLETODAYTASKZHANGPING: {
        if ("layout/fragment_diggle_today_task_zhangping__0".equals(tag)) {
          return new FragmentDiggleTodayTaskZhangpingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_today_task_zhangping_ is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGGLEWAITTRUCKANIMATION: {
        if ("layout/fragment_diggle_wait_truck_animation_0".equals(tag)) {
          return new FragmentDiggleWaitTruckAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diggle_wait_truck_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKDISCHARGEANIMATION: {
        if ("layout/fragment_truck_discharge_animation_0".equals(tag)) {
          return new FragmentTruckDischargeAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_discharge_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKDISPATCHANIMATION: {
        if ("layout/fragment_truck_dispatch_animation_0".equals(tag)) {
          return new FragmentTruckDispatchAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_dispatch_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKHISTORYTASK: {
        if ("layout/fragment_truck_history_task_0".equals(tag)) {
          return new FragmentTruckHistoryTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_history_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKINTROUBLEANIMATION: {
        if ("layout/fragment_truck_in_trouble_animation_0".equals(tag)) {
          return new FragmentTruckInTroubleAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_in_trouble_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKLOADEDANIMATION: {
        if ("layout/fragment_truck_loaded_animation_0".equals(tag)) {
          return new FragmentTruckLoadedAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_loaded_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKLOADINGANIMATION: {
        if ("layout/fragment_truck_loading_animation_0".equals(tag)) {
          return new FragmentTruckLoadingAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_loading_animation is invalid. Received: " + tag);
      }
      // Number 50, the final case of this bucket; numbers from 51 onward are handled only by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTRUCKTASKTODAY: {
        if ("layout/fragment_truck_task_today_0".equals(tag)) {
          return new FragmentTruckTaskTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_task_today is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above; getDataBinder passes this null straight back
    // to its caller.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, for the internal numbers 51 to
   * 63, where (number - 1) / 50 is 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51; like the other zhangping_ layouts, its tag has a double underscore before _0.
      case  LAYOUT_FRAGMENTTRUCKTASKTODAYZHANGPING: {
        if ("layout/fragment_truck_task_today_zhangping__0".equals(tag)) {
          return new FragmentTruckTaskTodayZhangpingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_task_today_zhangping_ is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKUNLOADANIMATION: {
        if ("layout/fragment_truck_unload_animation_0".equals(tag)) {
          return new FragmentTruckUnloadAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_unload_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKWRONGTASK: {
        if ("layout/fragment_truck_wrong_task_0".equals(tag)) {
          return new FragmentTruckWrongTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_wrong_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNPLANNEDORECARLOADING: {
        if ("layout/fragment_unplanned_ore_car_loading_0".equals(tag)) {
          return new FragmentUnplannedOreCarLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unplanned_ore_car_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRONGDIALOG: {
        if ("layout/fragment_wrong_dialog_0".equals(tag)) {
          return new FragmentWrongDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrong_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTACCOUNTMANAGE: {
        if ("layout/item_layout_account_manage_0".equals(tag)) {
          return new ItemLayoutAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_account_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCHECKRECORD: {
        if ("layout/item_layout_check_record_0".equals(tag)) {
          return new ItemLayoutCheckRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_check_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCHECKWORK2: {
        if ("layout/item_layout_check_work2_0".equals(tag)) {
          return new ItemLayoutCheckWork2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_check_work2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTHITCH: {
        if ("layout/item_layout_hitch_0".equals(tag)) {
          return new ItemLayoutHitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_hitch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTRECORDPERSON: {
        if ("layout/item_layout_record_person_0".equals(tag)) {
          return new ItemLayoutRecordPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_record_person is invalid. Received: " + tag);
      }
      case  LAYOUT_RZTRUCKPTDRIVINGEMPTYLAYOUT: {
        if ("layout/rz_truck_pt_driving_empty_layout_0".equals(tag)) {
          return new RzTruckPtDrivingEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rz_truck_pt_driving_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RZTRUCKPTDRIVINGLAYOUT: {
        if ("layout/rz_truck_pt_driving_layout_0".equals(tag)) {
          return new RzTruckPtDrivingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rz_truck_pt_driving_layout is invalid. Received: " + tag);
      }
      // Number 63, the highest; it stays in this bucket because (63 - 1) / 50 = 1.
      case  LAYOUT_RZTRUCKPTLOADINGLAYOUT: {
        if ("layout/rz_truck_pt_loading_layout_0".equals(tag)) {
          return new RzTruckPtLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rz_truck_pt_loading_layout is invalid. Received: " + tag);
      }
    }
    // As in the first bucket, a number with no case here yields null.
    return null;
  }

  /**
   * Binds a single root view. The layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP.
   * An unknown id gives 0, and the method returns null without touching the view. For a known id,
   * the view must carry a non-null tag, and the internal number picks which switch method builds
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent, which is why no internal number is
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled here; 0 means the layout id has no entry in the table.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the view came from; each switch case compares it against
      // the one expected string for its layout.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException before dispatch, so the
      // per-layout IllegalArgumentException is only raised for a non-null tag that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 1 to 63 range into buckets of 50. Worked numbers: 1 gives 0/50 = 0, 50 gives
      // 49/50 = 0, 51 gives 50/50 = 1, and 63 gives 62/50 = 1. Subtracting 1 first keeps 50 in the
      // first bucket. Without it, 50 / 50 = 1 would send number 50 to the second method, which has
      // no case for it and would return null.
      switch ((localizedLayoutId - 1) / 50) {
        // Bucket 0: numbers 1 through 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1: numbers 51 through 63.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids, and any bucket value without a case, end here with null.
    return null;
  }

  /**
   * Variant for a binding given as an array of root views. A null or empty array returns null at
   * once; otherwise only the first view's tag is checked. The bucket switch below has no cases, so
   * once the tag check passes, this method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length 0 first keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an absent id reads as 0 and skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the remaining elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, every bucket value falls through to the null return below.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_login_0" to its R.layout id, using
   * InnerLayoutIdLookup. The first read of InnerLayoutIdLookup.sKeys here initialises that nested
   * class, so its table is built on the first call rather than when the outer class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup; 0 is also the answer for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Keys are the full tag strings including the "layout/" prefix and "_0" suffix;
    // "activity_login" alone would not match and would give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its variable name through InnerBrLookup; the first
   * call initialises that nested class and its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 37, so an unknown id yields null rather
    // than an exception, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. The list holds exactly one entry, the
   * base adapters library's mapper, and a new list and mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to their names. The ids run densely from 0 to 37, which is 38
   * entries; the 39 passed in is only an initial capacity and adds no entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is "_all", the data binding library's id for "any property changed", rather than the
      // name of a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "nextExcavatorNo");
      sKeys.put(2, "handleStatusName");
      sKeys.put(3, "listBean");
      sKeys.put(4, "checkReCordBean");
      sKeys.put(5, "lastCarNum");
      sKeys.put(6, "title");
      sKeys.put(7, "burstSerialNo");
      sKeys.put(8, "vehicleTerminal");
      sKeys.put(9, "monthSumCapatity");
      sKeys.put(10, "loginUserbean");
      sKeys.put(11, "checkStatus");
      sKeys.put(12, "itemName");
      sKeys.put(13, "excavatorSerialNo");
      sKeys.put(14, "nextBurstNo");
      sKeys.put(15, "brokenStation");
      sKeys.put(16, "carSerialNo");
      sKeys.put(17, "itemPosition");
      sKeys.put(18, "mileage");
      sKeys.put(19, "dataBean");
      sKeys.put(20, "monthCarNum");
      sKeys.put(21, "realTimeCapacity");
      sKeys.put(22, "targetCapacity");
      sKeys.put(23, "carNum");
      sKeys.put(24, "isHaveNewVersion");
      sKeys.put(25, "gmtCreate");
      // Both "loginUserbean" (10) and "loginUserBean" (26) are present; names are case-sensitive,
      // so they are separate ids, and looking up 10 and 26 returns different strings.
      sKeys.put(26, "loginUserBean");
      sKeys.put(27, "affectStatus");
      sKeys.put(28, "mainViewModel");
      sKeys.put(29, "carSerialId");
      sKeys.put(30, "sumCarNum");
      sKeys.put(31, "sumCapatity");
      sKeys.put(32, "mainData");
      sKeys.put(33, "checkTime");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "executeCarNum");
      sKeys.put(36, "nextSerialNo");
      // 37 is the last id; convertBrIdToString returns null for 38 and above, and for negative
      // ids.
      sKeys.put(37, "loginViewModel");
    }
  }

  /**
   * Table from tag strings to R.layout ids, the reverse of the tags checked in the switch methods.
   * A key here must match the string in its switch case character for character, or getLayoutId
   * cannot find that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 63 for the 63 keys put below; the capacity only sizes the first allocation,
     * and the map grows if needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is "layout/" + file name + "_0"; for example, act_webview_layout becomes
      // "layout/act_webview_layout_0", the same string its switch case expects.
      sKeys.put("layout/act_webview_layout_0", com.jalmetor.minedigitization.R.layout.act_webview_layout);
      sKeys.put("layout/activity_app_start_0", com.jalmetor.minedigitization.R.layout.activity_app_start);
      sKeys.put("layout/activity_change_text_font_0", com.jalmetor.minedigitization.R.layout.activity_change_text_font);
      sKeys.put("layout/activity_check_before_work_0", com.jalmetor.minedigitization.R.layout.activity_check_before_work);
      sKeys.put("layout/activity_diggle_main3_0", com.jalmetor.minedigitization.R.layout.activity_diggle_main3);
      sKeys.put("layout/activity_diggle_main4_0", com.jalmetor.minedigitization.R.layout.activity_diggle_main4);
      sKeys.put("layout/activity_diggle_task_manage_0", com.jalmetor.minedigitization.R.layout.activity_diggle_task_manage);
      sKeys.put("layout/activity_history_hitch_record_0", com.jalmetor.minedigitization.R.layout.activity_history_hitch_record);
      sKeys.put("layout/activity_login_0", com.jalmetor.minedigitization.R.layout.activity_login);
      sKeys.put("layout/activity_login_accounts_manage_0", com.jalmetor.minedigitization.R.layout.activity_login_accounts_manage);
      sKeys.put("layout/activity_login_record_0", com.jalmetor.minedigitization.R.layout.activity_login_record);
      sKeys.put("layout/activity_more_functions_0", com.jalmetor.minedigitization.R.layout.activity_more_functions);
      sKeys.put("layout/activity_my_nfc_0", com.jalmetor.minedigitization.R.layout.activity_my_nfc);
      sKeys.put("layout/activity_nfc_0", com.jalmetor.minedigitization.R.layout.activity_nfc);
      sKeys.put("layout/activity_record_before_work_0", com.jalmetor.minedigitization.R.layout.activity_record_before_work);
      sKeys.put("layout/activity_rz_truck_0", com.jalmetor.minedigitization.R.layout.activity_rz_truck);
      sKeys.put("layout/activity_truck2_0", com.jalmetor.minedigitization.R.layout.activity_truck2);
      sKeys.put("layout/activity_truck_task_manage_0", com.jalmetor.minedigitization.R.layout.activity_truck_task_manage);
      sKeys.put("layout/activity_truck_today_detail_0", com.jalmetor.minedigitization.R.layout.activity_truck_today_detail);
      // Double underscore again, because the file name ends in "_" before the "_0" suffix is
      // added.
      sKeys.put("layout/activity_truck_today_detail_zhangping__0", com.jalmetor.minedigitization.R.layout.activity_truck_today_detail_zhangping_);
      sKeys.put("layout/activity_zhangpin_diggle_main4_0", com.jalmetor.minedigitization.R.layout.activity_zhangpin_diggle_main4);
      sKeys.put("layout/child_diggle_pt_layout_0", com.jalmetor.minedigitization.R.layout.child_diggle_pt_layout);
      sKeys.put("layout/child_diggle_shs_layout_0", com.jalmetor.minedigitization.R.layout.child_diggle_shs_layout);
      sKeys.put("layout/child_diggle_sy_layout_0", com.jalmetor.minedigitization.R.layout.child_diggle_sy_layout);
      sKeys.put("layout/common_activity_base_0", com.jalmetor.minedigitization.R.layout.common_activity_base);
      sKeys.put("layout/dialog_car_exception_report_0", com.jalmetor.minedigitization.R.layout.dialog_car_exception_report);
      sKeys.put("layout/dialog_diggle_discharge_point_error_0", com.jalmetor.minedigitization.R.layout.dialog_diggle_discharge_point_error);
      sKeys.put("layout/dialog_discharge_point_error_0", com.jalmetor.minedigitization.R.layout.dialog_discharge_point_error);
      sKeys.put("layout/dialog_input_pwd_login_0", com.jalmetor.minedigitization.R.layout.dialog_input_pwd_login);
      sKeys.put("layout/dialog_job_change_0", com.jalmetor.minedigitization.R.layout.dialog_job_change);
      sKeys.put("layout/dialog_switch_to_dumping_0", com.jalmetor.minedigitization.R.layout.dialog_switch_to_dumping);
      sKeys.put("layout/frag_truck_pt_layout_0", com.jalmetor.minedigitization.R.layout.frag_truck_pt_layout);
      sKeys.put("layout/frag_truck_shs_layout_0", com.jalmetor.minedigitization.R.layout.frag_truck_shs_layout);
      sKeys.put("layout/fragment_all_record_before_work_0", com.jalmetor.minedigitization.R.layout.fragment_all_record_before_work);
      sKeys.put("layout/fragment_app_start_update_0", com.jalmetor.minedigitization.R.layout.fragment_app_start_update);
      sKeys.put("layout/fragment_diggle_caring_animation_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_caring_animation);
      sKeys.put("layout/fragment_diggle_caring_animation2_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_caring_animation2);
      sKeys.put("layout/fragment_diggle_caring_zhangpin_animation_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_caring_zhangpin_animation);
      sKeys.put("layout/fragment_diggle_history_task_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_history_task);
      sKeys.put("layout/fragment_diggle_in_trouble_animation_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_in_trouble_animation);
      sKeys.put("layout/fragment_diggle_today_task_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_today_task);
      sKeys.put("layout/fragment_diggle_today_task_zhangping__0", com.jalmetor.minedigitization.R.layout.fragment_diggle_today_task_zhangping_);
      sKeys.put("layout/fragment_diggle_wait_truck_animation_0", com.jalmetor.minedigitization.R.layout.fragment_diggle_wait_truck_animation);
      sKeys.put("layout/fragment_truck_discharge_animation_0", com.jalmetor.minedigitization.R.layout.fragment_truck_discharge_animation);
      sKeys.put("layout/fragment_truck_dispatch_animation_0", com.jalmetor.minedigitization.R.layout.fragment_truck_dispatch_animation);
      sKeys.put("layout/fragment_truck_history_task_0", com.jalmetor.minedigitization.R.layout.fragment_truck_history_task);
      sKeys.put("layout/fragment_truck_in_trouble_animation_0", com.jalmetor.minedigitization.R.layout.fragment_truck_in_trouble_animation);
      sKeys.put("layout/fragment_truck_loaded_animation_0", com.jalmetor.minedigitization.R.layout.fragment_truck_loaded_animation);
      sKeys.put("layout/fragment_truck_loading_animation_0", com.jalmetor.minedigitization.R.layout.fragment_truck_loading_animation);
      sKeys.put("layout/fragment_truck_task_today_0", com.jalmetor.minedigitization.R.layout.fragment_truck_task_today);
      sKeys.put("layout/fragment_truck_task_today_zhangping__0", com.jalmetor.minedigitization.R.layout.fragment_truck_task_today_zhangping_);
      sKeys.put("layout/fragment_truck_unload_animation_0", com.jalmetor.minedigitization.R.layout.fragment_truck_unload_animation);
      sKeys.put("layout/fragment_truck_wrong_task_0", com.jalmetor.minedigitization.R.layout.fragment_truck_wrong_task);
      sKeys.put("layout/fragment_unplanned_ore_car_loading_0", com.jalmetor.minedigitization.R.layout.fragment_unplanned_ore_car_loading);
      sKeys.put("layout/fragment_wrong_dialog_0", com.jalmetor.minedigitization.R.layout.fragment_wrong_dialog);
      sKeys.put("layout/item_layout_account_manage_0", com.jalmetor.minedigitization.R.layout.item_layout_account_manage);
      sKeys.put("layout/item_layout_check_record_0", com.jalmetor.minedigitization.R.layout.item_layout_check_record);
      sKeys.put("layout/item_layout_check_work2_0", com.jalmetor.minedigitization.R.layout.item_layout_check_work2);
      sKeys.put("layout/item_layout_hitch_0", com.jalmetor.minedigitization.R.layout.item_layout_hitch);
      sKeys.put("layout/item_layout_record_person_0", com.jalmetor.minedigitization.R.layout.item_layout_record_person);
      sKeys.put("layout/rz_truck_pt_driving_empty_layout_0", com.jalmetor.minedigitization.R.layout.rz_truck_pt_driving_empty_layout);
      sKeys.put("layout/rz_truck_pt_driving_layout_0", com.jalmetor.minedigitization.R.layout.rz_truck_pt_driving_layout);
      // The 63rd and last key, matching the 63 entries of INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/rz_truck_pt_loading_layout_0", com.jalmetor.minedigitization.R.layout.rz_truck_pt_loading_layout);
    }
  }
}
