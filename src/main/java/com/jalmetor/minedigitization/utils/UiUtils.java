/*
 * Static helpers for presenting views: they switch status-bar text between light and dark through
 * the platform flag and two vendor-specific reflective routes, cap an EditText at two decimal
 * places, fetch colours, strings and drawables through one shared application context, colour
 * substrings with spans, estimate a RecyclerView's scroll offset and pick an activity class from
 * Constants.uiTemplate. The resource getters and all three span helpers depend on the static
 * context captured when the class first loads. The reflective status-bar helpers fail quietly and
 * only report success through their return value.
 */
package com.jalmetor.minedigitization.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleMainActivity4;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news.TruckMainActivity2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UiUtils {

    /**
     * Captured once at class initialisation, so MineApplication must already have its context set
     * when any UiUtils member is first touched; every resource getter below reads through it.
     */
    private static Context applicationContext = MineApplication.getAppContext();

    /**
     * 改变状态栏字体颜色
     * @param activity
     * @param isWhite 是否白色
     */
    public static void setStatusBarTextColor(Activity activity, boolean isWhite) {
        // Any exception from the window calls is printed and swallowed, so a failure leaves the
        // status bar unchanged without reaching the caller.
        try {
            // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older releases only the
            // vendor routes below can change the text colour.
            if (Build.VERSION.SDK_INT >= 23) {

                Window window = activity.getWindow();

                // The window must draw the system bar background itself, otherwise the
                // light-status-bar flag has no visible effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                View decor = window.getDecorView();
                // This replaces the whole system UI visibility value, so any other flags set
                // earlier on the decor view are cleared as well.
                decor.setSystemUiVisibility(isWhite ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            //设置小米手机顶部字体颜色
            miuiSetStatusBarLightMode(activity.getWindow(), !isWhite);
            //设置魅族手机顶部字体颜色
            flymeSetStatusBarLightMode(activity.getWindow(), !isWhite);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 需要MIUIV6以上
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean miuiSetStatusBarLightMode(Window window, boolean dark) {
        // Stays false unless every reflective step succeeds, so the caller can tell whether the
        // window supports this extra flag.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // The class and field are looked up by name; on a system without them
                // Class.forName or getField throws and the empty catch leaves result false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // setExtraFlags takes (value, mask): passing the flag as both sets that bit
                    // only, and passing 0 with the flag as mask clears just that bit.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean flymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                // The window's current attributes are edited in place and written back, so other
                // attribute values are kept.
                WindowManager.LayoutParams lp = window.getAttributes();
                // getDeclaredField plus setAccessible reach fields that are not public; if either
                // field is absent the exception is swallowed and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit field is static, hence the null target; meizuFlags is an instance field
                // read from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Example: with value 0b0100 and bit 0b0001, dark gives 0b0101 and light gives
                    // 0b0100, leaving other bits untouched.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the attributes back is what makes the window apply the changed flags.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 添加一个输入框只能输入2位小数点的TextWatcher
     *
     * @param editText 需要添加的输入框
     */
    public static void addDoubleInputLimitTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            //存储上次输入的合法字符
            String validStr = "";
            //保存光标位置
            int selectionStart;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Recorded before the edit so a rejected change can put the cursor back where it
                // was.
                selectionStart = editText.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters after the first dot: for "12.345", length 6 minus 1 minus
                // index 2 gives 3, which is more than 2, so the edit is undone; "12.34" gives 2
                // and is kept.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    //取消监听
                    editText.removeTextChangedListener(this);
                    // setText would call this watcher again, which is why it was removed just
                    // above and is added back after the cursor is placed.
                    editText.setText(validStr);
                    // The saved cursor can lie past the end of the restored text, so it is clamped
                    // to the text length to keep setSelection in range.
                    if (selectionStart <= validStr.length()) {
                        editText.setSelection(selectionStart);
                    } else {
                        editText.setSelection(validStr.length());
                    }
                    //重新监听
                    editText.addTextChangedListener(this);
                } else {
                    validStr = s.toString(); //以防当前是非法字符
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 用于获得资源颜色
     *
     * @param colorRes 颜色id
     * @return 色值
     */
    public static int getResColor(int colorRes) {
        // ContextCompat resolves the colour against the application context's theme, not an
        // activity's.
        return ContextCompat.getColor(applicationContext, colorRes);
    }

    /**
     * get String from resource
     *
     * @param strRes
     */
    public static String getString(int strRes) {
        return applicationContext.getResources().getString(strRes);
    }

    public static String[] getArray(int strRes) {
        return applicationContext.getResources().getStringArray(strRes);
    }

    /**
     * get String from resource with placeholder
     *
     * @param strRes
     */
    public static String getString(int strRes, Object... formatArgs) {
        // formatArgs fill the placeholders in the string resource in order, as String.format
        // would.
        return applicationContext.getResources().getString(strRes, formatArgs);
    }

    /**
     * 用于获取Drawable
     *
     * @param drawableRes drawable
     * @return
     */
    public static Drawable getDrawable(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(applicationContext, drawableRes);
        //下面这一步一定要做，否则Drawable不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    /**
     * 改变多个文字的颜色（TextView只能有一种颜色，无法将多段文字改变颜色）
     *
     * @param context
     * @param v          要改变文字的view
     * @param fontStr    全部的文字
     * @param changeStrs 要改变颜色的字符串
     * @param resId      要改变成的颜色
     */
    public static void spanStr(final Context context, final View v, String fontStr, String[] changeStrs, int resId) {
        // Only the first occurrence of each entry in changeStrs is coloured, because the position
        // comes from a single indexOf call.
        SpannableString spannableString = new SpannableString(fontStr);
        // A separate copy of the span is set for every match, so each string in changeStrs ends
        // up coloured.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResColor(resId));
        if (changeStrs != null && changeStrs.length > 0) {
            for (int i = 0; i < changeStrs.length; i++) {
                String str = changeStrs[i];
                int startPos = fontStr.indexOf(str);
                int endPos = startPos + str.length();
                // SPAN_INCLUSIVE_INCLUSIVE makes text typed at either edge of a coloured range
                // take on the same colour.
                spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            tv.setText(spannableString);
            // Transparent highlight hides the tinted background a TextView shows while its text is
            // pressed.
            tv.setHighlightColor(getResColor(android.R.color.transparent));
        } else if (v instanceof CheckBox) {
            CheckBox cb = (CheckBox) v;
            cb.setText(spannableString);
            cb.setHighlightColor(getResColor(android.R.color.transparent));
        }
    }


    /**
     * 获取recycleview 的 滚动距离
     *
     * @param recyclerView
     * @return
     */
    public static int getRecycleviewScollyDistance(RecyclerView recyclerView) {

        // The cast requires a LinearLayoutManager (or a subclass); any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //先确定第一个可见item的位置
        int position = layoutManager.findFirstVisibleItemPosition();
        //得到该项的View
        View item = layoutManager.findViewByPosition(position);
        if (item == null) {
            return 0;
        }

        //position*item的高度-item已滚动出屏幕的距离
        return position * item.getHeight() - item.getTop();
    }

    /**
     * 更改字体颜色
     *
     * @param fontStr
     * @param changeStrs
     * @param resId
     */
    public static SpannableString getSpnanableStr(String fontStr, String[] changeStrs, int resId) {

        //建立一个 SpannableString 保存文本和 Span 对象
        SpannableString spannableString = new SpannableString(fontStr);
        // Same colouring as spanStr, but it returns the SpannableString so the caller decides
        // which view receives it.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResColor(resId));

        if (changeStrs != null && changeStrs.length > 0) {
            for (int i = 0; i < changeStrs.length; i++) {
                String str = changeStrs[i];
                int startPos = fontStr.indexOf(str);
                int endPos = startPos + str.length();
                spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }


        return spannableString;
    }


    /**
     * 更改字体颜色
     *
     * @param fontStr
     * @param changeStrs
     * @param resId
     */
    public static void spanStr(View v, String fontStr, String[] changeStrs, int resId) {

        //建立一个 SpannableString 保存文本和 Span 对象
        SpannableString spannableString = new SpannableString(fontStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResColor(resId));


        if (changeStrs != null && changeStrs.length > 0) {
            for (int i = 0; i < changeStrs.length; i++) {
                String str = changeStrs[i];
                int startPos = fontStr.indexOf(str);
                int endPos = startPos + str.length();
                spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            tv.setText(spannableString);
            tv.setHighlightColor(getResColor(android.R.color.transparent));
        } else if (v instanceof CheckBox) {
            CheckBox cb = (CheckBox) v;
            cb.setText(spannableString);
            cb.setHighlightColor(getResColor(android.R.color.transparent));
        }
    }

    /**
     * _yongzhou_ maps to TruckMainActivity2; _zhangping_ and every other template fall back to
     * RzTruckMainActivity.
     */
    public static Class getTruckMainActivity2() {
        switch (Constants.uiTemplate) {
            case _yongzhou_:
                return TruckMainActivity2.class;
            case _zhangping_:
                return RzTruckMainActivity.class;
            default:
                return RzTruckMainActivity.class;
        }
    }


    /**
     * Same template rule as getTruckMainActivity2: only _yongzhou_ picks DiggleMainActivity4, all
     * other templates get RzDiggleMainActivity.
     */
    public static Class getDiggleMainActivity4() {
        switch (Constants.uiTemplate) {
            case _yongzhou_:
                return DiggleMainActivity4.class;
            case _zhangping_:
                return RzDiggleMainActivity.class;
            default:
                return RzDiggleMainActivity.class;
        }
    }

}
