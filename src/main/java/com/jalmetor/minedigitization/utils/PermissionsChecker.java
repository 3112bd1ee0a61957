package com.jalmetor.minedigitization.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.jalmetor.minedigitization.MineApplication;

/**
 * 运行时权限检查
 */
public class PermissionsChecker {

    /**
     * 是否缺少该权限
     */
    public static boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(MineApplication.getAppContext(), permission)
                == PackageManager.PERMISSION_DENIED;
    }
}
