/*
 * Picks the app's display locale from a saved language code and applies it to contexts. init must
 * run once before getInstance, and later init calls are ignored. updateLanguage stores the chosen
 * code and broadcasts an event, while attachBaseContext reads that stored code on every call, maps
 * it to a Locale through getLanguageLocale, and returns a context whose resources use it.
 */
package com.pelnodor.languagelib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：多语言切换
 */
public class MultiLanguageUtil {

     private static final String TAG = "MultiLanguageUtil";
     private Context mContext;
     private static MultiLanguageUtil instance;
     public static final String SAVE_LANGUAGE = "save_language";

     /**
      * Only the first call creates the instance; any context passed later is discarded, so it
      * cannot change which context getSysLocale reads.
      */
     public static void init(Context context) {
          if (instance == null) {
               synchronized (MultiLanguageUtil.class) {
                    if (instance == null) {
                         instance = new MultiLanguageUtil(context);
                    }
               }
          }
     }

     public static MultiLanguageUtil getInstance() {
          if (instance == null) {
               throw new IllegalStateException("You must be init MultiLanguageUtil first");
          }
          return instance;
     }

     private MultiLanguageUtil(Context context) {
          this.mContext=context;
     }

     /**
      * 更新语言
      */
     public Context attachBaseContext(Context context) {
          // android 7.0处理
          Locale mLocale = getLanguageLocale(context);
          Resources resources = context.getResources();
          Configuration configuration = resources.getConfiguration();
          // There are three API paths. From 7.0 the whole locale list is replaced with the single
          // chosen locale and a new context is returned. From 4.2 a new configuration context is
          // returned with setLocale only. Below 4.2 the resources are updated in place and the
          // original context is returned.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               configuration.setLocale(mLocale);
               LocaleList localeList = new LocaleList(mLocale);
               configuration.setLocales(localeList);
               return context.createConfigurationContext(configuration);
          } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
               configuration.setLocale(mLocale);
               context = context.createConfigurationContext(configuration);
          } else {
               configuration.locale = mLocale;
               resources.updateConfiguration(configuration, resources.getDisplayMetrics());
          }
          return context;
     }

     private Locale getLanguageLocale(Context context) {
          int language = LanguageSpUtil.getInstance(context).getInt(SAVE_LANGUAGE, -1);
          Locale mLocale;
          // -1 is the lookup default and means no choice has been saved, so the system locale is
          // used; any saved code outside 0 to 4 falls back to simplified Chinese.
          if (language == -1) {
               mLocale = getSysLocale();
          } else {
               if (language == LanguageType.LANGUAGE_EN) {
                    mLocale = Locale.ENGLISH;
               } else if (language == LanguageType.LANGUAGE_CHINESE_SIMPLIFIED) {
                    mLocale = Locale.SIMPLIFIED_CHINESE;
               } else if (language == LanguageType.LANGUAGE_LO) {
                    // Android没有合适的Locale，这里给的参数不能动
                    mLocale = new Locale("lo");
               } else if (language == LanguageType.LANGUAGE_NE) {
                    // Android没有合适的Locale，这里给的参数不能动
                    mLocale = new Locale("ne");
               } else if (language == LanguageType.LANGUAGE_YN) {
                    // Android没有合适的Locale，这里给的参数不能动
                    mLocale = new Locale("in");
               } else {
                    mLocale = Locale.SIMPLIFIED_CHINESE;
               }
          }
          return mLocale;
     }

     /**
      * 获取系统语言
      */
     public static LocaleListCompat getSystemLanguage() {
          return ConfigurationCompat.getLocales(Resources.getSystem()
              .getConfiguration());
     }

     /**
      * 当前系统语言
      */
     public Locale getSysLocale() {
          // Reads the configuration of the context given to init, not of the context passed to
          // attachBaseContext.
          Configuration configuration = mContext.getResources().getConfiguration();
          Locale locale = configuration.locale;
          return locale;
     }

     /**
      * 更新语言
      */
     public void updateLanguage(int type, Context context) {
          // Only saves and announces the code; contexts already created keep their locale until
          // attachBaseContext wraps them again, because it reads the saved value each time.
          LanguageSpUtil.getInstance(context).putInt(SAVE_LANGUAGE, type);
          EventBus.getDefault().post(new OnChangeLanguageEvent(type));
     }

     /**
      * 获取选择的语言
      */
     public int getLanguageType() {
          // Defaults to simplified Chinese (0) when nothing is saved, whereas getLanguageLocale
          // uses the system locale in that case, so the returned type can differ from the locale
          // actually shown.
          int language = LanguageSpUtil.getInstance(mContext).getInt(SAVE_LANGUAGE, LanguageType.LANGUAGE_CHINESE_SIMPLIFIED);
          return language;
     }
}
