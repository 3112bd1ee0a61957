/*
 * Robolectric tests drive the truck driver's main screen in its two screen families,
 * TruckMainActivity2 and RzTruckMainActivity, against the fake DispatchServer inherited from
 * JobTest. Each test opens a screen through yongzhouMain or rzMain, changes fields the server
 * returns for the truck, then forces a reload by advancing the clock, pulling the refresh layout
 * or pushing over the socket. After each reload it checks what the screen shows. The reloaded
 * helper keeps a running count of task/car/work requests in seenWorkCalls, so each wait is for a
 * request newer than the last one seen. Other checks wait for state fragments in child_container,
 * dialogs by tag, toasts and the requests the server recorded.
 */
package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.service.LocationService;
import com.jalmetor.minedigitization.server.DispatchServer;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTaskManageActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTodayDetailActivity;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.truck.RzTruckHistoryTaskFragment;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.truck.RzTruckTodayTaskFragment;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTaskManageActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTodayDetailActivity;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.truck.TruckHistoryTaskFragment;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.truck.TruckTodayTaskFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckLoadingAnimationFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckPtLoadingFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckRightPtFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckRightShsFragment;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news.TruckMainActivity2;
import com.jalmetor.skin.utils.SkinPrefUtils;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Truck jobs: the driver's main screen and what hangs off it, in both screen families. */
public class TruckJobsTest extends JobTest {

    /** Yongzhou: figures and tasks bound, a state fragment per status, reload by polling, pull and push, day/night, back. */
    @Test
    public void truckMainScreenYongzhou() {
        // yongzhouMain has already waited for the first task/car/work request, so the status
        // fragment tagged "20" comes from that first answer.
        TruckMainActivity2 main = yongzhouMain();
        assertShown(main, "20");
        // The text is passed as the assertion message, so a failure names the figure that is
        // missing from the screen.
        for (String text : new String[]{"WJ-01（B-12）", "2", "+1", "63.5", "186", "5902.5"}) {
            assertNotNull(text, findText(main, text));
        }
        assertShown(main, "20");
        server.setTruckMain("status", 4);
        clock.advanceTimeBy(60, TimeUnit.SECONDS); // polling
        // Waiting for a fresh car/work request before assertShown makes sure the fragment checked
        // next comes from the new answer and not from the previous status.
        reloaded(main);
        assertShown(main, "4");
        server.setTruckMain("status", 5);
        pull(main.findViewById(R.id.id_swipeToRefreshlayout));
        reloaded(main);
        assertShown(main, "5");
        server.setTruckMain("status", 7);
        server.push("TASK_CHANGE", null); // a push reloads
        reloaded(main);
        assertShown(main, "7");
        server.setTruckMain("status", 2);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        assertShown(main, "2");
        // deviceStatus 1 brings up the trouble fragment even though status is still 2, so the
        // device state wins over the task status.
        server.setTruckMain("deviceStatus", 1);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        assertShown(main, "mInTroubleFragment");
        // With the device back to 2 and status 21 there is no state fragment to show; the screen
        // switches to the no-instruction panel instead.
        server.setTruckMain("deviceStatus", 2);
        server.setTruckMain("status", 21);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        waitFor(() -> main.findViewById(R.id.ll_no_instruction).getVisibility() == View.VISIBLE);
        // This is read right away, because it is checked only after the no-instruction panel has
        // become visible.
        assertEquals(View.GONE, main.findViewById(R.id.ll_instruction).getVisibility());

        // The background is compared by the resource id it was inflated from, so toggling the
        // theme must switch to a different drawable resource.
        Object dayBackground = background(main);
        click(main, string(R.string.ly_day_night));
        // The Yongzhou screens keep day or night in DayNightHelper, while the Rz test below reads
        // SkinPrefUtils.isNightModel.
        assertFalse(com.jalmetor.minedigitization.utils.DayNightHelper.isDay());
        assertFalse(dayBackground.equals(background(main)));

        // The first back press only shows the press-again toast; the activity must not be
        // finishing yet.
        main.onBackPressed();
        assertEquals(string(R.string.click_again_text), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** Rz: the same, plus the job-type panels (jobType "3": Pt fragments) and the right-hand statistics. */
    @Test
    public void truckMainScreenRz() {
        RzTruckMainActivity main = rzMain();
        assertShown(main, "20");
        // In Rz the right-hand statistics panel is its own fragment in id_lay_statistic_bg; a
        // normal job shows the Shs variant.
        assertTrue(shown(main, R.id.id_lay_statistic_bg) instanceof RzTruckRightShsFragment);
        // The current-job label is built from a format string with the template name, so it is
        // compared against the same formatted resource.
        for (String text : new String[]{string(R.string.dqzy_text, "装车运输"), "WJ-01（B-12）", "2", "+1", "63.5"}) {
            assertNotNull(text, findText(main, text));
        }
        server.setTruckMain("status", 4);
        pull(main.findViewById(R.id.id_swipeToRefreshlayout));
        reloaded(main);
        assertShown(main, "4");
        // Status 4 also puts a loading-animation child into the task area, beside the tag check
        // above.
        assertTrue(shown(main, R.id.child_container) instanceof RzTruckLoadingAnimationFragment);
        server.setTruckMain("jobType", "3"); // a platform job: its own panels
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        // The panels swap only after the polled answer is handled, so the child fragment is waited
        // for and the statistics fragment is checked once it has changed.
        waitFor(() -> shown(main, R.id.child_container) instanceof RzTruckPtLoadingFragment);
        assertTrue(shown(main, R.id.id_lay_statistic_bg) instanceof RzTruckRightPtFragment);
        assertNotNull(findText(main, string(R.string.ly_today_car_count))); // the trip counts' labels
        server.setTruckMain("status", 2);
        server.push("TASK_CHANGE", null);
        reloaded(main);
        assertShown(main, "ptDrivingEmptyFragment");
        server.setTruckMain("status", 20); // no platform panel for this status: the last one goes
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        waitFor(() -> shown(main, R.id.child_container) == null);
        // Going back to jobType "1" with status 3 shows the trouble fragment here, and the
        // statistics return to the Shs variant.
        server.setTruckMain("jobType", "1");
        server.setTruckMain("status", 3);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        assertShown(main, "mInTroubleFragment");
        assertTrue(shown(main, R.id.id_lay_statistic_bg) instanceof RzTruckRightShsFragment);

        Object dayBackground = background(main);
        click(main, string(R.string.ly_day_night));
        assertTrue(SkinPrefUtils.isNightModel(main));
        assertFalse(dayBackground.equals(background(main)));
        click(main, string(R.string.ly_day_night)); // and back to day
        // A second toggle must restore exactly the resource the day background was created from.
        assertEquals(dayBackground, background(main));

        main.onBackPressed();
        assertEquals(string(R.string.click_again_text), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /**
     * 19, Rz: fault and tyre go through fault/vehicle/exists, which sees the device's pending reports
     * whichever request made them (the tyre change 6003); oil reports, and a 10001 answer offers to revoke it.
     */
    @Test
    public void faultTyreOilReportsRz() {
        RzTruckMainActivity main = rzMain();
        // Indexes below are relative to this starting count, because the server may already hold
        // reports from earlier steps.
        int reports = server.faultReports().size();
        click(main, string(R.string.report_vehicle_faults_text));
        // The fault button's dialog is looked up under the tag "needChangeTyre" and confirmed with
        // the report label.
        tapIn(dialog(main, "needChangeTyre"), string(R.string.report_text));
        waitFor(() -> server.faultReports().size() == reports + 1);
        // A fault report is sent with exceptionType 0 and the oil report below with 1; deviceId
        // "3001" is the value the fake server gives this truck.
        assertEquals(0, server.faultReports().get(reports).getIntValue("exceptionType"));
        assertEquals("3001", server.faultReports().get(reports).getString("deviceId"));
        waitFor(() -> string(R.string.string_upload_excep).equals(ShadowToast.getTextOfLatestToast()));
        click(main, string(R.string.report_vehicle_faults_text)); // already reported
        waitFor(() -> string(R.string.toast_car_exception__has_been_reported_text).equals(ShadowToast.getTextOfLatestToast()));
        click(main, string(R.string.ly_report_change_tyre));
        waitFor(() -> string(R.string.toast_abnormal_tire_change_has_been_reported_text).equals(ShadowToast.getTextOfLatestToast()));
        // Neither the second fault press nor the tyre press added a report; both were stopped by
        // the pending check with only a toast.
        assertEquals(reports + 1, server.faultReports().size());

        click(main, string(R.string.ly_report_add_oil));
        tapIn(dialog(main, "upAddOil"), string(R.string.need_text));
        waitFor(() -> server.faultReports().size() == reports + 2);
        // The oil report's id is kept so the later revoke can be matched to this report in the
        // server's cancel list.
        String oil = server.faultReports().get(reports + 1).getString("id");
        assertEquals(1, server.faultReports().get(reports + 1).getIntValue("exceptionType"));
        click(main, string(R.string.ly_report_add_oil)); // again: the server answers 10001
        tapIn(dialog(main, "upAddOil"), string(R.string.need_text));
        // The revoke takes three dialogs in turn: the oil prompt, then "Reset" offering to undo,
        // then "Again" confirming the revoke.
        tapIn(dialog(main, "Reset"), string(R.string.undo_the_exception_text));
        tapIn(dialog(main, "Again"), string(R.string.revoke_text));
        waitFor(() -> server.cancels().contains(oil));
        waitFor(() -> string(R.string.revoked_the_exception).equals(ShadowToast.getTextOfLatestToast()));

        server.setOffline(true); // a report that cannot be sent is told
        click(main, string(R.string.ly_report_add_oil));
        tapIn(dialog(main, "upAddOil"), string(R.string.need_text));
        waitFor(() -> string(R.string.network_error_please_try_again_later_text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Yongzhou: reports go straight to msgExceptionReport; blocked in trouble; 10001 offers the revoke. */
    @Test
    public void faultTyreOilReportsYongzhou() {
        // deviceStatus 3 is set before the screen opens, so the very first answer shows the
        // trouble fragment.
        server.setTruckMain("deviceStatus", 3);
        TruckMainActivity2 main = yongzhouMain();
        assertShown(main, "mInTroubleFragment");
        click(main, string(R.string.report_vehicle_faults_text));
        // While in trouble, the fault button only shows the waiting toast and opens no dialog.
        assertEquals(string(R.string.vehicle_failure_waiting_text), ShadowToast.getTextOfLatestToast());
        server.setTruckMain("deviceStatus", 2);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        assertShown(main, "20");

        int reports = server.faultReports().size();
        click(main, string(R.string.report_vehicle_faults_text));
        // The Yongzhou fault dialog is tagged "upCarHitch", and its confirm button carries the
        // same label as the main screen's button.
        tapIn(dialog(main, "upCarHitch"), string(R.string.report_vehicle_faults_text));
        waitFor(() -> server.faultReports().size() == reports + 1);
        assertEquals(0, server.faultReports().get(reports).getIntValue("exceptionType"));
        waitFor(() -> string(R.string.string_upload_excep).equals(ShadowToast.getTextOfLatestToast()));

        click(main, string(R.string.ly_report_change_tyre)); // a tyre change is pending (6003)
        tapIn(dialog(main, "needChangeTyre"), string(R.string.need_text));
        tapIn(dialog(main, "Reset"), string(R.string.undo_the_exception_text));
        tapIn(dialog(main, "Again"), string(R.string.revoke_text));
        waitFor(() -> server.cancels().contains("6003"));
        // The revoke path sends no new report; only the one fault report above exists.
        assertEquals(reports + 1, server.faultReports().size());

        server.setOffline(true); // a report that cannot be sent is told
        click(main, string(R.string.ly_report_add_oil));
        tapIn(dialog(main, "upAddOil"), string(R.string.need_text));
        waitFor(() -> string(R.string.network_error_please_try_again_later_text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The exception icon (abnormal=1, Rz) opens the task's exception list. */
    @Test
    public void taskExceptionRz() {
        // abnormal must be set before the screen opens so that the first car/work answer already
        // carries it.
        server.setTruckMain("abnormal", 1);
        RzTruckMainActivity main = rzMain();
        View icon = main.findViewById(R.id.iv_task_exception);
        waitFor(() -> icon.getVisibility() == View.VISIBLE);
        icon.performClick();
        DialogFragment list = dialog(main, "TaskException");
        // The task id sent to task/exception/list comes from the fake server's current task, and
        // get(0) is the only call in this test.
        assertEquals("9003", server.calls("task/exception/list").get(0).param("taskDeviceInfoId"));
        // A dialog's views live in its own window, so text is searched from the dialog's decor
        // view and not from the activity.
        View root = list.requireDialog().getWindow().getDecorView();
        assertNotNull(findText(root, string(R.string.loading_point_not_in_accordance_with_plan_text)));
    }

    /** Yongzhou: the MINE_CAR_CURRENT_TASK_EXCEPTION push shows the icon, which opens the list. */
    @Test
    public void taskExceptionYongzhou() throws Exception {
        TruckMainActivity2 main = yongzhouMain();
        View icon = main.findViewById(R.id.iv_task_exception);
        assertEquals(View.GONE, icon.getVisibility());
        // Pushes are only delivered once the socket is open.
        waitFor(server::socketOpen);
        server.push("MINE_CAR_CURRENT_TASK_EXCEPTION", DispatchServer.dto("content",
                "[{\"type\":3,\"deviceSerialNo\":\"PS-01\",\"dischargePortSerialNo\":\"XD-02\"}]"));
        DialogFragment pushed = dialog(main, "TaskException");
        tapIn(pushed, string(R.string.i_know));
        waitFor(() -> icon.getVisibility() == View.VISIBLE);
        // The pushed dialog shares the "TaskException" tag with the list, so its removal is
        // awaited first; otherwise dialog() could return the old pushed dialog.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TaskException") == null);
        icon.performClick();
        DialogFragment list = dialog(main, "TaskException");
        View root = list.requireDialog().getWindow().getDecorView();
        waitFor(() -> findText(root, string(R.string.loading_point_not_in_accordance_with_plan_text)) != null);
    }

    /** Yongzhou: the month statistics open the history tab; today's tasks; a wrong task's exceptions; a day's detail. */
    @Test
    public void truckTasksYongzhou() {
        TruckMainActivity2 main = yongzhouMain();
        // The month statistics open the task manager straight on the history tab.
        click(main, string(R.string.ly_month_statistic));
        TruckTaskManageActivity tasks = follow(TruckTaskManageActivity.class);
        waitFor(() -> shown(tasks, R.id.ly_content) instanceof TruckHistoryTaskFragment);
        // History rows are found by the ISO date text that LocalDate.toString gives, one day
        // before the device clock's date.
        String yesterday = LocalDate.now().minusDays(1).toString();
        waitFor(() -> findText(tasks, yesterday) != null);

        tasks.findViewById(R.id.id_rb_todayTask).performClick();
        waitFor(() -> shown(tasks, R.id.ly_content) instanceof TruckTodayTaskFragment);
        View today = shown(tasks, R.id.ly_content).requireView();
        waitFor(() -> findText(today, "T-0803") != null && findText(today, "38") != null); // my average minutes
        SwipeRefreshLayout refresh = today.findViewById(R.id.reflesh);
        assertFalse(refresh.isRefreshing());
        server.setOffline(true); // a refresh that fails still ends
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // Going back online keeps the later tabs' loads from failing.
        server.setOffline(false);

        tasks.findViewById(R.id.id_rb_worngTask).performClick();
        waitFor(() -> findText(tasks, "T-0802") != null);
        click(tasks, "T-0802");
        // The exceptions dialog for the wrong task is tagged "1".
        DialogFragment wrong = dialog(tasks, "1");
        waitFor(() -> findText(wrong.requireDialog().getWindow().getDecorView(),
                string(R.string.discharge_point_not_in_accordance_with_plan_text)) != null);
        assertEquals("9002", server.calls("task/exception/list").get(0).param("taskDeviceInfoId"));
        wrong.dismiss();

        tasks.findViewById(R.id.id_rb_historyTask).performClick();
        waitFor(() -> findText(tasks, yesterday) != null);
        click(tasks, yesterday);
        TruckTodayDetailActivity detail = follow(TruckTodayDetailActivity.class);
        waitFor(() -> findText(detail, "T-0702") != null);
        assertNotNull(findText(detail, "T-0701"));
    }

    /** Rz: history with a date range, a day's detail, and today's tasks by template with the average times. */
    @Test
    public void truckTasksRz() {
        RzTruckMainActivity main = rzMain();
        click(main, string(R.string.ly_history_task));
        RzTruckTaskManageActivity tasks = follow(RzTruckTaskManageActivity.class);
        waitFor(() -> shown(tasks, R.id.ly_content) instanceof RzTruckHistoryTaskFragment);
        // The cast is safe only after the wait above has seen this fragment type.
        RzTruckHistoryTaskFragment history = (RzTruckHistoryTaskFragment) shown(tasks, R.id.ly_content);
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        waitFor(() -> findText(tasks, today) != null && findText(tasks, yesterday) != null);
        assertFalse(((SwipeRefreshLayout) history.requireView().findViewById(R.id.reflesh)).isRefreshing());

        // The status selector opens the date-range dialog tagged "chooseDate".
        history.requireView().findViewById(R.id.tv_status_select).performClick();
        DialogFragment range = dialog(tasks, "chooseDate");
        View picker = range.requireDialog().getWindow().getDecorView();
        ((TextView) picker.findViewById(R.id.id_tv_startDate)).setText(yesterday); // as the wheels set them
        ((TextView) picker.findViewById(R.id.id_tv_endDate)).setText(yesterday);
        picker.findViewById(R.id.id_tv_sureDate).performClick();
        // The filter is applied once today's row has gone while yesterday's row stays.
        waitFor(() -> findText(tasks, today) == null && findText(tasks, yesterday) != null);
        // The last history request is the ranged one; earlier ones were the tab's first load
        // without a range.
        DispatchServer.Call ranged = server.calls("task/car/history").get(server.calls("task/car/history").size() - 1);
        assertEquals(yesterday, ranged.param("startTime"));
        click(tasks, yesterday);
        RzTruckTodayDetailActivity detail = follow(RzTruckTodayDetailActivity.class);
        waitFor(() -> findText(detail, "T-0702") != null);

        tasks.findViewById(R.id.id_rb_todayTask).performClick();
        waitFor(() -> shown(tasks, R.id.ly_content) instanceof RzTruckTodayTaskFragment);
        RzTruckTodayTaskFragment todayTab = (RzTruckTodayTaskFragment) shown(tasks, R.id.ly_content);
        waitFor(() -> findText(todayTab.requireView(), "T-0803") != null);
        assertNotNull(findText(todayTab.requireView(), "装车运输")); // the template chosen
        // The average-times count is asked for with the template id of the chosen template.
        assertEquals("401", server.calls("avgtime/count").get(0).param("templateId"));
        SwipeRefreshLayout refresh = todayTab.requireView().findViewById(R.id.reflesh);
        assertFalse(refresh.isRefreshing());
        server.setOffline(true); // a refresh that fails still ends
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
    }

    /** The socket connects through choose/server on the connectivity broadcast; heartbeats; a push is acknowledged, prompted and shown; an admin message's read receipt. */
    @Test
    public void pushMechanism() throws Exception {
        RzTruckMainActivity main = rzMain();
        waitFor(server::socketOpen);
        // The first choose/server request asks with type MOBILE before the socket connects.
        assertEquals("MOBILE", server.calls("choose/server").get(0).param("type"));
        // Ten seconds on the clock is enough for a heartbeat; the fake server's heartbeat text
        // carries id 100.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> server.wsReceived().stream().anyMatch(t -> t.contains("\"id\":100")));

        long id = server.push("NEW_DISPATCH_PLAN", DispatchServer.dto("remark", "前往 B-20 装车"));
        // push returns the message id, and the app's acknowledgement must echo that id together
        // with a time field.
        waitFor(() -> server.wsReceived().stream().anyMatch(t -> t.contains("\"id\":" + id) && t.contains("\"time\"")));
        DialogFragment plan = dialog(main, "newTask");
        waitFor(() -> findText(plan.requireDialog().getWindow().getDecorView(), "前往 B-20 装车") != null);
        // Each poll advances the clock by 100 ms so the playback can progress until the sound
        // counts as played.
        waitFor(() -> { advance(100); return played(R.raw.new_dispatch_task); });
        tapIn(plan, string(R.string.i_know));

        long admin = server.push("ADMIN_IN_TIME_MSG", DispatchServer.dto("content", "今晚 20:00 停电检修",
                "userIdMsgIdMap", "{\"2001\":\"m-77\",\"2003\":\"m-78\"}"));
        DialogFragment msg = dialog(main, "AdminMsg");
        waitFor(() -> findText(msg.requireDialog().getWindow().getDecorView(), "今晚 20:00 停电检修") != null);
        waitFor(() -> { advance(100); return played(R.raw.manager_msg); });
        // By the time the dialog shows, the acknowledgement is already expected, so this is a
        // single check rather than a wait.
        assertTrue(server.wsReceived().stream().anyMatch(t -> t.contains("\"id\":" + admin)));
        tapIn(msg, string(R.string.ok_text));
        waitFor(() -> server.readReceipts().contains("m-77"));
    }

    /** Each push type's dialog or reload, grouped; the notices carousel shows the manager's message. */
    @Test
    public void pushDialogsAndReloads() throws Exception {
        TruckMainActivity2 main = yongzhouMain();
        waitFor(server::socketOpen);
        // Two pushes in a row use the "overweight" tag; pushedDialog waits for the first to leave,
        // so the second lookup finds a new dialog.
        server.push("EXCEPTION_MSG_HAVE_DEALT", DispatchServer.dto("extra", "NEED_ADD_OIL_HANDLE", "oilAmount", 200));
        pushedDialog(main, "overweight", string(R.string.ui_oil_success_amount, "200"));
        server.push("OVERWEIGHT_MSG", DispatchServer.dto("content", "{\"mineCarSerialNo\":\"KC-01\",\"grossWeight\":\"95.2\"}"));
        pushedDialog(main, "overweight", string(R.string.ui_over_weight_gross, "95.2"));
        // This overload sends the push with the explicit id 9001 and a dto as the last argument.
        server.push(9001, "ADJUST_TRANSPORT_VOICE", null, DispatchServer.dto("burstSerialNo", "B-20", "excavatorSerialNo", "WJ-02"));
        pushedDialog(main, "JobChangeDialog", string(R.string.ui_job_change_burst, "B-20"));
        // Besides its dialog, the job-change push triggers a new car/work request.
        reloaded(main);
        server.push("MINE_CAR_CURRENT_TASK_EXCEPTION", DispatchServer.dto("content",
                "[{\"type\":1,\"dischargePortSerialNo\":\"XD-02\",\"planDischargePortSerialNo\":\"XD-01\",\"taskTemplateName\":\"装车运输\"}]"));
        // The discharge-point dialog is matched by the planned port it names.
        pushedDialog(main, "DischargePointErrorDialogFragment", "XD-01");
        server.push("EXCEPTION_MSG_READ", DispatchServer.dto("extra", "CAR_EXCEPTION_READ"));
        pushedDialog(main, "EccepHaveRead", string(R.string.string_read_exception_msg));
        server.push("EXCEPTION_MSG_CANCEL", DispatchServer.dto("extra", "CAR_EXCEPTION_RETURN"));
        pushedDialog(main, "EccepHaveDealt", string(R.string.string_exception_cancel_dealt));
        server.push("TASK_FINISH_BURST_DIFF", null);
        reloaded(main);
        server.push("DEVICE_STATUS_CHANGE", null);
        reloaded(main);
        server.push("MANAGER_MSG_CHANGE", DispatchServer.dto("content", "注意：3 号路段施工"));
        waitFor(() -> findText(main, "注意：3 号路段施工") != null);
    }

    /** The location service sends device/gps with the location the device gives. */
    @Test
    public void gpsUpload() {
        RzTruckMainActivity main = rzMain();
        Intent started = null;
        // The loop drains the whole started-services queue and keeps the last intent that targets
        // LocationService.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (LocationService.class.getName().equals(i.getComponent().getClassName())) started = i;
        }
        assertNotNull("location service not started", started);
        // The service is built from the intent the app started, so it gets the same extras.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(27.6188);
        here.setLongitude(111.6455);
        here.setTime(System.currentTimeMillis());
        // The simulated fix is delivered through the shadow LocationManager to whatever listener
        // the service registered on create.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor(() -> !server.gpsPoints().isEmpty());
        JSONObject point = server.gpsPoints().get(0);
        assertEquals("27.6188", point.getString("lat"));
        assertEquals("111.6455", point.getString("lng"));
        assertEquals(IMEI, point.getString("deviceId"));
        // type "2" and mineAreaId "11" are the values the test setup leads the upload to carry.
        assertEquals("2", point.getString("type"));
        assertEquals("11", point.getString("mineAreaId"));
        // Destroying the service lets it release its listeners before the test ends.
        service.destroy();
    }

    /** Opening the main screen sends the device info and the usage record. */
    @Test
    public void deviceInfoAndUsageRecord() {
        // Only the requests recorded by the server are checked, so the returned screen is ignored.
        rzMain();
        waitFor(() -> !server.deviceInfos().isEmpty() && !server.userRecords().isEmpty());
        assertEquals(IMEI, server.deviceInfos().get(0).getString("deviceUniqueCode"));
        assertEquals(BuildConfig.VERSION_NAME, server.deviceInfos().get(0).getString("appVersionNumber"));
        JSONObject record = server.userRecords().get(0);
        assertEquals("D001", record.getString("empNo"));
        assertEquals("mine-truck", record.getString("applicationCode"));
        assertEquals(BuildConfig.VERSION_NAME, record.getString("versionCode"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Waits for the pushed dialog showing this text, then closes it. */
    private void pushedDialog(FragmentActivity activity, String tag, String text) {
        // The dialog is closed with dismissAllowingStateLoss, and its tag must be gone before
        // returning so that a later push with the same tag is not confused with this one.
        DialogFragment d = dialog(activity, tag);
        waitFor(() -> d.getDialog() != null && findText(d.getDialog().getWindow().getDecorView(), text) != null);
        d.dismissAllowingStateLoss();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /** First run (yongzhou screens): the driver already passed this shift's check. */
    private TruckMainActivity2 yongzhouMain() {
        // Marking the check as done before login lets login lead straight to the Yongzhou main
        // screen.
        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        TruckMainActivity2 main = follow(TruckMainActivity2.class);
        reloaded(main);
        return main;
    }

    /** A later start (company saved: Rz screens): login, then the shift's check skipped as the driver may. */
    private RzTruckMainActivity rzMain() {
        typeLogin("D001", "123456");
        // The UI template is updated between login and following, so the next screen reached is
        // the Rz pre-work check.
        UITemplateBusinessUtil.updateUiTemplate();
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        // The skip control leaves the check without doing it.
        check.findViewById(R.id.id_lay_jump_check).performClick();
        RzTruckMainActivity main = follow(RzTruckMainActivity.class);
        reloaded(main);
        return main;
    }

    /**
     * Number of task/car/work requests already counted; JUnit 4 builds a new test instance per
     * test, so it starts at 0 each time.
     */
    private int seenWorkCalls;

    /** Waits for the next car/work request (the caller then waits for its answer on screen). */
    private void reloaded(Activity main) {
        // The count is copied into a local because the lambda needs an effectively final value.
        int before = seenWorkCalls;
        waitFor(() -> server.calls("task/car/work").size() > before);
        // The tally is set to the actual size, not before+1, so a burst of requests is absorbed at
        // once; for example, with 3 seen and 5 recorded it becomes 5, and the next reload then
        // needs a sixth.
        seenWorkCalls = server.calls("task/car/work").size();
    }

    /** The pull-to-refresh gesture: the layout shows its spinner and calls its listener. */
    private void pull(SwipeRefreshLayout layout) {
        try {
            // The listener is held in SwipeRefreshLayout's private mListener field, so it is read
            // by reflection.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            // The spinner is turned on before the listener runs, as a real pull would, so tests
            // can check that a failed refresh turns it off again.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, which fails the test without a checked
            // exception on each caller.
            throw new AssertionError(e);
        }
    }

    /** Waits until the state fragment under this tag is the one shown in the task area. */
    private void assertShown(FragmentActivity activity, String tag) {
        // The null check comes first because the task area can be empty between swaps.
        waitFor(() -> shown(activity, R.id.child_container) != null && tag.equals(shown(activity, R.id.child_container).getTag()));
    }

    /** Taps the control around this text in a dialog. */
    private void tapIn(DialogFragment dialog, String text) {
        // The dialog may not be created yet, so both the dialog and the text are awaited.
        waitFor(() -> dialog.getDialog() != null && findText(dialog.getDialog().getWindow().getDecorView(), text) != null);
        View view = findText(dialog.requireDialog().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // idle() runs the work the click posted before the caller looks for the next dialog or
        // request.
        idle();
    }

    private static Object background(Activity main) {
        // Robolectric's drawable shadow reports the resource id the drawable was created from,
        // which is boxed into an Object for equality checks.
        return shadowOf(main.findViewById(R.id.id_lay_root_main).getBackground()).getCreatedFromResId();
    }
}
