/*
 * Lists the truck's past tasks in a pull-to-refresh list, optionally limited to a start and end
 * date chosen in a dialog. The refresh listener and getData share pageNum, mIsLastPage and the two
 * date fields: refresh reloads page 1, load-more fetches the next page, and a failed request steps
 * back one page. getData sends the date range only after a filter has been chosen, then fills the
 * car and monthly workload totals (shown as "0" when empty) and the list rows. Choosing dates in
 * the dialog stores them, starts a refresh and shows the range on the filter label. Scrolling
 * hides the header and shows a filter icon, and pulling down at the top restores the header.
 */
package com.jalmetor.minedigitization.ui.yongzhou.fragment.truck;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.RzSearchByStartEndDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.base.adapter.HistoryTaskListAdapter;
import com.jalmetor.minedigitization.bean.HistoryTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentTruckHistoryTaskBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.GrayToast;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * CustomAdapt lets the AndroidAutoSize library size this screen with the values returned by
 * getSizeInDp and isBaseOnWidth.
 */
public class TruckHistoryTaskFragment extends BaseDBFragment<FragmentTruckHistoryTaskBinding> implements CustomAdapt, View.OnClickListener {

    private final String historyUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/history";
    private HistoryTaskListAdapter adapter;
    /**
     * Page index starting at 1; onRefresh resets it, onLoadMore increments it and onError
     * decrements it.
     */
    private int pageNum = 1;
    private List<HistoryTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Taken from the last successful response; while it is true, load-more shows a toast and stops
     * instead of requesting.
     */
    private boolean mIsLastPage;
    /**
     * Scroll distance in pixels past which stickyHead hides the header, set in initData.
     */
    private int mFlipOffset;
    /**
     * Date range chosen in the dialog as formatted by dateToYmd; both stay null until a range is
     * chosen, so early requests carry no date limits.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    public void lazyCreateView(View mView) {
        super.lazyCreateView(mView);
        // The adapter is created before initEvent's automatic refresh, because the success
        // callback writes into it.
        initAdapter();
        initEvent();
        initData();
    }


    /** 初始化适配器 */
    private void initAdapter() {
        // The third argument is a flag whose effect lies inside HistoryTaskListAdapter.
        adapter = new HistoryTaskListAdapter(getActivity(), list,false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }

    private void initData() {
        // Half of 37dp in pixels; for example, where 1dp is 3px this gives 111 / 2 = 55px, since
        // integer division drops the .5.
        mFlipOffset = DensityUtil.dp2px(37f) / 2;
    }

    private void initEvent() {
        // autoRefresh fires onRefresh, so page 1 loads as soon as the view is created.
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Expands the header only after a pull of more than 10px while the list is already
                // at its top.
                if (offset > 10 && !binding.reflesh.canScrollVertically(-1)) {
                    expandHeaderView();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields makes the success callback replace the rows and re-enables
                // load-more after a final page.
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
                    // Advanced before the request; onError undoes the step so that the next
                    // load-more retries the same page.
                    pageNum++;
                    getData();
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
                // Only downward content scrolls past mFlipOffset collapse the header; nothing here
                // expands it on scrolling back.
                if (dy > 0) {
                    if (UiUtils.getRecycleviewScollyDistance(binding.recycleview) > mFlipOffset) {
                        stickyHead();
                    }
                }
            }
        });
        // Both the text label and the icon open the same date dialog in onClick.
        binding.tvStatusSelect.setOnClickListener(this);
        binding.ivStatusSelect.setOnClickListener(this);
    }

    /** 获取历史任务数据 */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        // Each date bound is sent only when it is set, so the server gets no start or end bound
        // until the user filters.
        if (!TextUtils.isEmpty(mStartTime)) {
            params.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            params.put("endTime", mEndTime);
        }
        // The stored user_id is appended as a path segment; when none is saved it is an empty
        // string.
        HttpManager.getInstance().doGet(historyUrl+"/"+SpUtils.getString("user_id",""), params, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                HistoryTaskBean historyTaskBean = JSON.parseObject(result, HistoryTaskBean.class);
                // An empty or missing total is shown as "0" instead of leaving the label blank.
                if(TextUtils.isEmpty(historyTaskBean.getCarTotal())){
                    binding.tvTodayCarnum.setText("0");
                }else{
                    binding.tvTodayCarnum.setText(historyTaskBean.getCarTotal());
                }
                if(TextUtils.isEmpty(historyTaskBean.getMonthWorkload())){
                    binding.tvTodayHeavy.setText("0");
                }else{
                    binding.tvTodayHeavy.setText(historyTaskBean.getMonthWorkload());
                }
                // Page 1 means a refresh or a new filter, so the old rows are cleared before the
                // new ones are added.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                // Rows are added only when the page list is not empty; the last-page flag is still
                // updated from the response.
                if(StringUtils.isNotEmptyString(historyTaskBean.getPageInfo().getList())){
                    adapter.addList(historyTaskBean.getPageInfo().getList());
                }
                // Stored before finishLoadAnimator so that the animator and the next onLoadMore
                // both see this page's state.
                mIsLastPage = historyTaskBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                //加载动画结束的统一处理
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                // The empty view and the list are switched opposite each other, based on the
                // adapter's item count after the merge.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onError(int i, String e) {
                super.onError(i, e);
                dismissDialog();
                // Reverts onLoadMore's page step and clears the last-page flag so that loading can
                // be retried.
                pageNum--;
                mIsLastPage = false;
                //加载动画结束的统一处理
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers a GET mock for the history path that answers with the historyTask.json data
        // file, in an "api" suite on the application's shared interceptor.
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite standardApiSuite = new MockApiSuite("api");
        standardApiSuite.addMockApi(
                new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/history")
                        .setSuccessDataFile("historyTask.json")
        );
        mockApiInterceptor.addMockApiSuite(standardApiSuite);
    }

    /** 滑动超过阈值后收起头部，显示筛选图标 */
    private void stickyHead() {
        binding.idLayHeaderView.setVisibility(View.GONE);
        // The filter icon appears only while the header is collapsed, so the date filter stays
        // reachable.
        binding.ivStatusSelect.setVisibility(View.VISIBLE);
    }

    /**
     * 展开整个头部
     */
    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if(v==binding.ivStatusSelect||v==binding.tvStatusSelect){
            RzSearchByStartEndDialogFragment dialogFragment = new RzSearchByStartEndDialogFragment();
            dialogFragment.setmIchooseDateInterface((startTime,endTime) -> {
                // An empty start date shows a toast and returns, leaving the previous filter and
                // list as they were.
                if (TextUtils.isEmpty(startTime)) {
                    GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                    return;
                }
                // Both strings are parsed into Dates and formatted back with dateToYmd, so the
                // stored values take the same format as the filter label.
                Date startDate = DateUtils.getDateFromStr(startTime);
                long clickPositonTime = startDate.getTime();

                Date endDate = DateUtils.getDateFromStr(endTime);
                long clickEndTime = endDate.getTime();

                // The range is stored before autoRefresh so that the refresh it starts builds its
                // request with the new dates.
                mStartTime = DateUtils.dateToYmd(clickPositonTime);
                mEndTime = DateUtils.dateToYmd(clickEndTime);
                binding.reflesh.autoRefresh();
                Log.i("异常记录: ","开始时间: "+mStartTime+" 结束时间:"+mEndTime);
                binding.tvStatusSelect.setText(UiUtils.getString(R.string.string_time_filter, DateUtils.dateToYmd(clickPositonTime), DateUtils.dateToYmd(clickEndTime)));
            });
            dialogFragment.show(getFragmentManager(), "chooseDate");
        }
    }

    @Override
    public float getSizeInDp() {
        // AutoSize uses 375dp as the design size; because isBaseOnWidth returns false, this is
        // measured against the screen height.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int inflateContentView() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_truck_history_task;
    }
}
