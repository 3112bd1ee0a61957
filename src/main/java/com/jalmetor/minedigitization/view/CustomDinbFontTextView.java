/*
 * Text view that sets its typeface from the fonts/dinb.ttf asset in both constructors.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmetor.minedigitization.MineApplication;

public class CustomDinbFontTextView extends AppCompatTextView {
    public CustomDinbFontTextView(Context context) {
        super(context);
        setDinbFontStyle(context);
    }

    public CustomDinbFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDinbFontStyle(context);
    }

    private void setDinbFontStyle(Context context) {
        // Assets come from the application context rather than the passed one, and each instance
        // creates a new Typeface.
        AssetManager assetManager = MineApplication.getAppContext().getAssets();
        setTypeface(Typeface.createFromAsset(assetManager, "fonts/dinb.ttf"));
    }
}
