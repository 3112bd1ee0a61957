package com.jalmetor.minedigitization.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表下拉刷新/上拉加载结束的统一处理
 */
public class ReflushBusinessUtils {
    private static ReflushBusinessUtils instance;

    public static synchronized ReflushBusinessUtils getInstance() {
        if (instance == null) {
            instance = new ReflushBusinessUtils();
        }
        return instance;
    }

    /**
     * 第 1 页(刷新失败回退后为 0)结束刷新, 之后的页结束加载; 已是最后一页时标记没有更多数据
     */
    public void finishLoadAnimator(int pageNum, boolean isLastPage, SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        if (pageNum <= 1) {
            refreshLayout.finishRefresh();
            if (isLastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (isLastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
