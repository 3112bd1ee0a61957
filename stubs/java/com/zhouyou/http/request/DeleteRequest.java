/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.DeleteRequest (not served by any registry):
 * a DELETE with the params as query parameters.
 */
package com.zhouyou.http.request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    public Observable<ResponseBody> generateRequest() {
        return apiManager.delete(url, params.urlParamsMap);
    }
}
