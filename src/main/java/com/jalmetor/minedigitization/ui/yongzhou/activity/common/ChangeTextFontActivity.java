/*
 * Lets the user pick a font size step on a slider, previews it on two text views, and applies the
 * choice app-wide on leaving. onCreate reads the saved step, initView hides the shared header and
 * shows that step, and bindView wires the slider and back button. On leaving, an unchanged step
 * just finishes the screen. A changed step is saved as both a scale and a position, then the app
 * is restarted at the role's main screen.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.databinding.ActivityChangeTextFontBinding;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleMainActivity4;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news.TruckMainActivity2;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.view.FontSizeView;
import com.jalmetor.minedigitization.websocket.WsManager;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 字体大小调节页面
 */
public class ChangeTextFontActivity extends BaseDBActivity<ActivityChangeTextFontBinding> implements CustomAdapt {

    /**
     * 是否有过设置
     */
    private boolean isChange = false;


    /**
     * 记录当前变化的值
     */
    private int currentPos;

    /**
     * 记录默认值
     */
    private int defaultPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initView, which uses it to place the slider and size the preview.
        defaultPos = Utils.getPosition();
        initView();
        bindView();
    }

    private void bindView() {
        //改变字体大小
        binding.fontSizeBar.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int positon) {
                changeTextSize(positon);
                // Compared with the step loaded at start, so sliding away and back to the saved
                // step leaves isChange false and leaving only finishes.
                isChange = positon != defaultPos;
                currentPos = positon;
            }
        });
        binding.idLayBack.setOnClickListener(v -> {
            back();
        });

    }

    private void back() {
        if (isChange) {
            //保存字体大小
            Utils.saveFontScale(getFontSizeScale(currentPos));
            Utils.savePosition(currentPos);

            //直接暴力断开连接
            WsManager.getInstance().disconnect();
            AppManager.getInstance().finishAllActivity();
            // The truck role reopens TruckMainActivity2 and any other role reopens
            // DiggleMainActivity4; the clear-task flag makes it the only activity in the new task.
            if (Utils.isTruckRole()) {
                Intent intent = new Intent(this, TruckMainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, DiggleMainActivity4.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then back() still saves and relaunches when the
        // step changed.
        super.onBackPressed();
        back();
    }

    private void changeTextSize(int position) {
        float scale = getFontSizeScale(position);
        // setTextSize(float) takes sp, so position 2 gives 16 × 1.25 = 20sp.
        float dimen_sp_16 =  16;
        binding.idTvFontReview.setTextSize(dimen_sp_16 * scale);
        binding.idTvFontSetTip.setTextSize(dimen_sp_16 * scale);

    }


    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.fontSizeBar.setDefaultPosition(defaultPos);
        changeTextSize(defaultPos);
    }



    @Override
    public Resources getResources() {
        // Forces fontScale to 1 on the activity's resources, so the system font setting does not
        // also scale this page and only the slider's scale shows.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        //设置字体缩放为1，即不随着系统更改字体更改布局
        configuration.fontScale = 1;
        createConfigurationContext(configuration);
        return resources;
    }


    private float getFontSizeScale(int position) {
        float scale = 1;
        // Positions 0, 1 and 2 map to 1, 1.125 and 1.25; any other position keeps the default 1.
        switch (position) {
            case 0:
                scale = 1f;
                break;
            case 1:
                scale = 1.125f;
                break;
            case 2:
                scale = 1.25f;
                break;
        }
        return scale;

    }


    @Override
    protected int inflateContentView() {
        return R.layout.activity_change_text_font;
    }

    @Override
    public boolean isBaseOnWidth() {
        // AutoSize adapts this page by screen height instead of width, against a design size of
        // 375 dp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
