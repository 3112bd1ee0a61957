/*
 * Stand-in for EasyPopup's com.zyyoona7.popup.BasePopup (not served by any registry), written
 * from the app's popups: a builder around android.widget.PopupWindow. A subclass names its layout
 * and options in initAttributes, finds its views in initViews, and apply() builds the window.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

public abstract class BasePopup<T extends BasePopup<T>> {

    private Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mLayoutId;
    private boolean mFocusAndOutsideEnable;

    /** Names the layout and options: setContentView, setFocusAndOutsideEnable, ... */
    protected abstract void initAttributes();

    /** Finds and sets up the views of the inflated layout. */
    protected abstract void initViews(View view, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        mContext = context;
        return self();
    }

    public T setContentView(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
        return self();
    }

    /** true: the popup takes focus and a touch outside it dismisses it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return self();
    }

    /** The app passes false: the window behind is not dimmed. */
    public T setBackgroundDimEnable(boolean enable) {
        return self();
    }

    /** The app passes 0: no dim. */
    public T setDimValue(float dimValue) {
        return self();
    }

    /** Builds the window: initAttributes, inflate the layout, initViews. Builds once. */
    public T apply() {
        if (mPopupWindow == null) {
            initAttributes();
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, mFocusAndOutsideEnable);
            mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initViews(mContentView, self());
        }
        return self();
    }

    public View getContentView() {
        return mContentView;
    }

    /** Shows at a place in the parent's window, as PopupWindow.showAtLocation. */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        apply();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /** Shows above the anchor, centred on it: the gravities the app always passes (1, 0). */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        apply();
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // offsets from the anchor's bottom-left corner, where showAsDropDown puts the popup
        int x = (anchor.getWidth() - mContentView.getMeasuredWidth()) / 2;
        int y = -(anchor.getHeight() + mContentView.getMeasuredHeight());
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
