/*
 * Draws a circular progress ring with a percentage and a fixed caption centered inside it.
 * updatePercent turns a fraction into three arc spans (a color-graded arc, a plain green arc and a
 * dashed white arc) plus a rounded percent, then invalidates. onDraw lays the arcs clockwise from
 * twelve o'clock around the center that onLayout stores. All spans stay zero until updatePercent
 * is called.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class CustomPercentProgressView extends View {

    private Paint mDashWhitePaint;//虚线画笔
    private Paint mGreenLinePaint;//绿色偏移线画笔
    private Paint mGradientPaint;//渐变画笔
    private Paint mPercentPaint;//百分比画笔
    private Paint mPercentTipPaint;//"未完成占比"画笔
    private int mInnerRingRadius;//内圈圆环半径
    private int mGradientWidth;
    private int mGreenWidth;
    private int mGradientRadius;
    private int mProgressStartColor;
    private int mProgressEndColor;
    private int mPercentTipColor;
    private int mxCenter;
    private int myCenter;
    //渐变圆环度数
    private int mGradintRingDegree;
    //普通绿色圆环度数
    private int mGreenRingDegree;
    //白色虚线圆环度数
    private int mDashRingDegree;
    private int mPercentValue;
    //百分比偏移量
    private float mValueOffset;
    //文字说明偏移量
    private float mHintOffset;

    /**
     * Without attributes, the caption color comes straight from the color resource.
     */
    public CustomPercentProgressView(Context context) {
        super(context);
        mPercentTipColor = ContextCompat.getColor(context, R.color.whiteccff);
        initPaint();
        initData();
    }

    public CustomPercentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.CustomPercentProgressViewAttr);
        // Index 0 is the first attribute of the customPercentProgressView array; the value falls
        // back to the default style, then to the resource.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.customPercentProgressView, R.attr.CustomPercentProgressViewAttr, R.style.defaultPercentViewStyle);
        mPercentTipColor = t.getColor(0, ContextCompat.getColor(context, R.color.whiteccff));
        t.recycle();
        // initPaint copies mPercentTipColor into mPercentTipPaint, so the color must be read
        // first.
        initPaint();
        initData();
    }

    private void initData() {
        mGradintRingDegree = 0;
        mGreenRingDegree = 0;
        mDashRingDegree = 0;
        mPercentValue = 0;
    }

    private void initPaint() {
        // This radius plus half the green stroke is the centerline radius that every arc is drawn
        // on.
        mInnerRingRadius = DensityUtil.dp2px(35);

        int ringWidth = DensityUtil.dp2px(2);
        mDashWhitePaint = new Paint();
        mDashWhitePaint.setAntiAlias(true);
        mDashWhitePaint.setColor(UiUtils.getResColor(R.color.white));
        mDashWhitePaint.setStrokeWidth(ringWidth);
        mDashWhitePaint.setStyle(Paint.Style.STROKE);
        // Dashes of 5 dp separated by gaps of 2 dp.
        mDashWhitePaint.setPathEffect(new DashPathEffect(new float[]{
                DensityUtil.dp2px(5), DensityUtil.dp2px(2)
        }, 0));

        mGreenWidth = DensityUtil.dp2px(3);
        mGreenLinePaint = new Paint();
        mGreenLinePaint.setAntiAlias(true);
        mGreenLinePaint.setColor(UiUtils.getResColor(R.color.green9be));
        mGreenLinePaint.setStrokeWidth(mGreenWidth);
        mGreenLinePaint.setStyle(Paint.Style.STROKE);

        mGradientRadius = DensityUtil.dp2px(3);
        mGradientWidth = DensityUtil.dp2px(6);
        mGradientPaint = new Paint();
        mGradientPaint.setAntiAlias(true);
        mGradientPaint.setStrokeWidth(mGradientWidth);
        mGradientPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each short gradient segment by 3 dp at both ends; on a centerline near
        // 36.5 dp a one-degree gap is about 0.64 dp long, so the segments merge into a continuous
        // band.
        mGradientPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressStartColor = ContextCompat.getColor(getContext(), R.color.green6bd);
        mProgressEndColor = ContextCompat.getColor(getContext(), R.color.yellowcf);

        mPercentPaint = new Paint();
        mPercentPaint.setStyle(Paint.Style.FILL);
        mPercentPaint.setAntiAlias(true);
        mPercentPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mPercentPaint.setTextSize(DensityUtil.dp2px(25));
        //使用 dinB数字字体
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/dinb.ttf");
        mPercentPaint.setTypeface(typeface);

        mPercentTipPaint = new Paint();
        mPercentTipPaint.setColor(mPercentTipColor);
        mPercentTipPaint.setStyle(Paint.Style.FILL);
        mPercentTipPaint.setAntiAlias(true);
        mPercentTipPaint.setTextSize(DensityUtil.dp2px(10));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF();
        // The arc box ends up a square centered on (mxCenter, myCenter) with half-side
        // mInnerRingRadius plus half the green stroke width.
        rectF.left = mxCenter - mInnerRingRadius - mGradientWidth / 2;
        rectF.left = mxCenter - mInnerRingRadius - mGreenWidth / 2;
        rectF.top = myCenter - mInnerRingRadius - mGreenWidth / 2;
        rectF.right = mxCenter + mInnerRingRadius + mGreenWidth / 2;
        rectF.bottom = myCenter + mInnerRingRadius + mGreenWidth / 2;

        //绿色区域
        canvas.drawArc(rectF, 270, mGradintRingDegree + mGreenRingDegree, false, mGreenLinePaint);


        // Draws a one-degree arc every two degrees, colored by position; e.g. a 90-degree span
        // gives i = 0, 2, ..., 90, which is 46 arcs with fractions 0 to 1. They paint over the
        // start of the green arc, which covers both spans.
        for (int i = 0; i <= mGradintRingDegree; i += 2) {
            float fraction = i / (float) mGradintRingDegree;
            int color = getGradient(fraction, mProgressStartColor, mProgressEndColor);
            //绘制渐变色区域
            mGradientPaint.setColor(color);
            canvas.drawArc(rectF, 270 + i, 1, false, mGradientPaint);
        }

        //虚线区域
        canvas.drawArc(rectF,
                270 + mGradintRingDegree + mGreenRingDegree + 1,
                mDashRingDegree - 4,
                false, mDashWhitePaint);

        // The percent and the caption are stacked as one block centered in the inner circle.
        String percentText = mPercentValue + "%";
        String percentTipText = "未完成占比";
        float textWidth = mPercentTipPaint.measureText(percentTipText);
        float textHeight = mPercentTipPaint.descent() - mPercentTipPaint.ascent();

        float percentWidth = mPercentPaint.measureText(percentText);
        float percentHeight = mPercentPaint.descent() - mPercentPaint.ascent();

        // Space left above and below the two text lines inside the inner diameter; e.g. radius 70
        // px, a 60 px percent line and a 24 px caption line give (140 - 84) / 2 = 28 px.
        float offset = (mInnerRingRadius * 2 - (percentHeight + textHeight)) / 2;
        // Each baseline is the middle of its line slot minus half of descent plus ascent; the
        // percent's slot hangs from the box top, the caption's from the box bottom.
        mValueOffset = rectF.top + offset + (percentHeight / 2) - (mPercentPaint.descent() + mPercentPaint.ascent()) / 2;
        mHintOffset = rectF.bottom - offset - (textHeight) / 2 - (mPercentTipPaint.descent() + mPercentTipPaint.ascent()) / 2;
        canvas.drawText(
                percentText,
                mxCenter - percentWidth / 2,
                mValueOffset,
                mPercentPaint);

        //文字说明
        canvas.drawText(
                percentTipText,
                mxCenter - textWidth / 2,
                mHintOffset,
                mPercentTipPaint);
    }

    public void updatePercent(float percentValue) {
        // Rounds half up to whole degrees, where a fraction of 1 is the full ring. Integer
        // division gives any odd leftover degree to the dashed arc: 0.25 gives 90, 135 and 135,
        // while 91 degrees leaves 134 green and 135 dashed.
        mGradintRingDegree = (int) (percentValue * 360 + 0.5);
        Log.i("主界面圆环:", "渐变绿色圆环度数:" + mGradintRingDegree);
        mGreenRingDegree = (360 - mGradintRingDegree) / 2;
        Log.i("主界面圆环:", "普通绿色圆环度数:" + mGreenRingDegree);
        mDashRingDegree = 360 - mGradintRingDegree - mGreenRingDegree;
        Log.i("主界面圆环:", "白色虚线圆环度数:" + mDashRingDegree);
        // The shown percent is rounded separately; e.g. 0.256 gives 26.
        mPercentValue = (int) (percentValue * 100 + 0.5);
        invalidate();
    }

    /**
     * Interpolates each ARGB channel linearly and truncates; fractions above 1 are clamped but
     * negative ones are not. E.g. fraction 0.5 from red 0 to 255 gives 127.
     */
    public int getGradient(float fraction, int startValue, int endValue) {
        if (fraction > 1) fraction = 1;

        int startA = Color.alpha(startValue);
        int startR = Color.red(startValue);
        int startG = Color.green(startValue);
        int startB = Color.blue(startValue);

        int endA = Color.alpha(endValue);
        int endR = Color.red(endValue);
        int endG = Color.green(endValue);
        int endB = Color.blue(endValue);
        return Color.argb(
                (int) (startA + (endA - startA) * fraction),
                (int) (startR + (endR - startR) * fraction),
                (int) (startG + (endG - startG) * fraction),
                (int) (startB + (endB - startB) * fraction));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout, so the ring stays centered after a size change.
        mxCenter = getWidth() / 2;
        myCenter = getHeight() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super is not called, so the setMeasuredDimension call below is the only place the
        // measured size is set.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int viewWidth;
        int viewHeight;
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // For wrap_content each side is 2 * 35 dp + 4 * 3 dp = 82 dp; the outer edge of the
            // gradient stroke lies 35 + 1.5 + 3 = 39.5 dp from the center, so it fits.
            viewWidth = mInnerRingRadius * 2 + mGradientRadius * 2 * 2;
        } else {
            viewWidth = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = mInnerRingRadius * 2 + mGradientRadius * 2 * 2;
        } else {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * The paint took its color at init, so it is updated here too before redrawing.
     */
    public void setmPercentTipColor(int mPercentTipColor) {
        this.mPercentTipColor = mPercentTipColor;
        mPercentTipPaint.setColor(mPercentTipColor);
        invalidate();
    }
}
