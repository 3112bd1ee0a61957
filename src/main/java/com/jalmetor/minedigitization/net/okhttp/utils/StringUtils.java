/*
 * Stateless static helpers shared by the request code and the screens. The only shared object is
 * the single Random instance used for random strings.
 */
package com.jalmetor.minedigitization.net.okhttp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 网络请求与显示用的字符串工具
 */
public class StringUtils {
    private static final String CHARS_AND_NUMBERS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new Random();

    /**
     * 拼接 GET 参数: "?k=v&k2=v2"(键和值做 UTF-8 URL 编码, null 值为空); params 为 null 或空时返回 ""
     */
    public static String getUrlParams(Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // The first entry gets "?" and each later one "&". For example, {a: "x y", b: null}
            // gives "?a=x+y&b=", because URLEncoder turns spaces into "+" and a null value becomes
            // empty.
            sb.append(sb.length() == 0 ? "?" : "&");
            sb.append(encode(entry.getKey()));
            sb.append("=");
            sb.append(entry.getValue() == null ? "" : encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // Every Java platform must support UTF-8, so the unencoded fallback is not expected to
            // run.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * 请求头 Authorization 的值
     */
    public static String getAuthorizationStr(String userId, String tokenId) {
        return "Bearer " + tokenId;
    }

    /**
     * length 位随机字母与数字
     */
    public static String getRandomCharAndNumr(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each of the length characters is drawn uniformly from the 62 in CHARS_AND_NUMBERS. A
            // length of 0 returns "", and a negative length makes the StringBuilder constructor
            // throw.
            sb.append(CHARS_AND_NUMBERS.charAt(RANDOM.nextInt(CHARS_AND_NUMBERS.length())));
        }
        return sb.toString();
    }

    public static boolean isNotEmptyString(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isNotEmptyString(List<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * null 或 toString() 为空串
     */
    public static boolean isEmptyString(Object obj) {
        // Any object whose toString() is empty counts as empty, such as an empty StringBuilder,
        // not only null and "".
        return obj == null || obj.toString().length() == 0;
    }

    /**
     * null 返回 "", 否则 toString()
     */
    public static String getNotNullStr(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * 数字前补 0 到 length 位, 如 (5, 2) -> "05"
     */
    public static String frontCompWithZore(int num, int length) {
        // Builds a format such as "%05d". The width is a minimum, so (123, 2) gives "123" rather
        // than a truncated value.
        return String.format(Locale.US, "%0" + length + "d", num);
    }
}
