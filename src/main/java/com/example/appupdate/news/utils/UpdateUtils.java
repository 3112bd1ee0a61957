package com.example.appupdate.news.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the apk is saved, whether a saved apk is complete, and handing it to the installer.
 */
public class UpdateUtils {

    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * The app's own download folder (no storage permission needed), ending with a separator so
     * a file name can be appended.
     */
    public static String getApkSaveDir(Context context) {
        // Null when external storage is unavailable; the internal files folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            // A failed mkdirs is not reported here.
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * @return true when apkPath holds a complete apk not yet installed, i.e. one whose package the
     * system can read
     */
    public static boolean getUnInstallApkInfo(Context context, String apkPath) {
        File file = new File(apkPath);
        // A missing or empty file is rejected before the package manager is asked.
        if (!file.isFile() || file.length() == 0) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the system installer on the apk; from Android 7 the file is shared through the
     * app's FileProvider (authority: package name + ".versionProvider").
     */
    public static void installApk(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this file, or this throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", file);
            // Without this grant the installer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        context.startActivity(intent);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
