/*
 * Stand-in for com.shanbay.mock.MockApiInterceptor (mock-API library, not served by any
 * registry): an okhttp interceptor that answers a request matching a registered mock API (method
 * and path regex) with that API's data file from assets/<suite name>/, and passes every other
 * request on. The app never switches it on: nothing creates it or adds it to a client.
 */
package com.shanbay.mock;

import android.content.Context;

import com.shanbay.mock.api.StandardMockApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MockApiInterceptor implements Interceptor {

    private final Context context;
    private final List<MockApiSuite> suites = new ArrayList<>();

    public MockApiInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addMockApiSuite(MockApiSuite suite) {
        synchronized (suites) {
            suites.add(suite);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        synchronized (suites) {
            for (MockApiSuite suite : suites) {
                for (StandardMockApi api : suite.getApis()) {
                    if (api.matches(request.method(), path) && api.getSuccessDataFile() != null) {
                        return new Response.Builder()
                                .request(request)
                                .protocol(Protocol.HTTP_1_1)
                                .code(200)
                                .message("OK")
                                .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        readAsset(suite.getName() + "/" + api.getSuccessDataFile())))
                                .build();
                    }
                }
            }
        }
        return chain.proceed(request);
    }

    private byte[] readAsset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
