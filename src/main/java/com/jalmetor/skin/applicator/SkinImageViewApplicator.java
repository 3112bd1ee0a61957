/*
 * Registers a handler for the skin attribute "src" that loads that attribute's drawable from the
 * supplied TypedArray at the given index and sets it as the ImageView's image.
 */
package com.jalmetor.skin.applicator;

import android.content.res.TypedArray;
import android.widget.ImageView;

public class SkinImageViewApplicator extends SkinViewApplicator {
    private static final String TAG = "SkinImageViewApplicator";

    public SkinImageViewApplicator() {
        addAttributeApplicator("src", new IAttributeApplicator<ImageView>() {
            @Override
            public void onApply(ImageView view, TypedArray array, int i) {
                view.setImageDrawable(array.getDrawable(i));
            }
        });
    }
}
