/*
 * Draws a filled rounded rectangle with a triangular arrow on one side, as the background of a
 * RelativeLayout. The constructor reads sizes, colours, offset and direction from XML attributes,
 * and the field initializers serve as fallbacks. onDraw insets the rectangle by the arrow height
 * on every side and draws the triangle in that margin on the chosen side. The fluent setters only
 * change fields, so callers follow them with invalidateView to redraw.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalmetor.minedigitization.R;

public class ArrowRectangleView extends RelativeLayout {
    /**
     * onDraw compares the direction against these codes, and the myArrowDirection attribute is
     * read as a plain int. Any other value draws no arrow.
     */
    public static final int ARROW_TOP = 1;
    public static final int ARROW_RIGHT = 2;
    public static final int ARROW_LEFT = 3;
    public static final int ARROW_BOTTOM = 4;

    private int arrowDirection = ARROW_TOP;
    /**
     * These defaults are raw pixels, because getDimensionPixelSize returns its default value
     * without converting it.
     */
    private int mArrowWidth = 20; //箭头的宽度
    private int mArrowHeight = 10; //箭头的高度
    private int mRadius = 6;    //圆角半径
    private int mBackgroundColor = Color.WHITE;  //背景颜色
    private int mArrowOffset = 0;   //箭头偏移量
    private int mShadowColor = Color.BLACK;  //阴影颜色

    private int measuredWidth;
    private int measuredHeight;

    private Paint paint = new Paint();


    public ArrowRectangleView(Context context) {
        this(context, null);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        paint.setColor(mBackgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // With DST_OVER, the fills are drawn beneath whatever is already on the canvas instead of
        // over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

        // A ViewGroup skips onDraw by default, so without this call neither the rectangle nor the
        // arrow would ever be drawn.
        setWillNotDraw(false);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ArrowRectangleView, defStyleAttr, 0);
        mArrowWidth = attributes.getDimensionPixelSize(
                R.styleable.ArrowRectangleView_myArrowWidth, mArrowWidth);
        mArrowHeight = attributes.getDimensionPixelSize(
                R.styleable.ArrowRectangleView_myArrowHeight, mArrowHeight);
        mRadius = attributes.getDimensionPixelSize(
                R.styleable.ArrowRectangleView_myRadius, mRadius);
        mBackgroundColor = attributes.getColor(
                R.styleable.ArrowRectangleView_myBackgroundColor, mBackgroundColor);
        mArrowOffset = attributes.getDimensionPixelSize(
                R.styleable.ArrowRectangleView_myArrowOffset, mArrowOffset);
        mShadowColor = attributes.getColor(
                R.styleable.ArrowRectangleView_myShadowColor, mShadowColor);
        arrowDirection = attributes.getInt(
                R.styleable.ArrowRectangleView_myArrowDirection, arrowDirection);
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        this.setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The paint colour is reapplied on every draw, so a colour given to setmBackgroundColor
        // takes effect on the next invalidate.
        paint.setColor(mBackgroundColor);

        // The body is inset by the arrow height on all sides. For example, a 200x100 view with
        // height 10 fills from (10,10) to (190,90).
        canvas.drawRoundRect(new RectF(mArrowHeight, mArrowHeight, measuredWidth - mArrowHeight, measuredHeight - mArrowHeight), mRadius, mRadius, paint);//绘制实体区域

        Path path = new Path();
        if (arrowDirection == ARROW_TOP) {     //箭头朝上
            // The offset marks the arrow's centre, so half the width is subtracted to get the
            // base's start. With offset 100 and width 20, the base runs from x 90 to 110 and the
            // tip sits at (100,0). If the start passes the view's width, it is clamped so the base
            // ends at the right edge.
            int mRealOffset = mArrowOffset - mArrowWidth / 2;
            mRealOffset = (mRealOffset > measuredWidth) ? measuredWidth - mArrowWidth : mRealOffset;
            path.moveTo(mRealOffset, mArrowHeight);
            path.lineTo((mRealOffset + mArrowWidth), mArrowHeight);
            path.lineTo(mRealOffset + mArrowWidth / 2, 0);
        } else if (arrowDirection == ARROW_LEFT) {     //箭头朝左
            int mRealOffset = mArrowOffset - mArrowWidth / 2;
            // For left and right arrows, the offset is measured along the height instead of the
            // width.
            mRealOffset = (mRealOffset > measuredHeight) ? measuredHeight - mArrowWidth : mRealOffset;
            path.moveTo(mArrowHeight, mRealOffset);
            path.lineTo(mArrowHeight, (mRealOffset + mArrowWidth));
            path.lineTo(0, mRealOffset + mArrowWidth / 2);
        } else if (arrowDirection == ARROW_RIGHT) {     //箭头朝右
            int mRealOffset = mArrowOffset - mArrowWidth / 2;
            mRealOffset = (mRealOffset > measuredHeight) ? measuredHeight - mArrowWidth : mRealOffset;
            path.moveTo(measuredWidth - mArrowHeight, mRealOffset);
            path.lineTo(measuredWidth - mArrowHeight, (mRealOffset + mArrowWidth));
            path.lineTo(measuredWidth, mRealOffset + mArrowWidth / 2);
        } else if (arrowDirection == ARROW_BOTTOM) {     //箭头朝下
            int mRealOffset = mArrowOffset - mArrowWidth / 2;
            mRealOffset = (mRealOffset > measuredWidth) ? measuredWidth - mArrowWidth : mRealOffset;
            path.moveTo(mRealOffset, measuredHeight - mArrowHeight);
            path.lineTo((mRealOffset + mArrowWidth), measuredHeight - mArrowHeight);
            path.lineTo(mRealOffset + mArrowWidth / 2, measuredHeight);
        }

        path.close();
        canvas.drawPath(path, paint);
    }


    /**
     * Each setter only stores a value and returns this for chaining; nothing is redrawn until
     * invalidateView runs.
     */
    public ArrowRectangleView setArrowDirection(int direction) {
        this.arrowDirection = direction;
        return this;
    }

    public ArrowRectangleView setmBackgroundColor(int color) {
        this.mBackgroundColor = color;
        return this;
    }

    public ArrowRectangleView setArrowOffset(int offset) {
        this.mArrowOffset = offset;
        return this;
    }

    public void invalidateView() {
        this.invalidate();
    }
}
