/*
 * Downloads a file over HTTP with resume support and reports progress through an RxJava stream.
 * download() first builds a DownloadInfo, asking the server for the length and taking the size of
 * any existing file as the resume offset. DownloadSubscribe then sends a ranged request and writes
 * the body into the file, emitting the same DownloadInfo after each chunk. The work runs on the IO
 * scheduler, and the observer is called on the main thread. One shared instance holds the OkHttp
 * client and the most recent call, which cancel() stops.
 */
package com.example.appupdate.news.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.example.appupdate.news.interf.OnDownLoadStateListener;
import com.example.appupdate.news.model.DownloadInfo;
import com.example.appupdate.news.observer.DownLoadObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class DownloadUtils {

    private String TAG = "DownloadUtils";

    private final Context context;
    private Handler mHandler;
    private final OkHttpClient mClient;
    /**
     * Only the latest request is kept, so with overlapping downloads cancel() reaches just the
     * last one started.
     */
    private Call call;


    /**
     * Content types that processFileName maps to fixed extensions; any other type uses its own
     * subtype.
     */
    private static String APK_CONTENTTYPE = "application/vnd.android.package-archive";
    private static String PNG_CONTENTTYPE = "image/png";
    private static String JPG_CONTENTTYPE = "image/jpg";

    private static DownloadUtils instance;


    /**
     * The first context passed in creates the instance and only its application context is kept; a
     * null context throws even when the instance already exists.
     */
    public static DownloadUtils getInstance(Context context) {
        synchronized (DownloadUtils.class) {

            if (context == null) {
                throw new NullPointerException("context is null!");
            }
            if (instance == null) {
                synchronized (DownloadUtils.class) {
                    if (instance == null) {
                        instance = new DownloadUtils(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }
    }


    private DownloadUtils(Context context) {
        this.context = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());

        // Connect, read and write each give up after 10 seconds without progress; the read timeout
        // applies to each read, so a long download is not cut off while data keeps arriving.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置请求失败后重试
        builder.retryOnConnectionFailure(true);
        //连接
        builder.connectTimeout(10, TimeUnit.SECONDS);
        //读取
        builder.readTimeout(10, TimeUnit.SECONDS);
        //写入
        builder.writeTimeout(10, TimeUnit.SECONDS);
        //设置请求客户端
        mClient = builder.build();
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Blocks on a network request, so it must run off the main thread; download() ensures this
     * through subscribeOn.
     */
    private DownloadInfo createDownInfo(String url, String filePath, String fileName) {
        if (TextUtils.isEmpty(filePath)) {
            filePath = UpdateUtils.getApkSaveDir(context);
        }
        DownloadInfo downloadInfo = new DownloadInfo(url);
        downloadInfo.setFileName(fileName);
        downloadInfo.setFilePath(filePath);

        // The length is requested for each download; a failed request gives -1.
        long contentLength = getContentLength(downloadInfo, url);
        downloadInfo.setTotal(contentLength);

        File file = new File(filePath, fileName);
        // A partial file with the same name sets the resume offset: 3,000 bytes on disk make the
        // next request start at byte 3000. Without a file name no offset is set here.
        if (file.exists() && !TextUtils.isEmpty(fileName)) {
            downloadInfo.setCurrentLength(file.length());
        }
        return downloadInfo;
    }

    /**
     * 获取下载数据容量
     *
     * @param downloadInfo
     * @param url
     * @return
     */
    private long getContentLength(DownloadInfo downloadInfo, String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = mClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                if (contentLength <= 0) {
                    String sFileLength = response.headers().get("fileLength");
                    if (!TextUtils.isEmpty(sFileLength)) {
                        contentLength = Integer.parseInt(sFileLength);
                    }
                }
                if (contentLength <= 0) {
                    //未能获取长度，尝试读取返回错误信息
                    String sMessage = response.body().string();
                    if (!TextUtils.isEmpty(sMessage)) {
                        try {
                            JSONObject mineType = new JSONObject(sMessage);
                            int status_Code = mineType.getInt("status");
                            String message = mineType.getString("message");

                            downloadInfo.setStatus(status_Code);
                            downloadInfo.setMessage(message);
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                }
                response.close();
                return contentLength <= 0 ? 0 : contentLength;
            }
        } catch (Exception e) {
            Log.i("xx", "异常：   " + e.getMessage());
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Emits the initial DownloadInfo, then one per chunk written, then completes or fails.
     * subscribeOn(io) puts the blocking length request and the download on an IO thread regardless
     * of where it sits in the chain, and observeOn hands every event to the observer on the main
     * thread.
     */
    public void download(final String url, final String filePath, final String fileName, final DownLoadObserver observer) {
        //Observable.just(url) 根据url生成一个Observable
        Observable.just(url)
                //根据url创建一个进度信息
                .flatMap(new Function<String, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(String s) throws Exception {
                        return Observable.just(createDownInfo(s, filePath, fileName));
                    }
                }).flatMap(new Function<DownloadInfo, ObservableSource<DownloadInfo>>() {
            @Override
            public ObservableSource<DownloadInfo> apply(DownloadInfo downloadInfo) throws Exception {
                return Observable.create(new DownloadSubscribe(downloadInfo));
            }
        })
                //观察者在什么线程处理
                .observeOn(AndroidSchedulers.mainThread())
                //事件在什么线程处理
                .subscribeOn(Schedulers.io())
                //添加监听
                .subscribe(observer);
    }

    /**
     * Same as the four-argument form, using the default APK directory.
     */
    public void download(final String url, final String fileName, final DownLoadObserver onCallback) {
        download(url, UpdateUtils.getApkSaveDir(context), fileName, onCallback);
    }

    private class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {
        private DownloadInfo downloadInfo;

        public DownloadSubscribe(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> e) throws Exception {
            String url = downloadInfo.getUrl();
            long downloadLength = downloadInfo.getCurrentLength();
            long contentLength = downloadInfo.getTotal();

            // Emitted before any network call so the observer sees the resume offset and total at
            // once.
            e.onNext(downloadInfo);

            Request request = new Request.Builder()
                    //确定下载的范围,添加此头,则服务器就可以跳过已经下载好的部分
                    .addHeader("RANGE", "bytes=" + downloadLength + "-" + (contentLength == -1 ? "" : contentLength))
                    .url(url).build();

            call = mClient.newCall(request);
            Response response = call.execute();
            // A failing status is accepted only when the file is already complete, for example
            // when the server rejects a range that starts at the end; the loop then reads nothing
            // and the stream completes.
            if (!response.isSuccessful() && !(contentLength > 0 && downloadLength == contentLength)) {
                response.close();
                e.onError(new IOException("HTTP " + response.code()));
                return;
            }

            // Settles the file name, if none was given, before the file is opened.
            processFileName(downloadInfo, response);

            File file = new File(TextUtils.isEmpty(downloadInfo.getFilePath()) ? UpdateUtils.getApkSaveDir(context) : downloadInfo.getFilePath(), downloadInfo.getFileName());
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            InputStream inputStream = null;
            BufferedInputStream bis = null;
            RandomAccessFile randomAccessFile = null;

            try {
                int len;
                byte[] buff = new byte[2048];
                inputStream = response.body().byteStream();
                bis = new BufferedInputStream(inputStream);
                // 随机访问文件，可以指定断点续传的起始位置
                randomAccessFile = new RandomAccessFile(file, "rwd");

                // The server sent the whole file instead of the requested range, so start over.
                if (response.code() == 200 && downloadLength != 0) {
                    randomAccessFile.setLength(0);
                    downloadLength = 0;
                    downloadInfo.setCurrentLength(0);
                }

                // Seeking to the offset makes new bytes continue after the kept ones instead of
                // overwriting them.
                if (downloadLength != 0) {
                    randomAccessFile.seek(downloadLength);
                }

                // With a known total the loop stops once the offset reaches it; otherwise it runs
                // to end of stream. Resuming at 3,000 of 10,000 bytes reads the remaining 7,000 in
                // chunks of at most 2048 bytes. Each emission passes the same DownloadInfo object,
                // so an observer that holds on to it sees later values.
                while ((contentLength <= 0 || downloadLength != contentLength)) {
                    len = bis.read(buff);
                    if (len == -1) {
                        break;
                    }
                    randomAccessFile.write(buff, 0, len);
                    downloadLength += len;
                    downloadInfo.setCurrentLength(downloadLength);
                    e.onNext(downloadInfo);
                }
            } catch (Exception er) {
                // After onError the emitter drops the onComplete that follows, so the observer
                // gets only the error.
                e.onError(er);
            } finally {
                closeIO(inputStream, bis, randomAccessFile);
            }
            e.onComplete();
        }
    }

    /**
     * Returns the given name if there is one, else one from Content-Disposition, else a timestamp
     * plus an extension chosen by content type: application/zip gives the current milliseconds
     * followed by .zip.
     */
    private String processFileName(String fileName, Response response) {
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        fileName = getHeaderFileName(response);
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        String contentType = response.body().contentType().toString();
        if (contentType.equals(APK_CONTENTTYPE)) {
            fileName = System.currentTimeMillis() + "..apk";
        } else if (contentType.equals(PNG_CONTENTTYPE)) {
            fileName = System.currentTimeMillis() + "..png";
        } else if (contentType.equals(JPG_CONTENTTYPE)) {
            fileName = System.currentTimeMillis() + "..jpg";
        } else {
            fileName = System.currentTimeMillis() + "." + response.body().contentType().subtype();
        }

        return fileName;
    }

    /**
     * Same rules as the String form, but stores the result in downloadInfo; this is the form
     * DownloadSubscribe calls.
     */
    private void processFileName(DownloadInfo downloadInfo, Response response) {
        if (!TextUtils.isEmpty(downloadInfo.getFileName())) {
            return;
        }
        String fileName = getHeaderFileName(response);
        if (!TextUtils.isEmpty(fileName)) {
            downloadInfo.setFileName(fileName);
            return;
        }
        String contentType = response.body().contentType().toString();
        if (contentType.equals(APK_CONTENTTYPE)) {
            fileName = System.currentTimeMillis() + "..apk";
        } else if (contentType.equals(PNG_CONTENTTYPE)) {
            fileName = System.currentTimeMillis() + "..png";
        } else if (contentType.equals(JPG_CONTENTTYPE)) {
            fileName = System.currentTimeMillis() + "..jpg";
        } else {
            fileName = System.currentTimeMillis() + "." + response.body().contentType().subtype();
        }

        downloadInfo.setFileName(fileName);
    }


    /**
     * Decodes the header, strips the known prefixes and, when a "; " separator remains, takes the
     * second part without filename= and quotes: attachment; filename="app.apk" gives app.apk. A
     * missing header or any failure yields an empty string, which sends the caller on to the
     * content-type rule.
     */
    private String getHeaderFileName(Response response) {
        String dispositionHeader = null;
        try {
            dispositionHeader = response.header("Content-Disposition");
            if (!TextUtils.isEmpty(dispositionHeader)) {
                dispositionHeader = URLDecoder.decode(dispositionHeader, "UTF-8");
                dispositionHeader = dispositionHeader.replace("attachment;filename=", "");
                dispositionHeader = dispositionHeader.replace("filename*=utf-8", "");
                String[] strings = dispositionHeader.split("; ");
                if (strings.length > 1) {
                    dispositionHeader = strings[1].replace("filename=", "");
                    dispositionHeader = dispositionHeader.replace("\"", "");
                }
                return baseName(dispositionHeader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Keeps the text after the last / or \ and turns . or .. into an empty name, so a header value
     * such as ../../app.apk becomes app.apk and the file stays in the chosen directory.
     */
    private static String baseName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Closes each non-null argument and logs failures, so one failing close does not stop the
     * rest.
     */
    public static void closeIO(Closeable... closeable) {
        for (Closeable temp : closeable) {
            if (temp != null) {
                try {
                    temp.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts to the main-thread handler so the listener runs there; a null listener is skipped when
     * the post runs.
     */
    private void publishProgress(final OnDownLoadStateListener listener, final long progress, final long speed, final long length) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(progress, speed, length);
                }
            }
        });
    }

    /**
     * Cancels the latest call; the blocked execute or read then fails with an IOException that
     * reaches the observer through onError.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

}
