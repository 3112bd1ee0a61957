package com.jalmetor.minedigitization;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalmetor.minedigitization.activity.LoginActivity;
import com.jalmetor.minedigitization.server.DispatchServer;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.websocket.WsManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the job tests: the host's part (the dispatch-server stand-in as the JVM's HTTP proxy, the
 * device shadows: IMEI, permissions, location, connectivity) and driving helpers. Each test runs
 * as a fresh process would: the app's process-wide state is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-xhdpi")
public abstract class JobTest {
    protected static final String IMEI = "860000000000001";
    protected DispatchServer server;
    protected Application app;
    /** The app's Rx timers (RxJavaUtils) run on this clock: {@link #tick} moves it. */
    protected final TestScheduler clock = new TestScheduler();
    /** The voice clips the app played. */
    private final List<DataSource> sounds = new CopyOnWriteArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void startHost() {
        // Every Rx computation scheduler becomes the TestScheduler. Intervals and timers then fire
        // only on tick, never on real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Every clip the app plays is recorded. MediaInfo(100, 0) gives each a 100 ms length and
        // no preparation delay, so a queued clip ends after 100 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        server = new DispatchServer().start();
        // Undone in teardown by clearProxy, before the server shuts down.
        server.useAsProxy();
        app = RuntimeEnvironment.getApplication();
        setStatic(UiUtils.class, "applicationContext", app); // what its class initialiser took in a new process
        setDevice(app);
    }

    /**
     * The device (also StartApp's): IMEI, phone-state and location permissions granted, a
     * location, installs from this source allowed, the sticky connectivity broadcast of its network.
     */
    static void setDevice(Application app) {
        // Slot 0 is the one the app reads the IMEI from here.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(0, IMEI);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(27.6121);
        location.setLongitude(111.6402);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sticky, so receivers registered later still get the current network state when they
        // register.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connectivity.getActiveNetworkInfo()));
    }

    @After
    public void stopHost() throws Exception {
        // Newest first, as a stack unwinds. A controller the app already destroyed throws, and
        // that throw is ignored.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        // Disconnected before its statics are cleared below, so no live socket is left behind.
        WsManager.getInstance().disconnect();
        RxJavaPlugins.reset();
        DispatchServer.clearProxy();
        server.shutdown();
        // Last, once nothing running still uses the singletons.
        resetProcessState();
    }

    /** The process-wide singletons and caches start empty in the next test, as in a new process. */
    private static void resetProcessState() throws Exception {
        // Only non-final statics of these classes are cleared; final ones keep their values into
        // the next test.
        String[] classes = {"utils.SpUtils", "utils.AppManager", "utils.MediaPlayerManager", "utils.IntervalRangeUtils",
                "net.okhttp.HttpManager", "net.okhttp.OkHttpUtils", "websocket.WsManager", "config.Contant",
                "utils.NetUtils", "utils.ReflushBusinessUtils", "ui.reconstruction.business.TemplateBusinessUtil"};
        for (String name : classes) {
            resetStatics(Class.forName("com.jalmetor.minedigitization." + name));
        }
        for (String name : new String[]{"com.pelnodor.languagelib.MultiLanguageUtil", "com.pelnodor.languagelib.LanguageSpUtil",
                "com.example.appupdate.news.utils.DownloadUtils"}) {
            resetStatics(Class.forName(name));
        }
        // The cache holds roots resolved against an earlier test's storage paths. Clearing it
        // makes the next lookup use this test's.
        Field roots = FileProvider.class.getDeclaredField("sCache"); // its roots, in this test's storage
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Not in the cleared classes, so both are restored by hand to the build's defaults.
        Constants.SERVER_PATH = BuildConfig.SERVER_PATH;
        Constants.uiTemplate = Constants.UiTemplate._yongzhou_;
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void resetStatics(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static finals and synthetic fields are left as they are.
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()) continue;
            field.setAccessible(true);
            Class<?> t = field.getType();
            // Numbers and booleans go to zero or false, objects to null. byte, short and char
            // fields are not touched.
            if (t == boolean.class) field.setBoolean(null, false);
            else if (t == int.class) field.setInt(null, 0);
            else if (t == long.class) field.setLong(null, 0L);
            else if (t == float.class) field.setFloat(null, 0f);
            else if (t == double.class) field.setDouble(null, 0d);
            else if (!t.isPrimitive()) field.set(null, null);
        }
    }

    /** Starts an activity as the system would and keeps it for teardown. */
    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, resume and makes the window visible, as a launch by the system
        // would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Closes the activity started last, as Back does: the one before it is on top again. */
    protected void back() {
        // Removed from the list so teardown does not destroy it a second time.
        ActivityController<? extends Activity> top = controllers.remove(controllers.size() - 1);
        // finish first, so the activity reads as finishing during its pause and destroy.
        top.get().finish();
        top.pause().stop().destroy();
        idle();
    }

    /** Starts the activity the app asked for last (waiting for it) and returns it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> expected) {
        ShadowApplication shadowApp = shadowOf(app);
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        Intent intent = shadowApp.getNextStartedActivity();
        // The intent is consumed even on a mismatch, and the test then fails.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, intent);
    }

    /** The class name of the next activity the app started, consumed; null when none. */
    protected String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Moves the app's Rx clock on by whole seconds, then runs what is due. */
    protected void tick(long seconds) {
        // Rx actions due by then run first; idle then runs what they posted to the main looper.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** Whether the app played this voice clip (waiting for the clips queued before it to end). */
    protected boolean played(int rawId) {
        DataSource clip = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + rawId);
        // At most 50 x 100 ms = 5 s of looper time, enough for queued 100 ms clips to end in turn.
        for (int i = 0; i < 50 && !sounds.contains(clip); i++) advance(100);
        return sounds.contains(clip);
    }

    /** The one fragment shown in this container (null if none; fails if two). */
    protected static Fragment shown(FragmentActivity activity, int container) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in this container that are visible count; two at once fail the test.
            if (f.getId() == container && f.isVisible()) {
                assertNull("two fragments shown: " + shown + ", " + f, shown);
                shown = f;
            }
        }
        return shown;
    }

    /** Taps a view of a shown dialog fragment. */
    protected void tapIn(DialogFragment dialog, int id) {
        View view = dialog.requireDialog().findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Runs what is due on the main looper. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the app's clock on (its timers fire). */
    protected void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds: the app's network calls run on okhttp's
     * threads and post their answers to the main looper.
     */
    protected void waitFor(BooleanSupplier condition) {
        // A 15 s wall-clock limit. The 20 ms sleeps let okhttp's threads answer between tries.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** The visible view showing exactly this text, or null. */
    protected static View findText(View root, String text) {
        // An invisible view hides its whole subtree. Text is trimmed before the exact compare.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the visible view showing this text (or its nearest ancestor that takes taps). */
    protected void click(Activity activity, String text) {
        View view = findText(activity, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The dialog fragment shown under this tag, once it is there. */
    @SuppressWarnings("unchecked")
    protected <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        // Dialogs appear after a network answer or a fragment commit, so this waits for the tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return (T) fragment;
    }

    protected String string(int id, Object... args) {
        return app.getString(id, args);
    }

    /**
     * Logs in from the login screen as its user does: the default company is fetched from the
     * organisation host, then account and password are typed and the login button tapped.
     */
    protected LoginActivity typeLogin(String account, String password) {
        LoginActivity login = launch(LoginActivity.class);
        // Waits for the organisation answer to point the server path at the local host, so the
        // login below goes to this test's server.
        waitFor(() -> server.calls("getOrganizeServerInfo").size() > 0
                && Constants.SERVER_PATH.contains("127.0.0.1"));
        EditText phone = login.findViewById(R.id.id_et_phone);
        EditText pwd = login.findViewById(R.id.id_et_pwd);
        phone.setText(account);
        pwd.setText(password);
        // The button is found by its text and tapped through its nearest ancestor that takes taps.
        click(login, string(R.string.login_system_text));
        return login;
    }
}
