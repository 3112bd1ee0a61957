package com.zenraren.data_info_library.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenraren.data_info_library.exception.model.ExceptionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Job 10 at the library level: an uncaught exception reaches the callback with its time and log
 * (read as MineApplication reads them), and then the handler installed before runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCrashHandlerTest {

    @Test
    public void uncaughtExceptionReachesCallbackThenDefaultHandler() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        final List<String> order = new ArrayList<>();
        final Throwable[] passedOn = new Throwable[1];
        final ExceptionModel[] reported = new ExceptionModel[1];
        try {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                order.add("default");
                passedOn[0] = e;
            });
            AppCrashHandler.mAppCrashHandler = null;
            AppCrashHandler.getInstance().setExceptionCallback(new ExceptionCallback() {
                @Override
                public void errorMsg(String errorType, String errorMsg) {
                    // as MineApplication's callback builds its report
                    order.add("callback");
                    reported[0] = new ExceptionModel(errorMsg, errorType, "1秒");
                }
            });
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            IllegalStateException crash = new IllegalStateException("boom");
            Thread thread = new Thread(() -> {
                throw crash;
            });
            thread.start();
            thread.join();

            assertEquals("callback,default", String.join(",", order));
            assertSame(crash, passedOn[0]);
            assertNotNull(reported[0]);
            String time = reported[0].getErrorHappenTime();
            assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
            assertTrue(time.startsWith(now.substring(0, 10)));
            String log = reported[0].getErrorContent();
            assertTrue(log, log.startsWith(time + ":\n"));
            assertTrue(log, log.contains("java.lang.IllegalStateException: boom"));
            assertTrue(log, log.contains("AppCrashHandlerTest"));
        } finally {
            AppCrashHandler.mAppCrashHandler = null;
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
