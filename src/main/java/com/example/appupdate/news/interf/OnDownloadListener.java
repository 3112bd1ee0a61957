package com.example.appupdate.news.interf;

/**
 * Listener of the update: download started, finished (the saved apk's path), failed, or the
 * update cancelled by the user.
 */
public interface OnDownloadListener {

    void onStart();

    /**
     * apkPath can be passed straight to UpdateUtils.installApk.
     */
    void onLoadSuccess(String apkPath);

    void onLoadFailed(String message);

    void onCancel();
}
