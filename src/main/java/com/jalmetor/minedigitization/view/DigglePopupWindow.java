/*
 * A single-line text popup that closes when its text is tapped. Chainable setters change the text,
 * text colour, background and right-hand icon, and refreshUi re-reads those three looks from
 * attributes of the context's current theme. Creation goes through create, and the base popup
 * calls initAttributes and initViews, which fill the view fields that every setter uses.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.zyyoona7.popup.BasePopup;

public class DigglePopupWindow extends BasePopup<DigglePopupWindow> {

    private Context mContext;
    private TextView tvContent;
    private LinearLayout popupBg;

    public static  DigglePopupWindow create(Context context) {
        return new DigglePopupWindow(context);
    }

    /**
     * The context is kept for the theme lookups in refreshUi and is also handed to the base popup.
     */
    private DigglePopupWindow(Context context) {
        mContext = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Dimming is switched off and the dim value is set to 0, so the screen behind the popup is
        // not darkened.
        setContentView(R.layout.popup_layout)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(false)
                .setDimValue(0);
    }

    @Override
    protected void initViews(View view, DigglePopupWindow basePopup) {
        tvContent = view.findViewById(R.id.tv_content);
        popupBg = view.findViewById(R.id.popup_bg);
        // Tapping the text dismisses the popup; no other click handling is set up.
        tvContent.setOnClickListener(new OnClickEvent(){
            @Override
            public void singleClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * tvContent and popupBg are only assigned in initViews, so these setters must be called after
     * the content view has been inflated; each returns this for chaining.
     */
    public DigglePopupWindow setContent(String message){
        tvContent.setText(message);
        return this;
    }

    public DigglePopupWindow setTextColor(@ColorInt int color){
        tvContent.setTextColor(color);
        return this;
    }

    public DigglePopupWindow setBackground(@DrawableRes int drawable){
        popupBg.setBackgroundResource(drawable);
        return this;
    }

    public DigglePopupWindow setDrawRight(Drawable drawable){
        // A null drawable clears all four compound drawables, not just the right one.
        if (drawable == null){
            tvContent.setCompoundDrawables(null,null,null,null);
        }else {
            // setCompoundDrawables draws a drawable using the bounds it already has, so they are
            // set to its minimum size first; a 24x24 icon gets bounds (0, 0, 24, 24).
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvContent.setCompoundDrawables(null,null,drawable,null);
        }
        return this;
    }

    public void refreshUi(){
        // Every value comes from the current theme of mContext, so calling this again after a
        // theme change restyles the background, the text colour and the right icon.
        popupBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(mContext.getTheme(), R.attr.diggle_popup_background));
        tvContent.setTextColor(ThemeUtil.getColorFromTheme(mContext.getTheme(),R.attr.daywhite_nigt33_color));
        tvContent.setCompoundDrawables(null,null, UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(mContext.getTheme(),R.attr.diggle_popup_delete_bg)),null);
    }
}
