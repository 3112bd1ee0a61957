/*
 * Three project-check states; their ordinals follow declaration order.
 */
package com.jalmetor.minedigitization.utils.emums;

public enum CheckProjectStatusEnum {

    UNCHECK, CHECKING, CHECK_FINISHED;

}
