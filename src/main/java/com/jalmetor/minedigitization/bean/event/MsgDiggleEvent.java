package com.jalmetor.minedigitization.bean.event;

/**
 * <pre>
 *     desc   : 与挖机相关的状态由此监听
 * </pre>
 */
public class MsgDiggleEvent {
}
