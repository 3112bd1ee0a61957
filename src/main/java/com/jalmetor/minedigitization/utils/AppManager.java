/*
 * Keeps a process-wide, lock-guarded list of live activities in creation order, so any code can
 * reach the newest one or finish groups of them. The registered lifecycle callbacks feed the list:
 * creation appends and destruction removes. The finish methods also remove entries at once instead
 * of waiting for onDestroy. The singleton is created lazily on the first getInstance call.
 */
package com.jalmetor.minedigitization.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理: 由 Application.ActivityLifecycleCallbacks 维护, 创建时入栈, 销毁时出栈
 */
public class AppManager {
    private static AppManager instance;
    /**
     * The last element is the most recently created activity still alive; the contains check in
     * addActivity keeps each activity in the list once.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 在 Application.onCreate 中注册 Activity 生命周期监听
     */
    public void registerActivityListener(Application application) {
        // Each call registers another callback set, so repeated calls fire the add and remove
        // again, though duplicate adds are ignored.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    public synchronized void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶(最后创建且未销毁)的 Activity; 栈空时 null
     */
    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * 结束栈顶的 Activity
     */
    public synchronized void finishCurrentActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish is requested, so the list stops offering it at once; the later
            // onDestroy removal then finds nothing.
            activityStack.remove(activity);
            // Skips an activity that is already finishing, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类的所有 Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries from activityStack, and
        // changing the list while looping over it would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matches the exact class only, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束除指定类以外的所有 Activity
     */
    public synchronized void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /**
     * 退出应用: 结束所有 Activity; 结束进程由调用方完成
     */
    public void appExit() {
        // Not synchronized itself; finishAllActivity takes the lock.
        finishAllActivity();
    }
}
