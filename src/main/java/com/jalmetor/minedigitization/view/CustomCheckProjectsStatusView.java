/*
 * Draws a horizontal row of check-project status markers joined by lines, each with its name
 * centered underneath. setDataList stores the bean list and requests layout. onMeasure then sizes
 * the view and rebuilds mPointList, turning each bean into a small-circle box (UNCHECK) or a
 * big-circle box (other statuses) with a label color, and sets the shared gap mProgressLineLength.
 * onDraw reads only mPointList and mProgressLineLength and paints icons, then connecting lines,
 * then labels, so nothing appears until a measure pass has run with data.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.CheckProjectBean;
import com.jalmetor.minedigitization.bean.ProgressPoint;
import com.jalmetor.minedigitization.utils.emums.CheckProjectStatusEnum;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomCheckProjectsStatusView extends View {

    /**
     * Accent color from styled index 0: it strokes the ring of a CHECKING point and colors that
     * point's label.
     */
    private int mCurrentStatusViewColor;
    private int mProgressLineColor;
    private Paint mNoCurrentTextPaint;//普通说明文本画笔
    private Paint mWhiteFinishTextPaint;//"✔"字符画笔
    private Paint mIconPaint;//坐标点图标画笔
    private Paint mCurrentStatusIconPaint;//当前状态图标画笔
    private Paint mProgressLinePaint;//矩形进度条画笔
    private int mNoCurrentIconColor;//图标颜色
    protected List<CheckProjectBean> mCheckProjectList;
    /**
     * Geometry for the bean at the same index, rebuilt from scratch on every onMeasure call.
     */
    protected List<ProgressPoint> mPointList;
    private int mSmallRadius;//小圆半径
    private int mBigRadius;//大圆半径
    private float mProgressLineWidth;//进度条宽度
    private float mTextMarginTop;
    private int mBigRingWidth;//当前状态大圆环宽度
    /**
     * Gap between one point's right edge and the next point's left edge; written in onMeasure and
     * read by drawProgressLine.
     */
    private float mProgressLineLength;
    private Drawable mNotCheckRes;//未检查状态图标

    public CustomCheckProjectsStatusView(Context context) {
        this(context, null);
    }

    public CustomCheckProjectsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.CustomCheckProjectStatusAttr);
        // The numeric indexes passed to the getters below are positions in the
        // chekProjectsStatusViewStyle array, so they must follow that array's attribute order;
        // missing values fall back to the default style, then to the color resources.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.chekProjectsStatusViewStyle, R.attr.CustomCheckProjectStatusAttr, R.style.defaultChekProjectsStatusViewStyle);
        mCurrentStatusViewColor = t.getColor(0, ContextCompat.getColor(context, R.color.orangeff80));
        mProgressLineColor = t.getColor(3, ContextCompat.getColor(context, R.color.graydd));
        mNoCurrentIconColor = t.getColor(2, ContextCompat.getColor(context, R.color.graycc));
        mNotCheckRes = t.getDrawable(1);
        // The TypedArray cannot be read after recycle, so every attribute is copied into a field
        // first.
        t.recycle();
        // Must run after the colors are read, because initPaint copies mNoCurrentIconColor,
        // mCurrentStatusViewColor and mProgressLineColor into paints.
        initData();
    }

    private void initData() {
        // An empty list makes onMeasure return before building any point, so the view draws
        // nothing until setDataList supplies items.
        mCheckProjectList = new ArrayList<>();
        mBigRadius = DensityUtil.dp2px(8);
        mSmallRadius = DensityUtil.dp2px(5);
        mProgressLineWidth = DensityUtil.dp2px(1);
        mTextMarginTop = DensityUtil.dp2px(6);
        mBigRingWidth = DensityUtil.dp2px(4);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingLeft=getPaddingLeft();
        int paddingTop=getPaddingTop();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int viewHeight;
        // For wrap_content the height is top padding + one big-circle diameter + label margin +
        // one text line; e.g. radius 16 px, margin 12 px and a 38 px line give 16*2 + 12 + 38 = 82
        // px plus padding.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = (int) (paddingTop + mBigRadius * 2 + mTextMarginTop +
                    mNoCurrentTextPaint.descent() - mNoCurrentTextPaint.ascent());
        } else {
            viewHeight = heightSize;
        }

        // Width falls back to 200 px, not dp, when the parent gives no exact size.
        int viewWidth = measureDimension(widthMeasureSpec, 200);
        //使用新的宽高重新设置整个控件的宽高
        setMeasuredDimension(viewWidth, viewHeight);

        // Replaced before the empty check, so points from earlier data never survive a remeasure.
        mPointList = new ArrayList<>();
        float alignLeftWidth = 0;
        if (mCheckProjectList == null || mCheckProjectList.size() == 0)
            return;
        for (int i = 0; i < mCheckProjectList.size(); i++) {
            CheckProjectBean bean = mCheckProjectList.get(i);
            if (i == 0) {//设置第1个圆左侧的textview的宽度
                // Only the first label's width is kept; it shifts the first point right so that
                // label has room on the left.
                alignLeftWidth = mNoCurrentTextPaint.measureText(bean.getName());
            }
            ProgressPoint point = new ProgressPoint();
            //第1个坐标点的左坐标
            if (i == 0) {
                // mBigRadius / 2 is integer division; e.g. padding 0, a 40 px first label and
                // radius 16 put the first point at 40 - 8 = 32.
                point.left = paddingLeft+alignLeftWidth - mBigRadius / 2;
            } else {
                //后续坐标值依赖于上次的坐标值
                ProgressPoint previousPoint = mPointList.get(i - 1);
                // The gaps are spread over the space left after every point takes a full
                // big-circle width and the first and last items' labels are reserved, with n items giving n-1
                // gaps; for example, width 400, 3 items, radius 16, no padding and 40 px labels
                // gives (400-96-40-40)/2 = 112 per gap.
                float contentWidth = viewWidth - mBigRadius * 2 * mCheckProjectList.size()
                        - paddingLeft - getPaddingRight() - alignLeftWidth
                        - mNoCurrentTextPaint.measureText(mCheckProjectList.get(mCheckProjectList.size() - 1).getName());
                // Reached only with at least two items, so the divisor is never zero; with one
                // item the gap keeps its old value, but no line is drawn after the last point.
                mProgressLineLength = contentWidth / (mCheckProjectList.size() - 1);
                // Chaining from the previous right edge means a small UNCHECK circle shifts every
                // following point left by the difference between the two diameters.
                point.left = previousPoint.right + mProgressLineLength;
            }

            // Each bean must carry a non-null status, since equals is called on it.
            if (bean.getStatus().equals(CheckProjectStatusEnum.UNCHECK.name())) {
                // Centers the small circle in the big-circle band: radius 16 and small radius 10
                // give top 6, so centerY is 16, the same as a big point's.
                point.top = mBigRadius - mSmallRadius+paddingTop;
                point.right = point.left + mSmallRadius * 2;
                point.bottom = point.top + mSmallRadius * 2;
                point.centerY = point.top + mSmallRadius;
                point.centerX = point.left + mSmallRadius;
                point.textColorValue = ContextCompat.getColor(getContext(), R.color.gray99);
                point.desStr = bean.getName();
                point.enumStatusNameStr = CheckProjectStatusEnum.UNCHECK.name();
            } else {
                // A status that is neither CHECK_FINISHED nor CHECKING still gets big-circle
                // geometry but no status name, so drawIcon sends it to its drawable branch.
                if (bean.getStatus().equals(CheckProjectStatusEnum.CHECK_FINISHED.name())) {
                    point.drawableResId = R.mipmap.day_img_check_done;
                    point.textColorValue = ContextCompat.getColor(getContext(), R.color.gray99);
                    point.enumStatusNameStr = CheckProjectStatusEnum.CHECK_FINISHED.name();
                } else if (bean.getStatus().equals(CheckProjectStatusEnum.CHECKING.name())) {
                    point.drawableResId = R.mipmap.day_img_ing;
                    point.textColorValue = mCurrentStatusViewColor;
                    point.enumStatusNameStr = CheckProjectStatusEnum.CHECKING.name();
                }
                point.top = paddingTop;
                point.right = point.left + mBigRadius * 2;
                point.bottom = point.top + mBigRadius * 2;
                point.centerY = point.top + mBigRadius;
                point.centerX = point.left + mBigRadius;
                point.desStr = bean.getName();
            }
            mPointList.add(point);
        }
    }

    /**
     * 根据给定的参数以及MeasureSpec计算出给定的尺寸
     *
     * @param measureSpec  MeasureSpec
     *                     onMeasure中给出的参数，某些LayoutParams为Warp_content或者Match_parent时，
     *                     根据具体的父容器限制，或者组件需要的尺寸范围，将原始尺寸和这些限制条件组合起来最终得到一个int类型值，
     *                     这个值是在MeasureSpec中保存的。
     * @param defaultValue 默认值
     * @return 测量的尺寸值
     */
    private int measureDimension(int measureSpec, float defaultValue) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED keeps the default, AT_MOST caps it at the parent's limit and EXACTLY
        // replaces it; e.g. default 200 with AT_MOST 150 gives 150.
        result = (int) defaultValue;
        if (mode == MeasureSpec.AT_MOST) { //当父容器给出最大尺寸限制时
            result = (int) Math.min(defaultValue, size); //取默认值与最大尺寸中的较小值
        } else if (mode == MeasureSpec.EXACTLY) { //当父容器决定组件的具体尺寸时
            result = size;  //则直接使用父容器给出的尺寸
        }

        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPointList == null || mPointList.size() == 0) {
            return;
        }
        drawIcon(canvas);
        drawProgressLine(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        for (int i = 0; i < mPointList.size(); i++) {
            ProgressPoint point = mPointList.get(i);
            // One text paint serves every label, so its color is reset for each point from that
            // point's textColorValue.
            mNoCurrentTextPaint.setColor(point.getTextColorValue());
            float textWidth = mNoCurrentTextPaint.measureText(point.desStr);
            float textHeight = mNoCurrentTextPaint.descent() - mNoCurrentTextPaint.ascent();
            // Centers the label under the marker's centerX and puts its baseline below the
            // marker's bottom edge, using the margin and the paint's ascent and descent.
            canvas.drawText(
                    point.getDesStr(),
                    point.centerX - textWidth / 2,
                    point.bottom + mTextMarginTop + textHeight / 2 - (mNoCurrentTextPaint.descent() + mNoCurrentTextPaint.ascent() / 2),
                    mNoCurrentTextPaint
            );
        }
    }

    private void drawProgressLine(Canvas canvas) {
        for (int i = 0; i < mPointList.size(); i++) {
            // The last point has no follower, so n points yield n-1 connecting lines.
            if (i == mPointList.size() - 1) {
                continue;
            }
            ProgressPoint point = mPointList.get(i);
            // Each line spans exactly the gap onMeasure left and ends at the next point's left
            // edge; the paint gets no stroke width, so mProgressLineWidth only moves the line down
            // by half its value.
            canvas.drawLine(
                    point.right,
                    point.centerY + mProgressLineWidth / 2,
                    point.right + mProgressLineLength,
                    point.centerY + mProgressLineWidth / 2,
                    mProgressLinePaint
            );
        }
    }

    private void drawIcon(Canvas canvas) {
        //绘制坐标点图标：当前/未检查 状态不同
        for (int i = 0; i < mPointList.size(); i++) {
            ProgressPoint point = mPointList.get(i);
            if (!TextUtils.isEmpty(point.enumStatusNameStr)
                    && point.enumStatusNameStr.equals(CheckProjectStatusEnum.CHECKING.name())) {
                // Insetting by half the ring width keeps the whole stroke inside the point's
                // square; e.g. a 32 px box with an 8 px stroke gives a rect from 4 to 28.
                RectF rectF = new RectF(point.left + mBigRingWidth / 2,
                        point.top + mBigRingWidth / 2,
                        point.right - mBigRingWidth / 2,
                        point.bottom - mBigRingWidth / 2);
                // Start angle 270 and sweep 360 draw a full ring beginning at the top.
                canvas.drawArc(rectF, 270, 360, false, mCurrentStatusIconPaint);
            } else if (!TextUtils.isEmpty(point.enumStatusNameStr)
                    && point.enumStatusNameStr.equals(CheckProjectStatusEnum.CHECK_FINISHED.name())) {
                // A finished point is a filled circle in the icon color with a white check mark,
                // centered by its width and by half of ascent plus descent.
                canvas.drawCircle(point.left + mBigRadius, point.top + mBigRadius, mBigRadius, mIconPaint);
                float textWidth = mWhiteFinishTextPaint.measureText("\u2714");
                canvas.drawText(
                        "\u2714",
                        point.left + mBigRadius - textWidth / 2,
                        point.top + mBigRadius - (mWhiteFinishTextPaint.descent() + mWhiteFinishTextPaint.ascent()) / 2,
                        mWhiteFinishTextPaint);
            }else {
                // mNotCheckRes comes only from the styled attribute, so it is absent when the
                // style gives no drawable.
                if (mNotCheckRes != null) {
                    // The float bounds are truncated to ints; for UNCHECK points this is the small
                    // circle's square, for the rest the big one.
                    mNotCheckRes.setBounds((int) point.left, (int) point.top
                            , (int) point.right, (int) point.bottom);
                    mNotCheckRes.draw(canvas);
                }
            }
        }

    }

    /**
     * onMeasure measures labels with this text paint, so the paints must exist before the first
     * measure; the constructor creates them through initData.
     */
    private void initPaint() {
        mNoCurrentTextPaint = new Paint();
        mNoCurrentTextPaint.setAntiAlias(true);
        mNoCurrentTextPaint.setColor(getResColor(R.color.gray99));
        mNoCurrentTextPaint.setTextSize(DensityUtil.dp2px(14));
        mNoCurrentTextPaint.setStyle(Paint.Style.FILL);

        mWhiteFinishTextPaint = new Paint();
        mWhiteFinishTextPaint.setAntiAlias(true);
        mWhiteFinishTextPaint.setColor(getResColor(R.color.white));
        mWhiteFinishTextPaint.setTextSize(DensityUtil.dp2px(9));
        mWhiteFinishTextPaint.setStyle(Paint.Style.FILL);

        mIconPaint = new Paint();
        mIconPaint.setAntiAlias(true);
        mIconPaint.setColor(mNoCurrentIconColor);
        mIconPaint.setStyle(Paint.Style.FILL);

        mCurrentStatusIconPaint = new Paint();
        mCurrentStatusIconPaint.setAntiAlias(true);
        mCurrentStatusIconPaint.setColor(mCurrentStatusViewColor);
        mCurrentStatusIconPaint.setStrokeWidth(DensityUtil.dp2px(4));
        mCurrentStatusIconPaint.setStyle(Paint.Style.STROKE);

        mProgressLinePaint = new Paint();
        mProgressLinePaint.setAntiAlias(true);
        mProgressLinePaint.setColor(mProgressLineColor);
        mProgressLinePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * A null or empty list is ignored and the earlier data stays; otherwise the caller's list
     * itself is kept, so later edits to it show up at the next measure.
     */
    public void setDataList(List<CheckProjectBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            mCheckProjectList = beanList;
            // Makes onMeasure run again, which rebuilds mPointList from the new data.
            requestLayout();
        }
    }

    private int getResColor(int targetResId) {
        return ContextCompat.getColor(getContext(), targetResId);
    }
}
