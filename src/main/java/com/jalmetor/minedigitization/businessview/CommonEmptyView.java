/*
 * A relative layout that inflates the shared empty-state layout into itself and keeps its tip text
 * view. refreshUiByDayNightTheme reads the colour again from the current theme. The text colour is
 * not updated on its own, so this method has to be called again after a theme change.
 */
package com.jalmetor.minedigitization.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.utils.UiUtils;

public class CommonEmptyView extends RelativeLayout {

    private View mView;

    private final TextView textView;

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with a null root ignores the layout's root parameters, so addView applies this
        // layout's default parameters.
        mView = View.inflate(context, R.layout.empty_lay_common, null);
        textView = mView.findViewById(R.id.id_tv_emptyTip);
        addView(mView);
    }

    public void refreshUiByDayNightTheme() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.app_text_color_Daygraygray66NigtBlue86a0, typedValue, true);
        textView.setTextColor(UiUtils.getResColor(typedValue.resourceId));
    }
}
