package com.jalmetor.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalmetor.minedigitization.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 8 at the library level: switching the skin re-colours views already inflated. The two skins
 * here are AppCompat's light and dark themes (their textColorPrimary and colorBackground differ);
 * the app switches DayTheme / NightTheme the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkinEngineTest {

    /** Wired to the skin inflater as BaseDBActivity is. */
    public static class SkinActivity extends AppCompatActivity {
        private SkinLayoutInflater mLayoutInfalter;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getLayoutInflater();
            mLayoutInfalter.applyCurrentSkin();
            AppCompatDelegate appCompatDelegate = getDelegate();
            if (appCompatDelegate instanceof LayoutInflater.Factory2)
                mLayoutInfalter.setFactory2((LayoutInflater.Factory2) appCompatDelegate);
        }

        @Override
        public LayoutInflater getLayoutInflater() {
            if (mLayoutInfalter == null)
                mLayoutInfalter = new SkinLayoutInflater(this);
            return mLayoutInfalter;
        }

        @Override
        public Object getSystemService(String name) {
            if (LAYOUT_INFLATER_SERVICE.equals(name))
                return getLayoutInflater();
            return super.getSystemService(name);
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            mLayoutInfalter.destory();
        }
    }

    @After
    public void noSkin() {
        SkinEngine.changeSkin(0);
    }

    @Test
    public void changeSkinRecoloursInflatedViews() {
        int day = R.style.Theme_AppCompat_Light_NoActionBar;
        int night = R.style.Theme_AppCompat_NoActionBar;
        SkinEngine.changeSkin(day);
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertTrue(inflater instanceof SkinLayoutInflater);

        // Views as the inflater creates them from a layout: a TextView (AppCompat's factory makes
        // it) and a LinearLayout (the skin inflater makes it), with ?attr references.
        AttributeSet textAttrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "?android:attr/textColorPrimary")
                .build();
        AttributeSet layoutAttrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "?android:attr/colorBackground")
                .build();
        TextView text = (TextView) inflater.getFactory2().onCreateView(null, "TextView", activity, textAttrs);
        LinearLayout layout = (LinearLayout) inflater.getFactory2().onCreateView(null, "LinearLayout", activity, layoutAttrs);
        assertTrue(text instanceof AppCompatTextView);

        int dayText = text.getCurrentTextColor();
        int dayBackground = ((ColorDrawable) layout.getBackground()).getColor();
        assertEquals(themeColor(activity, android.R.attr.colorBackground), dayBackground);

        SkinEngine.changeSkin(night);
        int nightText = text.getCurrentTextColor();
        int nightBackground = ((ColorDrawable) layout.getBackground()).getColor();
        assertNotEquals(dayText, nightText);
        assertNotEquals(dayBackground, nightBackground);
        assertEquals(Color.WHITE, nightText);
        // the screen's theme follows the skin too
        assertEquals(nightBackground, themeColor(activity, android.R.attr.colorBackground));

        SkinEngine.changeSkin(day);
        assertEquals(dayText, text.getCurrentTextColor());
        assertEquals(dayBackground, ((ColorDrawable) layout.getBackground()).getColor());
    }

    private static int themeColor(SkinActivity activity, int attr) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
