/*
 * Stand-in for com.shanbay.mock.api.StandardMockApi (mock-API library, not served by any
 * registry): one mocked endpoint, a method and a path regular expression, answered from a data
 * file in the app's assets.
 */
package com.shanbay.mock.api;

import com.shanbay.mock.constant.MockHttpMethod;

import java.util.regex.Pattern;

public class StandardMockApi {

    private final MockHttpMethod method;
    private final Pattern path;
    private String successDataFile;

    public StandardMockApi(MockHttpMethod method, String pathRegex) {
        this.method = method;
        this.path = Pattern.compile(pathRegex);
    }

    /** The assets file (under the suite's folder) whose content answers the request. */
    public StandardMockApi setSuccessDataFile(String fileName) {
        this.successDataFile = fileName;
        return this;
    }

    public String getSuccessDataFile() {
        return successDataFile;
    }

    /** Whether the request's method is this API's and its path contains a match of the regex. */
    public boolean matches(String httpMethod, String urlPath) {
        return method.name().equalsIgnoreCase(httpMethod) && path.matcher(urlPath).find();
    }
}
