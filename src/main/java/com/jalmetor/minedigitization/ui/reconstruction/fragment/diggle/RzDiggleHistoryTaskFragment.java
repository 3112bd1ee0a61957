/*
 * Shows a paged list of excavator task history records plus two totals, loaded from the server and
 * optionally limited to a date range. lazyCreateView builds the adapter before wiring events, and
 * the initial autoRefresh reaches onRefresh, which resets paging and calls getData. getData sends
 * pageNum, a fixed page size, the saved mine area id and any date filter, then replaces the list
 * on page 1 or appends to it on later pages. The date dialog stores new start and end times and
 * triggers a refresh, so the next request carries them. The RecyclerView cannot scroll by itself;
 * the outer scroll view scrolls instead and drives the sticky header.
 */
package com.jalmetor.minedigitization.ui.reconstruction.fragment.diggle;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.RzSearchByStartEndDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.HistoryTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentDiggleHistoryTaskBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.adapter.RzHistoryTaskListAdapter;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ReflushBusinessUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.view.MyScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RzDiggleHistoryTaskFragment extends BaseDBFragment<FragmentDiggleHistoryTaskBinding> implements View.OnClickListener {
    /**
     * Base URL only; getData appends "/" plus the saved user id on every request.
     */
    private final String todayUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/history";
    /**
     * One-based page index: reset to 1 on refresh, raised before a load-more request and lowered
     * again in onError.
     */
    private int pageNum = 1;
    /**
     * Taken from each successful response; while true, load-more sends no request.
     */
    private boolean mIsLastPage;
    private RzHistoryTaskListAdapter adapter;
    private List<HistoryTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Date filter values formatted by DateUtils.dateToYmd; while empty they are left out of the
     * query.
     */
    private String mStartTime;
    private String mEndTime;



    @Override
    public void lazyCreateView(View contentView) {
        super.lazyCreateView(contentView);
        // The adapter must exist before initEvent, because its autoRefresh leads to getData, which
        // uses the adapter.
        initAdapter();
        initEvent();
        initData();
    }


    private void initEvent() {
        // Starts the first load; the onRefresh callback registered below is what sends the
        // request.
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the response replaces the whole list.
                pageNum = 1;
                mIsLastPage = false;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mIsLastPage) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                } else {
                    // Raising the page before the call makes getData ask for the next page;
                    // onError undoes it.
                    pageNum++;
                    getData();
                }
            }
        });

        binding.tvStatusSelect.setOnClickListener(this);
        binding.ivStatusSelect.setOnClickListener(this);

        binding.scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

                // The sticky header appears only after scrolling past both layHead and the
                // header's own height, e.g. heights of 300 and 100 show it from scrollY 400.
                binding.historyTaskHeadView.setVisibility(scrollY >= binding.layHead.getMeasuredHeight() + binding.historyTaskHeadView.getMeasuredHeight()
                        ? View.VISIBLE : View.GONE);

                // The filter icon shows only once layHead has scrolled out of view.
                binding.ivStatusSelect.setVisibility(scrollY < binding.layHead.getMeasuredHeight()
                        ? View.GONE : View.VISIBLE);
            }

        });


    }


    private void initAdapter() {
        adapter = new RzHistoryTaskListAdapter(getActivity(), list, true);
        // Vertical scrolling is disabled so the list lays out at full height inside the scroll
        // view, which supplies the scrollY used above.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycleview.setLayoutManager(linearLayoutManager);
        binding.recycleview.setAdapter(adapter);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_diggle_history_task;
    }


    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite api = new MockApiSuite("api");
        api.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/excavator/history")
                    .setSuccessDataFile("historyTask.json"));
        mockApiInterceptor.addMockApiSuite(api);
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        // A missing saved area id is sent as an empty string.
        map.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        if (!TextUtils.isEmpty(mStartTime))
            map.put("startTime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            map.put("endTime", mEndTime);

        HttpManager.getInstance().doGet(todayUrl + "/" + SpUtils.getString("user_id", ""), map, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                HistoryTaskBean historyTaskBean = JSON.parseObject(result, HistoryTaskBean.class);
                // Clearing only on page 1 keeps earlier pages when loading more.
                if (pageNum == 1)
                    adapter.clearList();
                // Rows are added only when the page list passes the non-empty check.
                if (StringUtils.isNotEmptyString(historyTaskBean.getPageInfo().getList())) {
                    adapter.addList(historyTaskBean.getPageInfo().getList());
                }

                // Empty totals are shown as "0" rather than left blank.
                if (TextUtils.isEmpty(historyTaskBean.getCarTotal())) {
                    binding.tvTodayCarnum.setText("0");
                } else {
                    binding.tvTodayCarnum.setText(historyTaskBean.getCarTotal());
                }
                if (TextUtils.isEmpty(historyTaskBean.getMonthWorkload())) {
                    binding.tvTodayHeavy.setText("0");
                } else {
                    binding.tvTodayHeavy.setText(historyTaskBean.getMonthWorkload());
                }

                // Stored for onLoadMore and passed to finishLoadAnimator so the refresh layout can
                // end or block further loading.
                mIsLastPage = historyTaskBean.getPageInfo().isIsLastPage();


                adapter.notifyDataSetChanged();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);

                // The empty view and the list swap visibility, e.g. a refresh that returns no rows
                // shows the empty view.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onError(int errCode, String errorMsg) {
                super.onError(errCode, errorMsg);
                dismissDialog();
                // Rolling back pageNum means the next load-more asks for the failed page again;
                // clearing mIsLastPage keeps load-more available.
                pageNum--;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        // Both the text label and the icon open the same date range dialog.
        if (v == binding.ivStatusSelect || v == binding.tvStatusSelect) {
            RzSearchByStartEndDialogFragment rzSearchByStartEndDialogFragment = new RzSearchByStartEndDialogFragment();
            rzSearchByStartEndDialogFragment.setmIchooseDateInterface((startTime, endTime) -> {
                // An empty start time is rejected with a toast and the previous filter stays
                // unchanged; the end time is parsed without this check.
                if (TextUtils.isEmpty(startTime)) {
                    GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                } else {
                    // Both dates are parsed to milliseconds and reformatted, and the same values
                    // build the filter label.
                    long startLongTime = DateUtils.getDateFromStr(startTime).getTime();
                    long endLongTime = DateUtils.getDateFromStr(endTime).getTime();
                    mStartTime = DateUtils.dateToYmd(startLongTime);
                    mEndTime = DateUtils.dateToYmd(endLongTime);

                    // Refreshing resets to page 1 and sends the new start and end times.
                    binding.reflesh.autoRefresh();
                    Log.i("异常记录: ", "开始时间: " + mStartTime + " 结束时间:" + mEndTime);
                    binding.tvStatusSelect.setText(UiUtils.getString(R.string.string_time_filter, DateUtils.dateToYmd(startLongTime), DateUtils.dateToYmd(endLongTime)));


                }
            });
            rzSearchByStartEndDialogFragment.show(getFragmentManager(), "chooseDate");
        }
    }
}
