/*
 * Resolves a theme attribute, following references, into either a drawable resource id or a color
 * int using a TypedValue.
 */
package com.jalmetor.minedigitization.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class ThemeUtil {

    public static int getDrawableFromTheme(Resources.Theme theme, int attrId) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(attrId, value, true);
        // 0 when the attribute is missing or holds an inline value rather than a resource
        // reference.
        return value.resourceId;
    }

    public static int getColorFromTheme(Resources.Theme theme, int attrId) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(attrId, value, true);
        // A resourceId of 0 means the attribute held a literal color, whose ARGB value is in data.
        if (value.resourceId == 0) {
            return value.data;
        }
        return UiUtils.getResColor(value.resourceId);
    }
}
