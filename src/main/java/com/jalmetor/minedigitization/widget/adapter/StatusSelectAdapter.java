/*
 * Wheel adapter for status strings that draws the entry at index currentValue in the theme's
 * current-text colour and the rest in the non-current colour. getItem records the index being
 * built in currentItem before delegating, and configureTextView reads that field, so the order of
 * these steps matters. setCurrentValue changes the highlighted index and raises a data-changed
 * event.
 */
package com.jalmetor.minedigitization.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalmetor.minedigitization.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * ClassName: StatusSelectAdapter
 * Description:Wheel状态选择Adapter
 */
public class StatusSelectAdapter extends ArrayWheelAdapter<String> {
    private TypedValue mTextCurrentColorTypeValue;
    private TypedValue mTextNoCurrentTypeValue;
    Context context;
    int currentValue;
    int currentItem;

    /**
     * Constructor
     * @param context the current context
     * @param items   the items
     */
    public StatusSelectAdapter(Context context, String[] items, int currentValue) {
        super(context, items);
        this.currentValue = currentValue;
        // This stored context, not the view's own, supplies the colours in configureTextView.
        this.context=context;
        setItemResource(ContextCompat.getColor(context, R.color.white));
        mTextCurrentColorTypeValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.text_color_dayBlack33NightWhiteAlpha20, mTextCurrentColorTypeValue, true);
        mTextNoCurrentTypeValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.texts_color_dayGray99NigtGray66, mTextNoCurrentTypeValue, true);
    }

    @Override
    protected void configureTextView(TextView view) {
        super.configureTextView(view);
        // For example, with currentValue 0 the first status is drawn in the current colour and
        // every later one in the non-current colour.
        if (currentItem == currentValue) {
            view.setTextColor(ContextCompat.getColor(context, mTextCurrentColorTypeValue.resourceId));
        } else {
            view.setTextColor(ContextCompat.getColor(context, mTextNoCurrentTypeValue.resourceId));
        }
        // The text is 20dp converted to pixels, with 8.5dp of padding above and below and none at
        // the sides.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(20));
        int mPaddingDP = DensityUtil.dp2px(8.5f);
        view.setPadding(0, mPaddingDP, 0, mPaddingDP);
        view.setTypeface(Typeface.SANS_SERIF);//设置字体

    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        currentItem = index;
        return super.getItem(index, convertView, parent);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        notifyDataChangedEvent();
    }
}
