package com.jalmetor.minedigitization.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Adds the same spacing around every item. The sizes (px) are kept in a map under the keys
 * TOP_DECORATION, BOTTOM_DECORATION, LEFT_DECORATION and RIGHT_DECORATION; a missing key means 0.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String TOP_DECORATION = "top_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";

    private final HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap) {
        this.mSpaceValueMap = spaceValueMap == null ? new HashMap<>() : spaceValueMap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = get(TOP_DECORATION);
        outRect.bottom = get(BOTTOM_DECORATION);
        outRect.left = get(LEFT_DECORATION);
        outRect.right = get(RIGHT_DECORATION);
    }

    private int get(String key) {
        Integer value = mSpaceValueMap.get(key);
        return value == null ? 0 : value;
    }

    public static class Builder {
        private final HashMap<String, Integer> map = new HashMap<>();

        public Builder setBottomDecoration(int px) {
            map.put(BOTTOM_DECORATION, px);
            return this;
        }

        public Builder setRightDecoration(int px) {
            map.put(RIGHT_DECORATION, px);
            return this;
        }

        public RecyclerViewSpacesItemDecoration build() {
            return new RecyclerViewSpacesItemDecoration(map);
        }
    }
}
