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
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

public abstract class BasePopup<T extends BasePopup<T>> {

    /** showAtAnchorView's vertical gravity: centred on the anchor, above it, below it. */
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    /** showAtAnchorView's horizontal gravity: centred on the anchor, left of it, right of it. */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;

    private Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mLayoutId;
    private boolean mFocusAndOutsideEnable;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private ColorDrawable mDim;
    private ViewGroup mDimmedRoot;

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
        mContentView = null;
        return self();
    }

    /** true: the popup takes focus and a touch outside it dismisses it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return self();
    }

    /** true: the window behind is dimmed while the popup shows. */
    public T setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return self();
    }

    /** How dark the dim is, 0 (none) to 1 (black). */
    public T setDimValue(float dimValue) {
        mDimValue = dimValue;
        return self();
    }

    /** Builds the window: initAttributes, inflate the layout, initViews. Builds once. */
    public T apply() {
        if (mPopupWindow == null) {
            initAttributes();
            if (mContentView == null && mLayoutId != 0) {
                mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            }
            mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, mFocusAndOutsideEnable);
            mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    clearDim();
                }
            });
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
        applyDim(parent);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows next to the anchor: vertGravity VERTICAL_CENTER / _ABOVE / _BELOW, horizGravity
     * HORIZONTAL_CENTER / _LEFT / _RIGHT.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        apply();
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        // offsets from the anchor's bottom-left corner, where showAsDropDown puts the popup
        int y;
        switch (vertGravity) {
            case VERTICAL_ABOVE:
                y = -(anchor.getHeight() + height);
                break;
            case VERTICAL_BELOW:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        int x;
        switch (horizGravity) {
            case HORIZONTAL_LEFT:
                x = -width;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        applyDim(anchor);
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

    private void applyDim(View anyViewOfWindow) {
        if (!mBackgroundDimEnable || mDim != null || !(anyViewOfWindow.getRootView() instanceof ViewGroup)) {
            return;
        }
        mDimmedRoot = (ViewGroup) anyViewOfWindow.getRootView();
        mDim = new ColorDrawable(Color.BLACK);
        mDim.setBounds(0, 0, mDimmedRoot.getWidth(), mDimmedRoot.getHeight());
        mDim.setAlpha((int) (255 * Math.max(0f, Math.min(1f, mDimValue))));
        ViewGroupOverlay overlay = mDimmedRoot.getOverlay();
        overlay.add(mDim);
    }

    private void clearDim() {
        if (mDim != null) {
            mDimmedRoot.getOverlay().remove(mDim);
            mDim = null;
            mDimmedRoot = null;
        }
    }
}
