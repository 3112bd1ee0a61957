/*
 * Lists the logged-in truck user's abnormal tasks, optionally limited to a date range chosen in a
 * dialog, as a paged list that loads 20 rows at a time. It calls the same task endpoint as the
 * today view with abnormal=1, and it sends start and end dates only after the user has picked a
 * range. Refresh, load-more and header collapsing work the same way as in the today view: pageNum
 * and mIsLastPage carry paging state between the refresh callbacks and the network callbacks. A
 * date chosen in the dialog is stored in mStartTime and mEndTime and then triggers a refresh. The
 * screen also sets its auto-size scaling through CustomAdapt.
 */
package com.jalmetor.minedigitization.ui.yongzhou.fragment.truck;

import android.text.TextUtils;
import android.view.View;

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

public class TruckWrongTaskFragment extends BaseDBFragment<FragmentTruckWrongTaskBinding> implements CustomAdapt, View.OnClickListener {

    /**
     * Despite its name, this is the same "today" task endpoint; the abnormal parameter added in
     * getData selects the abnormal records.
     */
    private final String historyUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/today";
    private int pageNum = 1;
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private WrongTaskListAdapter adapter;
    private boolean mIsLastPage;
    /**
     * mStartTime and mEndTime stay null until a range is picked; until then the request carries no
     * date bounds.
     */
    private String mEndTime;
    private String mStartTime;
    /**
     * Half of 37dp in pixels, e.g. 111 / 2 = 55 px at density 3; scrolling down past it collapses
     * the header.
     */
    private int mFlipOffset;

    @Override
    public void lazyCreateView(View itemView) {
        super.lazyCreateView(itemView);
        initAdapter();
        // The adapter is created first because the refresh started in initEvent fills it.
        initEvent();
        initData();
    }

    private void initAdapter() {
        adapter = new WrongTaskListAdapter(getActivity(), list, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }

    private void initData() {
        mFlipOffset = DensityUtil.dp2px(37)/2;
    }

    private void initEvent() {
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page one makes the success handler replace the rows.
                pageNum = 1;
                mIsLastPage = false;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page is known, no request is sent and the footer is put into its
                // no-more-data state.
                if (mIsLastPage) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                } else {
                    // Advanced before the request; onError undoes this when the request fails.
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Reopens the header only after a drag of more than 10 px while the content is at
                // the top.
                if (offset > 10) {
                    //刷新控件不能再向上滚动时，才展开头部
                    if (!binding.reflesh.canScrollVertically(-1)) {
                        expandHeaderView();
                    }
                }
            }
        });
        binding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    float getRecycleviewScollyDistance = UiUtils.getRecycleviewScollyDistance(binding.recycleview);
                    // Upward scrolling never restores the header; only a header drag does.
                    if (getRecycleviewScollyDistance > mFlipOffset) {
                        stickyHead();
                    }
                }
            }
        });

        // Both the label in the header and the compact icon open the same date-range dialog.
        binding.tvStatusSelect.setOnClickListener(this);
        binding.ivStatusSelect.setOnClickListener(this);
    }

    private void getData() {
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 20);
        // Asks the server for abnormal tasks only.
        hashMap.put("abnormal", 1);
        hashMap.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        // Each bound is sent only when set, so one bound can be sent without the other.
        if(!TextUtils.isEmpty(mStartTime)){
            hashMap.put("startTime", mStartTime);
        }
        if(!TextUtils.isEmpty(mEndTime)){
            hashMap.put("endTime", mEndTime);
        }
        HttpManager.getInstance().doGet(historyUrl + "/" + SpUtils.getString("user_id", ""), hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                TodayTaskBean bean = JSON.parseObject(result, TodayTaskBean.class);
                // Page one clears the old rows first; any later page is appended.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                if (StringUtils.isNotEmptyString(bean.getPageInfo().getList())) {
                    adapter.addList(bean.getPageInfo().getList());
                }
                // Stored so onLoadMore can stop once the server marks the final page.
                mIsLastPage = bean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                // The empty view and the list swap visibility based on the item count.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                dismissDialog();
                // Here the page is rolled back before finishLoadAnimator, so a failed load of page
                // 3 reports page 2.
                pageNum--;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });
    }

    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        // Serves the task JSON file for GET requests on the task path.
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/today").setSuccessDataFile("todayTask.json"));
        interceptor.addMockApiSuite(mockApiSuite);
    }

    private void stickyHead() {
        binding.idLayHeaderView.setVisibility(View.GONE);
        // While the header is hidden, the compact icon stays visible so the date filter can still
        // be reached.
        binding.ivStatusSelect.setVisibility(View.VISIBLE);
    }

    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        // The header holds the text filter, so the compact icon is hidden while the header is
        // expanded.
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivStatusSelect || v == binding.tvStatusSelect) {
            RzSearchByStartEndDialogFragment fragment = new RzSearchByStartEndDialogFragment();
            fragment.setmIchooseDateInterface((startData, endData) -> {
                // A missing start date shows a toast and leaves the current filter unchanged.
                if (TextUtils.isEmpty(startData)) {
                    GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                    return;
                }
                // Both strings are parsed into milliseconds and then formatted again as
                // year-month-day, the same format the today view sends.
                long startTime = DateUtils.getDateFromStr(startData).getTime();
                long endTime = DateUtils.getDateFromStr(endData).getTime();
                mStartTime = DateUtils.dateToYmd(startTime);
                mEndTime = DateUtils.dateToYmd(endTime);
                // The fields are set before this refresh so that its request uses the new range.
                binding.reflesh.autoRefresh();
                LogUtils.i("异常记录: " , "开始时间: " + mStartTime +" 结束时间:" + mEndTime);
                // The filter label shows the chosen range in the same year-month-day form.
                binding.tvStatusSelect.setText(UiUtils.getString(R.string.string_time_filter, DateUtils.dateToYmd(startTime), DateUtils.dateToYmd(endTime)));
            });
            fragment.show(getFragmentManager(), "chooseDate");
        }
    }

    /**
     * 设计图的基准尺寸（dp）
     */
    @Override
    public float getSizeInDp() {
        // Scaling uses a 375dp design size.
        return 375;
    }

    /**
     * true : 以宽为基准缩放
     * false: 以高为基准缩放
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int inflateContentView() {
        // This screen uses its own layout; the binding type is FragmentTruckWrongTaskBinding.
        return R.layout.fragment_truck_wrong_task;
    }


}
