package com.jalmetor.minedigitization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text carousel (the notices bar on the main screens): one row per message, each row
 * inflated from the layout given to addView(int), shown one at a time and scrolled upwards to the
 * next every few seconds while looping. A tap reports the position of the row shown.
 */
public class CarouselView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /**
     * Row layout; 0 makes plain TextViews.
     */
    private int itemLayoutRes;
    private final List<String> mList = new ArrayList<>();
    private OnClickItemListener onClickItemListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // The incoming row starts one full row height below and slides up into place. The outgoing
        // row moves from rest to one row height above. Together they scroll upwards, taking 500 ms
        // of each 3000 ms interval.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Sets the layout each message row is inflated from. Its text goes into the root when that is
     * a TextView, else into the first TextView inside it.
     */
    public void addView(int layoutRes) {
        this.itemLayoutRes = layoutRes;
        // Rows built earlier keep the old layout, so they are rebuilt now. With no messages, the
        // layout is first used by the next upDataListAndView.
        if (!mList.isEmpty()) {
            rebuild();
        }
    }

    /**
     * Replaces the rows with one per message (the list is copied) and shows the first.
     */
    public void upDataListAndView(List<String> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        rebuild();
    }

    private void rebuild() {
        // Read before stopFlipping so that looping resumes after the rebuild only if it was
        // running before.
        boolean looping = isFlipping();
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View item = createItem();
            TextView textView = findTextView(item);
            if (textView != null) {
                textView.setText(mList.get(i));
            }
            // Each row's listener keeps its own index into mList, which is the position reported
            // on a tap.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(position);
                    }
                }
            });
            // item is a View, so this calls ViewGroup.addView(View), not the addView(int) layout
            // setter above.
            addView(item);
        }
        if (looping) {
            // startLooping stops flipping instead when the new list has one row or none.
            startLooping();
        }
    }

    private View createItem() {
        if (itemLayoutRes != 0) {
            // Passing this as parent gives the root its layout params from the flipper.
            // attachToRoot is false because the row is added by the loop in rebuild.
            return LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);
        }
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        return textView;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts scrolling through the rows; a single row just stays.
     */
    public void startLooping() {
        // With one row or none there is nothing to scroll to.
        if (getChildCount() > 1) {
            if (!isFlipping()) {
                startFlipping();
            }
        } else {
            stopFlipping();
        }
    }

    public void stopLooping() {
        stopFlipping();
    }

    /**
     * This overload takes an OnClickItemListener and is separate from View.setOnClickListener.
     * Taps go to the rows' own listeners, never to the carousel itself.
     */
    public void setOnClickListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    /**
     * Gets the position in the message list of the row tapped.
     */
    public interface OnClickItemListener {
        void onClick(int position);
    }
}
