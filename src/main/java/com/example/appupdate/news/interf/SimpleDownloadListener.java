package com.example.appupdate.news.interf;

/**
 * OnDownloadListener that does nothing; override what you need.
 */
public class SimpleDownloadListener implements OnDownloadListener {

    @Override
    public void onStart() {
    }

    /**
     * By default a finished download is ignored; override this to install the apk.
     */
    @Override
    public void onLoadSuccess(String apkPath) {
    }

    @Override
    public void onLoadFailed(String message) {
    }

    @Override
    public void onCancel() {
    }
}
