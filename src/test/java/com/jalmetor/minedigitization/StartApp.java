package com.jalmetor.minedigitization;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetor.minedigitization.server.DispatchServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app the way the device would, on Robolectric as the host, against the
 * dispatch-server stand-in. It does the host's part and no more: starts the stand-in, points the
 * JVM proxy settings at it, sets the device as the job tests do (JobTest.setDevice), launches the
 * activity the manifest marks as launcher under the manifest's application, lets the main looper and the app's timers run until
 * the app settles, follows the activities (and services) the app starts, then prints the screen it
 * reached and writes target/start-app.png.
 *
 * <p>Kept out of the normal test run (surefire excludes StartApp*); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-xhdpi")
public class StartApp {
    /** The app counts as settled after this long with no request (longer than its 2 s start timer). */
    private static final long QUIET_MILLIS = 4000;
    /**
     * Upper bound on one settle: an app that never stops sending requests still returns after 60
     * s.
     */
    private static final long MAX_SETTLE_MILLIS = 60000;
    /**
     * At most this many activity hand-offs are followed, so an app that keeps starting activities
     * still reaches the report.
     */
    private static final int MAX_ACTIVITIES = 12;

    private DispatchServer server;

    @Test
    public void start() throws Exception {
        server = new DispatchServer().start();
        server.useAsProxy();
        try {
            Application app = RuntimeEnvironment.getApplication();
            JobTest.setDevice(app);

            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> controller = launch(launcher);
            ShadowApplication shadowApp = shadowOf(app);
            // Each pass settles the current screen, starts its queued services, then hands over to
            // the next activity the app started, if any.
            for (int i = 0; i < MAX_ACTIVITIES; i++) {
                settle(shadowApp);
                startServices(shadowApp);
                Intent next = shadowApp.getNextStartedActivity();
                if (next == null) {
                    break;
                }
                ActivityController<? extends Activity> nextController = launch(next);
                // An intent outside the app's package is not followed; the loop settles again on
                // the same activity, and the pass still counts toward MAX_ACTIVITIES.
                if (nextController == null) {
                    continue;
                }
                Activity previous = controller.get();
                // A finishing activity is destroyed; one still alive is only stopped, as it would
                // stay on the back stack on a device.
                if (previous.isFinishing()) {
                    controller.pause().stop().destroy();
                } else {
                    controller.pause().stop();
                }
                controller = nextController;
            }
            report(controller.get());
        } finally {
            DispatchServer.clearProxy();
            server.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        // An implicit intent is resolved through the package manager; if nothing resolves, the
        // component stays null and the intent is not followed.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            System.out.println("StartApp: not followed (outside the app): " + intent);
            return null;
        }
        System.out.println("StartApp: starting " + component.getClassName());
        // The cast is unchecked: the resolved class is taken to be an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        // setup() takes the activity through create, start and resume to visible, as a launch
        // would.
        return Robolectric.buildActivity(type, intent).setup();
    }

    @SuppressWarnings("unchecked")
    private void startServices(ShadowApplication shadowApp) throws ClassNotFoundException {
        Intent intent;
        // Drains every queued service start; an intent with no component is dropped, not resolved.
        while ((intent = shadowApp.getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            System.out.println("StartApp: starting service " + intent.getComponent().getClassName());
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Flags 0 and start id 1, as for the first start of the service.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /**
     * Runs the main looper (what the app's network threads post to it) and lets the app's timers
     * run, the looper clock moving along with the wall clock, until the app has sent no request for
     * QUIET_MILLIS (its clocks and heartbeats keep the looper busy for ever) or started an activity.
     */
    private void settle(ShadowApplication shadowApp) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + MAX_SETTLE_MILLIS;
        long quietSince = System.currentTimeMillis();
        // Baseline count: only requests made after this point end the quiet window.
        int requests = server.calls().size();
        while (System.currentTimeMillis() < end) {
            main.idle();
            // Each pass moves the looper clock 100 ms, and the 100 ms sleep below lets the network
            // threads run in real time, so looper time keeps pace with wall time.
            main.idleFor(Duration.ofMillis(100));
            // Stops as soon as an activity is started. One more idle runs what was posted with it,
            // and the caller then takes the intent.
            if (shadowApp.peekNextStartedActivity() != null) {
                main.idle();
                return;
            }
            int now = server.calls().size();
            // Each new request restarts the quiet window. At about 200 ms a pass, some 20 passes
            // without a request end the wait.
            if (now != requests) {
                requests = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > QUIET_MILLIS) {
                return;
            }
            Thread.sleep(100);
        }
    }

    private void report(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        out.append("StartApp: reached ").append(activity.getClass().getName()).append('\n');
        for (String text : visibleTexts(decor, new ArrayList<>())) {
            out.append("  ").append(text).append('\n');
        }
        // Only the latest dialog is reported, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("StartApp: dialog shown\n");
            for (String text : visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("StartApp: last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        out.append("StartApp: ").append(server.calls().size()).append(" requests to the stand-in\n");
        System.out.print(out);

        File png = new File("target", "start-app.png");
        // The parent is created so the write does not fail when target does not exist yet.
        png.getParentFile().mkdirs();
        // A decor that was never laid out measures 0, and createBitmap rejects 0, so the size is
        // at least 1x1.
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("StartApp: screenshot " + png.getAbsolutePath());
    }

    /**
     * Depth-first in view order. A view that is not VISIBLE hides its whole subtree. Texts are
     * trimmed and newlines become spaces so each text prints on one line; blank texts are skipped.
     */
    private static List<String> visibleTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), into);
            }
        }
        return into;
    }
}
