package com.zenraren.data_info_library.exception.http;

import com.zhouyou.http.model.ApiResult;

/**
 * The answer envelope of the data-info server ({code, msg, data}, ok when code is 0) that the
 * library's custom requests parse into with CustomApiResultFunc.
 */
public class CustomApiResult<T> extends ApiResult<T> {
}
