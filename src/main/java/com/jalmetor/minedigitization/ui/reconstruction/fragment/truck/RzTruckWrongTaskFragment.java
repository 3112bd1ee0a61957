/*
 * Shows a paged list of the current user's tasks that the server returns for the flag abnormal=1,
 * optionally limited to a chosen start and end date. The lazy lifecycle sets things up in a fixed
 * order: lazyCreateView builds the adapter, listeners and collapse offset, then lazyOnceLoad
 * starts an auto refresh. Pull-to-refresh, load-more and the date dialog all go through getData,
 * which shares pageNum, mIsLastPage and the two time fields with those callbacks. Scrolling down
 * collapses the header and pulling down at the top expands it again.
 */
package com.jalmetor.minedigitization.ui.reconstruction.fragment.truck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.RzSearchByStartEndDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.base.adapter.WrongTaskListAdapter;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentTruckWrongTaskBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.ReflushBusinessUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class RzTruckWrongTaskFragment extends BaseDBFragment<FragmentTruckWrongTaskBinding> implements CustomAdapt, View.OnClickListener {


    /**
     * Base endpoint; getData appends the stored user id as a final path segment.
     */
    private final String historyUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/today";

    /**
     * Taken from the server's last-page flag on each success, reset on refresh, and checked by
     * onLoadMore to stop paging.
     */
    private boolean mIsLastPage;
    /**
     * One-based page counter: refresh sets it to 1, load-more raises it before the request, and a
     * failed request lowers it again.
     */
    private int pageNum = 1;
    private WrongTaskListAdapter adapter;
    /**
     * Handed to the adapter at construction; rows are then cleared and added through the adapter's
     * own methods.
     */
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Stays empty until a range is picked in the date dialog, and while empty the request leaves
     * out the matching time parameter.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Scroll distance in pixels past which the header collapses; set in initData and read only in
     * the scroll listener.
     */
    private int mFlipOffset;

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_wrong_task;
    }

    @Override
    public void lazyCreateView(View rootView) {
        super.lazyCreateView(rootView);
        initAdapter();
        initEvent();
        initData();


    }

    private void initAdapter() {

        adapter = new WrongTaskListAdapter(getActivity(), list, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);

    }

    private void initData() {

        // Half of 37dp with integer division, e.g. at density 2 this is 74px / 2 = 37px.
        mFlipOffset = DensityUtil.dp2px(37) / 2;

    }

    @Override
    public void lazyOnceLoad() {
        super.lazyOnceLoad();

        // autoRefresh triggers onRefresh, so the first page loads through the same path as a
        // manual pull.
        binding.reflesh.autoRefresh();
    }

    private void initEvent() {
        //刷新控件事件监听
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The header expands only when the pull goes past 10px and the refresh layout
                // cannot scroll further up, so it does not expand in the middle of the list.
                if (offset > 10) {
                    if (!binding.reflesh.canScrollVertically(-1)) {
                        expandHeaderView();
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pageNum back at 1, the success callback clears the old rows before adding
                // the new page.
                pageNum = 1;
                mIsLastPage = false;
                getData();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the server has reported the last page, no request is sent and the footer
                // shows the no-more-data state.
                if (mIsLastPage) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                } else {
                    // Raised before the request so the callback sees the page it asked for;
                    // onError undoes this.
                    pageNum = pageNum + 1;
                    getData();
                }
            }
        });
        binding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (dy > 0) collapse the header; it comes back only through
                // the pull in onHeaderReleasing.
                if (dy > 0) {
                    //向下滚动
                    if (UiUtils.getRecycleviewScollyDistance(binding.recycleview) > mFlipOffset) {
                        stickyHead();
                    }
                }

            }
        });

        binding.tvStatusSelect.setOnClickListener(this);
        binding.ivStatusSelect.setOnClickListener(this);

    }

    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Fixed page size of 20 rows per request.
        map.put("pageSize", 20);
        map.put("abnormal", 1);
        // The mine area id is read from preferences and is sent as an empty string if none is
        // stored.
        map.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        if (!TextUtils.isEmpty(mStartTime)) {

            map.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("endTime", mEndTime);
        }


        HttpManager.getInstance().doGet(historyUrl + "/" + SpUtils.getString("user_id", ""), map, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);

                TodayTaskBean todayTaskBean = JSON.parseObject(result, TodayTaskBean.class);
                // Page 1 replaces the list, while later pages append to it.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                if (StringUtils.isNotEmptyString(todayTaskBean.getPageInfo().getList())) {
                    adapter.addList(todayTaskBean.getPageInfo().getList());
                }

                // Stored for the next onLoadMore call; it can stop paging even if the page just
                // added was full.
                mIsLastPage = todayTaskBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                // An empty result, including a refresh that returns nothing, shows the empty view
                // and hides the list, and the other way round.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();

                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                dismissDialog();
                // Rolls the page back so the next load-more asks for the same page again, e.g. a
                // failed page 3 leaves pageNum at 2 and the retry requests 3.
                pageNum = pageNum - 1;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);

            }
        });

    }

    @Override
    public boolean isBaseOnWidth() {
        // For AutoSize, false means scaling is based on screen height, against the 375dp design
        // size below.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }


    @Override
    public void addMock() {
        super.addMock();
        // Registers a mock GET for the today-task path that answers with todayTask.json through
        // the app-wide interceptor.
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite suite = new MockApiSuite("api");
        suite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/today")
                .setSuccessDataFile("todayTask.json")
        );
        interceptor.addMockApiSuite(suite);


    }

    /**
     * 粘住头部，显示
     */
    private void stickyHead() {
        // Both selector views open the same date dialog, so one of them stays on screen whether
        // the header is collapsed or expanded.
        binding.idLayHeaderView.setVisibility(View.GONE);
        binding.ivStatusSelect.setVisibility(View.VISIBLE);
    }

    /**
     * 让头部展开
     */
    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onClick(View view) {

        if (view == binding.ivStatusSelect || view == binding.tvStatusSelect) {

            RzSearchByStartEndDialogFragment dialogFragment = new RzSearchByStartEndDialogFragment();
            dialogFragment.setmIchooseDateInterface((startDate, endDate) -> {

                //如果开始时间为空
                if (TextUtils.isEmpty(startDate)) {
                    GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                    return;
                }
                // Both dates go from string to timestamp and back through dateToYmd, so the stored
                // values take that method's format whatever the dialog returns.
                long startTimestamp = DateUtils.getDateFromStr(startDate).getTime();
                long endTimestamp = DateUtils.getDateFromStr(endDate).getTime();
                mStartTime = DateUtils.dateToYmd(startTimestamp);
                mEndTime = DateUtils.dateToYmd(endTimestamp);

                // The refresh restarts at page 1 with the new range, because getData reads
                // mStartTime and mEndTime on every request.
                binding.reflesh.autoRefresh();


                LogUtils.i("异常记录: ", "开始时间: " + mStartTime + " 结束时间:" + mEndTime);

                // The label shows the applied range in the same formatted form that is sent to the
                // server.
                binding.tvStatusSelect.setText(UiUtils.getString(R.string.string_time_filter, DateUtils.dateToYmd(startTimestamp), DateUtils.dateToYmd(endTimestamp)));
            });
            dialogFragment.show(getFragmentManager(), "chooseDate");
        }


    }
}
