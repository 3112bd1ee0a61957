/*
 * Robolectric tests drive the excavator operator's screens of both UI families against a scripted
 * dispatch server. excavatorMain logs in as the operator, passes the pre-shift check when the app
 * starts it, and follows to the requested main screen once a fresh excavator/work poll has filled
 * its state container. Each test then changes fields of the server's main-screen answer and moves
 * the clock, so the screen's next poll or a socket push shows the new state. The server's recorded
 * calls serve both as proof of what was sent and as counters to wait on. The small lookup helpers
 * read the views back.
 */
package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.bean.DiggleMainCarModel;
import com.jalmetor.minedigitization.activity.dialogfragment.DiggleDischargePointErrorDialogFragment;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.server.DispatchServer;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.RzDiggleTaskManageActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzChildPtFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzChildShsFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzChildSyFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleCarIngAnimationFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleInTroubleAnimationFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleWaitingTruckAnimationFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.UnplannedOreCarLoadingFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTodayDetailActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckLoadedAnimationFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.DiggleTaskManageActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleCarIngAnimationFragment2;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleInTroubleAnimationFragment;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleWaitingTruckAnimationFragment;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTodayDetailActivity;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.widget.WheelView;
import com.yy.mobile.rollingtextview.RollingTextView;

import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleMainActivity4;

import java.util.List;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every test here reaches its screen through excavatorMain, so each begins with the operator's
 * login and with any pre-shift check the server asks for.
 */
public class ExcavatorJobsTest extends JobTest {
    /** The pre-shift check the login opens: every step walked through with all items normal, then submitted. */
    protected void passCheck() {
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        View next = check.findViewById(R.id.id_tv_next_step);
        // The next-step button stays visible until the last step, so clicking it until it hides
        // walks every step. The idle after each click lets the step change before visibility is
        // read again.
        while (next.getVisibility() == View.VISIBLE) {
            next.performClick();
            idle();
        }
        // The finish row is clicked only after all steps, and it leads to the confirm dialog
        // tagged complete.
        check.findViewById(R.id.id_lay_check_finish).performClick();
        idle();
        dialog(check, "complete").getView().findViewById(R.id.id_tv_sure).performClick();
        // Only peeks, so the start stays queued and the caller decides which screen to take off
        // the queue.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    /**
     * The excavator operator's main screen, from the login. Rz: after a later app start (a company
     * saved); the pre-shift check, when due, opens it. Yongzhou (first run): the check screen
     * opens the Rz screen whatever the family, so the shift's next login (check done) is taken.
     */
    protected <T extends FragmentActivity> T excavatorMain(Class<T> screen) {
        if (screen == RzDiggleMainActivity.class) UITemplateBusinessUtil.updateUiTemplate(); // a later app start: the saved company's, if one is
        typeLogin("W001", "654321");
        if (screen == RzDiggleMainActivity.class) UITemplateBusinessUtil.updateUiTemplate(); // the company the login saved, as a later app start reads it
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Peeked, not taken. When the check screen is next, passCheck follows it. Otherwise
        // follow(screen) below takes the main screen itself.
        if (RzCheckBeforeWorkActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName())) {
            passCheck();
            if (screen != RzDiggleMainActivity.class) {
                // nextStarted consumes the Rz start with its class checked, so follow below sees
                // the screen the second login starts.
                assertEquals(RzDiggleMainActivity.class.getName(), nextStarted());
                typeLogin("W001", "654321");
            }
        }
        // The count is taken before following. The wait then needs a poll made after this screen
        // opened, not one left from an earlier screen. It also needs a visible child in the state
        // container, so callers start from a drawn state.
        int polls = server.calls("excavator/work").size();
        T main = follow(screen);
        waitFor(() -> server.calls("excavator/work").size() > polls && child(main, R.id.child_container) != null);
        return main;
    }

    /** The first visible child of a container, or null. */
    protected static View child(Activity a, int containerId) {
        ViewGroup g = a.findViewById(containerId);
        // A missing container and a container with no visible child both give null, so waitFor can
        // call this before the screen has inflated anything.
        for (int i = 0; g != null && i < g.getChildCount(); i++) {
            if (g.getChildAt(i).getVisibility() == View.VISIBLE) return g.getChildAt(i);
        }
        return null;
    }

    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        // A missing id gives null, which fails the instanceof and then throws on getText. Any view
        // other than a RollingTextView is cast to TextView.
        return v instanceof RollingTextView ? ((RollingTextView) v).getText().toString() : ((TextView) v).getText().toString();
    }

    protected static String text(Activity a, int id) {
        // Searching from the decor view covers the whole window, including views inside the
        // activity's fragments.
        return text(a.getWindow().getDecorView(), id);
    }

    protected static boolean visible(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown also needs every parent visible. A view inside a hidden layout counts as not
        // visible even when its own visibility is VISIBLE.
        return v != null && v.isShown();
    }

    /** The next poll of the main screen (every 5 s), until what it shows holds. */
    protected void poll(BooleanSupplier shows) {
        // Advancing the clock by one interval starts the next request. The condition is then
        // awaited rather than asserted at once, since it may hold only after the answer is
        // handled.
        tick(5);
        waitFor(shows);
    }

    /** Taps the view or the nearest parent that takes taps. */
    protected void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop above climbs from, for example, a text inside a clickable row to that row. A
        // view with no listening ancestor fails once the climb leaves the view tree.
        v.performClick();
        idle();
    }

    /** A second tap on a button: past its double-tap guard (800 ms of wall-clock time). */
    protected void tapAgain(View v) {
        try {
            // Real sleep, not the test clock, because the guard counts wall-clock time: 850 ms
            // clears the 800 ms guard with 50 ms spare.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            // An interruption fails the test rather than tapping early inside the guard.
            throw new AssertionError(e);
        }
        v.performClick();
        idle();
    }

    /** The list of the tab shown in the task screens. */
    protected static RecyclerView shownList(FragmentActivity a) {
        Fragment tab = shown(a, R.id.ly_content);
        // The tab fragment is null before any tab is added. The list is looked up inside that
        // fragment's view only, so the other tab's list is not returned.
        return tab == null ? null : tab.getView().findViewById(R.id.recycleview);
    }

    /** Taps the first row of the history tab and follows to the day detail it opens. */
    protected <T extends Activity> T openFirstDay(FragmentActivity tasks, Class<T> detail) {
        // The adapter may still be empty when the screen opens, so rows are awaited before
        // clicking.
        waitFor(() -> shownList(tasks) != null && shownList(tasks).getAdapter().getItemCount() > 0);
        RecyclerView rows = shownList(tasks);
        // The RecyclerView creates row views only when measured and laid out. An exact 1200×800
        // box gives the first row room, so getChildAt(0) is not null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1200, 800);
        // The click goes to the row's lay_item, the view that takes the tap, not to the row root.
        rows.getChildAt(0).findViewById(R.id.lay_item).performClick();
        return follow(detail);
    }

    protected String popupText() {
        // Reads tv_content from the popup window the app showed last.
        return text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_content);
    }

    protected String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Yongzhou: DiggleMainActivity4 shows excavator/work: the state for each status, statistics, countdown, the heavy-truck popup; pushes reload it. */
    @Test
    public void mainScreenYongzhou() throws Exception {
        // The next plan time is 5 min 30 s after the server's current time, which the countdown
        // below shows as 05:30.
        server.setDiggleMain("nextPlanTime", "2024-01-01 10:05:30");
        server.setDiggleMain("currentTime", "2024-01-01 10:00:00");
        DiggleMainActivity4 main = excavatorMain(DiggleMainActivity4.class);
        // With the answer as scripted so far, the loading fragment fills the container and the
        // trajectory view is shown.
        assertTrue(shown(main, R.id.child_container) instanceof DiggleCarIngAnimationFragment2);
        assertTrue(visible(main, R.id.trajectoryView));
        assertEquals(string(R.string.dqzy_text2), text(main, R.id.tv_now_Task_tip));
        assertEquals("L-0803", text(main, R.id.tv_now_task));
        assertEquals("63.5", text(main, R.id.tv_day_sum_mileage));
        assertEquals("412", text(main, R.id.tv_mouth_sum_capatity));
        assertEquals("1.32", text(main, R.id.tv_mouth_sum_mileage));
        assertEquals(string(R.string.string_all_heavy_m), text(main, R.id.tv_mouth_sum_mileage_tip));
        assertEquals(string(R.string.after_arrival_text, "05:30"), text(main, R.id.tv_next_time));
        assertEquals("+1", text(main, R.id.tv_delay));
        // The +1 view opens a popup whose text joins the to_be_weighed text, the count 1 and the
        // car text.
        main.findViewById(R.id.tv_delay).performClick();
        idle();
        assertEquals(string(R.string.to_be_weighed_text) + 1 + string(R.string.car_text), popupText());

        // Each field change reaches the screen only on a later poll, hence poll after each one.
        // Status 3 gives the waiting fragment; then, with status still 3, deviceStatus 4 gives the
        // trouble fragment.
        server.setDiggleMain("status", 3);
        poll(() -> shown(main, R.id.child_container) instanceof DiggleWaitingTruckAnimationFragment);
        server.setDiggleMain("deviceStatus", 4);
        poll(() -> shown(main, R.id.child_container) instanceof DiggleInTroubleAnimationFragment);
        assertTrue(findText(main, string(R.string.car_do_weal_text)) != null);
        // The next state, deviceStatus 2 and status 4, is shown only after the matching-success
        // push, so the socket must be open before pushing.
        server.setDiggleMain("deviceStatus", 2);
        server.setDiggleMain("status", 4);
        waitFor(server::socketOpen);
        server.push("EXCAVATOR_MINE_CAR_MATCHING_SUCCESS", null);
        // The push reloads the screen, which then shows the no-instruction row and hides the
        // instruction row.
        waitFor(() -> visible(main, R.id.ll_no_instruction));
        assertFalse(visible(main, R.id.ll_instruction));
    }

    /**
     * Rz: RzDiggleMainActivity: the state fragments, the job page by job type with the host's data, the delay popup;
     * the header's job name; the day detail from the task history starts on the current job; six failed polls show the
     * unstable network without a toast, the next answer the clock again.
     */
    @Test
    public void mainScreenRz() {
        RzDiggleMainActivity main = excavatorMain(RzDiggleMainActivity.class);
        assertTrue(shown(main, R.id.child_container) instanceof RzDiggleCarIngAnimationFragment);
        assertTrue(visible(main, R.id.trajectoryView));
        // The job page reaches the view pager after the state container is filled, so it is
        // awaited. The job type answered so far gives the Shs page.
        waitFor(() -> shown(main, R.id.viewpager) instanceof RzChildShsFragment);
        assertTrue(visible(main, R.id.uindicator));
        assertEquals(string(R.string.string_today, "装车"), text(main, R.id.id_tv_today_statistic));
        assertEquals("2", text(main, R.id.rolling_text_view));
        assertEquals("63.5", text(main, R.id.tv_day_sum_mileage));
        CommonHeaderView header = main.findViewById(R.id.id_commonHeaderView);
        assertEquals("装车", header.mDeviceName.getText().toString());
        tap(main.findViewById(R.id.ll_month_task));
        // From the month-task row the task screen opens. Its first history row opens the day
        // detail, which starts on the job name the header shows.
        RzTruckTodayDetailActivity day = openFirstDay(follow(RzDiggleTaskManageActivity.class), RzTruckTodayDetailActivity.class);
        waitFor(() -> "3".equals(text(day, R.id.tv_today_carnum)));
        assertEquals("装车", text(day, R.id.id_tv_select));
        main.findViewById(R.id.tv_delay).performClick();
        idle();
        // The Rz screen builds the same delay popup text as the other family.
        assertEquals(string(R.string.to_be_weighed_text) + 1 + string(R.string.car_text), popupText());

        // An exception-charge object in the answer switches the container to the unplanned-loading
        // fragment. The plan point read back is B-12, not the B-07 inside this object.
        server.setDiggleMain("exceptionChargeVO", DispatchServer.dto("planSerialNo", "B-07", "mineCarSerialNo", "KC-02", "planTemplateName", "倒运"));
        poll(() -> shown(main, R.id.child_container) instanceof UnplannedOreCarLoadingFragment);
        assertEquals("B-12", text(main, R.id.tv_plan_point));
        // Clearing it and setting status 3 with job type 3 changes both the container and the
        // pager on one poll. The header then shows the new job name.
        server.setDiggleMain("exceptionChargeVO", null);
        server.setDiggleMain("status", 3);
        server.setDiggleMain("jobType", "3");
        server.setDiggleMain("jobName", "平台作业");
        poll(() -> shown(main, R.id.child_container) instanceof RzDiggleWaitingTruckAnimationFragment
                && shown(main, R.id.viewpager) instanceof RzChildPtFragment);
        assertEquals("平台作业", header.mDeviceName.getText().toString());
        assertEquals("412", text(main, R.id.tv_mouth_sum_capatity));
        // deviceStatus 5 also gives the trouble fragment, here with the car_bool text. Job type 4
        // gives the Sy page.
        server.setDiggleMain("deviceStatus", 5);
        server.setDiggleMain("jobType", "4");
        poll(() -> shown(main, R.id.child_container) instanceof RzDiggleInTroubleAnimationFragment
                && shown(main, R.id.viewpager) instanceof RzChildSyFragment);
        assertTrue(findText(main, string(R.string.car_bool_text)) != null);
        server.setDiggleMain("deviceStatus", 2);
        server.setDiggleMain("status", 4);
        poll(() -> visible(main, R.id.ll_no_instruction));

        // Six polls fail one by one. Before each of them the title must not yet read unstable, so
        // it changes only after the sixth failure, not the fifth.
        String unstable = string(R.string.the_network_is_unstable_text);
        // The toast count is kept to show that the failed polls add no toast.
        int toasts = ShadowToast.shownToastCount();
        server.setOffline(true);
        for (int i = 1; i <= 6; i++) {
            assertFalse(unstable.equals(header.mTitleTv.getText().toString()));
            // Counted before the tick, so each pass waits for one more excavator/work call and
            // every failed poll is really made.
            int polls = server.calls("excavator/work").size();
            poll(() -> server.calls("excavator/work").size() > polls);
        }
        waitFor(() -> unstable.equals(header.mTitleTv.getText().toString()));
        assertEquals(toasts, ShadowToast.shownToastCount());
        server.setOffline(false);
        // A single successful answer replaces the unstable title.
        poll(() -> !unstable.equals(header.mTitleTv.getText().toString()));
    }

    /**
     * The gesture panel / the Rz page's button -> changeHeavyTruckDriving -> the count
     * raised once, the truck leaves the loading place for the heavy trucks and the next one there
     * is offered, or the excavator waits; the Rz panel locked for 7 s; the truck's screen shows it loaded.
     */
    @Test
    public void confirmTruckLoaded() {
        DiggleMainActivity4 yz = excavatorMain(DiggleMainActivity4.class);
        assertTrue(visible(yz, R.id.rl_gesture_open));
        // The gesture panel's button sends changeHeavyTruckDriving. The delay count becomes +2 and
        // the panel hides.
        yz.findViewById(R.id.ll_gesture_open).performClick();
        waitFor(() -> "+2".equals(text(yz, R.id.tv_delay)));
        // get(0) is the first call of this test, sent for car 3001 by excavator 3002.
        DispatchServer.Call call = server.calls("changeHeavyTruckDriving").get(0);
        assertEquals("3001", call.param("carId"));
        assertEquals("3002", call.param("excavatorId"));
        assertFalse(visible(yz, R.id.rl_gesture_open));
        poll(() -> visible(yz, R.id.rl_gesture_open)); // the next truck at the loading place
        // The trajectory's lists are private and read by reflection. KC-02 now heads the loading
        // list and KC-01 the heavy list.
        View trajectory = yz.findViewById(R.id.trajectoryView);
        assertEquals("KC-02", transports(trajectory, "chargeTransport").get(0).getTransportSerialNo());
        assertEquals("KC-01", transports(trajectory, "heavyTransport").get(0).getTransportSerialNo());
        // The later poll leaves the count at +2, so the raise happened once.
        assertEquals("+2", text(yz, R.id.tv_delay));

        // A second main screen, Rz this time. Its rolling count starts at 3, the confirm raises it
        // to 4, and the second call names car 3003.
        RzDiggleMainActivity rz = excavatorMain(RzDiggleMainActivity.class);
        waitFor(() -> visible(rz, R.id.rl_gesture_open));
        assertEquals("3", text(rz, R.id.rolling_text_view));
        rz.findViewById(R.id.ll_gesture_open).performClick();
        waitFor(() -> "4".equals(text(rz, R.id.rolling_text_view)));
        assertEquals("3003", server.calls("changeHeavyTruckDriving").get(1).param("carId"));
        waitFor(() -> shown(rz, R.id.child_container) instanceof RzDiggleWaitingTruckAnimationFragment); // none left to load
        assertFalse(visible(rz, R.id.rl_gesture_open));
        server.setDiggleMain("carSerialId", "3001"); // the next truck arrives
        server.setDiggleMain("status", 1);
        // Counted before the tick, so the wait needs the answer that brings the arriving truck.
        int polls = server.calls("excavator/work").size();
        poll(() -> server.calls("excavator/work").size() > polls);
        assertFalse(visible(rz, R.id.rl_gesture_open)); // locked for 7 s
        // The poll's 5 s plus these 2 s make 7 s, which passes the lock, and then the panel shows.
        tick(2);
        waitFor(() -> visible(rz, R.id.rl_gesture_open));

        // The driver's login, with the check marked done, goes straight to the truck screen, which
        // shows the loaded state after the excavator's confirm.
        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        RzTruckMainActivity truck = follow(RzTruckMainActivity.class);
        waitFor(() -> shown(truck, R.id.child_container) instanceof RzTruckLoadedAnimationFragment);
    }

    @SuppressWarnings("unchecked")
    private static List<DiggleMainCarModel> transports(View trajectory, String field) {
        // The unchecked cast means a field holding another element type fails only when an element
        // is used.
        return (List<DiggleMainCarModel>) ReflectionHelpers.getField(trajectory, field);
    }

    /** Rz: the page offers the area's other job type; confirming creates the task, the page follows; a second change within 30 s is refused. */
    @Test
    public void changeJob() {
        RzDiggleMainActivity main = excavatorMain(RzDiggleMainActivity.class);
        // The change button's text offers the other job type. Tapping it opens the confirm dialog
        // tagged ConfirmJobChangeDialogFragment.
        waitFor(() -> string(R.string.temporary_dumping_text).equals(text(main, R.id.tv_change)));
        main.findViewById(R.id.tv_change).performClick();
        idle();
        dialog(main, "ConfirmJobChangeDialogFragment").getView().findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> shown(main, R.id.viewpager) instanceof RzChildPtFragment);
        // create/task carries the truck id, the excavator id and the chosen job's template id.
        DispatchServer.Call call = server.calls("create/task").get(0);
        assertEquals("3001", call.param("transportId"));
        assertEquals("3002", call.param("excavatorId"));
        assertEquals("413686785193807875", call.param("templateId"));
        // After the change, the button offers the first job type back.
        waitFor(() -> "装车".equals(text(main, R.id.tv_change)));
        tapAgain(main.findViewById(R.id.tv_change));
        // tapAgain clears the 800 ms tap guard, so the refusal seen here is the 30 s rule: a toast
        // and no dialog.
        assertEquals(string(R.string.do_not_switch_job_types_frequently_text), lastToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ConfirmJobChangeDialogFragment"));
        // 30 s on the test clock end the lock, and the same tap then opens the dialog again.
        tick(30);
        tapAgain(main.findViewById(R.id.tv_change));
        dialog(main, "ConfirmJobChangeDialogFragment").getView().findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> shown(main, R.id.viewpager) instanceof RzChildShsFragment);
        // The second task names the other template, and the pager is back on the Shs page.
        assertEquals("413686785193807873", server.calls("create/task").get(1).param("templateId"));
    }

    /** The excavator's tasks: today / history (from the main screens), templates (Rz), a history row -> day detail. */
    @Test
    public void excavatorTasks() {
        // The JVM's local date, compared with the startTime and endTime the day requests send.
        String today = java.time.LocalDate.now().toString();
        DiggleMainActivity4 yz = excavatorMain(DiggleMainActivity4.class);
        // The month statistic opens the task screen with the history tab checked.
        tap(yz.findViewById(R.id.id_tv_mouth_statistic));
        DiggleTaskManageActivity yzTasks = follow(DiggleTaskManageActivity.class);
        assertTrue(((CompoundButton) yzTasks.findViewById(R.id.id_rb_historyTask)).isChecked());
        waitFor(() -> shownList(yzTasks).getAdapter().getItemCount() == 3); // today, -1, -2 days
        TruckTodayDetailActivity yzDay = openFirstDay(yzTasks, TruckTodayDetailActivity.class);
        waitFor(() -> "3".equals(text(yzDay, R.id.tv_today_carnum)));
        assertEquals(today, server.calls("excavator/today").get(0).param("startTime"));
        yzTasks.findViewById(R.id.id_rb_todayTask).performClick();
        // Here tv_today_carnum lives in the shown tab fragment, so it is read from that fragment's
        // view.
        waitFor(() -> "3".equals(text(shown(yzTasks, R.id.ly_content).getView(), R.id.tv_today_carnum)));

        RzDiggleMainActivity rz = excavatorMain(RzDiggleMainActivity.class);
        // The Rz today-task row exists only once the job page has been added, so it is awaited.
        waitFor(() -> rz.findViewById(R.id.ll_taday_task) != null);
        rz.findViewById(R.id.ll_taday_task).performClick();
        RzDiggleTaskManageActivity tasks = follow(RzDiggleTaskManageActivity.class);
        waitFor(() -> "3".equals(text(tasks, R.id.tv_today_carnum)));
        assertEquals("装车", text(tasks, R.id.id_tv_select));
        tasks.findViewById(R.id.id_tv_select).performClick();
        // The job picker is the dialog tagged chooseDate. Wheel item 1 is the other job type: 0
        // trucks, and its own template id in the latest excavator/today call.
        Fragment pick = dialog(tasks, "chooseDate");
        ((WheelView) pick.getView().findViewById(R.id.wheelView)).setCurrentItem(1);
        pick.getView().findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "0".equals(text(tasks, R.id.tv_today_carnum)));
        assertEquals("倒运", text(tasks, R.id.id_tv_select));
        List<DispatchServer.Call> todays = server.calls("excavator/today");
        assertEquals("413686785193807876", todays.get(todays.size() - 1).param("templateId"));
        tasks.findViewById(R.id.id_rb_historyTask).performClick();
        waitFor(() -> shownList(tasks).getAdapter().getItemCount() == 3);
        // The day detail makes the first excavator/today call after those counted in todays, so
        // get(todays.size()) picks it.
        openFirstDay(tasks, RzTruckTodayDetailActivity.class);
        waitFor(() -> server.calls("excavator/today").size() > todays.size());
        DispatchServer.Call dayCall = server.calls("excavator/today").get(todays.size());
        assertEquals(today, dayCall.param("startTime"));
        assertEquals(today, dayCall.param("endTime"));
    }

    /** The discharge-point push opens the dialog; its button is locked for 3 s; it closes itself after 18 s. */
    @Test
    public void dischargePointError() throws Exception {
        RzDiggleMainActivity main = excavatorMain(RzDiggleMainActivity.class);
        waitFor(server::socketOpen);
        // content is itself a JSON array text holding one task object, nested inside the push's
        // body.
        String content = JSON.toJSONString(java.util.Collections.singletonList(DispatchServer.dto(
                "planSerialNo", "B-07", "mineCarSerialNo", "KC-02", "planTemplateName", "倒运")));
        server.push("MINE_CAR_EXCAVATOR_CURRENT_TASK_EXCEPTION", DispatchServer.dto("content", content));
        DiggleDischargePointErrorDialogFragment dialog = dialog(main, "DiggleDischargePointErrorDialogFragment");
        // tick(0) runs work already due without moving the clock, so the dialog's views are filled
        // before they are read.
        tick(0);
        View root = dialog.getView();
        assertEquals("KC-02", text(root, R.id.tv_now_car));
        assertEquals("倒运", text(root, R.id.tv_now_work));
        assertEquals("B-07", text(root, R.id.tv_plan_point));
        assertFalse(root.findViewById(R.id.tv_submit).isEnabled());
        // At first the button is disabled and counts down from 3.
        assertEquals(string(R.string.confirm_button_down_text, string(R.string.i_know), 3), text(root, R.id.tv_submit));
        // 4 s passes the 3 s lock. 4 + 14 = 18 s in all reach the auto-close.
        tick(4);
        assertTrue(root.findViewById(R.id.tv_submit).isEnabled());
        assertEquals(string(R.string.i_know), text(root, R.id.tv_submit));
        tick(14);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DiggleDischargePointErrorDialogFragment"));
    }
}
