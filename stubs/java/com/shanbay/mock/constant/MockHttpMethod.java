/*
 * Stand-in for com.shanbay.mock.constant.MockHttpMethod (mock-API library, not served by any
 * registry): the HTTP methods a mock API answers.
 */
package com.shanbay.mock.constant;

public enum MockHttpMethod {
    GET, POST, DELETE
}
