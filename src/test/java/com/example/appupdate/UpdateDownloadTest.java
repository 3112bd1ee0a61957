package com.example.appupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.appupdate.news.dialog.ProgressDialogFragment;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.example.appupdate.news.interf.SimpleDownloadListener;
import com.example.appupdate.news.utils.UpdateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Job 9 at the library level: the update dialog's OK downloads the apk over HTTP with ranged
 * requests (resuming a part already saved), shows the progress, and hands the file to the
 * installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateDownloadTest {

    private static final byte[] APK = new byte[200 * 1024];

    static {
        new Random(7).nextBytes(APK);
    }

    private final MockWebServer server = new MockWebServer();
    private final List<String> ranges = new ArrayList<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void okDownloadsWithProgressAndInstalls() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serveWithRange(request.getHeader("Range"));
            }
        });
        server.start(0);
        String url = server.url("/apk/app-2.0.7.apk").toString();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a download broken off earlier: its first part is already saved
        File apk = new File(UpdateUtils.getApkSaveDir(app) + "2.0.7.apk");
        int savedBefore = 50 * 1024;
        Files.write(apk.toPath(), java.util.Arrays.copyOf(APK, savedBefore));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final String[] loaded = new String[1];
        new UpdateDialogFragment.Builder()
                .setApkUrl(url)
                .setVersionNo("2.0.7")
                .setDesc("修复问题")
                .setDownLoadStateListener(new SimpleDownloadListener() {
                    @Override
                    public void onLoadSuccess(String apkPath) {
                        loaded[0] = apkPath;
                    }
                })
                .build()
                .show(activity.getSupportFragmentManager());
        idle();
        UpdateDialogFragment update = find(activity, UpdateDialogFragment.class);
        View updateView = update.getDialog().findViewById(R.id.tv_ok);
        assertEquals("修复问题", ((TextView) update.getDialog().findViewById(R.id.tv_desc)).getText().toString());
        updateView.performClick();
        idle();

        ProgressDialogFragment progress = find(activity, ProgressDialogFragment.class);
        final List<String> percents = new ArrayList<>();
        ((TextView) progress.getDialog().findViewById(R.id.txt_progress_percent)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                percents.add(s.toString());
            }
        });
        // the network comes up (Wi-Fi): the dialog starts the download
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        connected.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(connected);

        long end = System.currentTimeMillis() + 20000;
        while (loaded[0] == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }

        assertEquals(apk.getPath(), loaded[0]);
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        // the second request resumed from the part saved before
        assertTrue(ranges.toString(), ranges.contains("bytes=" + savedBefore + "-" + APK.length));
        // progress shown from the resumed part up to 100%
        assertTrue(percents.toString(), percents.size() >= 2);
        int last = -1;
        for (String p : percents) {
            int value = Integer.parseInt(p.replace("%", ""));
            assertTrue(percents.toString(), value >= last);
            last = value;
        }
        assertEquals("100%", percents.get(percents.size() - 1));
        assertTrue(Integer.parseInt(percents.get(0).replace("%", "")) >= savedBefore * 100 / APK.length);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".versionProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void callersLayoutSetupIsKept() {
        // as the start screen sets up its update notice: no OK button (it points to More >
        // System version instead), and cancel goes on with the start
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final boolean[] cancelled = new boolean[1];
        new UpdateDialogFragment.Builder()
                .setApkUrl("http://update.example/app.apk")
                .setVersionNo("2.0.7")
                .setOnViewListener((view, dialog) -> view.findViewById(R.id.tv_ok).setVisibility(View.GONE))
                .setDownLoadStateListener(new SimpleDownloadListener() {
                    @Override
                    public void onCancel() {
                        cancelled[0] = true;
                    }
                })
                .build()
                .show(activity.getSupportFragmentManager());
        idle();
        UpdateDialogFragment update = find(activity, UpdateDialogFragment.class);
        assertEquals(View.GONE, update.getDialog().findViewById(R.id.tv_ok).getVisibility());
        update.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(cancelled[0]);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Serves APK whole, or the part a "bytes=from-to" Range asks for (206). */
    private MockResponse serveWithRange(String range) {
        if (range == null) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(APK));
        }
        ranges.add(range);
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (!m.matches()) {
            return new MockResponse().setResponseCode(416);
        }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? APK.length - 1 : Math.min(Integer.parseInt(m.group(2)), APK.length - 1);
        if (from > to) {
            return new MockResponse().setResponseCode(416);
        }
        return new MockResponse().setResponseCode(206)
                .setHeader("Content-Type", "application/vnd.android.package-archive")
                .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + APK.length)
                .setBody(new Buffer().write(APK, from, to - from + 1));
    }

    private static <T extends Fragment> T find(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
