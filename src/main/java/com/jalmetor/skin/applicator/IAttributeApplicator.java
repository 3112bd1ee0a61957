package com.jalmetor.skin.applicator;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Re-applies one skinnable attribute to a view.
 */
public interface IAttributeApplicator<V extends View> {

    /**
     * @param view  the view to re-skin
     * @param array the attribute values resolved from the current skin theme
     * @param i     the index of this attribute's value in the array
     */
    void onApply(V view, TypedArray array, int i);
}
