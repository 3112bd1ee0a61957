/*
 * Chooses a row's layout resource id from the item and its position.
 */
package com.jalmetor.minedigitization.base.adapter;

public interface IMultiTypeSupport<T> {
    /**
     * The returned id is used directly as the view type and inflated as a layout.
     */
    int getLayoutId(T item, int position);
}
