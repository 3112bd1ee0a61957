/*
 * Registers handlers that re-apply a TextView's skinnable attributes, keyed by attribute name.
 * Each handler reads one entry of a TypedArray at index i and changes only the matching property
 * of the view. Text color is read as a ColorStateList. Each compound-drawable handler reads the
 * view's current four drawables, swaps in the new one in a single slot, and writes all four back,
 * so the other three slots stay as they were.
 */
package com.jalmetor.skin.applicator;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class SkinTextViewApplicator extends SkinViewApplicator {
    private static final String TAG = "SkinTextViewApplicator";

    public SkinTextViewApplicator() {
        addAttributeApplicator("textColor", new IAttributeApplicator<TextView>() {

            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                // Reading a ColorStateList rather than a single color keeps any per-state colors,
                // such as pressed or disabled, that the resource defines.
                view.setTextColor(array.getColorStateList(i));
            }
        });
        addAttributeApplicator("drawableTop", new IAttributeApplicator<TextView>() {
            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                // getCompoundDrawables returns the slots in the order left, top, right, bottom, so
                // index 1 is top; the other three entries are passed back unchanged.
                Drawable[] compoundDrawables = view.getCompoundDrawables();
                Drawable drawable = getDrawable(array, i);
                // setCompoundDrawables draws with whatever bounds each drawable already has, which
                // is why the new drawable comes from getDrawable below, where its bounds are set.
                view.setCompoundDrawables(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3]);
            }
        });
        addAttributeApplicator("drawableLeft", new IAttributeApplicator<TextView>() {
            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                Drawable[] compoundDrawables = view.getCompoundDrawables();
                Drawable drawable = getDrawable(array, i);
                view.setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            }
        });
        addAttributeApplicator("drawableRight", new IAttributeApplicator<TextView>() {
            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                Drawable[] compoundDrawables = view.getCompoundDrawables();
                Drawable drawable = getDrawable(array, i);
                view.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
            }
        });
        addAttributeApplicator("drawableBottom", new IAttributeApplicator<TextView>() {
            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                Drawable[] compoundDrawables = view.getCompoundDrawables();
                Drawable drawable = getDrawable(array, i);
                view.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], drawable);
            }
        });
        addAttributeApplicator("drawableEnd", new IAttributeApplicator<TextView>() {
            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                Drawable[] compoundDrawables = view.getCompoundDrawables();
                Drawable drawable = getDrawable(array, i);
                view.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
            }
        });
        addAttributeApplicator("drawableStart", new IAttributeApplicator<TextView>() {
            @Override
            public void onApply(TextView view, TypedArray array, int i) {
                Drawable[] compoundDrawables = view.getCompoundDrawables();
                Drawable drawable = getDrawable(array, i);
                view.setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            }
        });
    }

    /**
     * Loads the drawable at index i and gives it bounds at the origin sized to its minimum width
     * and height. For example, a drawable whose minimum size is 24 by 48 gets the bounds (0, 0,
     * 24, 48).
     */
    private Drawable getDrawable(TypedArray array,int i) {
        Drawable drawable = array.getDrawable(i);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
