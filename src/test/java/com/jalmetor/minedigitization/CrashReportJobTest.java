package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.zenraren.data_info_library.exception.AppCrashHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** An uncaught exception is reported, through MineApplication's callback, to the monitoring host. */
public class CrashReportJobTest extends JobTest {

    @Test
    public void uncaughtExceptionIsReportedWithItsLogAndTime() throws Exception {
        // the handler the app found installed (Bugly's) stands for the host's: it records what it
        // is handed and ends the process, here by throwing, so the report must be sent before it
        List<Throwable> handedOn = new ArrayList<>();
        // Set by its field name, so renaming the field in AppCrashHandler breaks this test.
        Field previous = AppCrashHandler.class.getDeclaredField("mDefaultHandler");
        previous.setAccessible(true);
        // Throwing stops the handler as a process end would, so nothing after the hand-on can send
        // the report.
        previous.set(AppCrashHandler.getInstance(), (Thread.UncaughtExceptionHandler) (t, e) -> {
            handedOn.add(e);
            throw new Error("the process ends");
        });

        IllegalStateException crash = new IllegalStateException("boom in the cab");
        // in a new process the app's handler is the default one (installed after Bugly's); here
        // earlier tests' Bugly set-ups may stand in front of it, so it is called directly
        assertThrows(Error.class, () -> AppCrashHandler.getInstance().uncaughtException(Thread.currentThread(), crash));
        // Handed on exactly once, as the same Throwable.
        assertEquals(Collections.singletonList(crash), handedOn);
        // The report is sent asynchronously; waitFor polls the test server.
        waitFor(() -> !server.appExceptions().isEmpty());
        JSONObject report = server.appExceptions().get(0);
        assertEquals("mine-truck", report.getString("applicationCode"));
        assertEquals(string(R.string.app_exception_text), report.getString("errorType"));
        // contentList is a JSON array carried as a string, so it is parsed again.
        JSONObject content = JSON.parseArray(report.getString("contentList")).getJSONObject(0);
        assertTrue(content.getString("errorContent").contains("IllegalStateException: boom in the cab"));
        // Pattern "yyyy-MM-dd HH:mm:ss".
        assertTrue(content.getString("errorHappenTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
