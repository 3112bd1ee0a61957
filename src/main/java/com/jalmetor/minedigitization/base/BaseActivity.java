/*
 * Base for activities. getResources applies the user's saved font scale to lookups made through
 * this activity. registerEventBus and unRegisterEventBus check isRegistered first, so repeated
 * calls are harmless even though EventBus itself throws on a second register. The start helpers
 * open another activity by class, and the Bundle variants copy its values in as extras.
 */
package com.jalmetor.minedigitization.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmetor.minedigitization.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类：EventBus 注册、页面跳转封装，以及按用户设置的字体比例显示
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 按文字大小页面保存的比例缩放 sp；语言由 BaseDBActivity.attachBaseContext 包装的 context 决定，
     * 这里只改 fontScale，所以两者叠加。显示参数里实际生效的比例也要比较：文字大小页面只把 1.0 写进共用的
     * configuration，没有更新显示参数。
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        float fontScale = Utils.getFontScale();
        // Updating only on a mismatch keeps this frequently called getter cheap. Example: a scale
        // of 1.3 with density 2.0 needs scaledDensity 2.6, so a stored 2.0 triggers the update.
        if (resources.getConfiguration().fontScale != fontScale
                || resources.getDisplayMetrics().scaledDensity != resources.getDisplayMetrics().density * fontScale) {
            // Works on a copy so that only fontScale changes, and the update still gets a full
            // configuration.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 封装startActivity
     */
    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 携带参数跳转，bundle 中的值作为 extras 直接放入 intent
     */
    protected void startExtrasActivity(Class<?> clz, Bundle extras) {
        Intent intent = new Intent(this, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * 封装startActivityForResult
     */
    protected void startActyForResult(Class<?> clz, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // requestCode comes back in onActivityResult and tells which start produced the result.
        startActivityForResult(intent, requestCode);
    }
}
