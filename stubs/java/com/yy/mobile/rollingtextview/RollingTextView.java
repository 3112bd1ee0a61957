/*
 * Stand-in for RollingTextView's com.yy.mobile.rollingtextview.RollingTextView (not served by any
 * registry), written from the app's calls: a one-line text view that rolls each changed character
 * from its old to its new value, columns aligned at the right. It reads its XML attributes
 * (android:text, textColor, textSize, textStyle, textAppearance, gravity, shadow*, and the app's
 * duration) through the given com.yy.mobile.rollingtextview.R.
 */
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends View {

    private static final char EMPTY = 0;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> charOrders = new ArrayList<>();
    private Strategy charStrategy = Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN);
    private Interpolator animationInterpolator = new LinearInterpolator();
    private long animationDuration = 750;
    private int gravity = Gravity.START | Gravity.TOP;

    private CharSequence text = "";
    /** Per column, right-aligned, the characters rolled through from the old text to the new. */
    private List<List<Character>> columns = new ArrayList<>();
    private float progress = 1f;
    private ValueAnimator animator;
    private final Rect box = new Rect();
    private final Rect container = new Rect();

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView, defStyleAttr, 0);
        int appearance = a.getResourceId(R.styleable.RollingTextView_android_textAppearance, -1);
        if (appearance != -1) {
            TypedArray ta = context.obtainStyledAttributes(appearance, R.styleable.RollingTextView);
            applyAttributes(ta);
            ta.recycle();
        }
        applyAttributes(a);
        a.recycle();
        setText(text, false);
    }

    private void applyAttributes(TypedArray a) {
        gravity = a.getInt(R.styleable.RollingTextView_android_gravity, gravity);
        textPaint.setColor(a.getColor(R.styleable.RollingTextView_android_textColor, textPaint.getColor()));
        textPaint.setTextSize(a.getDimension(R.styleable.RollingTextView_android_textSize, textPaint.getTextSize()));
        if (a.hasValue(R.styleable.RollingTextView_android_textStyle)) {
            textPaint.setTypeface(Typeface.defaultFromStyle(a.getInt(R.styleable.RollingTextView_android_textStyle, Typeface.NORMAL)));
        }
        float shadowRadius = a.getFloat(R.styleable.RollingTextView_android_shadowRadius, 0f);
        if (shadowRadius > 0) {
            textPaint.setShadowLayer(shadowRadius,
                    a.getFloat(R.styleable.RollingTextView_android_shadowDx, 0f),
                    a.getFloat(R.styleable.RollingTextView_android_shadowDy, 0f),
                    a.getColor(R.styleable.RollingTextView_android_shadowColor, 0));
        }
        animationDuration = a.getInt(R.styleable.RollingTextView_duration, (int) animationDuration);
        CharSequence xmlText = a.getText(R.styleable.RollingTextView_android_text);
        if (xmlText != null) {
            text = xmlText;
        }
    }

    /** Shows the text, rolling each character that differs from the one shown before. */
    public void setText(CharSequence text) {
        setText(text, true);
    }

    private void setText(CharSequence newText, boolean animate) {
        String from = currentText();
        String to = newText == null ? "" : newText.toString();
        this.text = to;
        if (animator != null) {
            animator.cancel();
        }
        int length = Math.max(from.length(), to.length());
        List<List<Character>> newColumns = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            int fromIndex = from.length() - length + i;
            int toIndex = to.length() - length + i;
            char a = fromIndex >= 0 ? from.charAt(fromIndex) : EMPTY;
            char b = toIndex >= 0 ? to.charAt(toIndex) : EMPTY;
            newColumns.add(animate ? charStrategy.path(a, b, charOrders) : singleton(b));
        }
        columns = newColumns;
        requestLayout();
        if (!animate || from.equals(to)) {
            progress = 1f;
            invalidate();
            return;
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(animationInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 1f;
                requestLayout();
                invalidate();
            }
        });
        animator.start();
    }

    /** The text last set (the text shown once rolling ends). */
    public CharSequence getText() {
        return text;
    }

    public void setCharStrategy(Strategy strategy) {
        this.charStrategy = strategy;
    }

    /** Characters, in order, that a changing character of the list rolls through. */
    public void addCharOrder(CharSequence orderList) {
        charOrders.add(orderList);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.animationInterpolator = interpolator;
    }

    private static List<Character> singleton(char c) {
        List<Character> list = new ArrayList<>();
        list.add(c);
        return list;
    }

    /** The text the columns show once rolling ends. */
    private String currentText() {
        StringBuilder sb = new StringBuilder();
        for (List<Character> column : columns) {
            char c = column.get(column.size() - 1);
            if (c != EMPTY) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private float charWidth(char c) {
        return c == EMPTY ? 0f : textPaint.measureText(String.valueOf(c));
    }

    /** A column's width now: its old character's width turning into its new one's. */
    private float columnWidth(List<Character> column, float at) {
        float start = charWidth(column.get(0));
        float end = charWidth(column.get(column.size() - 1));
        return start + (end - start) * at;
    }

    private float textWidth(float at) {
        float width = 0f;
        for (List<Character> column : columns) {
            width += columnWidth(column, at);
        }
        return width;
    }

    private int lineHeight() {
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // while rolling, room for the wider of the old and the new text
        float width = progress < 1f ? Math.max(textWidth(0f), textWidth(1f)) : textWidth(1f);
        int desiredWidth = (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = lineHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineHeight = lineHeight();
        container.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        Gravity.apply(gravity, (int) Math.ceil(textWidth(progress)), lineHeight, container, box, getLayoutDirection());
        canvas.save();
        canvas.clipRect(box.left, box.top, getWidth(), box.bottom);
        float baseline = box.top - textPaint.getFontMetricsInt().ascent;
        int sign = charStrategy.getDirection() == Direction.SCROLL_UP ? -1 : 1;
        float x = box.left;
        for (List<Character> column : columns) {
            float position = progress * (column.size() - 1);
            int index = Math.min((int) position, column.size() - 1);
            float fraction = position - index;
            drawChar(canvas, column.get(index), x, baseline + sign * fraction * lineHeight);
            if (index + 1 < column.size()) {
                drawChar(canvas, column.get(index + 1), x, baseline + sign * (fraction - 1f) * lineHeight);
            }
            x += columnWidth(column, progress);
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float y) {
        if (c != EMPTY) {
            canvas.drawText(String.valueOf(c), x, y, textPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.end();
        }
    }
}
