/*
 * Installs itself as the process-wide handler for uncaught exceptions when the singleton is first
 * obtained. It formats each crash as a timestamp plus the full stack trace, logs it and hands it
 * to an optional callback. It then passes the crash on to whatever handler was installed before.
 */
package com.zenraren.data_info_library.exception;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    static AppCrashHandler mAppCrashHandler;

    private String TAG = "AppCrashHandler";
    private ExceptionCallback mExceptionCallback;
    /**
     * Field initializers run before the constructor body, so this captures the previous default
     * handler rather than this object; reversing that order would make uncaughtException call
     * itself.
     */
    private final Thread.UncaughtExceptionHandler
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private AppCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 单例模式
     *
     * @return 单例
     */
    public static AppCrashHandler getInstance() {
        synchronized (AppCrashHandler.class) {
            if (null == mAppCrashHandler) {
                synchronized (AppCrashHandler.class) {
                    if (null == mAppCrashHandler) {
                        mAppCrashHandler = new AppCrashHandler();
                    }
                }
            }

        }
        return mAppCrashHandler;
    }


    public void setExceptionCallback(ExceptionCallback exceptionCallback) {
        this.mExceptionCallback = exceptionCallback;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String errorTime = format.format(new Date(time));
        // errorTime follows the pattern year-month-day hours:minutes:seconds in the device time
        // zone; errorLog is that time, a colon and a newline, then the trace.
        String errorLog = errorTime + ":\n" + getStackTraceInfo(throwable);
        Log.e(TAG, "errorLog: " + errorLog);
        if (null != mExceptionCallback) {
            mExceptionCallback.errorMsg(errorTime, errorLog);
        }
        // Delegating keeps the platform's normal crash handling; if the callback throws, this step
        // is skipped.
        if (null != mDefaultHandler) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * 获取错误详细信息
     *
     * @param throwable 异常
     * @return 异常详情
     */
    private String getStackTraceInfo(Throwable throwable) {
        PrintWriter printWriter = null;
        StringWriter writer = new StringWriter();
        // Stays the empty string if printing the trace fails.
        String info = "";
        try {
            printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            info = writer.toString();
        } catch (Exception ignored) {
        } finally {
            if (null != printWriter) {
                printWriter.close();
            }
        }

        return info;
    }

    private void saveThrowableMessage(String throwableMessage) {
        if (TextUtils.isEmpty(throwableMessage)) {

        }
    }

}
