/*
 * Sizes itself to fit a bubble stacked above a thumb that sits on one horizontal line. On each
 * draw it places the thumb along a track whose ends are pulled in so the bubble centred on the
 * thumb stays inside the view. One Paint draws every shape, and its colour and stroke are switched
 * between steps, so the draw order matters. setProgress is the only thing that changes the state,
 * and it asks for a redraw.
 */
package com.example.appupdate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.appupdate.R;

/**
 * A progress bar drawn like a seek bar: a track, the part done, a thumb, and a bubble over the
 * thumb with the percent. Display only (progress 0-100 set in code).
 */
public class BubbleSeekBar extends View {

    /**
     * Progress value that maps to the right end of the track.
     */
    private static final float MAX = 100f;

    private float mProgress;
    /**
     * Shared by the track, progress, thumb, bubble and text; onDraw sets colour and stroke before
     * each part.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the bubble on every draw instead of allocating a rectangle each frame.
     */
    private final RectF mRect = new RectF();
    private final float mTrackSize;
    private final float mThumbRadius;
    private final float mTextSize;
    private final float mBubblePadding;
    private final int mTrackColor;
    private final int mProgressColor;
    private final int mBubbleTextColor;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackSize = dp(4);
        mThumbRadius = dp(8);
        mBubblePadding = dp(4);
        // In sp, so it follows the user's font scale; bubbleHeight and therefore the measured
        // height depend on it.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mTrackColor = ContextCompat.getColor(context, R.color.lib_update_track);
        mProgressColor = ContextCompat.getColor(context, R.color.lib_update_accent);
        mBubbleTextColor = ContextCompat.getColor(context, R.color.lib_update_button_text);
        // Set once here because measureText and the font metrics in onDraw read this size.
        mPaint.setTextSize(mTextSize);
    }

    /**
     * @param progress 0 to 100; values outside are clamped
     */
    public void setProgress(float progress) {
        // Clamped, so 150 becomes 100 and -5 becomes 0; invalidate schedules onDraw.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stacks bubble, gap and thumb diameter, then adds padding. At density 1 with no padding:
        // bubble 12 + 8 = 20, gap 4, thumb 16, giving 40 px. resolveSize lets a tighter parent
        // spec win.
        int height = (int) (bubbleHeight() + mBubblePadding + mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = (int) mProgress + "%";
        float textWidth = mPaint.measureText(text);
        float bubbleWidth = textWidth + mBubblePadding * 4;
        // Ends are inset by half the bubble width, or by the thumb radius if that is larger, so
        // the bubble fits at both 0 and 100.
        float left = getPaddingLeft() + Math.max(mThumbRadius, bubbleWidth / 2);
        float right = getWidth() - getPaddingRight() - Math.max(mThumbRadius, bubbleWidth / 2);
        float centerY = getPaddingTop() + bubbleHeight() + mBubblePadding + mThumbRadius;
        // Linear map: with left 20, right 220 and progress 25, thumbX = 20 + 200 * 25 / 100 = 70.
        float thumbX = left + (right - left) * mProgress / MAX;

        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mTrackSize);
        mPaint.setColor(mTrackColor);
        canvas.drawLine(left, centerY, right, centerY, mPaint);
        mPaint.setColor(mProgressColor);
        // The done part is drawn over the full track; the paint stays in the accent colour for the
        // thumb and the bubble.
        canvas.drawLine(left, centerY, thumbX, centerY, mPaint);
        canvas.drawCircle(thumbX, centerY, mThumbRadius, mPaint);

        float top = getPaddingTop();
        mRect.set(thumbX - bubbleWidth / 2, top, thumbX + bubbleWidth / 2, top + bubbleHeight());
        canvas.drawRoundRect(mRect, mBubblePadding, mBubblePadding, mPaint);
        // Switched only after the bubble is drawn, since the same paint filled it.
        mPaint.setColor(mBubbleTextColor);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Lowering the baseline by half of ascent plus descent centres the glyphs vertically in
        // the bubble.
        canvas.drawText(text, thumbX - textWidth / 2, mRect.centerY() - (fm.ascent + fm.descent) / 2, mPaint);
    }

    private float bubbleHeight() {
        return mTextSize + mBubblePadding * 2;
    }

    /**
     * Converts dp to pixels using the display density.
     */
    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
