/*
 * Sets up process-wide services once when the app process starts, before any activity runs.
 * attachBaseContext first installs MultiDex and Tinker patch support. onCreate then applies the
 * saved day or night theme and stores itself in a static field for getAppContext. It also
 * refreshes the UI template, registers activity tracking, and starts Bugly, language switching and
 * the DataMonitor exception reporter. The reporter callback reads the shared Contant.SYSTEM_TIME,
 * which AppStartActivity sets at launch, to stamp each error.
 */
package com.jalmetor.minedigitization;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.pelnodor.languagelib.MultiLanguageUtil;
import com.zenraren.data_info_library.exception.DataMonitor;
import com.zenraren.data_info_library.exception.ExceptionCallback;
import com.zenraren.data_info_library.exception.model.ExceptionModel;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.config.Contant;
import com.jalmetor.minedigitization.config.DataMonitorConfig;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.skin.SkinEngine;
import com.jalmetor.skin.utils.SkinPrefUtils;
import com.shanbay.mock.MockApiInterceptor;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import java.util.ArrayList;
import java.util.List;

public class MineApplication extends Application {
    /**
     * Set in onCreate and never cleared, so getAppContext returns null until onCreate has run.
     */
    private static MineApplication applicationContext;
    private final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    private MockApiInterceptor mMockApiInterceptor;
    @Override
    public void onCreate() {
        super.onCreate();
        // Picks the theme from the stored night-mode preference before any other setup, so screens
        // opened later start with the right skin.
        SkinEngine.changeSkin(SkinPrefUtils.isNightModel(this) ? R.style.NightTheme : R.style.DayTheme);
        applicationContext = this;

        UITemplateBusinessUtil.updateUiTemplate();//保存ui套餐
        AppManager.getInstance().registerActivityListener(this);
        initMockInterceptor();
        initBugly();
        // 开启语种切换工具
        MultiLanguageUtil.init(this);
        DataMonitor.getInstance().init(this, new ExceptionCallback() {
            @Override
            public void errorMsg(String errorType,String errorMsg) {
                List<ExceptionModel> list = new ArrayList<>();
                // Each reported error becomes a one-item list. If Contant.SYSTEM_TIME is 0 or
                // negative (AppStartActivity has not yet assigned it in initView), the time field
                // is the cannot_get_text string. Otherwise it is a span formatted by TimeUtils
                // with precision 4.
                list.add(new ExceptionModel(errorMsg, errorType, Contant.SYSTEM_TIME <= 0 ? getString(R.string.cannot_get_text):TimeUtils.getFitTimeSpanByNow(Contant.SYSTEM_TIME, 4)));
                DataMonitorConfig.sendExceptionData(2, list);
            }
        });
    }

    private void initBugly(){
        // 补丁加载后提示用户重启
        Beta.canNotifyUserRestart = true;
        // 设置唯一标识
        Bugly.setUserId(MineApplication.this.getApplicationContext(), SpUtils.getString("user_name", "未知"));

        // Every patch callback is left empty; the restart prompt comes from canNotifyUserRestart
        // above, not from these hooks.
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFile) {
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
            }

            @Override
            public void onDownloadSuccess(String msg) {
            }

            @Override
            public void onDownloadFailure(String msg) {
            }

            @Override
            public void onApplySuccess(String msg) {
            }

            @Override
            public void onApplyFailure(String msg) {
            }

            @Override
            public void onPatchRollback() {

            }
        };

        // 这里实现SDK初始化
        Bugly.init(this.getApplicationContext(), BUGLY_APP_ID, BuildConfig.DEBUG);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is installed here, before any class
        // from a secondary dex file is needed. Tinker is installed at the same early point.
        MultiDex.install(base);
        Beta.installTinker();
    }

    public MockApiInterceptor getMockApiInterceptor() {
        return mMockApiInterceptor;
    }

    /**
     * Static accessor that other classes, such as AppStartActivity, use to reach the Application
     * instance.
     */
    public static MineApplication getAppContext() {
        return applicationContext;
    }

    private void initMockInterceptor() {
    }
}
