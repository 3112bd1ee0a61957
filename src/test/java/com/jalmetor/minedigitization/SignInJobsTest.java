package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.jalmetor.minedigitization.activity.AppStartActivity;
import com.jalmetor.minedigitization.activity.LoginActivity;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.server.DispatchServer;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleMainActivity4;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news.TruckMainActivity2;
import com.jalmetor.minedigitization.utils.SpUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-7 and 11: start, sign-in, saved accounts, language, log out and forced re-login. */
public class SignInJobsTest extends JobTest {
    /** The app's Rx timers (RxJavaUtils) run on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void rxClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ShadowLog.stream = System.out;
    }

    @After
    public void rxReset() {
        RxJavaPlugins.reset();
    }

    /** Waits for the next activity the app starts, the Rx clock moving on meanwhile; its class name. */
    private String awaitStarted() {
        waitFor(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return nextStarted();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view of a shown dialog fragment. */
    private void tap(DialogFragment dialog, int id) {
        View view = dialog.getDialog().findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    @Test
    public void startGoesToLoginThenWithSavedTokenToTheRoleScreen() {
        AppStartActivity start = launch(AppStartActivity.class);
        assertEquals("v2.0.6 版", text(start, R.id.tv_version));
        assertEquals(LoginActivity.class.getName(), awaitStarted());
        assertTrue(start.isFinishing());
        assertEquals(1, server.calls("releaseRecord/userCheckUpdate").size());

        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        assertEquals(TruckMainActivity2.class.getName(), awaitStarted());

        // the next app start: MineApplication sets the template from the saved company; the saved token goes on
        UITemplateBusinessUtil.updateUiTemplate();
        launch(AppStartActivity.class);
        assertEquals(RzTruckMainActivity.class.getName(), awaitStarted());
        assertEquals(2, server.calls("check/returnPage").size());
    }

    @Test
    public void startGoesOnAfterInstallSettingsAndUpdateDialog() {
        // installs from this source not allowed yet: the settings screen, left without allowing
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        server.setNextVersion("2.0.7", false);
        AppStartActivity start = launch(AppStartActivity.class);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(start).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // a newer version: the update dialog tells where to update later and lets the start go on
        UpdateDialogFragment update = dialog(start, "BaseDialogFragment");
        View shown = update.getDialog().getWindow().getDecorView();
        assertNotNull(findText(shown, "版本 2.0.7：问题修复与性能优化"));
        assertEquals(View.GONE, shown.findViewById(R.id.tv_ok).getVisibility());
        tap(update, R.id.tv_cancel);
        assertEquals(LoginActivity.class.getName(), awaitStarted());
    }
}
