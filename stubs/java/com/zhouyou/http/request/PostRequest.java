/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.PostRequest (not served by any registry): a
 * POST whose body is the JSON given to upJson, or else a multipart form of the params and the
 * files given to addFileParams (its progress reported while it is sent), or else a form of the
 * params.
 */
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    protected String json;
    protected ProgressResponseCallBack progressCallBack;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** Files sent as parts named key of a multipart body; callBack hears the upload's progress. */
    public PostRequest addFileParams(String key, List<File> files, ProgressResponseCallBack callBack) {
        params.putFileParams(key, files);
        // Only the last callback is kept, and it hears the whole multipart body; RxEasyHttp keeps
        // one per file and reports each file part's upload.
        progressCallBack = callBack;
        return this;
    }

    @Override
    public Observable<ResponseBody> generateRequest() {
        return apiManager.post(url, requestBody());
    }

    /** The body generateRequest sends. */
    protected RequestBody requestBody() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<File>> part : params.fileParamsMap.entrySet()) {
                for (File file : part.getValue()) {
                    multipart.addFormDataPart(part.getKey(), file.getName(), RequestBody.create(FILE, file));
                }
            }
            RequestBody body = multipart.build();
            return progressCallBack == null ? body : new ProgressRequestBody(body, progressCallBack);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    /** Passes a body on, telling the callback how much of it is written. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack callBack;

        ProgressRequestBody(RequestBody delegate, ProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    callBack.onResponseProgress(written, total, written == total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
