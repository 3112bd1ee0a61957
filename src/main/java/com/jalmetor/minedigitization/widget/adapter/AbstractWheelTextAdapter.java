package com.jalmetor.minedigitization.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are text rows. Each row is a plain TextView (item resource
 * TEXT_VIEW_ITEM_RESOURCE, the default) or a layout inflated from the item resource, whose text
 * view is the root or the child with the item text resource id. Subclasses supply the text through
 * getItemText and may restyle each row in configureTextView.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    /**
     * Item resource meaning "a plain TextView made in code".
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    /**
     * No resource: no view.
     */
    protected static final int NO_RESOURCE = 0;

    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;

    /**
     * Text size in sp.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    protected LayoutInflater inflater;

    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.itemResourceId = TEXT_VIEW_ITEM_RESOURCE;
        this.itemTextResourceId = NO_RESOURCE;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Wheels already showing this adapter keep reusing their cached views until they are
     * invalidated.
     */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * The text of the item at index, or null when there is none.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out of range gives null, and the wheel draws nothing in that slot.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A reused view is assumed to come from this adapter's item resource. Only its text is
        // rebound.
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // Null text is shown as empty so that a reused row never keeps the previous item's
            // text.
            textView.setText(text == null ? "" : text);
            // Only code-made rows are styled, and they are styled on every bind, including reused
            // ones. Inflated rows keep the look from their layout.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    /**
     * Styles a code-made row: centred single line in the adapter's colour and size. Subclasses
     * call super and then change what they need.
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    private TextView getTextView(View view, int textResource) {
        if (view == null) {
            return null;
        }
        // Without a text resource id, only a root that is itself a TextView gets text. Any other
        // layout gets none.
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != NO_RESOURCE) {
            View found = view.findViewById(textResource);
            if (found instanceof TextView) {
                return (TextView) found;
            }
        }
        return null;
    }

    private View getView(int resource, ViewGroup parent) {
        switch (resource) {
            case NO_RESOURCE:
                // No view here makes getItem return null for every index.
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                TextView textView = new TextView(context);
                // A laid-out TextView reads its layout params when its text changes.
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return textView;
            default:
                // The parent only supplies layout params; the row is not attached. WheelView
                // passes an unattached FrameLayout.
                return inflater.inflate(resource, parent, false);
        }
    }
}
