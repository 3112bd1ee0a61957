/*
 * Shows a paged list of the signed-in user's history tasks, with a vehicle total and a monthly
 * workload figure above it, loaded from the server. Pull-to-refresh resets to page one and
 * load-more moves pageNum forward; both call getData, whose callback either replaces or appends
 * rows and updates the paging state, or steps pageNum back on error. A date-range dialog stores
 * start and end times that later requests send as filters, then starts a refresh. Scrolling the
 * list up collapses the header block, and pulling down at the top brings it back.
 */
package com.jalmetor.minedigitization.ui.reconstruction.fragment.truck;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.RzSearchByStartEndDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.HistoryTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentTruckHistoryTaskBinding;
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

public class RzTruckHistoryTaskFragment extends BaseDBFragment<FragmentTruckHistoryTaskBinding> implements CustomAdapt, View.OnClickListener {
    /**
     * Base endpoint; getData appends "/" and the stored user id to it on each request.
     */
    private final String historyUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/history";
    private RzHistoryTaskListAdapter adapter;
    /**
     * One-based page index. Refresh sets it to 1, load-more adds 1, and an error takes 1 off so
     * the same page is asked for again. For example, a failed request for page 3 leaves it at 2,
     * and the next load-more asks for page 3 again.
     */
    private int pageNum = 1;
    /**
     * Filter bounds as formatted by DateUtils.dateToYmd. getData sends each one only when it is
     * non-empty, so until the dialog sets them the list is unfiltered.
     */
    private String mEndTime,mStartTime;
    /**
     * Scroll distance in pixels beyond which the header collapses; set in initData.
     */
    private int mFlipOffset;

    /**
     * Backing rows, passed to the adapter when it is built.
     */
    private List<HistoryTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private int selectDefault = 0;
   /**
    * Set from the server's last-page flag after each successful load; while it is true, load-more
    * makes no request.
    */
   private boolean mIsLastPage;

    @Override
    public void lazyCreateView(View rootView) {
        super.lazyCreateView(rootView);
        // The adapter must exist before any response arrives, and mFlipOffset must be set before
        // the scroll listener reads it.
        initAdapter();
        initData();
        initEvent();
    }

    private void initAdapter() {
        adapter = new RzHistoryTaskListAdapter(getActivity(), list,false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }

    private void initData() {
        // Half of 37dp in pixels, with integer division. At a density of 2, for example, 74 / 2
        // gives 37 px.
        mFlipOffset = DensityUtil.dp2px(37)/2;
    }

    @Override
    public void lazyOnceLoad() {
        super.lazyOnceLoad();
        // The first visible load goes through the refresh layout, so its onRefresh fetches page
        // one.
        binding.reflesh.autoRefresh();
    }

    private void initEvent() {
        /*上下刷新 控件*/
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mIsLastPage = false;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(mIsLastPage){
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    // Marks the footer as having no more data, so the layout stops offering
                    // load-more.
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                }else{
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // A release after more than 10 px of pull counts as a deliberate pull-down.
                // canScrollVertically(-1) being false means the view is already at its top.
                if (offset > 10) {
                    //手势下拉了
                    boolean b = binding.reflesh.canScrollVertically(-1);
                    if (!b) {
                        expandHeaderView();
                    }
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
                // A positive dy means the list content moved up, so the header is only hidden
                // while scrolling in that direction.
                if (dy > 0) {
                    //上翻
                    int postion = UiUtils.getRecycleviewScollyDistance(binding.recycleview);
                    if (postion > mFlipOffset) {
                        stickyHead();
                    }
                }
            }
        });


        binding.tvStatusSelect.setOnClickListener(this);
        binding.ivStatusSelect.setOnClickListener(this);
    }

    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        // Fixed page size of 20 rows per request.
        hashMap.put("pageSize", 20);
        // Mine area id from shared preferences; an empty string is sent if none is stored.
        hashMap.put("mineAreaId", SpUtils.getString("mine_area_id",""));
        if (!TextUtils.isEmpty(mStartTime))
            hashMap.put("startTime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            hashMap.put("endTime", mEndTime);
        HttpManager.getInstance().doGet(historyUrl+"/"+ SpUtils.getString("user_id", ""), hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                HistoryTaskBean history = JSON.parseObject(data, HistoryTaskBean.class);
                // Empty totals from the server are shown as "0" instead of blank text.
                if(TextUtils.isEmpty(history.getCarTotal())){
                    binding.tvTodayCarnum.setText("0");
                }else{
                    binding.tvTodayCarnum.setText(history.getCarTotal());
                }
                if(TextUtils.isEmpty(history.getMonthWorkload())){
                    binding.tvTodayHeavy.setText("0");
                }else{
                    binding.tvTodayHeavy.setText(history.getMonthWorkload());
                }
                // Page one replaces the current rows, and later pages are appended.
                if(pageNum==1)
                    adapter.clearList();
                if(StringUtils.isNotEmptyString(history.getPageInfo().getList()))
                    adapter.addList(history.getPageInfo().getList());
                mIsLastPage = history.getPageInfo().isIsLastPage();
                // Ends the running refresh or load-more animation, using the page number and the
                // last-page flag.
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                adapter.notifyDataSetChanged();
                // The empty view and the list are always shown opposite each other, based on the
                // adapter's row count after the update.
                binding.commonEmptyView.setVisibility(adapter.getItemCount()==0?View.VISIBLE:View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount()==0?View.GONE:View.VISIBLE);
            }

            @Override
            public void onError(int statusCode, String data) {
                super.onError(statusCode, data);
                dismissDialog();
                // Undoes the increment made before this request, so paging stays on the last page
                // that loaded.
                pageNum--;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum,mIsLastPage, binding.reflesh);
            }
        });
    }

    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite haulRoadSuite = new MockApiSuite("api");
        // Registers a GET mock for the history path that answers with the data in
        // historyTask.json.
        haulRoadSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/history").setSuccessDataFile("historyTask.json"));
        mockApiInterceptor.addMockApiSuite(haulRoadSuite);
    }

    /**
     * 吸顶操作
     */
    private void stickyHead() {
        //头部融合到列表中去了
        binding.idLayHeaderView.setVisibility(View.GONE);
        // With the header gone, this icon stays reachable for opening the date filter, since it
        // has the same click handler.
        binding.ivStatusSelect.setVisibility(View.VISIBLE);
    }

    /**
     * 展开顶间的头部
     */
    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        // The icon is hidden again while the full header is on screen.
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    /**
     * Overridden with an empty body, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_history_task;
    }

    @Override
    public void onClick(View v) {
        //时间选择
        if (v == binding.ivStatusSelect || v == binding.tvStatusSelect) {
            final RzSearchByStartEndDialogFragment dialogFragment = new RzSearchByStartEndDialogFragment();
            dialogFragment.setmIchooseDateInterface((startTime, endTime) -> {
                // Without a start time the filter is left unchanged and no refresh happens.
                if(TextUtils.isEmpty(startTime)){
                    GrayToast.showShort(getString(R.string.start_time_is_empty_text));
                    return;
                }
                // Each date string is parsed to a Date and turned into milliseconds, then
                // formatted back with dateToYmd, so the stored filters share one format.
                long startTimeStamp = DateUtils.getDateFromStr(startTime).getTime();/**将2019-05-10转为Date*/
                long endTimeStamp = DateUtils.getDateFromStr(endTime).getTime();/**将2019-05-10转为Date*/
                mStartTime = DateUtils.dateToYmd(startTimeStamp);
                mEndTime = DateUtils.dateToYmd(endTimeStamp);
                // Starting a refresh runs onRefresh, which resets to page one and sends the new
                // bounds.
                binding.reflesh.autoRefresh();
                Log.i("异常记录: ", "开始时间: " + mStartTime + " 结束时间:" + mEndTime);
                // The filter label shows the chosen range in the same format that is sent to the
                // server.
                binding.tvStatusSelect.setText(UiUtils.getString(R.string.string_time_filter, DateUtils.dateToYmd(startTimeStamp), DateUtils.dateToYmd(endTimeStamp)));
            });
            dialogFragment.show(getFragmentManager(), "chooseDate");
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // For AndroidAutoSize, false means screen adaptation is based on height instead of width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Design size in dp that AutoSize scales against; here it is the height, because
        // isBaseOnWidth returns false.
        return 375;
    }
}
