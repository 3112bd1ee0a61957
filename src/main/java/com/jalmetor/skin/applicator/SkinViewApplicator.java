package com.jalmetor.skin.applicator;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Applicator for any View: keyed by the XML attribute name ("background" here, more in the
 * subclasses), it re-applies the recorded theme attributes of a view from the current skin theme.
 */
public class SkinViewApplicator {
    private static final String TAG = "SkinViewApplicator";

    /**
     * One applicator per XML attribute name; adding a name again replaces the earlier one, so a
     * subclass can override "background".
     */
    private final Map<String, IAttributeApplicator<? extends View>> mAttributeApplicators = new HashMap<>();

    public SkinViewApplicator() {
        addAttributeApplicator("background", new IAttributeApplicator<View>() {
            @Override
            public void onApply(View view, TypedArray array, int i) {
                view.setBackground(array.getDrawable(i));
            }
        });
    }

    /**
     * The view type V is not checked when applying; add it only to applicators chosen for views of
     * type V.
     */
    protected <V extends View> void addAttributeApplicator(String attrName, IAttributeApplicator<V> applicator) {
        mAttributeApplicators.put(attrName, applicator);
    }

    /**
     * Whether this applicator knows how to re-apply the named XML attribute.
     */
    public boolean isSupported(String attrName) {
        return mAttributeApplicators.containsKey(attrName);
    }

    /**
     * Resolves each theme attribute in the given theme and hands the value to the applicator of
     * the XML attribute it was recorded under.
     *
     * @param attrNames the XML attribute names, e.g. "textColor"
     * @param themeAttrIds the theme attributes (?attr/...) they referenced, same order
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(View view, Resources.Theme theme, String[] attrNames, int[] themeAttrIds) {
        // Indices follow themeAttrIds, so value i belongs to attrNames[i].
        TypedArray array = theme.obtainStyledAttributes(themeAttrIds);
        try {
            for (int i = 0; i < attrNames.length; i++) {
                IAttributeApplicator applicator = mAttributeApplicators.get(attrNames[i]);
                // An attribute the skin theme leaves undefined has no value, and the view keeps
                // what it shows.
                if (applicator != null && array.hasValue(i)) {
                    applicator.onApply(view, array, i);
                }
            }
        } finally {
            // In finally, so the array is returned even when an applicator throws.
            array.recycle();
        }
    }
}
