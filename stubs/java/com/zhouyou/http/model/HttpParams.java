/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.model.HttpParams (not served by any registry): a
 * request's key-value parameters and file parts.
 */
package com.zhouyou.http.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    /** Query parameters of a GET or DELETE, form fields of a POST. */
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    /** File parts of a multipart POST, by part name. */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(Map<String, String> params) {
        if (params != null) {
            urlParamsMap.putAll(params);
        }
    }

    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParamsMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParamsMap.put(key, list);
            }
            list.addAll(files);
        }
    }
}
