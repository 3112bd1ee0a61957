/*
 * Draws the adapter's rows by hand and turns touch into motion. The adapter's rows are inflated
 * into an unattached FrameLayout, cached per draw slot, and laid out and drawn onto the canvas by
 * onDraw at positions worked out from currentItem and scrollingOffset. Touch goes through a
 * GestureDetector: drags call doScroll, and a fling starts a Scroller whose steps are posted every
 * FRAME_DELAY ms and fed to doScroll. The end of a drag or fling calls justify, which animates the
 * offset back to zero. currentItem changes in doScroll, setCurrentItem and invalidateWheel, and
 * each of these tells the changing listeners only when the value really changes.
 */
package com.jalmetor.minedigitization.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.jalmetor.minedigitization.widget.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. Shows visibleItems rows of a WheelViewAdapter around the current item,
 * which sits in the middle. Dragging scrolls the rows, a fling keeps them turning, and on release
 * the wheel settles on the row nearest the middle, which becomes the current item. A tap on a row
 * reports it to the clicking listeners. Slots past either end are blank (or the adapter's empty
 * item).
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Duration in ms of the justify animation that snaps the rows back to rest.
     */
    private static final int SCROLL_DURATION = 300;
    /**
     * Delay in ms between animation steps, which gives about 60 steps a second.
     */
    private static final int FRAME_DELAY = 16;
    /**
     * Shadow colours, from the edge inwards.
     */
    private static final int[] SHADOWS_COLORS = new int[]{0xFF111111, 0x00AAAAAA, 0x00AAAAAA};

    /**
     * Values of animationMode: NONE is idle, FLING means a fling is turning the wheel and will be
     * followed by a justify, JUSTIFY means the offset is being animated back to zero.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_FLING = 1;
    private static final int MODE_JUSTIFY = 2;

    private WheelViewAdapter viewAdapter;
    /**
     * Index of the middle row; setCurrentItem, doScroll and invalidateWheel keep it within
     * 0..count-1 (0 when the adapter is empty).
     */
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean drawShadows = true;

    /**
     * Cached row height in px; 0 until measured.
     */
    private int itemHeight = 0;
    /**
     * How far the rows are moved down (positive) or up (negative) from rest, in px.
     */
    private int scrollingOffset = 0;

    /**
     * The scroller's Y is a running total from 0, and stepAnimation turns it into per-step deltas
     * by subtracting lastScrollerY.
     */
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private int lastScrollerY;
    private int animationMode = MODE_NONE;

    /**
     * Unattached parent for inflating the adapter's rows; rows are measured and drawn by hand.
     */
    private final FrameLayout itemsParent;
    /**
     * Indexed by draw slot: the nth real row and the nth blank row drawn in onDraw reuse the view
     * that slot got on the last frame. Slot 0 of recycledItems is also the sample row used for
     * measuring.
     */
    private final List<View> recycledItems = new ArrayList<>();
    private final List<View> recycledEmptyItems = new ArrayList<>();

    /**
     * Created on first use in drawShadows and then only re-bounded.
     */
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    /**
     * Both lists are notified over a copy, so a listener that adds a listener during its callback
     * does not break the loop.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * onChanged keeps the cached rows and height; onInvalidated drops them.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    /**
     * The same instance is always posted, so removeCallbacks can cancel a pending step before a
     * new one is posted.
     */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            stepAnimation();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The interpolator shapes the startScroll used by justify.
        scroller = new Scroller(context, new DecelerateInterpolator());
        itemsParent = new FrameLayout(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a turning wheel where it is. Returning true lets the detector go
                // on to report scrolls, flings and taps for this gesture.
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old position minus the new one, so it is negated: a finger
                // moving down gives a positive delta and moves the rows down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts from 0 with very wide bounds, so the scroller never stops it
                // itself; the wheel's ends are enforced by doScroll returning false, which
                // stepAnimation treats as the end of the motion.
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0,
                        -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                animationMode = MODE_FLING;
                postAnimationStep();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = itemIndexAt(e.getY());
                if (index >= 0) {
                    notifyClickListenersAboutClick(index);
                }
                return true;
            }
        });
        // With long press off, a press held still before dragging still gets scroll and tap
        // callbacks.
        gestureDetector.setIsLongpressEnabled(false);
    }

    // ============================== settings ==============================

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Unregistering first means changes in the old adapter no longer redraw this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Drops the old adapter's rows and height, and clamps currentItem to the new item count.
        invalidateWheel(true);
    }

    /**
     * Number of rows shown; an odd number keeps the current item in the middle.
     */
    public void setVisibleItems(int count) {
        // Kept at least 1, because getItemHeight divides the view height by it; 0 or a negative
        // count becomes 1.
        visibleItems = Math.max(1, count);
        // A wrap_content height is rowHeight * visibleItems, so the size must be measured again.
        requestLayout();
        invalidate();
    }

    /**
     * Shadows darken the top and bottom rows; off, every row is drawn as the adapter styles it.
     */
    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves straight to index and tells the changing listeners. An index outside the items is
     * ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            // The jump has no animation: a pulled-away offset is dropped so the new item sits
            // exactly in the middle.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    /**
     * Re-reads the adapter; clearCaches also forgets the row views and the row height (for when
     * the item set was replaced).
     */
    public void invalidateWheel(boolean clearCaches) {
        // Shrinks an index that fell off the end; for example currentItem 7 with 5 items becomes
        // 4, and with 0 items it becomes 0 and listeners hear 7 -> 0.
        if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
            int old = currentItem;
            currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
            scrollingOffset = 0;
            if (old != currentItem) {
                notifyChangingListeners(old, currentItem);
            }
        }
        if (clearCaches) {
            recycledItems.clear();
            recycledEmptyItems.clear();
            // Zero makes the next getItemHeight measure a row again, and requestLayout lets a
            // wrap_content size follow the new rows.
            itemHeight = 0;
            scrollingOffset = 0;
            requestLayout();
        }
        invalidate();
    }

    // ============================== listeners ==============================

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
            listener.onItemClicked(this, item);
        }
    }

    // ============================== measuring ==============================

    private int getItemHeight() {
        // Returns the cached height. Otherwise it measures the current item's row at the inner
        // width and caches that. When no row can be measured it returns height / visibleItems
        // uncached, e.g. 250 px over 5 rows gives 50.
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            // Before layout the width is 0, and measureItem then leaves the width unconstrained.
            int width = getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight() : 0;
            int index = Math.min(Math.max(currentItem, 0), viewAdapter.getItemsCount() - 1);
            View sample = viewAdapter.getItem(index, recycled(recycledItems, 0), itemsParent);
            if (sample != null) {
                keep(recycledItems, 0, sample);
                measureItem(sample, width);
                itemHeight = sample.getMeasuredHeight();
            }
        }
        if (itemHeight <= 0 && getHeight() > 0) {
            return getHeight() / visibleItems;
        }
        return itemHeight;
    }

    private void measureItem(View item, int width) {
        // The width is exact when known. The height is exact only when the row's layout params
        // give a fixed pixel height; MATCH_PARENT or WRAP_CONTENT (as set by keepParams) are not
        // above 0, so the row then takes its natural height.
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        item.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int innerWidth = widthMode == MeasureSpec.UNSPECIFIED ? 0 : widthSize - getPaddingLeft() - getPaddingRight();
        int rowHeight = 0;
        int rowWidth = 0;
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            int index = Math.min(Math.max(currentItem, 0), viewAdapter.getItemsCount() - 1);
            View sample = viewAdapter.getItem(index, recycled(recycledItems, 0), itemsParent);
            if (sample != null) {
                keep(recycledItems, 0, sample);
                // Only an EXACTLY width constrains the sample; otherwise it takes its natural
                // width, so a wrap_content wheel fits the row.
                measureItem(sample, widthMode == MeasureSpec.EXACTLY ? innerWidth : 0);
                rowHeight = sample.getMeasuredHeight();
                rowWidth = sample.getMeasuredWidth();
            }
        }
        // Overwritten on every measure pass, and set to 0 when there is no row to measure, so
        // getItemHeight measures again.
        itemHeight = rowHeight;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // For example a 120 px row with 8 px padding on each side gives 136, capped by an
            // AT_MOST size.
            width = rowWidth + getPaddingLeft() + getPaddingRight();
            width = Math.max(width, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // For example 40 px rows with 5 visible and no padding give 200 px.
            height = rowHeight * visibleItems + getPaddingTop() + getPaddingBottom();
            height = Math.max(height, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rows are re-measured at the new width.
        itemHeight = 0;
    }

    // ============================== drawing ==============================

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int rowHeight = getItemHeight();
        if (rowHeight <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int count = viewAdapter.getItemsCount();
        // Vertical middle of the padded area; the current item's row is centred on it.
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // One extra row above and below, so rows sliding in while scrolling are drawn too.
        int half = visibleItems / 2 + 1;
        // Clips to the padded area so rows sliding past the ends do not paint over the padding.
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        int slot = 0;
        int emptySlot = 0;
        // With 5 visible rows, half is 3 and k runs from -3 to 3, so 7 slots are drawn.
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            View item;
            if (index >= 0 && index < count) {
                // Whatever the adapter returns is kept for this slot, so the next frame passes it
                // back as convertView.
                item = viewAdapter.getItem(index, recycled(recycledItems, slot), itemsParent);
                keep(recycledItems, slot, item);
                slot++;
            } else {
                item = viewAdapter.getEmptyItem(recycled(recycledEmptyItems, emptySlot), itemsParent);
                keep(recycledEmptyItems, emptySlot, item);
                emptySlot++;
            }
            // The adapter may return null, for example for slots past the ends. That slot is left
            // blank, but its counter has already moved on.
            if (item == null) {
                continue;
            }
            measureItem(item, width);
            // Every row is laid out to rowHeight, whatever its own measured height, so all slots
            // are the same size.
            item.layout(0, 0, width, rowHeight);
            // For example centerY 100, rowHeight 40, k = -1 and offset 10 give 100 - 20 - 40 + 10
            // = 50.
            int top = centerY - rowHeight / 2 + k * rowHeight + scrollingOffset;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            // Clips to the slot so a row taller than rowHeight does not draw into its neighbours.
            canvas.clipRect(0, 0, width, rowHeight);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
        if (drawShadows) {
            // Drawn after the clip is restored, so the shadows cover the whole view, padding
            // included.
            drawShadows(canvas, rowHeight);
        }
    }

    private void drawShadows(Canvas canvas, int rowHeight) {
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
        }
        // Each shadow covers one and a half rows, e.g. 60 px for 40 px rows.
        int height = (int) (1.5 * rowHeight);
        topShadow.setBounds(0, 0, getWidth(), height);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    /**
     * Rows are drawn by hand and never added to a parent, so they get layout params here (a
     * laid-out TextView reads them when its text changes).
     */
    private static void keepParams(View item) {
        if (item != null && item.getLayoutParams() == null) {
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static View recycled(List<View> cache, int slot) {
        // Returns null past the end of the cache, so the adapter makes a new view.
        return slot < cache.size() ? cache.get(slot) : null;
    }

    private static void keep(List<View> cache, int slot, View view) {
        if (view == null) {
            return;
        }
        keepParams(view);
        // Pads with nulls so a slot beyond the current size can be set.
        while (cache.size() <= slot) {
            cache.add(null);
        }
        cache.set(slot, view);
    }

    // ============================== scrolling ==============================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            // Events are consumed even when the wheel cannot move, so they do not pass to views
            // behind it.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Once the finger moves, the parent is kept from taking the drag, for example a
            // scrolling container.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The detector must see the event first: on ACTION_UP it may call onFling, which sets
        // MODE_FLING and so skips the snap below.
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && animationMode != MODE_FLING) {
            // A release without a fling snaps to the nearest row; a fling snaps when it ends, in
            // stepAnimation.
            justify();
        }
        return true;
    }

    /**
     * The item index under y, or -1 when that slot holds no item.
     */
    private int itemIndexAt(float y) {
        int rowHeight = getItemHeight();
        if (rowHeight <= 0 || viewAdapter == null) {
            return -1;
        }
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // For example centerY 100, offset 0, rowHeight 40 and y 150 give distance 50, 1.25 rows,
        // rounded to 1, so the item below the current one.
        float distance = y - centerY - scrollingOffset;
        int rows = Math.round(distance / rowHeight);
        int index = currentItem + rows;
        int count = viewAdapter.getItemsCount();
        return index >= 0 && index < count ? index : -1;
    }

    /**
     * Moves the rows by delta px. Whole rows passed change the current item; what is left stays as
     * the offset, within half a row. The wheel stops at its ends.
     *
     * @return false when an end stopped the move
     */
    private boolean doScroll(int delta) {
        int rowHeight = getItemHeight();
        if (rowHeight <= 0 || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return false;
        }
        int count = viewAdapter.getItemsCount();
        // Worked case: rowHeight 40, currentItem 3, 10 items, offset 0, delta 50. The offset
        // becomes 50, rows is round(1.25) = 1, target is 2 and rest is 10, so the current item
        // becomes 2 with a 10 px offset.
        scrollingOffset += delta;
        // Moving the rows down brings earlier items to the middle.
        int rows = Math.round((float) scrollingOffset / rowHeight);
        int target = currentItem - rows;
        boolean free = true;
        // Clamped at an end, rows counts only the rows that can really pass, and the rest of the
        // move stays in the offset.
        if (target < 0) {
            rows = currentItem;
            target = 0;
        } else if (target >= count) {
            rows = currentItem - (count - 1);
            target = count - 1;
        }
        int rest = scrollingOffset - rows * rowHeight;
        // Past an end the rows may be pulled at most half a row, then spring back.
        int limit = rowHeight / 2;
        // For example at item 0 with rowHeight 40, an offset of 30 gives rest 30, which is capped
        // to 20 and reports the move as stopped.
        if ((target == 0 && rest > limit) || (target == count - 1 && rest < -limit)) {
            rest = rest > 0 ? limit : -limit;
            free = false;
        }
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            notifyChangingListeners(old, currentItem);
        }
        scrollingOffset = rest;
        invalidate();
        return free;
    }

    private void justify() {
        // Cancels any pending step, so a fling and a justify never run at once.
        removeCallbacks(animationStep);
        // Offsets of 0 or ±1 px are dropped at once instead of animated.
        if (Math.abs(scrollingOffset) > 1) {
            animationMode = MODE_JUSTIFY;
            lastScrollerY = 0;
            // Aborts a fling still running before the scroller is reused.
            scroller.forceFinished(true);
            // Scrolling by -scrollingOffset makes the sum of the deltas fed to doScroll bring the
            // offset back to zero.
            scroller.startScroll(0, 0, 0, -scrollingOffset, SCROLL_DURATION);
            postAnimationStep();
        } else {
            finishScrolling();
        }
    }

    private void stepAnimation() {
        boolean more = scroller.computeScrollOffset();
        int currY = scroller.getCurrY();
        // Only the change since the last step is applied, because the scroller reports a total
        // from 0.
        int delta = currY - lastScrollerY;
        lastScrollerY = currY;
        boolean free = true;
        if (delta != 0) {
            free = doScroll(delta);
        }
        // The animation ends early when an end of the wheel blocked the move or the final position
        // is reached.
        if (more && (!free || currY == scroller.getFinalY())) {
            scroller.forceFinished(true);
            more = false;
        }
        if (more) {
            postAnimationStep();
        } else if (animationMode == MODE_FLING) {
            justify();
        } else {
            finishScrolling();
        }
    }

    private void postAnimationStep() {
        // Removing first keeps at most one step pending.
        removeCallbacks(animationStep);
        postDelayed(animationStep, FRAME_DELAY);
    }

    private void stopAnimation() {
        removeCallbacks(animationStep);
        scroller.forceFinished(true);
        animationMode = MODE_NONE;
    }

    private void finishScrolling() {
        animationMode = MODE_NONE;
        // Clears any offset of 1 px or less left by justify and redraws only if something moved.
        if (scrollingOffset != 0) {
            scrollingOffset = 0;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the scroller and cancels pending steps, so no animation step runs after the view
        // leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
