package com.zenraren.data_info_library.exception.utils;

import android.content.Context;

public class CheckUtils {

    /**
     * @return the context given, which must not be null
     */
    public static Context checkContext(Context context) {
        // Fails here, with a message, rather than at a later use.
        if (context == null) {
            throw new NullPointerException("context is null!");
        }
        return context;
    }
}
