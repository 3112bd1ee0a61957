/*
 * Base activity that wraps every page in a common parent layout. It installs a skinning
 * LayoutInflater, goes fullscreen, inflates the subclass layout from inflateContentView() into the
 * parent's baseContainer, colors the status bar, and then calls init() as the subclass hook. It
 * also owns the single waiting dialog used by showLoadingDialog and dismissDialog.
 * Inflater-service lookups are sent to the skin inflater, and the base context is wrapped through
 * MultiLanguageUtil for language switching.
 */
package com.jalmetor.minedigitization.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnodor.languagelib.MultiLanguageUtil;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.databinding.CommonActivityBaseBinding;
import com.jalmetor.minedigitization.utils.StatusBarUtil;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.view.RzNetWaitingDialog;
import com.jalmetor.skin.SkinLayoutInflater;

/**
 * Google DataBinding 基类
 */
public abstract class BaseDBActivity<DB extends ViewDataBinding> extends BaseActivity {
    protected CommonActivityBaseBinding mParentPageBinding;
    protected DB binding;
    protected Context mApplicationContext;
    protected RzNetWaitingDialog mDialog;
    private SkinLayoutInflater mLayoutInfalter;
    /**
     * When notified, reapplies the landscape orientation through resetScreenOrientation.
     */
    private ContentObserver mContentConfigObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            resetScreenOrientation();
        }
    };

    protected abstract int inflateContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 添加全局换肤代码
        getLayoutInflater();
        // Apply the current skin
        mLayoutInfalter.applyCurrentSkin();
        // Set up Layout Inflater Factory, Support Design Widgets
        AppCompatDelegate appCompatDelegate = getDelegate();
        // The bare getLayoutInflater() call above exists to create mLayoutInfalter before
        // applyCurrentSkin. Setting the AppCompat delegate as Factory2 keeps AppCompat and design
        // widgets inflating through the skin inflater.
        if (appCompatDelegate instanceof LayoutInflater.Factory2)
            mLayoutInfalter.setFactory2((LayoutInflater.Factory2) appCompatDelegate);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A return value of 0 means no page layout, and binding stays null.
        int layoutRes = inflateContentView();

        mParentPageBinding = DataBindingUtil.setContentView(this, R.layout.common_activity_base);


        if (layoutRes != 0) {
            // The view is inflated unattached through the skin inflater, then added into the
            // common container.
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutRes, null, false);
            mParentPageBinding.baseContainer.addView(binding.getRoot());
        }
        mApplicationContext = MineApplication.getAppContext();
        setStatusBar();
        // Runs last, so overrides can already use binding and mApplicationContext.
        init();

    }


    /**
     * 获取换肤布局
     *
     * @return the custom layout inflater
     */
    @Override
    public final LayoutInflater getLayoutInflater() {
        // Created lazily and cached. Because the method is final, every inflation in the page goes
        // through the same skin inflater.
        if (mLayoutInfalter == null)
            mLayoutInfalter = new SkinLayoutInflater(this);
        return mLayoutInfalter;
    }

    public void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //以下为统一设置状态栏颜色逻辑


    public int getStatusColor() {
        return UiUtils.getResColor(R.color.theme_color);
    }

    private void setStatusBar() {
        // Subclasses override getStatusColor; a value of 0 leaves the status bar untouched.
        if (getStatusColor() != 0)
            StatusBarUtil.setColor(this, getStatusColor());
    }

    public void setStatusBar(int statusColor) {
        if (statusColor != 0)
            StatusBarUtil.setColor(this, statusColor);
    }


    public void startAnotherActivity(Class c, Bundle params) {
        if (params == null)
            startActivity(new Intent(this, c));
        else
            startActivity(new Intent(this, c).putExtra("params", params));
    }

    //公共初始化逻辑

    protected void init() {
        // Default page size 20; overrides should call super to keep it.
        mPageSize = 20;
    }

    protected View getCommonEmptyView(int drawableResId, String showTipStr) {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_lay_common, null);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.id_iv_empty);
        TextView tvEmpty = (TextView) view.findViewById(R.id.id_tv_emptyTip);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // A drawable of 0 or an empty tip keeps the defaults from empty_lay_common.
        if (drawableResId != 0)
            ivEmpty.setImageResource(drawableResId);
        if (!TextUtils.isEmpty(showTipStr))
            tvEmpty.setText(showTipStr);
        tvEmpty.setTextColor(ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.app_text_color_Daygraygray66NigtBlue86a0));
        return view;
    }

    public int mPageSize;

    public void showLoadingDialog(String str) {
        try {
            // An existing dialog is dismissed and the method recurses once with mDialog now null,
            // so a fresh dialog with the new tip is shown. Any exception is swallowed.
            if (mDialog == null) {
                mDialog = new RzNetWaitingDialog(this);
                if (!TextUtils.isEmpty(str))
                    mDialog.setTipStr(str);
                mDialog.show();
            } else {
                mDialog.dismiss();
                mDialog = null;
                showLoadingDialog(str);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void resetScreenOrientation() {
        // On SDK 18 and up, user landscape is used. On SDK 9 to 17, sensor landscape is used only
        // when auto-rotate is on. Otherwise the orientation is fixed landscape.
        int targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (Build.VERSION.SDK_INT >= 18)
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        else if (Build.VERSION.SDK_INT >= 9)
            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0)
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        // The orientation is requested only when it differs from the current one, which avoids a
        // redundant request.
        if (targetOrientation != getRequestedOrientation())
            setRequestedOrientation(targetOrientation);
    }

    @Override
    public final Object getSystemService(String name) {
        // Makes LayoutInflater.from(this), as used in getCommonEmptyView, return the skin inflater
        // too.
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name))
            return getLayoutInflater();
        return super.getSystemService(name);
    }

    public Context getContext() {
        return this;
    }

    public void addMock() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDialog = null;
        // mLayoutInfalter was created during onCreate by getLayoutInflater(), so it is present
        // here.
        mLayoutInfalter.destory();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.getInstance().attachBaseContext(newBase));
    }
}
