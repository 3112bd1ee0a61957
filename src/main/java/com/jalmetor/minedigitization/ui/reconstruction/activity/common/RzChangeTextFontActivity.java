/*
 * Shows a text-size slider whose position live-previews the font on two text views, and on leaving
 * saves the choice if it changed. onCreate reads the saved position into defaultPos, the slider
 * callback keeps currentPos and isChange up to date, and back() reads both to decide between
 * simply closing and saving then reopening the role's main screen.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.databinding.ActivityChangeTextFontBinding;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.websocket.WsManager;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 描述：文字大小设置页面
 */
public class RzChangeTextFontActivity extends BaseDBActivity<ActivityChangeTextFontBinding> implements CustomAdapt {
    /**
     * Saved slider position, read in onCreate; the baseline for deciding whether anything changed.
     */
    private int defaultPos;
    private boolean isChange = false;
    /**
     * Set only by the slider callback, so it stays 0 until the slider moves; back() reads it only
     * when isChange is true.
     */
    private int currentPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which places the slider and sizes the preview from this value.
        defaultPos = Utils.getPosition();
        initView();
        bindView();
        binding.idTitle.refreshUiByDayNightTheme();
    }

    private void bindView() {
        binding.fontSizeBar.setChangeCallbackListener(currentPos -> {
            changeTextSize(currentPos);
            // Moving back to the starting position resets this to false, so nothing is saved.
            isChange = currentPos != defaultPos;
            this.currentPos = currentPos;
        });
        binding.idLayBack.setOnClickListener(v -> {
            back();
        });
    }

    /**
     * On change, saves both scale and position, disconnects the websocket, then opens
     * RzTruckMainActivity or RzDiggleMainActivity by role with no transition animation and
     * finishes; otherwise just finishes.
     */
    private void back() {
        if (isChange) {
            Utils.saveFontScale(getFontSizeScale(currentPos));
            Utils.savePosition(currentPos);
            WsManager.getInstance().disconnect();
            if (Utils.isTruckRole()) {
                startActivity(new Intent(this, RzTruckMainActivity.class));
                finish();
                overridePendingTransition(0, 0);
            } else {
                startActivity(new Intent(this, RzDiggleMainActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        } else {
            finish();
        }
    }


    @Override
    protected int inflateContentView() {
        return R.layout.activity_change_text_font;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    /**
     * Preview size is 16 times the scale, e.g. position 2 gives 16 × 1.25 = 20, applied to both
     * preview views.
     */
    private void changeTextSize(int position) {
        float result = 16;
        float textSizeBase = result * getFontSizeScale(position);
        binding.idTvFontReview.setTextSize(textSizeBase);
        binding.idTvFontSetTip.setTextSize(textSizeBase);
    }

    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.fontSizeBar.setDefaultPosition(defaultPos);
        changeTextSize(defaultPos);
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Sets fontScale to 1.0 on the configuration object before the resources are returned.
        configuration.fontScale = 1.0f;
        createConfigurationContext(configuration);
        return resources;
    }

    /**
     * Positions 0, 1 and 2 map to 1, 1.125 and 1.25; any other position falls back to 1.
     */
    private float getFontSizeScale(int position) {
        float scaleSize = 1;
        switch (position) {
            case 0:
                scaleSize = 1f;
                break;
            case 1:
                scaleSize = 1.125f;
                break;
            case 2:
                scaleSize = 1.25f;
                break;
            default:
                break;
        }
        return scaleSize;
    }

    /**
     * Screen adaptation sizes this page against a 375 dp height, because isBaseOnWidth returns
     * false.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
