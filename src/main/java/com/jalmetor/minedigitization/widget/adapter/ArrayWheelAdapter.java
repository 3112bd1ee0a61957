/*
 * Supplies wheel item text from an array. getItemText turns the element at an index into text,
 * getItemsCount reports the array length, and setChangeData swaps in a new array and fires both
 * the adapter's data-changed and data-invalidated events.
 */
package com.jalmetor.minedigitization.widget.adapter;

import android.content.Context;

/**
 * Array wheel adapter.
 *
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    // items
    private T[] items;

    /**
     * Constructor
     *
     * @param context the current context
     * @param items   the items
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);

        this.items = items;
    }

    public void setChangeData(T[] items) {
        this.items = items;
        notifyDataChangedEvent();
        notifyDataInvalidatedEvent();
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside 0..length-1 return null instead of throwing, and any element that is not
        // already a CharSequence is converted with toString.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
