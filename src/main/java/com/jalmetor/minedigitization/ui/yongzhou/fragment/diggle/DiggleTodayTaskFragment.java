/*
 * Shows today's excavator task list in a pull-to-refresh list, fetched page by page from the
 * server for the stored user and mine area. The refresh layout's listener drives getData, which
 * shares pageNum and mIsLastPage with it: refresh resets to page 1, load-more moves to the next
 * page, and a failed request steps back one page. getData replaces or appends adapter rows, fills
 * the car-count and capacity totals and switches between the list and the empty view. A scroll
 * listener hides the header once the list has moved past half of 37dp, and pulling the header down
 * at the top shows it again.
 */
package com.jalmetor.minedigitization.ui.yongzhou.fragment.diggle;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.base.adapter.DiggleTodayTaskListAdapter;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentDiggleTodayTaskBinding;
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
import java.util.HashMap;
import java.util.List;

public class DiggleTodayTaskFragment extends BaseDBFragment<FragmentDiggleTodayTaskBinding> implements View.OnClickListener{
    /**
     * Base endpoint; getData appends "/" plus the stored user_id, which is an empty string when
     * none is saved.
     */
    private final String todayUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/today";
    private DiggleTodayTaskListAdapter adapter;
    /**
     * Page index starting at 1; onRefresh resets it, onLoadMore increments it and onError
     * decrements it.
     */
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter in initAdapter; rows are changed through
     * adapter.clearList and adapter.addList.
     */
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Taken from the last successful response; while it is true, load-more only shows a toast and
     * stops instead of requesting.
     */
    private boolean mIsLastPage;
    /**
     * Scroll distance in pixels past which the header is hidden, set in initData.
     */
    private int mFlipOffset;
    /**
     * Picks the status filter in getData; 0 (and any value other than 1 to 3) sends no status
     * parameter.
     */
    private int selectDefault= 0;
    private String startTime;

    @Override
    public void lazyCreateView(View mView) {
        super.lazyCreateView(mView);
        // The adapter is created before initEvent starts the automatic refresh, because the
        // success callback writes into it.
        initAdapter();
        initEvent();
        initData();
    }

    public void updateData(){
        Log.i(DiggleTodayTaskFragment.class.getName(), "挖机今日任务数据更新" );
    }

    private void initData() {
        // Half of 37dp in pixels; for example, where 1dp is 2px this gives 74 / 2 = 37px.
        mFlipOffset = DensityUtil.dp2px(37f) / 2;
    }

    private void initEvent(){
        // autoRefresh fires onRefresh, so the first page loads as soon as the view is created.
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Expands the header only after a pull of more than 10px while the list cannot
                // scroll further up, which means it is already at the top.
                if (offset > 10 && !binding.reflesh.canScrollVertically(-1)) {
                    expandHeaderView();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields before getData makes the success callback clear the old
                // rows, and lets load-more work again after a final page was reached.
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
                    // The page is advanced before the request; onError undoes this so that the
                    // next load-more asks for the same page again.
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
                // Only downward content scrolls (dy > 0) can collapse the header; scrolling back
                // never collapses it.
                if(dy>0){
                    if(UiUtils.getRecycleviewScollyDistance(binding.recycleview)>mFlipOffset){
                        stickyHead();
                    }
                }
            }
        });
        binding.ivStatusSelect.setOnClickListener(this);
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new DiggleTodayTaskListAdapter(getActivity(), list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers a GET mock for the today-task path that answers with the todayTask.json data
        // file, under an "api" suite on the application's shared interceptor.
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite standardApiSuite = new MockApiSuite("api");
        standardApiSuite.addMockApi(
                new StandardMockApi(MockHttpMethod.GET, "carterminal/task/excavator/today")
                        .setSuccessDataFile("todayTask.json")
        );
        mockApiInterceptor.addMockApiSuite(standardApiSuite);
    }


    /** 获取今日任务数据*/
    private void getData(){
        // Start and end are both set to today's date as formatted by dateToYmd, so the query
        // covers the current day only.
        startTime = DateUtils.dateToYmd(System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize",20);
        params.put("startTime", startTime);
        params.put("endTime",startTime);
        params.put("mineAreaId", SpUtils.getString("mine_area_id",""));
        StringBuffer status = new StringBuffer("");
        // Maps the filter choice to a comma-separated status string: 1 sends "1", 2 sends
        // "2,4,5,7" and 3 sends "8".
        switch(selectDefault){
            case 0:
                break;
            case 1:
                status.append("1");
                params.put("status", status.toString());
                break;
            case 2:
                status
                        .append("2").append(",")
                        .append("4").append(",")
                        .append("5").append(",")
                        .append("7");
                params.put("status",status.toString());
                break;
            case 3:
                status.append("8");
                params.put("status", status.toString());
                break;
            default:
                break;
        }
        HttpManager.getInstance().doGet(todayUrl+"/"+ SpUtils.getString("user_id",""), params, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                TodayTaskBean todayTaskBean = JSON.parseObject(result, TodayTaskBean.class);
                // Appending "" turns the car total into a string, so setText takes it as text and
                // not as a resource id.
                binding.tvTodayCarnum.setText(todayTaskBean.getCarTotal()+"");
                binding.tvTodayHeavy.setText(todayTaskBean.getTotalCapacity());
                // Page 1 means a refresh, so the old rows are cleared; later pages are appended
                // after the existing ones.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                if(StringUtils.isNotEmptyString(todayTaskBean.getPageInfo().getList())){
                    adapter.addList(todayTaskBean.getPageInfo().getList());
                }
                // Stored before finishLoadAnimator so that the animator and the next onLoadMore
                // both see the state of this page.
                mIsLastPage = todayTaskBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                //加载动画结束的统一处理
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum,mIsLastPage,binding.reflesh);
                // The empty view and the list are switched opposite each other, based on the
                // adapter's total item count after the merge.
                binding.commonEmptyView.setVisibility(adapter.getItemCount()==0? View.VISIBLE:View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount()==0? View.GONE:View.VISIBLE);
            }

            @Override
            public void onError(int i, String e) {
                super.onError(i, e);
                dismissDialog();
                // Reverts the page step from onLoadMore and clears the last-page flag so that
                // loading can be retried.
                pageNum--;
                mIsLastPage = false;
                //加载动画结束的统一处理
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum,mIsLastPage,binding.reflesh);
            }
        });
    }

    /** 滑动超过阈值后收起头部*/
    private void stickyHead() {
        binding.idLayHeaderView.setVisibility(View.GONE);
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

    }

    @Override
    protected int inflateContentView() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_diggle_today_task;
    }
}
