/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not
 * served by any registry), written from the app's calls. It hands the pull-to-refresh gesture and
 * spinner on to androidx SwipeRefreshLayout and wraps one child that holds the scrollable content
 * (a RecyclerView, a scroll view, or a layout with one of them and an empty view).
 *
 * A refresh (autoRefresh, or a pull past the spinner's trigger distance) calls the refresh
 * listeners and shows the spinner until finishRefresh. A load-more calls the load-more listeners when the content
 * reaches its end: a RecyclerView scrolled to its last item or a scroll view to its bottom (a
 * short list that cannot scroll is not), or an upward drag at the end of the content. It fires
 * once per end reached; more content, finishLoadMore or a refresh arm it again,
 * and finishLoadMoreWithNoMoreData stops it until the next refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    /** SwipeRefreshLayout moves its spinner at half the finger's travel; the pull offset does too. */
    private static final float DRAG_RATE = .5f;

    // SwipeRefreshLayout's own OnRefreshListener hides the imported name inside this class
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiPurposeListener;

    /**
     * On from the start here; the library starts with load-more off and turns it on when a
     * load-more listener is set, unless it was set by hand.
     */
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mLoadingMore;
    /** Content size (item count, or content height) when the running load-more was asked for. */
    private int mLoadMoreContentSize;
    /** The content's scrolling view whose scrolling is heard. */
    private View mWatched;

    /**
     * Listeners get a header with no view behind it; the library passes the header view it
     * actually shows.
     */
    private final RefreshHeader mHeader = new RefreshHeader() {
    };
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private float mPullStartY;
    private float mDragUpStartY;
    private int mPullOffset;
    private boolean mDraggingUpAtEnd;

    private final RecyclerView.OnScrollListener mListEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            loadMoreAtEnd();
        }
    };

    /** Before Android 6 (no View scroll-change listener), scroll views report through this. */
    private final ViewTreeObserver.OnScrollChangedListener mScrollEndWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            loadMoreAtEnd();
        }
    };

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout's trigger distance (its spinner's target, 64dp)
        mHeaderHeight = DensityUtil.dp2px(64);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return canScrollVertically(-1);
            }
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Runs the refresh on the next loop turn (once the layout is attached), so listeners set just
     * after this call still hear it.
     */
    @Override
    public boolean autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                startRefresh();
            }
        });
        // Always true here; the library returns false when a refresh cannot start, such as while
        // one is already running.
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoadingMore = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoadingMore = false;
        mNoMoreData = true;
        return this;
    }

    /** Whether the wrapped content can scroll that way (negative: up, towards its top). */
    @Override
    public boolean canScrollVertically(int direction) {
        View scrollable = findScrollable(this);
        return scrollable != null && scrollable.canScrollVertically(direction);
    }

    private void startRefresh() {
        // a refresh starts the pages again
        mNoMoreData = false;
        mLoadingMore = false;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void loadMore() {
        View scrollable = findScrollable(this);
        if (!mEnableLoadMore || mNoMoreData || scrollable == null) {
            return;
        }
        int size = contentSize(scrollable);
        if (size <= 0 || (mLoadingMore && size == mLoadMoreContentSize)) {
            return;
        }
        mLoadingMore = true;
        mLoadMoreContentSize = size;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    /** Load-more once the content has been scrolled to its end (a short list that cannot scroll is not). */
    private void loadMoreAtEnd() {
        if (canScrollVertically(-1) && !canScrollVertically(1)) {
            loadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getViewTreeObserver().addOnScrollChangedListener(mScrollEndWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollEndWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View scrollable = findScrollable(this);
        if (scrollable != mWatched) {
            watch(mWatched, false);
            watch(scrollable, true);
            mWatched = scrollable;
        }
    }

    /** Hears the scrolling of the content's scrolling view, to notice its end. */
    private void watch(View scrollable, boolean on) {
        if (scrollable instanceof RecyclerView) {
            if (on) {
                ((RecyclerView) scrollable).addOnScrollListener(mListEndWatcher);
            } else {
                ((RecyclerView) scrollable).removeOnScrollListener(mListEndWatcher);
            }
        } else if (scrollable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // the app sets no scroll-change listener of its own on these views
            scrollable.setOnScrollChangeListener(on ? new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    loadMoreAtEnd();
                }
            } : null);
        }
    }

    /** Tracks the header's pull for the multi-purpose listener and upward drags at the content's end. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullStartY = y;
                mDragUpStartY = y;
                mPullOffset = 0;
                mDraggingUpAtEnd = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScrollVertically(-1)) {
                    mPullStartY = y;
                } else if (isEnabled() && y > mPullStartY) {
                    mPullOffset = (int) ((y - mPullStartY) * DRAG_RATE);
                    if (mMultiPurposeListener != null) {
                        // Both the header height and the max drag height get mHeaderHeight; the
                        // library passes its header height times its max drag rate (2.5 by
                        // default) for the latter.
                        mMultiPurposeListener.onHeaderPulling(mHeader, mPullOffset / (float) mHeaderHeight,
                                mPullOffset, mHeaderHeight, mHeaderHeight);
                    }
                }
                if (canScrollVertically(1)) {
                    mDragUpStartY = y;
                } else if (mDragUpStartY - y > mTouchSlop) {
                    mDraggingUpAtEnd = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullOffset > 0 && mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderReleasing(mHeader, mPullOffset / (float) mHeaderHeight,
                            mPullOffset, mHeaderHeight, mHeaderHeight);
                }
                if (mDraggingUpAtEnd && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    loadMore();
                }
                mPullOffset = 0;
                mDraggingUpAtEnd = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The first shown scrolling view in the wrapped content, outermost first. */
    private static View findScrollable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof ScrollView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How much content there is: a list's item count, or the scrolled content's height. */
    private static int contentSize(View scrollable) {
        if (scrollable instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) scrollable).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        if (scrollable instanceof AbsListView) {
            return ((AbsListView) scrollable).getCount();
        }
        if (scrollable instanceof ViewGroup && ((ViewGroup) scrollable).getChildCount() > 0) {
            return ((ViewGroup) scrollable).getChildAt(0).getHeight();
        }
        return scrollable.getHeight();
    }
}
