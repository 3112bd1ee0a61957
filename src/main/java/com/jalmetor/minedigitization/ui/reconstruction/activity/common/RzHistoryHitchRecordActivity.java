/*
 * Shows a paged list of past hitch records from the server, with pull-to-refresh, load-more, an
 * optional start/end date filter and a revoke action on each item. mCurrentPage and mIsLastPage
 * are shared by the refresh and load-more listeners, getData and finishLoadAnimator. Page 1
 * replaces the observable list and later pages append to it, and the adapter redraws from that
 * list. A successful revoke reloads page 1. Scrolling the list up collapses the header filter bar
 * into a filter icon, and releasing a pull at the top expands it again.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.RzSearchByStartEndDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.base.adapter.BaseRvEmptyObervableWrapper;
import com.jalmetor.minedigitization.bean.HistoryHitchRecordBean;
import com.jalmetor.minedigitization.databinding.ActivityHistoryHitchRecordBinding;
import com.jalmetor.minedigitization.databinding.ItemLayoutHitchBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.DialogUtils;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史记录
 */
public class RzHistoryHitchRecordActivity extends BaseDBActivity<ActivityHistoryHitchRecordBinding> {

    /**
     * The list the adapter observes. It is created in initData, cleared when page 1 arrives and
     * appended for later pages, so the adapter follows every change.
     */
    private ObservableArrayList<HistoryHitchRecordBean.ListBean> mRecordBeanListObservable;

    /**
     * 1-based page number sent as pageNum. It is reset to 1 on refresh or after a revoke, raised
     * by load-more, and lowered again when a load-more request fails.
     */
    private int mCurrentPage;
    /**
     * Copied from the server's last-page flag. While true, load-more makes no request.
     */
    private boolean mIsLastPage;
    private String mGetExceptHistoryRecordUrl = Constants.SERVER_PATH + "mine/core/msg/car/getHistoryMsgListByPage";
    private String mCancelHistoryException = Constants.SERVER_PATH + "mine/core/msg/car/cancelHistoryException";
    private BaseRvEmptyObervableWrapper<HistoryHitchRecordBean.ListBean, ItemLayoutHitchBinding> mBaseHitchAdapter;

    /**
     * Filter bounds in epoch milliseconds. 0 means unset, and getData then leaves the parameter
     * out.
     */
    private long mStartTime;
    private long mEndTime;

    /**
     * Latest RecyclerView scroll state and vertical delta, written by the scroll listener and only
     * logged when the header collapses.
     */
    private int mRvScrollState;
    private int mDy;
    /**
     * Scroll distance past which an upward scroll collapses the header: half of 37dp. At density
     * 2, dp2px(37) gives 74, so the offset is 37 px.
     */
    private int mFlipOffset;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_history_hitch_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initAdapter because the adapter wraps the list created there.
        // initView needs the adapter to exist, and autoRefresh fires the refresh listener
        // registered in bindView, which loads page 1.
        initData();
        initAdapter();
        initView();
        bindView();
        binding.idTitle.refreshUiByDayNightTheme();
        binding.idRefreshRecord.autoRefresh();
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // The wrapper shows the empty view set below whenever the observed list has no items.
        mBaseHitchAdapter = new BaseRvEmptyObervableWrapper<HistoryHitchRecordBean.ListBean, ItemLayoutHitchBinding>(mRecordBeanListObservable) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutHitchBinding binding, int position, HistoryHitchRecordBean.ListBean bean) {
                binding.setItemPosition(position);
                binding.setListBean(bean);
                // The revoke button asks for confirmation first. Only on confirm is the bound
                // bean's id sent, and then the dialog is dismissed.
                binding.llChexiao.setOnClickListener(v -> {
                    DialogUtils.cancelDialog(RzHistoryHitchRecordActivity.this, UiUtils.getString(R.string.confirm_to_revoke_the_exception_text), new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onClick(View dialog_btn, Dialog dialog) {
                            cancelTask(bean.getId());
                            dialog.dismiss();
                        }
                    });
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout_hitch;
            }
        };
        mBaseHitchAdapter.setEmptyView(getCommonEmptyView(R.mipmap.common_img_empty_state, UiUtils.getString(R.string.string_no_hitch_record)));
    }

    /**
     * 取消一个异常任务
     *
     * @param id 必填, 任务id
     */
    final void cancelTask(String id) {
        // The id goes as a form field in a PUT request.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        HttpManager.getInstance().doPutForm(mCancelHistoryException, hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String dataStr) {
                super.success(dataStr);
                // After a successful revoke the list restarts at page 1, so the fresh result
                // replaces the list instead of being appended to it.
                mCurrentPage = 1;
                mIsLastPage = false;
                getData();
                GrayToast.showShort(getString(R.string.the_exception_has_been_revoked_text));
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                GrayToast.showShort(msg);
            }
        });
    }

    /**
     * 绑定
     */
    private void bindView() {
        binding.idRefreshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the last-page flag so load-more works
                // again.
                mCurrentPage = 1;
                mIsLastPage = false;
                //网络请求
                getData();
            }
        });

        binding.idRefreshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the previous response was the last page, no request is sent and the footer is
                // marked as having no more data.
                if (mIsLastPage) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    binding.idRefreshRecord.finishLoadMoreWithNoMoreData();
                } else {
                    mCurrentPage += 1;
                    getData();
                }
            }
        });

        binding.idRefreshRecord.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
                // A pull released more than 10 px while the list cannot scroll further up (it is
                // at its top) re-expands the header bar.
                if (offset > 10) {
                    if (!binding.idRvRecordException.canScrollVertically(-1)) {
                        expandHeaderView();
                    }
                }
            }
        });

        // 滑动监听
        binding.idRvRecordException.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mRvScrollState = newState; // RecyclerView的滑动状态
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy = dy;
                // Only an upward scroll (dy > 0) whose total scroll distance exceeds mFlipOffset
                // collapses the header.
                if (dy > 0 && (UiUtils.getRecycleviewScollyDistance(binding.idRvRecordException) > mFlipOffset)) {
                    //向上滑动的时候
                    LogUtils.i("历史记录", "吸顶头部 列表滚动状态:" + mRvScrollState + " mDy=" + mDy);
                    stickyHead();
                }
            }
        });

        // 点击日期选择
        binding.idIvFilterTime.setOnClickListener(view -> {
            hitchDateChoose(binding.idIvFilterTime);
        });
    }


    /**
     * 吸顶头部 条件搜索栏
     */
    private void stickyHead() {
        // stickyHead and expandHeaderView set opposite visibility on the full header bar and the
        // compact filter icon, so exactly one of the two shows.
        binding.idLayHeaderView.setVisibility(View.GONE);
        binding.idIvFilterTime.setVisibility(View.VISIBLE);
    }

    /**
     * 展开头部 条件搜索栏
     */
    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.idIvFilterTime.setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mCurrentPage = 1;
        mRvScrollState = 0;
        mDy = 0;
        mFlipOffset = DensityUtil.dp2px(37) / 2;
        mRecordBeanListObservable = new ObservableArrayList<>();
        mIsLastPage = false;
    }

    /**
     * 网络请求
     */
    private void getData() {
        // Date bounds are added only when set. The mine area id is sent with every request.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mCurrentPage);
        params.put("pageSize", mPageSize);
        if (mStartTime != 0) {
            params.put("startTime", mStartTime);
        }
        if (mEndTime != 0) {
            params.put("endTime", mEndTime);
        }
        params.put("mineAreaId", Utils.getMineAreaId());
        HttpManager.getInstance().doGet(mGetExceptHistoryRecordUrl, params, new AbstractRequestCallback() {
            @Override
            public void success(String dataStr) {
                super.success(dataStr);
                HistoryHitchRecordBean historyHitchRecordBean = JSON.parseObject(dataStr, HistoryHitchRecordBean.class);
                // The list is cleared before the null check, so a page-1 response that parses to
                // null still empties the list.
                if (mCurrentPage == 1) {
                    mRecordBeanListObservable.clear();
                }
                // On a null body mIsLastPage keeps its old value. An empty or null item list adds
                // nothing but still updates the flag.
                if (historyHitchRecordBean != null) {
                    if ((historyHitchRecordBean.getList() != null) && (historyHitchRecordBean.getList().size() > 0)) {
                        mRecordBeanListObservable.addAll(historyHitchRecordBean.getList());
                    }
                    mIsLastPage = historyHitchRecordBean.isIsLastPage();
                }
                finishLoadAnimator();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // 刷新失败时停留在第一页，只有加载更多失败才回退页码
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
                // Clearing the last-page flag after an error lets the next load-more retry.
                mIsLastPage = false;
                finishLoadAnimator();
            }
        });
    }

    /**
     * 结束加载动画
     */
    private void finishLoadAnimator() {
        // Page 1 ends the refresh header and also marks no more data when the first page is
        // already the last. Later pages end the footer: for example, page 3 with isLastPage true
        // calls finishLoadMoreWithNoMoreData, otherwise finishLoadMore.
        if (mCurrentPage == 1) {
            binding.idRefreshRecord.finishRefresh();
            if (mIsLastPage) {
                binding.idRefreshRecord.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (mIsLastPage) {
                binding.idRefreshRecord.finishLoadMoreWithNoMoreData();
            } else {
                binding.idRefreshRecord.finishLoadMore();
            }
        }
    }

    private void initView() {
        // Hides the base activity's common header; this layout has its own title view.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.idRvRecordException.setAdapter(mBaseHitchAdapter);
    }

    public void pageBack(View view) {
        finish();
    }

    @Override
    public void addMock() {
        // Registers, through the application's mock interceptor, a GET on the list endpoint
        // answered from a local JSON file.
        super.addMock();
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite apiSuite = new MockApiSuite("api");
        apiSuite.addMockApi(
                new StandardMockApi(MockHttpMethod.GET, "/mine/core/msg/car/getHistoryMsgListByPage")
                        .setSuccessDataFile("excepHistoryRecord.json")
        );

        interceptor.addMockApiSuite(apiSuite);
    }

    /**
     * 历史记录选择
     */
    public void hitchDateChoose(View view) {
        RzSearchByStartEndDialogFragment searchByStartEndDialogFragment = new RzSearchByStartEndDialogFragment();
        searchByStartEndDialogFragment.setmIchooseDateInterface((startDateStr, endDateStr) -> {
            // An empty start date is rejected with a toast. The end date is parsed without this
            // check.
            if (TextUtils.isEmpty(startDateStr)) {
                GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                return;
            } else {
                // Both dates are converted to milliseconds before autoRefresh, so the page-1
                // request carries the new bounds. The label then shows the range as
                // year-month-day.
                mStartTime = DateUtils.getDateFromStr(startDateStr).getTime();
                mEndTime = DateUtils.getDateFromStr(endDateStr).getTime();
                binding.idRefreshRecord.autoRefresh();
                binding.idTvFilterTime.setText(UiUtils.getString(R.string.string_time_filter, DateUtils.dateToYmd(mStartTime), DateUtils.dateToYmd(mEndTime)));
                LogUtils.i("异常记录: ", "开始时间: " + mStartTime + " 结束时间:" + mEndTime);
            }
        });
        searchByStartEndDialogFragment.show(getSupportFragmentManager(), "chooseDate");

    }
}
