/*
 * Mutable drawing record for one point of a progress view: a bounding box and a center as floats,
 * a description string, and fields for text color, drawable and status name. The fields are public
 * and also have getters and setters, so both paths read and write the same state.
 */
package com.jalmetor.minedigitization.bean;

public class ProgressPoint {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float centerX;
    public float centerY;

    public String desStr;

    public ProgressPoint() {
    }

    /**
     * The int arguments widen to float. centerX and centerY are not derived from the box and stay
     * 0 until set, so (0, 0, 20, 10) still reports a center of (0, 0).
     */
    public ProgressPoint(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Both a raw color value and a color resource id are kept; which one is applied is left to the
     * code that draws the point.
     */
    public int textColorValue;
    public int textColorResId;

    public int getTextColorValue() {
        return textColorValue;
    }

    public void setTextColorValue(int textColorValue) {
        this.textColorValue = textColorValue;
    }

    public int drawableResId;
    public String enumStatusNameStr;

    public String getEnumStatusNameStr() {
        return enumStatusNameStr;
    }

    public void setEnumStatusNameStr(String enumStatusNameStr) {
        this.enumStatusNameStr = enumStatusNameStr;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public String getDesStr() {
        return desStr;
    }

    public void setDesStr(String desStr) {
        this.desStr = desStr;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }
}
