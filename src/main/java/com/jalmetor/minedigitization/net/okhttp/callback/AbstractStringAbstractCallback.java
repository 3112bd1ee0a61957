/*
 * Converts the whole response body into a String for AbstractCallback; the body can be read only
 * once.
 */
package com.jalmetor.minedigitization.net.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class  AbstractStringAbstractCallback extends AbstractCallback<String>
{
    @Override
    public String parseNetworkResponse(Response response) throws IOException {
        return response.body().string();
    }

}
