package com.pelnodor.languagelib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：语言设置的存储（SharedPreferences）
 */
public class LanguageSpUtil {

     /**
      * The preferences file name; changing it loses the saved language.
      */
     private static final String SP_NAME = "language_setting";
     private static LanguageSpUtil instance;
     private final SharedPreferences mSharedPreferences;

     private LanguageSpUtil(Context context) {
          // The application context is kept when there is one, so no screen is held.
          Context appContext = context.getApplicationContext();
          mSharedPreferences = (appContext != null ? appContext : context).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
     }

     public static LanguageSpUtil getInstance(Context context) {
          // Only the first call's context is used; later calls get that same instance whatever
          // they pass.
          if (instance == null) {
               synchronized (LanguageSpUtil.class) {
                    if (instance == null) {
                         instance = new LanguageSpUtil(context);
                    }
               }
          }
          return instance;
     }

     public int getInt(String key, int defaultValue) {
          return mSharedPreferences.getInt(key, defaultValue);
     }

     /**
      * Written at once (commit), so a screen started right after reads the new value.
      */
     public void putInt(String key, int value) {
          // commit blocks the caller until the write is done; its result is ignored.
          mSharedPreferences.edit().putInt(key, value).commit();
     }
}
