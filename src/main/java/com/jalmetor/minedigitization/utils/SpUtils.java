/*
 * Stores primitives and whole objects in one private SharedPreferences file and reads them back
 * with caller-supplied defaults. Each method first opens the file into the shared static handle
 * through the application context, so the first call must come after that context exists. Writes
 * go through apply(), which updates the in-memory map at once and writes to disk in the
 * background, so a read right after a save in the same process sees the new value. Objects are
 * stored as Java-serialized bytes encoded as Base64 text, and getObj reverses both steps.
 */
package com.jalmetor.minedigitization.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.jalmetor.minedigitization.MineApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SpUtils {

    /**
     * Opened on first use by whichever method runs first, then shared by every method below.
     */
    private static SharedPreferences sp;
    private static final String SP_NAME = "car_mine_digitization";
    private static int mode = Context.MODE_PRIVATE;

    /**
     * Key for a stored object; saveObj and getObj accept any key, and nothing in this class uses
     * this one.
     */
    public static final String USER_OBJ = "user_obj";
    public static String cToken;

    public static void saveBoolean(String key, boolean value) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().putBoolean(key, value).apply();
    }

    public static void saveString(String key, String value) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().remove(key).apply();
    }

    /**
     * Removes every key in the file, including any stored object and the "dayNightTheme" value
     * that UIModeUtil keeps here.
     */
    public static void clear() {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().clear().apply();
    }

    public static void saveLong(String key, long value) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().putLong(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().putInt(key, value).apply();
    }

    public static void saveFloat(String key, float value) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        sp.edit().putFloat(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        return sp.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        return sp.getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        return sp.getFloat(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        return sp.getBoolean(key, defValue);
    }

    //存储实体对象
    public static void saveObj(String key, Object userObj) {
        // The object must be Serializable, and so must everything it holds; otherwise writeObject
        // throws an IOException, which is printed, nothing is stored, and any earlier value under
        // the key stays.
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        //将对象转成字节流
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(userObj);
            //将字节流转成base64编码格式的字符串
            String userBase64 = new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));
            sp.edit().putString(key, userBase64).apply();
            objOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //取出存储的实体
    public static Object getObj(String key) {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        // A missing key and an empty string both mean "no object" and return null before any
        // decoding.
        String userString = sp.getString(key, null);
        if (TextUtils.isEmpty(userString)) {
            return null;
        }
        // Decoding runs outside the try, so text under this key that is not valid Base64 throws
        // IllegalArgumentException to the caller, while any failure after this point is printed
        // and yields null.
        byte[] buff = Base64.decode(userString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(buff);
        ObjectInputStream objectIn = null;
        Object obj = null;
        try {
            objectIn = new ObjectInputStream(byteIn);
            // Returns a plain Object that the caller must cast; any read or class-loading failure
            // leaves obj null.
            obj = objectIn.readObject();
            objectIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Gives callers the same lazily opened handle for listeners or edits the helpers above do not
     * cover.
     */
    public static SharedPreferences getSp() {
        if (sp == null) {
            sp = MineApplication.getAppContext().getSharedPreferences(SP_NAME, mode);
        }
        return sp;
    }

}
