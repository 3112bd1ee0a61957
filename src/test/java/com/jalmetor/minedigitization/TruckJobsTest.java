package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckLoadingAnimationFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckPtLoadingFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckRightPtFragment;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckRightShsFragment;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news.TruckMainActivity2;
import com.jalmetor.skin.utils.SkinPrefUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Truck jobs (18-24): the driver's main screen and what hangs off it, in both screen families. */
public class TruckJobsTest extends JobTest {
    /** The app's Rx timers (polling, heartbeat, countdowns) run on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void rxClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void rxReset() {
        RxJavaPlugins.reset();
    }

    /** 18, yongzhou: figures and tasks bound, a state fragment per status, reload by polling, pull and push, day/night, back. */
    @Test
    public void truckMainScreenYongzhou() {
        TruckMainActivity2 main = yongzhouMain();
        assertShown(main, "20");
        for (String text : new String[]{"WJ-01（B-12）", "2", "+1", "63.5", "186", "5902.5"}) {
            assertNotNull(text, findText(main, text));
        }
        assertShown(main, "20");
        server.setTruckMain("status", 4);
        clock.advanceTimeBy(60, TimeUnit.SECONDS); // polling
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
        server.setTruckMain("deviceStatus", 1);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        assertShown(main, "mInTroubleFragment");
        server.setTruckMain("deviceStatus", 2);
        server.setTruckMain("status", 21);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        waitFor(() -> main.findViewById(R.id.ll_no_instruction).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.ll_instruction).getVisibility());

        Object dayBackground = background(main);
        clickText(main, string(R.string.ly_day_night));
        assertFalse(com.jalmetor.minedigitization.utils.DayNightHelper.isDay());
        assertFalse(dayBackground.equals(background(main)));

        main.onBackPressed();
        assertEquals(string(R.string.click_again_text), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** 18, Rz: the same, plus the job-type panels (jobType "3": Pt fragments) and the right-hand statistics. */
    @Test
    public void truckMainScreenRz() {
        RzTruckMainActivity main = rzMain();
        assertShown(main, "20");
        assertTrue(shown(main, R.id.id_lay_statistic_bg) instanceof RzTruckRightShsFragment);
        for (String text : new String[]{string(R.string.dqzy_text, "装车运输"), "WJ-01（B-12）", "2", "+1", "63.5"}) {
            assertNotNull(text, findText(main, text));
        }
        server.setTruckMain("status", 4);
        pull(main.findViewById(R.id.id_swipeToRefreshlayout));
        reloaded(main);
        assertShown(main, "4");
        assertTrue(shown(main, R.id.child_container) instanceof RzTruckLoadingAnimationFragment);
        server.setTruckMain("jobType", "3"); // a platform job: its own panels
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        waitFor(() -> shown(main, R.id.child_container) instanceof RzTruckPtLoadingFragment);
        assertTrue(shown(main, R.id.id_lay_statistic_bg) instanceof RzTruckRightPtFragment);
        server.setTruckMain("status", 2);
        server.push("TASK_CHANGE", null);
        reloaded(main);
        assertShown(main, "ptDrivingEmptyFragment");
        server.setTruckMain("status", 20); // no platform panel for this status: the last one goes
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        waitFor(() -> shown(main, R.id.child_container) == null);
        server.setTruckMain("jobType", "1");
        server.setTruckMain("status", 3);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        reloaded(main);
        assertShown(main, "mInTroubleFragment");
        assertTrue(shown(main, R.id.id_lay_statistic_bg) instanceof RzTruckRightShsFragment);

        Object dayBackground = background(main);
        clickText(main, string(R.string.ly_day_night));
        assertTrue(SkinPrefUtils.isNightModel(main));
        assertFalse(dayBackground.equals(background(main)));

        main.onBackPressed();
        assertEquals(string(R.string.click_again_text), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** First run (yongzhou screens): the driver already passed this shift's check. */
    private TruckMainActivity2 yongzhouMain() {
        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        TruckMainActivity2 main = follow(TruckMainActivity2.class);
        reloaded(main);
        return main;
    }

    /** A later start (company saved: Rz screens): login, then the shift's check skipped as the driver may. */
    private RzTruckMainActivity rzMain() {
        typeLogin("D001", "123456");
        UITemplateBusinessUtil.updateUiTemplate();
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        check.findViewById(R.id.id_lay_jump_check).performClick();
        RzTruckMainActivity main = follow(RzTruckMainActivity.class);
        reloaded(main);
        return main;
    }

    private int seenWorkCalls;

    /** Waits for the next car/work request (the caller then waits for its answer on screen). */
    private void reloaded(Activity main) {
        int before = seenWorkCalls;
        waitFor(() -> server.calls("task/car/work").size() > before);
        seenWorkCalls = server.calls("task/car/work").size();
    }

    /** The pull-to-refresh gesture: the layout shows its spinner and calls its listener. */
    private void pull(SwipeRefreshLayout layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the state fragment under this tag is the one shown in the task area. */
    private void assertShown(FragmentActivity activity, String tag) {
        waitFor(() -> shown(activity, R.id.child_container) != null && tag.equals(shown(activity, R.id.child_container).getTag()));
    }

    /** The one fragment shown in this container (null if none; fails if two). */
    private static Fragment shown(FragmentActivity activity, int container) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == container && f.isVisible()) {
                assertNull("two fragments shown: " + shown + ", " + f, shown);
                shown = f;
            }
        }
        return shown;
    }

    /** Taps the control around the visible text (its nearest clickable ancestor). */
    private void clickText(Activity activity, String text) {
        View view = findText(activity, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static Object background(Activity main) {
        return shadowOf(main.findViewById(R.id.id_lay_root_main).getBackground()).getCreatedFromResId();
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) System.out.println(ind + v.getClass().getSimpleName() + " '" + ((TextView) v).getText() + "'");
        else System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
