/*
 * Declares an empty class with no fields or methods.
 */
package com.jalmetor.minedigitization.bean.event;

public class QrCodeEvent {
}
