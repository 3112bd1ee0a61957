package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.appupdate.news.utils.UpdateUtils;
import com.jalmetor.minedigitization.activity.LoginRecordActivity;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzChangeTextFontActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzHistoryHitchRecordActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzMoreFunctionsActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzRecordBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.WebViewActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTaskManageActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.ChangeTextFontActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.HistoryHitchRecordActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.MoreFunctionsActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.RecordBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTaskManageActivity;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.FontSizeView;
import com.jalmetor.minedigitization.widget.WheelView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens both roles share (pre-shift check, records, fault history, more, text size, header). */
public class SharedScreensJobsTest extends JobTest {

    /**
     * Day shift, the check steps by classStatus "4", unticked count, affecting dialog,
     * check/add, main screen; the fault report the dialog announces counts as reported and is in the fault history.
     */
    @Test
    public void preShiftCheckStepsThroughTheDayShiftAndSubmits() {
        // Plain login lands on the check screen at its first step.
        typeLogin("D001", "123456");
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        assertNotNull(findText(check, "发动机机油油位"));
        // The first step has no previous step, so the back-a-step control is hidden.
        assertEquals(View.GONE, check.findViewById(R.id.id_tv_last_step).getVisibility());
        // Finishing with items unticked only toasts their count (5 at this point) and opens no
        // dialog.
        tap(check, R.id.id_lay_check_finish);
        assertEquals(string(R.string.string_unCheckProjectNum, 5), ShadowToast.getTextOfLatestToast());

        tap(check, R.id.id_tv_next_step);
        assertNotNull(findText(check, "安全带"));
        tap(check, R.id.id_tv_next_step);
        // The third step is the last, so it offers no next step.
        assertEquals(View.GONE, check.findViewById(R.id.id_tv_next_step).getVisibility());
        // One affecting and one not-affecting tick: the affecting dialog is the one shown, and it
        // counts only the affecting item (1).
        tick(check, "制动系统", R.id.id_rb_affect);
        tick(check, "转向系统", R.id.id_rb_notaffect);
        tap(check, R.id.id_lay_check_finish);
        DialogFragment affect = dialog(check, "affect");
        assertEquals(string(R.string.string_check_affect, 1), textOf(affect, R.id.id_tv_content));
        tapIn(affect, R.id.id_tv_sure);

        // The submission is asynchronous, so the server must have recorded it before it is read.
        waitFor(() -> server.checkResults().size() == 1);
        JSONObject result = server.checkResults().get(0);
        // An affecting fault makes the check fail.
        assertFalse(result.getBooleanValue("pass"));
        // childList carries all 7 items of the three steps; index 5 is the one ticked as
        // affecting.
        assertEquals(7, result.getJSONArray("childList").size());
        assertTrue(result.getJSONArray("childList").getJSONObject(5).getBooleanValue("affectStatus")); // 制动系统
        RzTruckMainActivity main = follow(RzTruckMainActivity.class);
        click(main, string(R.string.report_vehicle_faults_text)); // the check's report: already reported
        waitFor(() -> string(R.string.toast_car_exception__has_been_reported_text).equals(ShadowToast.getTextOfLatestToast()));
        tap(main, R.id.to_more);
        MoreFunctionsActivity more = follow(MoreFunctionsActivity.class);
        click(more, string(R.string.ly_history_hitch_records));
        RecyclerView reports = follow(HistoryHitchRecordActivity.class).findViewById(R.id.id_rv_record_exception);
        waitFor(() -> reports.getAdapter().getItemCount() == 4); // the three seeded and the check's
        int pendingFaults = 0;
        // Only rows laid out as children are read, so all four rows must fit on screen.
        for (int i = 0; i < reports.getChildCount(); i++) {
            View row = reports.getChildAt(i);
            if (findText(row, "车辆故障") != null && findText(row, "待处理") != null) pendingFaults++;
        }
        // Exactly one row is both a vehicle fault and pending: the one the check filed.
        assertEquals(1, pendingFaults);
    }

    /**
     * The pre-shift check's branches, in the Rz family (a second app start) for the excavator operator, whose
     * device may not skip: night shift ("3") is one step that finishing never counts as unticked;
     * no faults gives the complete dialog, a not-affecting one its own; back logs out.
     */
    @Test
    public void preShiftCheckNightShiftDialogsAndBackLogsOut() {
        // Set before login so the check screen loads the night-shift items.
        server.setClassStatus("3");
        secondStart("W001", "654321");
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        assertNotNull(findText(check, "夜间照明"));
        assertEquals(View.GONE, check.findViewById(R.id.id_lay_jump_check).getVisibility());
        // The night shift's single step offers no next step.
        assertEquals(View.GONE, check.findViewById(R.id.id_tv_next_step).getVisibility());

        // With nothing ticked, finishing opens the complete dialog rather than the unticked toast.
        tap(check, R.id.id_lay_check_finish);
        DialogFragment complete = dialog(check, "complete");
        assertEquals(string(R.string.string_complete_check), textOf(complete, R.id.id_tv_content));
        // Cancel leaves the screen open so that an item can be ticked next.
        tapIn(complete, R.id.id_tv_cancel);
        tick(check, "反光标识", R.id.id_rb_notaffect);
        tap(check, R.id.id_lay_check_finish);
        DialogFragment notAffect = dialog(check, "noaffect");
        assertEquals(string(R.string.string_noAffectProjects, 1), textOf(notAffect, R.id.id_tv_content));
        tapIn(notAffect, R.id.id_tv_sure);
        waitFor(() -> server.checkResults().size() == 1);
        // A not-affecting fault still lets the check pass.
        assertTrue(server.checkResults().get(0).getBooleanValue("pass"));
        waitFor(() -> RzDiggleMainActivity.class.getName().equals(nextStarted()));

        // A new classStatus makes the check due again for the same user.
        server.setClassStatus("4"); // the next shift
        typeLogin("W001", "654321");
        check = follow(RzCheckBeforeWorkActivity.class);
        // Back on the check screen logs out: the server call, the token cleared, then the
        // saved-accounts screen.
        tap(check, R.id.id_lay_back);
        // The token is read only after both the logout call and the next start have happened.
        waitFor(() -> server.calls("mine/user/jwt/loginOut").size() == 1 && shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("", SpUtils.getString("tokenId", ""));
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
    }

    /**
     * Check records of this device from More: the all tab lists every record (getLog tag
     * "0"), scrolling sticks the header and shows the quick-switch icon, which switches to the
     * abnormal tab (tag "1"), where today's check with a not-affecting fault is.
     */
    @Test
    public void checkRecordsListAllAndAbnormalWithQuickSwitch() {
        // Twelve records on days -3 to -14; the days divisible by 4 (-4, -8, -12) carry an 安全带
        // fault.
        for (int day = -3; day >= -14; day--) {
            server.addCheckRecord("3001", day, day % 4 == 0 ? "安全带" : "");
        }
        typeLogin("D001", "123456");
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        // Two next steps reach the step that holds 转向系统.
        tap(check, R.id.id_tv_next_step);
        tap(check, R.id.id_tv_next_step);
        tick(check, "转向系统", R.id.id_rb_notaffect);
        tap(check, R.id.id_lay_check_finish);
        tapIn(dialog(check, "noaffect"), R.id.id_tv_sure);
        tap(follow(RzTruckMainActivity.class), R.id.to_more);
        MoreFunctionsActivity more = follow(MoreFunctionsActivity.class);
        click(more, string(R.string.ly_pre_shift_records));
        RecordBeforeWorkActivity records = follow(RecordBeforeWorkActivity.class);
        // Each tab is a fragment tagged "0" (all) or "1" (abnormal).
        RecyclerView all = recordList(records, "0");
        waitFor(() -> all.getAdapter().getItemCount() == 15);
        // The first getLog call is the all tab's.
        assertEquals("0", server.calls("mine/core/check/getLog").get(0).json().getString("tag"));
        assertNotNull(findText(records, string(R.string.string_abnormal_userful, "制动系统")));
        assertNotNull(findText(records, string(R.string.string_all_normal)));

        // Scrolling 300 px hides the in-list header and brings up the quick-switch icon.
        all.scrollBy(0, 300);
        idle();
        assertEquals(View.GONE, records.findViewById(R.id.id_lay_checkHead).getVisibility());
        tap(records, R.id.id_iv_quickChangeTab);
        RecyclerView abnormal = recordList(records, "1");
        // The abnormal tab's list gets its adapter only once that tab loads.
        waitFor(() -> abnormal.getAdapter() != null && abnormal.getAdapter().getItemCount() == 5);
        // The second getLog call is the abnormal tab's.
        assertEquals("1", server.calls("mine/core/check/getLog").get(1).json().getString("tag"));
        // The abnormal tab lists no all-normal record.
        assertNull(findText(records, string(R.string.string_all_normal)));
        assertNotNull(findText(abnormal, string(R.string.string_abnormal_useless, "转向系统")));
    }

    /**
     * Rz family: fault history pages (load-more at the list's end), the date-range dialog
     * filters it, and the report made with the main screen's button is cancelled; it can then be made again.
     */
    @Test
    public void faultHistoryPagesFiltersByDateAndCancels() {
        // Twenty reports on days -3 to -22: enough to fill the first page of 20 and need a second
        // page.
        for (int day = -3; day >= -22; day--) {
            server.addFaultReport("3001", 0, day, 2);
        }
        RzTruckMainActivity main = truckMain(true);
        // Counting before the button's report fixes that report's index in faultReports.
        int reports = server.faultReports().size();
        reportVehicleFault(main);
        waitFor(() -> server.faultReports().size() == reports + 1);
        // This id is matched against the server's cancels later.
        String reported = server.faultReports().get(reports).getString("id");
        tap(main, R.id.to_more);
        click(follow(RzMoreFunctionsActivity.class), string(R.string.ly_history_hitch_records));
        RzHistoryHitchRecordActivity history = follow(RzHistoryHitchRecordActivity.class);
        RecyclerView list = history.findViewById(R.id.id_rv_record_exception);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // A scroll far past the end triggers load-more; page 2 brings the list to 24.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 24);
        assertEquals("2", server.calls("getHistoryMsgListByPage").get(1).param("pageNum"));

        tap(history, R.id.id_iv_filter_time); // the header stuck while scrolling: the filter icon
        DialogFragment dates = dialog(history, "chooseDate");
        // The end date is edited; the year wheel ends on the year it started on.
        tapIn(dates, R.id.id_tv_endDate);
        WheelView year = dates.requireDialog().findViewById(R.id.id_wv_year);
        year.setCurrentItem(year.getCurrentItem() - 1);
        year.setCurrentItem(year.getCurrentItem() + 1);
        ((WheelView) dates.requireDialog().findViewById(R.id.id_wv_day)).setCurrentItem(Calendar.getInstance().get(Calendar.DATE) - 1);
        tapIn(dates, R.id.id_tv_sureDate);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "待处理".equals(status(list, "车辆故障"))); // today's: the button's and 6003
        // Locale.ROOT keeps the digits and format independent of the device locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        assertEquals(string(R.string.string_time_filter, today, today),
                ((TextView) history.findViewById(R.id.id_tv_filter_time)).getText().toString());

        // Cancel's confirmation is a plain dialog, not a tagged fragment, so it is reached through
        // ShadowDialog.
        row(list, "车辆故障").findViewById(R.id.ll_chexiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_sure).performClick();
        // The server must receive the cancel for the id saved above.
        waitFor(() -> server.cancels().contains(reported));
        waitFor(() -> "已撤销".equals(status(list, "车辆故障")));
        assertEquals(string(R.string.the_exception_has_been_revoked_text), ShadowToast.getTextOfLatestToast());
        // Two backs leave the history and More and return to the main screen.
        back();
        back();
        reportVehicleFault(main); // offered again
        waitFor(() -> server.faultReports().size() == reports + 2);
    }

    /**
     * More (yongzhou) opens fault history, check records, the truck task screen and text
     * size; the version check asks the vendor host (featchInfo) and offers the newer version, which
     * the update dialog downloads and installs.
     */
    @Test
    public void moreFunctionsEntriesVersionCheckAndUpdate() {
        // The newer version is set before More opens, so the check finds it.
        server.setNextVersion("2.1.0", false);
        MoreFunctionsActivity more = moreFunctions(false, MoreFunctionsActivity.class);
        assertEquals(HistoryHitchRecordActivity.class.getName(), entry(more, R.string.ly_history_hitch_records));
        assertEquals(RecordBeforeWorkActivity.class.getName(), entry(more, R.string.ly_pre_shift_records));
        assertEquals(TruckTaskManageActivity.class.getName(), entry(more, R.string.ly_task_manage));
        assertEquals(ChangeTextFontActivity.class.getName(), entry(more, R.string.ly_text_size));

        click(more, string(R.string.ly_check_update));
        DialogFragment update = dialog(more, "BaseDialogFragment");
        // Index 1 is the second featchInfo call, the one behind this dialog.
        assertEquals("apprelease.vendor.example", server.calls("featchInfo.do").get(1).host);
        assertTrue(textOf(update, R.id.tv_desc).contains("2.1.0"));
        tapIn(update, R.id.tv_ok);
        // OK before the storage permission is granted only shows this toast; the download is
        // checked after the grant.
        assertEquals(string(R.string.lib_update_is_granted), ShadowToast.getTextOfLatestToast());
        updateDownloadsAndInstallsOnce(more, update);
    }

    /** More in the Rz family: its own screens (task management with the job type), the update host's check, the update. */
    @Test
    public void rzMoreFunctionsEntriesAndVersionCheck() {
        RzMoreFunctionsActivity more = moreFunctions(true, RzMoreFunctionsActivity.class);
        assertEquals(RzHistoryHitchRecordActivity.class.getName(), entry(more, R.string.ly_history_hitch_records));
        assertEquals(RzRecordBeforeWorkActivity.class.getName(), entry(more, R.string.ly_pre_shift_records));
        assertEquals(RzChangeTextFontActivity.class.getName(), entry(more, R.string.ly_text_size));
        click(more, string(R.string.ly_task_manage));
        // Consuming the intent leaves its extras readable and the started-activity queue empty.
        Intent tasks = shadowOf(app).getNextStartedActivity();
        assertEquals(RzTruckTaskManageActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals(1, tasks.getIntExtra("flag", 0));

        click(more, string(R.string.ly_check_update));
        // With no newer version set, the check only toasts that this is the latest.
        waitFor(() -> string(R.string.currently_the_latest_version_text).equals(ShadowToast.getTextOfLatestToast()));
        server.setNextVersion("2.1.0", false);
        click(more, string(R.string.ly_check_update));
        DialogFragment update = dialog(more, "BaseDialogFragment");
        assertTrue(textOf(update, R.id.tv_desc).contains("2.1.0"));
        // Index 2 is the third userCheckUpdate call, the one behind the dialog shown.
        assertEquals("update-server.example", server.calls("userCheckUpdate").get(2).host);
        updateDownloadsAndInstallsOnce(more, update);
    }

    /**
     * The update from More, the storage permission granted as the user does in the settings: OK
     * downloads the offered 2.1.0 from the stand-in (ranged, into a file named after it) and
     * hands it to the installer once; More closes.
     */
    private void updateDownloadsAndInstallsOnce(Activity more, DialogFragment update) {
        // Both storage permissions are granted before OK, so OK now starts the download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapIn(update, R.id.tv_ok);
        advance(300); // on the mobile network the progress dialog starts the download after 300 ms
        // The installer intent appears once the download has finished.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // One more second gives a second installer start time to appear, for the assertion below.
        advance(1000);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(UpdateUtils.getApkSaveDir(app), "2.1.0.apk");
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
        // The range starts at 0 and ends at the saved file's length; a 1024-byte file gives
        // "bytes=0-1024".
        assertEquals("bytes=0-" + apk.length(), server.calls("download/").get(1).range);
        // No second installer start: the package is handed over once.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(more.isFinishing());
    }

    /**
     * Rz family: a step on the text-size bar previews it; leaving saves the scale
     * ("fontscale") and relaunches the main screen, drawn at that scale; going back to the standard
     * step draws the next main screen at the standard scale again.
     */
    @Test
    public void textSizeIsSavedAndTheRelaunchedScreenUsesIt() {
        RzMoreFunctionsActivity more = moreFunctions(true, RzMoreFunctionsActivity.class);
        click(more, string(R.string.ly_text_size));
        RzChangeTextFontActivity font = follow(RzChangeTextFontActivity.class);
        float density = font.getResources().getDisplayMetrics().density;
        FontSizeView bar = font.findViewById(R.id.font_size_bar);
        long now = SystemClock.uptimeMillis();
        // A touch at the bar's right end (width - 1) picks the largest step, 1.25; the 16sp
        // preview becomes 16 × 1.25 × density px (40 px at density 2).
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.getWidth() - 1, 10, 0));
        assertEquals(16 * 1.25f * density, ((TextView) font.findViewById(R.id.id_tv_font_review)).getTextSize(), 0.5f);

        // Leaving the screen saves the scale and relaunches the main screen.
        tap(font, R.id.id_lay_back);
        assertEquals(1.25f, SpUtils.getFloat("fontscale", 1f), 0f);
        RzTruckMainActivity main = follow(RzTruckMainActivity.class);
        // The relaunched screen's configuration carries the saved scale.
        assertEquals(1.25f, main.getResources().getConfiguration().fontScale, 0f);
        // 22sp at font scale 1.25 (Android scales large sizes less than linearly)
        float scaled = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, main.getResources().getDisplayMetrics());
        // The scale must enlarge 22sp beyond 22 × density at all.
        assertTrue(scaled > 22 * density);
        assertEquals(scaled, ((TextView) findText(main, string(R.string.more_text))).getTextSize(), 0.5f);

        tap(main, R.id.to_more);
        click(follow(RzMoreFunctionsActivity.class), string(R.string.ly_text_size));
        font = follow(RzChangeTextFontActivity.class);
        bar = font.findViewById(R.id.font_size_bar);
        // A touch at x = 1 picks the first step, the standard scale 1.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 10, 0));
        tap(font, R.id.id_lay_back);
        assertEquals(1f, SpUtils.getFloat("fontscale", 1f), 0f);
        main = follow(RzTruckMainActivity.class);
        // At the standard scale, 22sp is exactly 22 × density px.
        assertEquals(22 * density, ((TextView) findText(main, string(R.string.more_text))).getTextSize(), 0.5f);
    }

    /**
     * The header bar of the main screen: clock, greeting, the weather icon chosen from the
     * weather API's text (https through the host's proxy), its page; six failed polls show the
     * unstable network, the next answer the clock again; the greeting leads to logout.
     */
    @Test
    public void headerBarClockWeatherNetworkStateAndGreeting() {
        RzTruckMainActivity main = truckMain(false);
        CommonHeaderView header = main.findViewById(R.id.id_commonHeaderView);
        // The title shows the clock before any failed poll.
        assertTrue(isNow(header.mTitleTv.getText().toString()));
        assertEquals(string(R.string.string_hello_user, "王建国", "东山矿区"), header.mUserNameTv.getText().toString());
        View weather = header.findViewById(R.id.iv_cloud);
        waitFor(() -> weather.getVisibility() == View.VISIBLE);
        // The sunny icon is the one chosen from the weather answer's text.
        assertEquals(R.mipmap.sunny, shadowOf(weather.getBackground()).getCreatedFromResId());
        assertEquals("www.tianqiapi.com", server.calls("/api/").get(0).host);
        Thread[] callbackThread = new Thread[1]; // the main screen's weather callback touches views too
        // The callback records the thread it runs on.
        header.getWeather(wea -> callbackThread[0] = Thread.currentThread());
        waitFor(() -> callbackThread[0] != null);
        assertSame(Looper.getMainLooper().getThread(), callbackThread[0]);
        weather.performClick();
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals("http://yun.rili.cn/tianqi/index.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        server.setOffline(true);
        // Six polls, one per 60 s on the Rx clock, all failing while offline; each waits for its
        // request before the clock moves on.
        for (int i = 1; i <= 6; i++) {
            int polls = server.calls("task/car/work").size();
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            waitFor(() -> server.calls("task/car/work").size() > polls);
        }
        // After the sixth failure the title shows the unstable network instead of the clock.
        waitFor(() -> string(R.string.the_network_is_unstable_text).equals(header.mTitleTv.getText().toString()));
        server.setOffline(false);
        // One answered poll brings the clock back.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        waitFor(() -> isNow(header.mTitleTv.getText().toString()));

        header.mUserNameTv.performClick();
        // The greeting opens the logout dialog; confirming logs out.
        tapIn(dialog(main, "loginOut"), R.id.id_tv_sure);
        waitFor(() -> server.calls("mine/user/jwt/loginOut").size() == 1 && shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
    }

    /** The clock's text for now (or the minute before, at a turn of the minute). */
    private static boolean isNow(String text) {
        // The previous minute is accepted too, so a minute turning between drawing and checking
        // does not fail the test.
        long now = System.currentTimeMillis();
        return text.equals(DateUtils.getLongTimeString(now)) || text.equals(DateUtils.getLongTimeString(now - 60000));
    }

    /** The class name of the screen the More entry opens. */
    private String entry(Activity more, int textId) {
        click(more, string(textId));
        // The started intent is consumed, so each entry's check starts from an empty queue.
        return nextStarted();
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** More on the truck main screen. */
    private <T extends Activity> T moreFunctions(boolean rz, Class<T> expected) {
        tap(truckMain(rz), R.id.to_more);
        return follow(expected);
    }

    /** D001 logs in (the Rz family after a second start) and skips the check as the device may (check/ignore). */
    private RzTruckMainActivity truckMain(boolean rz) {
        if (rz) {
            secondStart("D001", "123456");
        } else {
            typeLogin("D001", "123456");
        }
        // Skipping sends check/ignore; the main screen is followed only once that call is made.
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        tap(check, R.id.id_lay_jump_check);
        waitFor(() -> server.calls("mine/core/check/ignore").size() == 1);
        return follow(RzTruckMainActivity.class);
    }

    /** The fault list's row that shows this title, or null. */
    private static View row(RecyclerView list, String title) {
        // Only rows that are laid out are searched; a row scrolled off screen gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), title) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The handling status shown in the fault list's row with this title, if it shows one. */
    private static String status(RecyclerView list, String title) {
        View row = row(list, title);
        // null if the row is missing or shows no status view.
        TextView status = row == null ? null : row.findViewById(R.id.id_tv_deal_status);
        return status == null ? null : status.getText().toString();
    }

    /** 上报车辆故障 on the Rz main screen, confirmed in the dialog that offers it. */
    private void reportVehicleFault(RzTruckMainActivity main) {
        click(main, string(R.string.report_vehicle_faults_text));
        // The report is confirmed in the dialog tagged "needChangeTyre".
        tapIn(dialog(main, "needChangeTyre"), R.id.id_tv_sure);
    }

    private RecyclerView recordList(FragmentActivity records, String tag) {
        // The fragment can exist before its view, so both are waited for.
        waitFor(() -> records.getSupportFragmentManager().findFragmentByTag(tag) != null
                && records.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return records.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.id_rv_record);
    }

    /** What a second app start does: the first login saved the company, the app start picks the Rz screens, the user logs in again. */
    private void secondStart(String account, String password) {
        typeLogin(account, password);
        // The first session's check screen is closed so that it does not stay on top.
        follow(RzCheckBeforeWorkActivity.class).finish();
        // Rereads the saved company as an app start does, which picks the Rz screens for the next
        // login.
        UITemplateBusinessUtil.updateUiTemplate();
        typeLogin(account, password);
    }

    private void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with the id's resource name when the view is missing or hidden, instead of
        // clicking something unseen.
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        // Runs the work the click posted before the test reads the screen.
        idle();
    }

    private static String textOf(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireDialog().findViewById(id)).getText().toString();
    }

    /** Ticks the radio button of the check item's row. */
    private void tick(Activity check, String itemName, int radioId) {
        View name = findText(check, itemName);
        assertNotNull("no row " + itemName, name);
        ((View) name.getParent()).findViewById(radioId).performClick();
        idle();
    }
}
