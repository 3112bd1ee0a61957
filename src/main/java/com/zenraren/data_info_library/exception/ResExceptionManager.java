/*
 * Persists response-exception records as one JSON array string in MMKV under a fixed key.
 * put(String) replaces the whole stored array after checking that it parses. put(ExceptionModel)
 * reads the array, merges one record and writes it back. getString, get and remove read or delete
 * that same value.
 */
package com.zenraren.data_info_library.exception;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenraren.data_info_library.exception.interf.DataMonitorManagerInterface;
import com.zenraren.data_info_library.exception.model.ExceptionModel;
import com.zenraren.data_info_library.exception.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

public class ResExceptionManager implements DataMonitorManagerInterface {

    private Context mContext;
    private String RESPONSE_EXCEPTION_KEY = "RESPONSE_EXCEPTION_KEY";
    private static ResExceptionManager mResponseException;

    private ResExceptionManager(Context context) {
        this.mContext = context;
    }

    public static ResExceptionManager getInstance(Context context) {
        synchronized (ResExceptionManager.class) {
            if (null == mResponseException) {
                synchronized (ResExceptionManager.class) {
                    if (null == mResponseException) {
                        mResponseException = new ResExceptionManager(context);
                    }
                }
            }
            return mResponseException;
        }
    }

    @Override
    public void put(String json) {
        // Both the empty check and any parse failure end in the catch, so callers always see the
        // second IllegalArgumentException message, and nothing is stored in that case.
        try {
            //如果传入json 为空 则抛出异常
            if (TextUtils.isEmpty(json)) {
                throw new IllegalArgumentException("json array data is null!");
            }
            JSONArray.parseArray(json);
        } catch (Exception e) {
            throw new IllegalArgumentException("不是一个正确的json array 字符串");
        }
        MMKVUtils.getInstance(mContext).putString(RESPONSE_EXCEPTION_KEY, json);
    }

    @Override
    public void put(ExceptionModel model) {
        // Every failure in this block, including a null model or a stored string that is not a
        // valid array, is swallowed without rethrowing.
        try {
            if (null == model) {
                throw new IllegalArgumentException("ExceptionModel is null!");
            }
            String json = getString();
            List<ExceptionModel> exceptionModels = null;
            if (!TextUtils.isEmpty(json)) {
                exceptionModels = JSON.parseArray(json, ExceptionModel.class);
            }
            if (null == exceptionModels) {
                exceptionModels = new ArrayList<>();
            }
            // Matching uses ExceptionModel's equals. A match keeps its other fields and takes only
            // the new useTime and errorHappenTime. For example, with [A] stored, putting A' equal
            // to A leaves one entry carrying A' times, while putting an unequal B gives [A, B].
            if (!exceptionModels.contains(model)) {
                exceptionModels.add(model);
            } else {
                exceptionModels.get(exceptionModels.indexOf(model)).setUseTime(model.getUseTime());
                exceptionModels.get(exceptionModels.indexOf(model)).setErrorHappenTime(model.getErrorHappenTime());
            }
            json = JSON.toJSONString(exceptionModels);
            MMKVUtils.getInstance(mContext).putString(RESPONSE_EXCEPTION_KEY, json);
        } catch (Exception e) {
        }
    }

    @Override
    public String getString() {
        // Returns the empty string when nothing has been stored.
        return MMKVUtils.getInstance(mContext).getString(RESPONSE_EXCEPTION_KEY, "");
    }

    @Override
    public List<ExceptionModel> get() {
        String json = getString();
        // Returns null rather than an empty list when nothing is stored; a stored string that is
        // not a valid array makes the parse throw to the caller.
        List<ExceptionModel> exceptionModels = null;
        if (!TextUtils.isEmpty(json)) {
            exceptionModels = JSON.parseArray(json, ExceptionModel.class);
        }
        return exceptionModels;
    }

    @Override
    public void remove() {
        MMKVUtils.getInstance(mContext).remove(RESPONSE_EXCEPTION_KEY);
    }
}
