/*
 * Receives a decoded Bitmap, or null when HttpManager's download or its decoding fails.
 */
package com.jalmetor.minedigitization.net.okhttp.callback;

import android.graphics.Bitmap;

public interface BitmapAbstractCallback {
    void onResponse(Bitmap bitmap);
}
