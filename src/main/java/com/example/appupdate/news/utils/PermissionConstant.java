package com.example.appupdate.news.utils;

import android.Manifest;

/**
 * Permission groups the library checks.
 */
public final class PermissionConstant {

    /**
     * Storage, for saving the downloaded apk.
     */
    public static final String[] GROUP_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds only constants, so it is never instantiated.
     */
    private PermissionConstant() {
    }
}
