/*
 * Shows download progress for an APK update and hands the finished file to the installer. initData
 * either installs an already present file at once or registers DownloadReceiver, whose
 * connectivity callbacks start or cancel downloadApk through the shared DownloadUtils instance.
 * Progress from the observer's onNext is posted to handler and drawn into seekBar and the two text
 * views, and completion or failure dismisses the dialog and reports to
 * progressDialogParams.listener. onAttach must set mActivity before initData runs.
 */
package com.example.appupdate.news.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.base.BaseDialogFragment;
import com.example.appupdate.news.dialog.params.ProgressDialogParams;
import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.model.DownloadInfo;
import com.example.appupdate.news.observer.DownLoadObserver;
import com.example.appupdate.news.utils.DownloadUtils;
import com.example.appupdate.news.utils.UpdateUtils;
import com.example.appupdate.view.BubbleSeekBar;

public class ProgressDialogFragment extends BaseDialogFragment {
    int ratio = 1048576; //把字节 除 1024等于kB 再除1024等于M单位（1M = 1024*1024 b）

    /**
     * Stores the builder's inherited mBaseDialogParams under "DIALOG_PARAMS", the key getState
     * reads back as ProgressDialogParams.
     */
    public static ProgressDialogFragment newInstance(Builder builder) {
        ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DIALOG_PARAMS", builder.mBaseDialogParams);
        dialogFragment.setArguments(bundle);
        return dialogFragment; 
    }

    public ProgressDialogParams progressDialogParams;

    private Handler handler;

    private BubbleSeekBar seekBar;

    private TextView txtProgressPercent;

    private TextView txtProgress;

    private String apkSaveDir;

    private DownloadReceiver mReceiver;

    /**
     * Set in onAttach and cleared in onDetach; receiver registration, unregistration and the
     * application context in downloadApk all go through it.
     */
    private FragmentActivity mActivity; 

    @Override
    public int getLayout() {
        return R.layout.lib_update_dialog_progress;
    }

    @Override
    public void initView(View rootView, Bundle state) {
        // Saved state is read first and arguments second, so when both hold "DIALOG_PARAMS" the
        // arguments' copy wins.
        Bundle args = getArguments();
        if (state != null) {
            getState(state);
        }
        if (args != null)
            getState(args);

        seekBar = (BubbleSeekBar) rootView.findViewById(R.id.seekbar);
        txtProgressPercent = (TextView) rootView.findViewById(R.id.txt_progress_percent);
        txtProgress =  (TextView) rootView.findViewById(R.id.txt_progress);
    }

    private void getState(Bundle bundle) {
        if (null != bundle) {
            progressDialogParams = bundle.getParcelable("DIALOG_PARAMS");
        }
    }
    @Override
    public void initData() {
        // Binds to the looper of the thread running initData, so view updates posted from onNext
        // run on that thread whatever thread delivers the download events.
        handler = new Handler(Looper.myLooper());
        // The save directory string followed directly by versionNo and ".apk", e.g. versionNo
        // "2.1" ends in "2.1.apk", the same file name downloadApk passes to DownloadUtils.
        apkSaveDir = UpdateUtils.getApkSaveDir(getContext())+progressDialogParams.versionNo+".apk";
        boolean isInstall = UpdateUtils.getUnInstallApkInfo(getContext(), apkSaveDir);
        // When getUnInstallApkInfo reports true for that path, nothing is downloaded: the dialog
        // closes, the file goes to installApk and the listener gets onLoadSuccess.
        if (isInstall) {
            dismissDialog();

            UpdateUtils.installApk(getContext(), apkSaveDir);

            if (progressDialogParams.listener != null) {
                progressDialogParams.listener.onLoadSuccess(apkSaveDir);
            }

        } else {
            // Downloading starts only from this receiver's callbacks; mReceiver stays null in the
            // install branch, which onDestroy checks.
            mReceiver = new DownloadReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.STATE_CHANGE");
            mActivity.registerReceiver(mReceiver, filter);
        }
    }


    @Override
    public void initEvent() {
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning isForceUpdate consumes the back key in a forced update so the
                    // dialog stays open; otherwise default back handling runs, and all other keys
                    // pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        return progressDialogParams.isForceUpdate;
                    }
                    return false;
                }

            });
        }
    }

    /**
     * Posted by DownloadReceiver on mobile networks, so the new download starts 300 ms after the
     * previous one is cancelled.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            downloadApk();
        }
    };
    /**
     * onComplete does nothing, so success is detected from the byte counts in onNext; onError
     * dismisses and passes e.getMessage(), which can be null, to onLoadFailed.
     */
    private void downloadApk() {
        // Captured once so the later cancel and installApk calls do not go through mActivity,
        // which onDetach may have cleared.
        final Context appContext = mActivity.getApplicationContext();
        DownloadUtils.getInstance(getContext()).download(progressDialogParams.apkUrl,
                progressDialogParams.versionNo+".apk", new DownLoadObserver(){
                    @Override
                    public void onNext(final DownloadInfo downloadInfo) {
                        super.onNext(downloadInfo);
                        if (downloadInfo != null) {
                            // Failure needs both a non-200 status and a non-positive total: status
                            // 404 with total 0 aborts, but status 206 with total 5000000 is
                            // treated as progress.
                            if (downloadInfo.getStatus() != 200
                                    && downloadInfo.getTotal() <= 0){
                                dismissDialog();
                                DownloadUtils.getInstance(appContext).cancel();
                                if (progressDialogParams.listener != null) {
                                    progressDialogParams.listener.onLoadFailed(downloadInfo.getMessage());
                                }
                                return;
                            }
                            final long currentBytes = downloadInfo.getCurrentLength();
                            final long contentLength = downloadInfo.getTotal();

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Integer percent, e.g. 3145728 of 12582912 bytes gives
                                    // 314572800 / 12582912 = 25; an unknown length shows 0 instead
                                    // of dividing by zero.
                                    long progressPercent = contentLength <= 0 ? 0 : (currentBytes * 100) / contentLength;
                                    seekBar.setProgress(progressPercent);
                                    txtProgressPercent.setText(progressPercent + "%");
                                    // Each size is bytes / ratio with two decimals, so 3145728 and
                                    // 12582912 bytes read "3.00M/12.00M"; the %1s and %2s widths
                                    // never pad, as getTwoDecimal returns at least four
                                    // characters.
                                    String progressStr = String.format("%1sM/%2sM",
                                            getTwoDecimal((float) currentBytes / ratio) + "",
                                            getTwoDecimal((float) contentLength / ratio) + "");
                                    txtProgress.setText(progressStr);
                                    // Install needs both counts positive and equal, so a download
                                    // of unknown length never reaches it; d is checked and
                                    // disposed before the dialog closes and the shared downloader
                                    // is cancelled.
                                    if (currentBytes > 0 && contentLength > 0 && currentBytes == contentLength && !d.isDisposed()) {
                                        d.dispose();
                                        dismissDialog();
                                        DownloadUtils.getInstance(appContext).cancel();
                                        if (!TextUtils.isEmpty(apkSaveDir)) {
                                            
                                            UpdateUtils.installApk(appContext, apkSaveDir);

                                            if (progressDialogParams.listener != null) {
                                                progressDialogParams.listener.onLoadSuccess(apkSaveDir);
                                            }
                                        }
                                    }

                                }

                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        if (progressDialogParams.listener != null) {
                            progressDialogParams.listener.onLoadFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Formats with the default locale, so some locales print a comma separator, e.g. "3,00".
     */
    private static String getTwoDecimal(double num) {
        return String.format("%.2f", num);
    }

    /**
     * Setters write into progressDialogParams, the object getParams creates and assigns, and
     * return backBuilder() for chaining; build passes the builder to newInstance, which bundles
     * mBaseDialogParams.
     */
    public static class Builder extends BaseBuilder<Builder, ProgressDialogParams> {

        public ProgressDialogParams progressDialogParams;

        public Builder setApkUrl(String apkUrl) {
            progressDialogParams.apkUrl = apkUrl;
            return backBuilder();
        }

        public Builder setForceUpdate(boolean isForceUpdate) {
            progressDialogParams.isForceUpdate = isForceUpdate;
            return backBuilder();
        }

        public Builder setVersionNo(String versionNo) {
            progressDialogParams.versionNo = versionNo;
            return backBuilder();
        }

        public Builder setDownLoadStateListener(OnDownloadListener listener) {
            progressDialogParams.listener = listener;
            return backBuilder();
        }

        @Override
        protected ProgressDialogParams getParams() {
            return progressDialogParams = new ProgressDialogParams();
        }


        @Override
        public ProgressDialogFragment build() {
            return newInstance(this);
        }

        @Override
        public BaseDialogFragment show(FragmentManager fm) {
            ProgressDialogFragment fragment = build();
            fragment.show(fm);
            return fragment;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // onDestroy runs before onDetach, so mActivity is normally still set here; any
            // exception from unregistering is ignored.
            if (mReceiver != null && mActivity != null) {
                mActivity.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
        }
    }
    private class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity broadcasts are acted on; the two Wi-Fi actions in the filter reach
            // this method but match no branch.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent
                        .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo == null) {
                    return;
                }
                NetworkInfo.State nwState = networkInfo.getState();
                // Connected and available: mobile cancels the running download and restarts it
                // through mRunnable after 300 ms, Wi-Fi calls downloadApk at once, other network
                // types do nothing; any other state cancels the download.
                if (NetworkInfo.State.CONNECTED == nwState
                        && networkInfo.isAvailable()) {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            DownloadUtils.getInstance(getContext()).cancel();

                            DownloadUtils.getInstance(mActivity).getHandler().postDelayed(mRunnable,300);
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            downloadApk();
                            break;
                    }
                } else {
                    // 关闭下载管理
                    DownloadUtils.getInstance(getContext()).cancel();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be a FragmentActivity; the cast throws otherwise.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }
}
