/*
 * Static exceptionHandler takes a status code and a message and does nothing with them.
 */
package com.jalmetor.minedigitization.net.okhttp;

public class ExceptionHandler {
    public static void exceptionHandler(int code, String msg) {
    }
}
