/*
 * Extends the base dialog parameters with the update prompt's content and listeners. None of these
 * extra fields is written by the inherited parcel code, so they are not restored from saved state.
 */
package com.example.appupdate.news.dialog.params;

import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.interf.OnViewListener;

public class UpdateDialogParams extends BaseDialogParams {

    // 新版本号
    public String versionNo = "1.0.0";
    // 更新标题
    public String updateTitle;
    // 更新日志
    public String desc;
    // 是否强制更新
    public boolean isForceUpdate = false;
    // 下载的Url
    public String apkUrl;
    // 按钮监听
    public OnViewListener  onViewListener;
    // 下载监听
    public OnDownloadListener onDownloadListener;

}
