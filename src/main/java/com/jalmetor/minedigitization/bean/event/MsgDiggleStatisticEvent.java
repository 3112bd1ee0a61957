package com.jalmetor.minedigitization.bean.event;

/**
 * <pre>
 *     desc   : 与挖机统计相关的数据更新
 * </pre>
 */
public class MsgDiggleStatisticEvent {
}
