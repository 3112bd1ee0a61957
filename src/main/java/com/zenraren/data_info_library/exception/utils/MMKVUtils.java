package com.zenraren.data_info_library.exception.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage of the library on MMKV (its default instance).
 */
public class MMKVUtils {

    private static MMKVUtils instance;
    private final MMKV mmkv;

    private MMKVUtils(Context context) {
        // MMKV must be initialised before defaultMMKV is taken.
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * The first call initialises MMKV with the context given.
     */
    public static MMKVUtils getInstance(Context context) {
        // Locked on every call, so concurrent first calls initialise MMKV once.
        synchronized (MMKVUtils.class) {
            if (instance == null) {
                instance = new MMKVUtils(context);
            }
            return instance;
        }
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        // The default is returned when the key is absent.
        return mmkv.decodeString(key, defaultValue);
    }

    public void remove(String key) {
        mmkv.removeValueForKey(key);
    }
}
