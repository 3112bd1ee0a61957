/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.GetRequest (not served by any registry): a
 * GET with the params as query parameters.
 */
package com.zhouyou.http.request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Observable<ResponseBody> generateRequest() {
        return apiManager.get(url, params.urlParamsMap);
    }
}
