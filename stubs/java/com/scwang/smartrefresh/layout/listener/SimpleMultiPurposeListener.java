/*
 * Stand-in for SmartRefreshLayout 1.x's
 * com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener (not served by any registry):
 * one listener for refresh, load-more and the header's pull; every callback does nothing unless
 * overridden.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Called while the user drags the header down. percent is offset / headerHeight; offset is the
     * header's current pull in px; extendHeight is the furthest pull the layout allows past
     * headerHeight.
     */
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }

    /** Called when the user lets go of a pulled header, with the pull it had then. */
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }
}
