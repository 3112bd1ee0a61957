/*
 * Shows a paged list of truck tasks for the date in the "time" extra, fetched from the endpoint
 * named by the "tag" extra. Pull-to-refresh resets to page 1 and load-more advances pageNum. Both
 * then call getData, which fills the car count and total capacity, replaces or extends the
 * adapter's rows, and swaps between the list and the empty view. Scrolling the content past half
 * of 37 dp collapses the query header into a status icon, and pulling the refresh header expands
 * it again.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.base.adapter.TodayTaskListAdapter;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.databinding.ActivityTruckTodayDetailBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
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

public class TruckTodayDetailActivity extends BaseDBActivity<ActivityTruckTodayDetailBinding> implements CustomAdapt {

    /**
     * Starts at 1. onRefresh resets it, onLoadMore raises it and onError lowers it again; getData
     * sends its current value.
     */
    private int pageNum =1;//当前页数
    /**
     * Updated from the server's isLastPage on each success. While it is true, onLoadMore sends no
     * request.
     */
    private boolean mIsLastPage=false;//是否是最后一页数据
    private List<TodayTaskBean.PageInfoBean.ListBean> list=new ArrayList<>();
    private TodayTaskListAdapter adapter;
    /**偏移距离，用于检测recycleview滚动的距离*/
    private int mFlipOffset;
    private String todayUrl;
    /**
     * Picks the status filter in getData: 0 sends none, 1 sends "1", 2 sends "2,5,7" and 3 sends
     * "8".
     */
    private int selectDefault=0;
    /**查询的开始时间*/
    private String startTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        initAdapter();
        initEvent();
        initData();
    }


    private void initData() {
        // Collapse threshold in pixels. At density 3, 37 dp is 111 px, and the integer half is 55,
        // so the header collapses once the scroll distance passes 55 px.
        mFlipOffset = DensityUtil.dp2px(37.0F) / 2;
        startTime=getIntent().getStringExtra("time");
        String tag=getIntent().getStringExtra("tag");
        // Base request path. getData appends "/" and the stored user_id to it.
        todayUrl=Constants.SERVER_PATH+tag;
    }

    private void initEvent() {
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 1 also clears the last-page mark, so load-more works
                // again after a refresh.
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
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Fires when the header is released after being pulled more than 10 px while the
                // layout cannot scroll further up, that is, when the content is at its top.
                if (offset > 10) {
                    if (!binding.reflesh.canScrollVertically(-1)) {
                        expandHeaderView();
                    }
                }
            }
        });

        /**recycleview滑动监听**/
        binding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only positive dy collapses the header. Expanding happens only through
                // onHeaderReleasing.
                if (dy > 0) {
                    //RecycleView滚动距离大于阈值，则隐藏查询头部
                    if (!(UiUtils.getRecycleviewScollyDistance(binding.recycleview) > mFlipOffset))
                        return;

                    stickyHead();
                }
            }
        });


    }

    private void initAdapter() {
        adapter = new TodayTaskListAdapter(this, list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.setAdapter(adapter);
    }

    /**
     * Registers a canned response from todayTask.json for GET carterminal/task/car/today, in an
     * "api" suite on the application's mock interceptor.
     */
    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mineOperationSuite = new MockApiSuite("api");
        StandardMockApi todayTaskApi = new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/today")
                .setSuccessDataFile("todayTask.json");
        mineOperationSuite.addMockApi(todayTaskApi);
        mockApiInterceptor.addMockApiSuite(mineOperationSuite);

    }


    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        // Both time bounds take the same "time" extra. Each request asks for 20 rows, filtered by
        // the stored mine area id, which defaults to "".
        params.put("startTime", startTime);
        params.put("endTime", startTime);
        params.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        StringBuffer sb=new StringBuffer("");

        switch (selectDefault) {
            case 0:
                break;
            case 1:
                params.put("status", sb.append("1").toString());
                break;
            case 2:
                params.put("status", sb.append("2").append(",").append("5").append(",").append("7").toString());
                break;
            case 3:
                params.put("status", sb.append("8").toString());
                break;
        }

        HttpManager.getInstance().doGet(todayUrl+"/"+SpUtils.getString("user_id", ""), params, new AbstractRequestCallback() {
            @Override
            public void success(String t) {
                super.success(t);
                TodayTaskBean listBean = JSON.parseObject(t, TodayTaskBean.class);

                binding.tvTodayCarnum.setText("" + listBean.getCarTotal());
                binding.tvTodayHeavy.setText(listBean.getTotalCapacity());
                // Page 1 replaces the rows and later pages append, so a refresh never keeps stale
                // rows.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                if (StringUtils.isNotEmptyString(listBean.getPageInfo().getList())) {
                    adapter.addList(listBean.getPageInfo().getList());
                }
                mIsLastPage = listBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                // Depends on the adapter's count after the update: zero rows show the empty view
                // and hide the list, otherwise the reverse.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onError(int errCode, String errMsg ) {
                super.onError(errCode, errMsg);
                dismissDialog();
                // Undoes onLoadMore's increment, so the next load-more asks for the same page
                // again. Clearing mIsLastPage keeps load-more enabled.
                pageNum--;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });
    }

    /**
     * 吸顶粘性头部
     */
    private void stickyHead() {
        // Collapsed state: ivStatusSelect takes the header's place. expandHeaderView sets the two
        // views back the other way.
        binding.idLayHeaderView.setVisibility(View.GONE);
        binding.ivStatusSelect.setVisibility(View.VISIBLE);

    }

    /**
     * 展开头部查询
     */
    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_truck_today_detail;
    }

    /**
     * Public with one View parameter, the signature an XML android:onClick handler needs.
     */
    public void pageBack(View view) {
        finish();
    }
}
