/*
 * Shows a paged list of past exception records loaded from the server, with pull-to-refresh,
 * load-more, a start/end date filter and a per-row revoke action. Refresh, load-more, the date
 * filter and a successful revoke all set mCurrentPage and mIsLastPage and then call getData, which
 * appends or replaces rows in mRecordBeanListObservable and closes the matching animation through
 * finishLoadAnimator. The adapter wraps that observable list, so onCreate must run initData before
 * initAdapter, and initView before the first autoRefresh. A collapsible header is hidden once the
 * list scrolls down past mFlipOffset and reshown when the pull header is released at the top.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.common;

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

/**
 * @description: 异常记录
 */
public class HistoryHitchRecordActivity extends BaseDBActivity<ActivityHistoryHitchRecordBinding> {
    private int mRvScrollState;
    private int mDy;
    /**
     * Scroll distance in pixels beyond which the header collapses; set to half of 37 dp, so at
     * density 2 it is 74 / 2 = 37 px.
     */
    private int mFlipOffset;
    private int mCurrentPage;

    /**
     * Date filter bounds as epoch milliseconds; 0 means unset, and getData then leaves that bound
     * out of the request.
     */
    private long mStartTime,mEndTime;

    private String mGetExceptHistoryRecordUrl = Constants.SERVER_PATH + "mine/core/msg/car/getHistoryMsgListByPage";
    private String mCancelHistoryException = Constants.SERVER_PATH + "/mine/core/msg/car/cancelHistoryException";

    /**
     * Backing list shared by getData, which fills it, and the adapter, which displays it.
     */
    private ObservableArrayList<HistoryHitchRecordBean.ListBean> mRecordBeanListObservable;
    private BaseRvEmptyObervableWrapper<HistoryHitchRecordBean.ListBean, ItemLayoutHitchBinding> mBaseHitchAdapter;
    /**
     * Set from the server's last-page flag; while true, load-more makes no request.
     */
    private boolean mIsLastPage;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_history_hitch_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initAdapter();
        initView();
        bindView();
        ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.autoRefresh();
    }

    private void initAdapter() {

        // Built around the list created in initData; creating the adapter before that list exists
        // would give it null.
        mBaseHitchAdapter = new BaseRvEmptyObervableWrapper<HistoryHitchRecordBean.ListBean, ItemLayoutHitchBinding>(mRecordBeanListObservable) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutHitchBinding binding, int position, HistoryHitchRecordBean.ListBean bean) {
                binding.setItemPosition(position);
                binding.setListBean(bean);

                // The listener is replaced on every bind, so it always captures the bean currently
                // shown at this row.
                binding.llChexiao.setOnClickListener(v -> {//撤销

                    DialogUtils.cancelDialog(HistoryHitchRecordActivity.this, getString(R.string.confirm_to_revoke_the_exception_text), new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onClick(View view, Dialog dialog) {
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

        // Shown by the wrapper in place of rows while the list is empty.
        mBaseHitchAdapter.setEmptyView(getCommonEmptyView(R.mipmap.common_img_empty_state, UiUtils.getString(R.string.string_no_hitch_record)));
    }

    // 撤销异常
    final void cancelTask(String taskId) {
        HashMap<String, String> params = new HashMap();
        params.put("id", taskId);
        // On success the list is reloaded from page 1, because getData clears the list only when
        // mCurrentPage is 1, so the revoked record is not left in place.
        HttpManager.getInstance().doPutForm(mCancelHistoryException, params, new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);
                mCurrentPage = 1;
                mIsLastPage = false;
                getData();
                GrayToast.showShort(getString(R.string.the_exception_has_been_revoked_text));
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
                GrayToast.showShort(errorMsg);
            }
        });
    }

    private void bindView() {

        ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                mCurrentPage = 1;
                mIsLastPage = false;
                getData();
            }
        });

        ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (mIsLastPage) {

                    // No request is made here; the footer is switched to its no-more-data state
                    // instead.
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.finishLoadMoreWithNoMoreData();
                } else {

                    // The page number is raised before the request; onError lowers it again if
                    // that page fails.
                    mCurrentPage++;
                    getData();
                }
            }
        });

        // 下拉头监听
        ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {//展开

                // Expands only when the header was pulled more than 10 px and the list cannot
                // scroll further up, meaning it is already at its first row.
                if (offset > 10 && !((ActivityHistoryHitchRecordBinding)binding).idRvRecordException.canScrollVertically(-1))
                    expandHeaderView();
            }
        });

        // RecyclerView滚动监听
        ((ActivityHistoryHitchRecordBinding)binding).idRvRecordException.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mRvScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy = dy;

                // Only downward scrolls (positive dy) can collapse the header; scrolling up never
                // re-expands it here.
                if (mDy > 0) {

                    if (UiUtils.getRecycleviewScollyDistance(((ActivityHistoryHitchRecordBinding)binding).idRvRecordException) > mFlipOffset)
                        stickyHead();
                }
            }
        });

        //筛选+时间
        ((ActivityHistoryHitchRecordBinding)binding).idIvFilterTime.setOnClickListener(this::hitchDateChoose);
    }

    /**
     * Hides the full header and shows the compact filter icon in its place.
     */
    private void stickyHead() {

        ((ActivityHistoryHitchRecordBinding)binding).idLayHeaderView.setVisibility(View.GONE);
        ((ActivityHistoryHitchRecordBinding)binding).idIvFilterTime.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses stickyHead: full header shown, compact filter icon hidden.
     */
    private void expandHeaderView() {
        ((ActivityHistoryHitchRecordBinding)binding).idLayHeaderView.setVisibility(View.VISIBLE);
        ((ActivityHistoryHitchRecordBinding)binding).idIvFilterTime.setVisibility(View.GONE);
    }

    private void initData() {

        mCurrentPage = 1;
        mRvScrollState = 0;
        mDy = 0;
        // DensityUtil.dp2px converts dp to pixels for the current screen density.
        mFlipOffset = DensityUtil.dp2px(37) / 2;
        mRecordBeanListObservable = new ObservableArrayList();
        mIsLastPage = false;

    }

    /**
     * Requests page mCurrentPage with the page size, the mine area id and any date bounds that are
     * set. On page 1 the list is cleared before the response is added, so a refresh replaces the
     * rows; later pages append to them. A null or empty list in the response adds nothing, but the
     * list is still cleared on page 1.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mCurrentPage);
        params.put("pageSize", mPageSize);
        if(mStartTime != 0) params.put("startTime", mStartTime);
        if(mEndTime != 0) params.put("endTime", mEndTime);
        params.put("mineAreaId", Utils.getMineAreaId());
        HttpManager.getInstance().doGet(mGetExceptHistoryRecordUrl, params, new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);

                HistoryHitchRecordBean historyHitchRecordBean = JSON.parseObject(response, HistoryHitchRecordBean.class);
                if (mCurrentPage == 1) {

                    mRecordBeanListObservable.clear();
                }
                if (null != historyHitchRecordBean) {

                    if (null != historyHitchRecordBean.getList() && historyHitchRecordBean.getList().size() > 0)
                        mRecordBeanListObservable.addAll(historyHitchRecordBean.getList());

                    // Updated only when the response parsed; a null parse result keeps the
                    // previous flag.
                    mIsLastPage = historyHitchRecordBean.isIsLastPage();
                }

                finishLoadAnimator();
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);

                // a failed first page stays on page 1 so the refresh animation is finished
                if (mCurrentPage > 1) mCurrentPage--;
                // Cleared so load-more can retry. For example, if page 3 fails, mCurrentPage drops
                // back to 2, and the next load-more requests page 3 again.
                mIsLastPage = false;
                finishLoadAnimator();
            }
        });
    }

    /**
     * Page 1 closes the refresh animation and, if that one page was also the last, disables the
     * footer at the same time. A later page closes load-more, with the no-more-data state when
     * mIsLastPage is set. For example, a first response with isLastPage true ends the refresh and
     * leaves load-more disabled.
     */
    private void finishLoadAnimator() {
        if (mCurrentPage == 1) {
            ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.finishRefresh();

            if (mIsLastPage) {
                ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.finishLoadMoreWithNoMoreData();
            }
        } else {

            if (mIsLastPage) {
                ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.finishLoadMoreWithNoMoreData();
            } else {
                ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.finishLoadMore();
            }
        }
    }

    private void initView() {
        // The base page's shared header is hidden because this layout supplies its own header.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

        ((ActivityHistoryHitchRecordBinding)binding).idRvRecordException.setAdapter(mBaseHitchAdapter);
    }

    public void pageBack(View v) {
        finish();
    }

    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "/mine/core/msg/car/getHistoryMsgListByPage").setSuccessDataFile("excepHistoryRecord.json"));


        interceptor.addMockApiSuite(mockApiSuite);
    }

    //日期选择器
    public void hitchDateChoose(View view) {
        RzSearchByStartEndDialogFragment rzSearchByDateDialogFragment = new RzSearchByStartEndDialogFragment();
        rzSearchByDateDialogFragment.setmIchooseDateInterface((start, end) -> {
            if(TextUtils.isEmpty(start)) {
                GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                return;
            }
            mStartTime = DateUtils.getDateFromStr(start).getTime();
            mEndTime = DateUtils.getDateFromStr(end).getTime();
            ((ActivityHistoryHitchRecordBinding)binding).idRefreshRecord.autoRefresh();
            ((ActivityHistoryHitchRecordBinding)binding).idTvFilterTime.setText(UiUtils.getString(R.string.string_time_filter,DateUtils.dateToYmd(mStartTime),DateUtils.dateToYmd(mEndTime)));
            LogUtils.i("异常记录: ", "开始时间: "+mStartTime+" 结束时间:"+mEndTime);
        });
        rzSearchByDateDialogFragment.show(getSupportFragmentManager(), "chooseDate");
    }

}
