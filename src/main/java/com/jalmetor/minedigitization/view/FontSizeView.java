package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalmetor.minedigitization.R;

/**
 * Text-size picker: a horizontal line with a mark at each step (three by default) and a round
 * thumb on the chosen one. Touching or dragging moves the thumb to the nearest step; each time the
 * chosen step changes the listener gets its position (0 = leftmost). setDefaultPosition places the
 * thumb without calling the listener.
 */
public class FontSizeView extends View {

    private static final int DEFAULT_TOTAL_COUNT = 3;

    private int totalCount = DEFAULT_TOTAL_COUNT;
    private int currentPosition = 0;
    /**
     * Thumb x while a finger is down; -1 when not dragging.
     */
    private float dragX = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float markHeight;

    private OnChangeCallbackListener changeCallbackListener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        markHeight = 10 * density;
        linePaint.setColor(ContextCompat.getColor(context, R.color.graycc));
        linePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.blue_33ABFF));
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.changeCallbackListener = listener;
    }

    /**
     * Puts the thumb on position (clamped to the steps) without calling the listener.
     */
    public void setDefaultPosition(int position) {
        currentPosition = clamp(position);
        invalidate();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(totalCount - 1, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float lineStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float stepX(int position) {
        if (totalCount <= 1) {
            return lineStart();
        }
        return lineStart() + (lineEnd() - lineStart()) * position / (totalCount - 1);
    }

    private int nearestPosition(float x) {
        float length = lineEnd() - lineStart();
        if (totalCount <= 1 || length <= 0) {
            return 0;
        }
        return clamp(Math.round((x - lineStart()) / length * (totalCount - 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(lineStart(), centerY, lineEnd(), centerY, linePaint);
        for (int i = 0; i < totalCount; i++) {
            float x = stepX(i);
            canvas.drawLine(x, centerY - markHeight / 2, x, centerY + markHeight / 2, linePaint);
        }
        float thumbX = dragX >= 0 ? Math.max(lineStart(), Math.min(lineEnd(), dragX)) : stepX(currentPosition);
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                dragX = event.getX();
                choose(nearestPosition(dragX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                choose(nearestPosition(event.getX()));
                dragX = -1;
                invalidate();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragX = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void choose(int position) {
        if (position != currentPosition) {
            currentPosition = position;
            if (changeCallbackListener != null) {
                changeCallbackListener.onChangeListener(position);
            }
        }
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }
}
