/*
 * Stand-in for com.shanbay.mock.MockApiSuite (mock-API library, not served by any registry): a
 * named group of mock APIs; the name is the assets folder that holds their data files.
 */
package com.shanbay.mock;

import com.shanbay.mock.api.StandardMockApi;

import java.util.ArrayList;
import java.util.List;

public class MockApiSuite {

    private final String name;
    private final List<StandardMockApi> apis = new ArrayList<>();

    public MockApiSuite(String name) {
        this.name = name;
    }

    public MockApiSuite addMockApi(StandardMockApi api) {
        apis.add(api);
        return this;
    }

    public String getName() {
        return name;
    }

    public List<StandardMockApi> getApis() {
        return apis;
    }
}
