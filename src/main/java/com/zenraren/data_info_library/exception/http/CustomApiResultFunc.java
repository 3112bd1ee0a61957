/*
 * Turns a raw HTTP response body into an ApiResult for the requested type, and serves as the map
 * step in CustomGetRequest's pipeline. When the type is a parameterized ApiResult, Gson parses the
 * whole body, or the body is kept as a string when the data type is String. Otherwise org.json
 * reads the code, data and msg fields, and data is converted to the target class. Once the body is
 * read, a finally block closes it. Most failures are reported through the result's code and msg
 * instead of being thrown.
 */
package com.zenraren.data_info_library.exception.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.Utils;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomApiResultFunc<T> implements Function<ResponseBody, ApiResult<T>> {

    /**
     * The target type given by the caller: either an ApiResult parameterization or the bare data
     * type.
     */
    protected Type type;
    protected Gson gson = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)// 不处理final、transient、static属性
            .serializeNulls()//序列化null值
            .create();

    public CustomApiResultFunc(Type type) {
        this.type = type;
    }

    @Override
    public ApiResult<T> apply(ResponseBody responseBody) throws Exception {
        ApiResult<T> apiResult = new ApiResult<>();
        // -1 stays as the code on every failure path below, so a parse failure can be told apart
        // from a code the server sent.
        apiResult.setCode(-1);
        if (type instanceof ParameterizedType) {
            if (ApiResult.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {//是ApiResult的子类
                // The first type argument is the data type inside ApiResult, for example String
                // for ApiResult<String>.
                Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Class<?> itemClazz = Utils.getClass(itemType, 0);
                Class<?> cls = Utils.getClass(type, 0);
                try {
                    String json = responseBody.string();
                    // Full Gson parsing is used unless the data type is String and cls is not a
                    // List; in that case the raw body becomes the data.
                    if (List.class.isAssignableFrom(cls) || !itemClazz.equals(String.class)) {
                        //List.class.isAssignableFrom(cls) 返回true代表json是list数据格式
                        ApiResult<T> parsedResult = gson.fromJson(json, type);
                        if (parsedResult != null) {
                            // Missing data is replaced by an empty list or a new instance of cls,
                            // so callers get non-null data. Class.forName plus newInstance needs a
                            // public no-argument constructor; if that fails, the catch below runs
                            // while apiResult still has code -1.
                            if (parsedResult.getData() == null) {
                                if (List.class.isAssignableFrom(cls)) {
                                    parsedResult.setData((T) new ArrayList<>());
                                } else {
                                    parsedResult.setData((T) Class.forName(cls.getName()).newInstance());
                                }
                            }
                            apiResult = parsedResult;
                        } else {
                            apiResult.setMsg("json is null");
                        }

                    } else {
                        //把json封装到ApiResult的data中
                        apiResult.setData((T) json);
                        // Code 0 is set here because the body was never inspected for a code.
                        apiResult.setCode(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    apiResult.setMsg(e.getMessage());
                } finally {
                    // Runs on success and on failure, so the connection is released whether or not
                    // reading succeeded.
                    responseBody.close();
                }
            } else {
                // A parameterized type whose raw type is not ApiResult yields code -1 and this
                // message.
                apiResult.setMsg("ApiResult.class.isAssignableFrom(cls) err!!");
            }
        } else {
            try {
                String json = responseBody.string();
                Class<?> cls = Utils.getClass(type, 0);
                ApiResult tempResult;
                // Example: for String.class and the body {"code":0,"data":"x","msg":"ok"},
                // parseApiResult sets code 0 and msg ok, then data is overwritten with the whole
                // body string.
                if (cls.equals(String.class)) {
                    //cls是ApiResult中data的json字符串
                    tempResult = parseApiResult(json, apiResult);
                    if (tempResult != null) {
                        tempResult.setData((T) json);
                    } else {
                        apiResult.setMsg("json is null");
                        // The finally block still closes the body on this early return.
                        return apiResult;
                    }

                } else {

                    // parseApiResult fills and returns the same apiResult instance, so tempResult
                    // and apiResult are one object.
                    tempResult = parseApiResult(json, apiResult);
                    if (tempResult == null) {
                        apiResult.setMsg("json is null");
                        return apiResult;
                    }
                    //cls是ApiResult中data的一个自定义对象
                    if (tempResult.getData() != null) {
                        //改为gson反json化,把data，转为cls一样的格式
                        tempResult.setData((T) gson.fromJson(tempResult.getData().toString(), cls));
                    } else {
                        apiResult.setMsg("ApiResult's data is null");
                    }
                }
                apiResult = tempResult;
            } catch (JSONException e) {
                e.printStackTrace();
                apiResult.setMsg(e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                apiResult.setMsg(e.getMessage());
            } finally {
                responseBody.close();
            }
        }
        return apiResult;
    }

    /**
     * Returns null for null or empty text. Otherwise it copies only the code, data and msg keys
     * that are present into the passed result and returns that same object. Text that is not a
     * JSON object throws JSONException.
     */
    private ApiResult parseApiResult(String json, ApiResult apiResult) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("code")) {
            apiResult.setCode(jsonObject.getInt("code"));
        }
        if (jsonObject.has("data")) {
            apiResult.setData(jsonObject.getString("data"));
        }
        if (jsonObject.has("msg")) {
            apiResult.setMsg(jsonObject.getString("msg"));
        }
        return apiResult;
    }
}
