package com.jalmetor.minedigitization.widget;

/**
 * Wheel adapter.
 * <p>Supplies a Wheel view with item text</p>
 */
public interface WheelAdapter {
    /*
     * Gets items count
     *
     * the count of wheel items
     */
    public int getItemsCount();

    /*
     * Gets a wheel item by index.
     *
     * index the item index
     * the wheel item text
     */
    public String getItem(int index);

    /**
     * Returns maximum length of text item.
     *
     * the maximum length of text item
     */
    public int getMaximumLength();
}
