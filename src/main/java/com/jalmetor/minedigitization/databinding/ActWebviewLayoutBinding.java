/*
 * Binding type for one layout: it exposes the back area and the WebView as fields and offers
 * static inflate and bind entry points. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

/**
 * Binding for act_webview_layout: the back area and the WebView that shows the page named by the
 * "URL" extra.
 */
public abstract class ActWebviewLayoutBinding extends ViewDataBinding {
    /**
     * Both views are annotated non-null and set once in the constructor.
     */
    @NonNull
    public final LinearLayout idLayBack;
    @NonNull
    public final WebView webView;

    protected ActWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout idLayBack,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLayBack = idLayBack;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the inflated views are added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActWebviewLayoutBinding>inflateInternal(inflater, R.layout.act_webview_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActWebviewLayoutBinding>inflateInternal(inflater, R.layout.act_webview_layout, null, false, component);
    }
    /**
     * Binds a view already inflated from act_webview_layout; the deprecated overload casts the
     * base bind result to this type.
     */
    public static ActWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWebviewLayoutBinding)bind(component, view, R.layout.act_webview_layout);
    }
}
