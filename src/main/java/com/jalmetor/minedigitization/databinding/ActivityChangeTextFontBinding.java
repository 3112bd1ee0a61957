/*
 * Typed handle to the font-size screen. It exposes the header, the back area, two preview
 * TextViews and the FontSizeView slider as final fields set once by the subclass. Instances come
 * from inflating activity_change_text_font or from binding an existing view. Each overload without
 * a component argument uses DataBindingUtil's default component, and the remaining overloads pass
 * the layout id to ViewDataBinding.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.FontSizeView;

/**
 * Binding for activity_change_text_font: header, back area, the two preview texts and the size
 * slider.
 */
public abstract class ActivityChangeTextFontBinding extends ViewDataBinding {
    @NonNull
    public final FontSizeView fontSizeBar;
    @NonNull
    public final LinearLayout idLayBack;
    @NonNull
    public final CommonHeaderView idTitle;
    @NonNull
    public final TextView idTvFontReview;
    @NonNull
    public final TextView idTvFontSetTip;

    /**
     * Views arrive in alphabetical field order, not in layout order; the subclass matches each one
     * by casting an explicit array slot, so adding a view means changing both signatures together.
     */
    protected ActivityChangeTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontSizeView fontSizeBar,
            LinearLayout idLayBack,
            CommonHeaderView idTitle,
            TextView idTvFontReview,
            TextView idTvFontSetTip) {
        // _localFieldCount tells ViewDataBinding how many observable fields it tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fontSizeBar = fontSizeBar;
        this.idLayBack = idLayBack;
        this.idTitle = idTitle;
        this.idTvFontReview = idTvFontReview;
        this.idTvFontSetTip = idTvFontSetTip;
    }

    @NonNull
    public static ActivityChangeTextFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeTextFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_change_text_font; attachToRoot decides whether the tree joins
        // root or only takes its layout parameters.
        return ViewDataBinding.<ActivityChangeTextFontBinding>inflateInternal(inflater, R.layout.activity_change_text_font, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeTextFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeTextFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityChangeTextFontBinding>inflateInternal(inflater, R.layout.activity_change_text_font, null, false, component);
    }
    public static ActivityChangeTextFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeTextFontBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the class by layout id, so the cast holds only for views
        // inflated from activity_change_text_font.
        return (ActivityChangeTextFontBinding)bind(component, view, R.layout.activity_change_text_font);
    }
}
