/*
 * Screen that shows a single web page. It hides the shared header, wires its own back control to
 * finish, enables JavaScript, and loads the address from the "URL" extra. The WebView is stopped
 * and destroyed in onDestroy.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.databinding.ActWebviewLayoutBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;

/**
 * 网页展示页面（如天气详情），地址由 extra "URL" 传入
 */
public class WebViewActivity extends BaseDBActivity<ActWebviewLayoutBinding> {

    @Override
    protected int inflateContentView() {
        return R.layout.act_webview_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadUrl();
    }

    private void initView() {
        // This page uses its own back control instead of the shared header from the base class.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.idLayBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 页面内的跳转留在本页面打开
        binding.webView.setWebViewClient(new WebViewClient());
    }

    private void loadUrl() {
        String url = getIntent().getStringExtra("URL");
        // A missing or empty extra leaves the WebView blank rather than loading an empty address.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        WebView webView = binding.webView;
        // stopLoading cancels any load still in progress before destroy() releases the WebView.
        // Both run before the base class's onDestroy.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
