/*
 * Singleton facade that forwards each response-exception operation to a
 * DataMonitorManagerInterface, which is always the shared ResExceptionManager.
 */
package com.zenraren.data_info_library.exception;

import android.content.Context;

import com.zenraren.data_info_library.exception.interf.DataMonitorManagerInterface;
import com.zenraren.data_info_library.exception.model.ExceptionModel;

import java.util.List;

public class DataMonitorSDK {
    private static DataMonitorSDK dataMonitorSDK;
    private DataMonitorManagerInterface dataMonitorManager;
    private Context mContext;

    /**
     * Leaves both fields null; checkResponseException fills in the manager on first use.
     */
    public DataMonitorSDK() {

    }

    private DataMonitorSDK(Context context) {
        this.mContext = context;
        this.dataMonitorManager = ResExceptionManager.getInstance(context);
    }

    /**
     * 加载单例
     *
     * @return dataMonitorSDK
     */
    public static DataMonitorSDK getInstance(Context context) {
        // The first caller's context is kept for the life of the process, and contexts passed
        // later are ignored.
        synchronized (DataMonitorSDK.class) {
            if (null == dataMonitorSDK) {
                synchronized (DataMonitorSDK.class) {
                    if (null == dataMonitorSDK) {
                        dataMonitorSDK = new DataMonitorSDK(context);
                    }
                }
            }
            return dataMonitorSDK;
        }
    }

    public void putResponseException(String json) {
        checkResponseException();
        dataMonitorManager.put(json);
    }

    public void putResponseException(ExceptionModel model) {
        checkResponseException();
        dataMonitorManager.put(model);
    }

    public String getResponseException() {
        checkResponseException();
        return dataMonitorManager.getString();
    }

    public List<ExceptionModel> getResponseExceptionList() {
        checkResponseException();
        return dataMonitorManager.get();
    }

    public void removeResponseException() {
        checkResponseException();
        dataMonitorManager.remove();
    }

    /**
     * Called at the start of each public method, so the manager is set even when the object came
     * from the no-argument constructor; ResExceptionManager returns its existing instance if one
     * was already made.
     */
    private void checkResponseException() {
        if (null == dataMonitorManager) {
            dataMonitorManager = ResExceptionManager.getInstance(mContext);
        }
    }

}
