/*
 * Shows the excavator task history for the stored user: paged GET requests fill a RecyclerView and
 * two monthly totals. Pull-to-refresh restarts at page 1, and load-more requests the next page
 * until the server marks the last one. A date-range dialog sets start and end times, which later
 * requests add as query parameters, and then triggers a refresh. The list's own vertical scrolling
 * is turned off so the enclosing MyScrollView scrolls everything, and its scroll position toggles
 * a pinned copy of the list header and the filter icon.
 */
package com.jalmetor.minedigitization.ui.yongzhou.fragment.diggle;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.RzSearchByStartEndDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.base.adapter.HistoryTaskListAdapter;
import com.jalmetor.minedigitization.bean.HistoryTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentDiggleHistoryTaskBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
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
import java.util.Map;

/**
 * ================================================
 * Description: 挖机任务历史
 * ================================================
 */
public class DiggleHistoryTaskFragment extends BaseDBFragment<FragmentDiggleHistoryTaskBinding> implements View.OnClickListener {

    /**
     * Base URL only; each request appends "/" and the stored user id.
     */
    private final String todayUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/history";
    private HistoryTaskListAdapter adapter;
    /**
     * One-based page number shared between the listeners and the response handlers: refresh resets
     * it, load-more increments it, and an error decrements it so a failed page is requested again.
     */
    private int pageNum = 1;
    private List<HistoryTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private String mStartTime;//查询开始时间
    private String mEndTime;//查询结束时间
    private int selectDefault = 0;
    /**
     * Copied from the last response's pageInfo; while it is true, load-more shows a toast and
     * stops instead of sending a request.
     */
    private boolean mIsLastPage;

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);

        initAdapter();
        initEvent();
        initData();
    }

    private void initEvent() {
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting pageNum to 1 makes success clear the adapter before adding, so a
                // refresh replaces rows rather than appending to them.
                pageNum = 1;
                mIsLastPage = false;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mIsLastPage) {
                    //没有更多数据
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    // Closes the load-more footer in its no-more-data state instead of issuing a
                    // request.
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                } else {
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
                // Two thresholds come from measured heights: with layHead at 200 px and the header
                // at 50 px, scrollY 220 shows only the filter icon, and 250 or more shows both.
                binding.historyTaskHeadView.setVisibility(scrollY >= (binding.layHead.getMeasuredHeight() + binding.historyTaskHeadView.getMeasuredHeight()) ? View.VISIBLE : View.GONE);
                binding.ivStatusSelect.setVisibility(scrollY >= binding.layHead.getMeasuredHeight() ? View.VISIBLE : View.GONE);
            }
        });


    }

    private void initAdapter() {
        adapter = new HistoryTaskListAdapter(getActivity(), list, true);
        // Vertical scrolling is disabled on the list so the outer scroll view handles it.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        };
        binding.recycleview.setLayoutManager(manager);
        binding.recycleview.setAdapter(adapter);
    }

    @Override
    public void addMock() {
        // Registers a GET mock for the excavator history path, answered from historyTask.json.
        super.addMock();
        // 1.获取MockApiInterceptor mock接口拦截器
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        // 2. 创建MockApiSuite mock接口控制容器 注意api名字使用默认值 api
        MockApiSuite suite = new MockApiSuite("api");
        // 3. 添加mock接口
        suite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/excavator/history").setSuccessDataFile("historyTask.json"));
        // 4. 添加mock接口控制容器
        interceptor.addMockApiSuite(suite);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_diggle_history_task;
    }

    private void initData() {
    }


    private void getData() {
        // Each request sends the page number, a fixed page size of 20 and the stored mine area id;
        // start and end times are added only when a filter has been chosen.
        final Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        if (!TextUtils.isEmpty(mStartTime)) {
            params.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            params.put("endTime", mEndTime);
        }

        HttpManager.getInstance().doGet(todayUrl + "/" + SpUtils.getString("user_id", ""), params, new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);
                final HistoryTaskBean historyTaskBean = JSON.parseObject(response, HistoryTaskBean.class);
                // Page 1 clears the adapter first, so refreshes and new filters replace the rows;
                // later pages only append.
                if (pageNum == 1) {
                    adapter.clearList();
                }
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
                // The last-page flag and page number are passed to finishLoadAnimator to close the
                // refresh or load-more animation; afterwards an empty adapter swaps the list for
                // the empty view.
                mIsLastPage = historyTaskBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                dismissDialog();
                // Undoing the page increment means the next load-more asks for the same page
                // again, and clearing the last-page flag keeps load-more allowed.
                --pageNum;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v == binding.ivStatusSelect || v == binding.tvStatusSelect) {
            final RzSearchByStartEndDialogFragment chooseDialog = new RzSearchByStartEndDialogFragment();
            chooseDialog.setmIchooseDateInterface((startTime, endTime) -> {
                // Without a start time the dialog result is dropped after a toast, and the
                // previous filter is kept.
                if (TextUtils.isEmpty(startTime)) {
                    GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                    return;
                }

                //开始时间
                long chosenStartTime = DateUtils.getDateFromStr(startTime).getTime();

                //结束时间
                long chosenEndTime = DateUtils.getDateFromStr(endTime).getTime();

                // Both times are reformatted with dateToYmd before being stored; autoRefresh then
                // fires onRefresh, which resets to page 1 and sends them as parameters.
                mStartTime = DateUtils.dateToYmd(chosenStartTime);
                mEndTime = DateUtils.dateToYmd(chosenEndTime);
                binding.reflesh.autoRefresh();
                Log.i("异常记录: ", "开始时间: " + mStartTime + " 结束时间:" + mEndTime);
                //文字显示
                binding.tvStatusSelect.setText(
                        UiUtils.getString(R.string.string_time_filter,
                                DateUtils.dateToYmd(chosenStartTime),
                                DateUtils.dateToYmd(chosenEndTime)));
            });
            // The dialog is shown with the fragment's FragmentManager under the tag "chooseDate",
            // and its callback runs the filter logic above.
            chooseDialog.show(getFragmentManager(), "chooseDate");
        }
    }
}
