package com.jalmetor.minedigitization;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The value, art and sound resources the app's code reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValuesResourcesTest {

    private static final String[] DRAWABLE_SUFFIXES = {"_bg", "_img", "_line", "_background", "_arrow",
            "_drawleft", "_abnormal", "_retract", "_gesture", "_up", "_down", "_delay", "_exchange",
            "_completed", "_workload", "_error", "_task", "appMainBackground"};

    private static boolean isImageAttr(String name) {
        if (name.endsWith("_color") || name.startsWith("text_color") || name.startsWith("texts_color")
                || name.startsWith("app_color") || name.startsWith("app_text_color")
                || name.startsWith("app_check_record_excel_bg")) return false;
        for (String s : DRAWABLE_SUFFIXES) if (name.endsWith(s)) return true;
        return false;
    }

    /** Every skin attr resolves in both themes, colours to a colour resource, images to a drawable. */
    @Test
    public void dayAndNightThemesSetEverySkinAttr() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Resources.Theme day = c.getResources().newTheme();
        day.applyStyle(R.style.DayTheme, true);
        Resources.Theme night = c.getResources().newTheme();
        night.applyStyle(R.style.NightTheme, true);
        int checked = 0;
        for (Field f : R.attr.class.getFields()) {
            String name = f.getName();
            if (!name.contains("_") && !name.equals("appMainBackground")) continue;
            int attr = f.getInt(null);
            TypedValue d = new TypedValue();
            TypedValue n = new TypedValue();
            if (!day.resolveAttribute(attr, d, true)) continue; // an attr of a library, not a skin attr
            assertTrue(name + " unset at night", night.resolveAttribute(attr, n, true));
            assertNotEquals(name, 0, d.resourceId);
            assertNotEquals(name, 0, n.resourceId);
            assertNotEquals(name + " same day and night", d.resourceId, n.resourceId);
            String type = c.getResources().getResourceTypeName(d.resourceId);
            if (isImageAttr(name)) {
                assertNotEquals(name, "color", type);
                assertNotNull(name, ContextCompat.getDrawable(c, d.resourceId));
                assertNotNull(name, ContextCompat.getDrawable(c, n.resourceId));
            } else {
                assertEquals(name, "color", type);
                assertNotEquals(name, ContextCompat.getColor(c, d.resourceId), ContextCompat.getColor(c, n.resourceId));
            }
            checked++;
        }
        assertEquals(77, checked);
    }

    @Test
    public void customViewStylesGiveTheirIndexedValues() {
        Context c = RuntimeEnvironment.getApplication();
        TypedArray t = c.obtainStyledAttributes(null, R.styleable.chekProjectsStatusViewStyle, 0,
                R.style.defaultChekProjectsStatusViewStyle);
        assertEquals(ContextCompat.getColor(c, R.color.orangeff80), t.getColor(0, 0));
        assertNotNull(t.getDrawable(1));
        assertEquals(ContextCompat.getColor(c, R.color.graycc), t.getColor(2, 0));
        assertEquals(ContextCompat.getColor(c, R.color.graydd), t.getColor(3, 0));
        t.recycle();
        t = c.obtainStyledAttributes(null, R.styleable.customPercentProgressView, 0, R.style.defaultPercentViewStyle);
        assertEquals(ContextCompat.getColor(c, R.color.whiteccff), t.getColor(0, 0));
        t.recycle();
    }

    @Test
    public void stringsFormatInBothLanguages() {
        Context c = RuntimeEnvironment.getApplication();
        Configuration conf = new Configuration(c.getResources().getConfiguration());
        conf.setLocale(new Locale("in"));
        Context in = c.createConfigurationContext(conf);
        for (Context ctx : new Context[]{c, in}) {
            assertTrue(ctx.getString(R.string.confirm_button_down_text, "OK", 3L).contains("3"));
            assertTrue(ctx.getString(R.string.string_hello_user, "Budi", "007").contains("Budi"));
            assertTrue(ctx.getString(R.string.f_text, 12.34f).matches("12[.,]3")); // Indonesian writes 12,3
            assertTrue(ctx.getString(R.string.string_num_ton, 40f).matches("40[.,]0\\D+"));
            assertTrue(String.format(ctx.getString(R.string.are_you_sure_to_switch_the_current_job_type_text), "X").split("X").length > 1);
        }
        assertEquals("确定", c.getString(R.string.ok_text));
        assertEquals("Saya mengerti", in.getString(R.string.i_know));
        assertEquals("矿车调度", in.getString(R.string.app_name));
    }

    @Test
    public void soundsGifsAndFontAreThere() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        int sounds = 0;
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = c.getResources().openRawResource(f.getInt(null))) {
                byte[] head = new byte[12];
                assertEquals(12, in.read(head));
                assertEquals(f.getName(), "RIFF", new String(head, 0, 4, "US-ASCII"));
                assertEquals(f.getName(), "WAVE", new String(head, 8, 4, "US-ASCII"));
            }
            AssetFileDescriptor fd = c.getResources().openRawResourceFd(f.getInt(null));
            assertTrue(fd.getLength() > 1000);
            fd.close();
            sounds++;
        }
        assertEquals(39, sounds);
        for (int gif : new int[]{R.mipmap.digging_machine_loading, R.mipmap.digging_machine_loading2, R.mipmap.digging_machine_waiting}) {
            try (InputStream in = c.getResources().openRawResource(gif)) {
                byte[] head = new byte[6];
                assertEquals(6, in.read(head));
                assertEquals("GIF89a", new String(head, "US-ASCII"));
            }
        }
        try (InputStream in = c.getAssets().open("fonts/dinb.ttf")) {
            assertTrue(in.available() > 10000);
        }
        // TrajectoryView draws it into a bitmap of its intrinsic size
        assertTrue(ContextCompat.getDrawable(c, R.drawable.diggle_kc_loading_border_shape).getIntrinsicWidth() > 0);
        assertNotNull(android.view.animation.AnimationUtils.loadAnimation(c, R.anim.diggle_scale_anim));
    }
}
