package com.example.appupdate.news.interf;

/**
 * Download progress, on the main thread.
 */
public interface OnDownLoadStateListener {

    /**
     * @param progress bytes downloaded
     * @param speed    bytes per second
     * @param length   total bytes
     */
    void onProgress(long progress, long speed, long length);
}
