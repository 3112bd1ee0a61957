package com.example.appupdate.news.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Static permission helpers.
 */
public final class PermissionUtils {

    private static Context sApplication;

    private PermissionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether the permissions are granted.
     *
     * @param permissions The permissions.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isGranted(Context context, @NonNull final String... permissions) {
        sApplication = context.getApplicationContext();
        for (String permission : permissions) {
            // Returns false at the first permission that is not granted; an empty list returns
            // true.
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, final String permission) {
        // Before Marshmallow, permissions are granted at install time, so this always returns
        // true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Launch the application's details settings.
     */
    public static void openAppSettings() {
        Intent intent =
                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // sApplication is cached from the context passed to isGranted, so that call needs to come
        // first or this throws a NullPointerException.
        intent.setData(Uri.parse("package:" + sApplication.getPackageName()));
        // NEW_TASK is required when starting an activity from a non-Activity context.
        sApplication.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
