/*
 * Adds download settings to the dialog parameters: version label, APK URL, download listener and
 * forced-update flag.
 */
package com.example.appupdate.news.dialog.params;

import com.example.appupdate.news.interf.OnDownloadListener;

public class ProgressDialogParams extends BaseDialogParams {

    public String versionNo = "1.0.0";
    public String apkUrl;
    public OnDownloadListener listener;
    public boolean isForceUpdate = false; // 是否强制更新
}
