package com.zenraren.data_info_library.exception;

/**
 * Called on the crashing thread before the previous default handler runs.
 */
public interface ExceptionCallback {

    /**
     * 异常信息回调
     *
     * @param errorTime 发生异常时间
     * @param errorLog  异常详细信息(堆栈信息)
     */
    void errorMsg(String errorTime, String errorLog);
}
