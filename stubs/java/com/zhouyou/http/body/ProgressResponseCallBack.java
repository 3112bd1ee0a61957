/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.body.ProgressResponseCallBack (not served by any
 * registry): progress of a request body being sent.
 */
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    /** bytesRead of contentLength bytes are written; done once all are. */
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
