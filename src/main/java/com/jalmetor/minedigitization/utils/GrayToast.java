/*
 * Shows toasts on the application context from any thread. On the main thread the toast is shown
 * right away; otherwise it is posted to a handler bound to the main looper. Null or empty messages
 * are dropped.
 */
package com.jalmetor.minedigitization.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalmetor.minedigitization.MineApplication;

/**
 * Toast 工具: 可在任意线程调用, 总在主线程显示
 */
public class GrayToast {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Toast needs a looper thread, so calls from background threads are moved onto the main
        // thread instead of being shown directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MineApplication.getAppContext(), msg, duration).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MineApplication.getAppContext(), msg, duration).show();
                }
            });
        }
    }
}
