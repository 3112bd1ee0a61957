/*
 * Reuses GetBuilder's setters but builds an OtherRequest with method HEAD, passing along the
 * collected url, tag, params and headers.
 */
package com.jalmetor.minedigitization.net.okhttp.builder;

import com.jalmetor.minedigitization.net.okhttp.request.OtherRequest;
import com.jalmetor.minedigitization.net.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return  new OtherRequest(null, null, "HEAD", url, tag, params, headers).build();

    }
}
