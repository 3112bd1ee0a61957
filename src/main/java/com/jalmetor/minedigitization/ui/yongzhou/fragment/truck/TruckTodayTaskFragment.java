/*
 * Shows the logged-in truck user's tasks for the current day as a paged list, with summary totals
 * and a comparison of that user's average task time against all users. Setup runs once from
 * lazyCreateView: the adapter is attached, the refresh and scroll listeners are registered, and a
 * refresh is started. Each pull-to-refresh resets paging, reloads page one and reloads the
 * average-time figures. Load-more fetches the next page of 20 rows. The fields pageNum and
 * mIsLastPage carry paging state between the listener callbacks and the network callbacks.
 */
package com.jalmetor.minedigitization.ui.yongzhou.fragment.truck;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.base.adapter.TodayTaskListAdapter;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentTruckTaskTodayBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ReflushBusinessUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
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

public class TruckTodayTaskFragment extends BaseDBFragment<FragmentTruckTaskTodayBinding> implements View.OnClickListener {

    /**
     * The stored user id is appended to this URL as an extra path segment in getData.
     */
    private final String todayUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/today";
    /**
     * Unlike the task list, this endpoint gets the mine area and user id as query parameters, not
     * as a path segment.
     */
    private final String todayUseTimeUrl = Constants.SERVER_PATH + "mine/core/carterminal/car/task/avgtime/count";
    /**
     * One-based page to request next: refresh sets it to 1, load-more increments it, and a failed
     * request decrements it.
     */
    private int pageNum = 1;
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private TodayTaskListAdapter adapter;
    /**
     * Set from each successful response, so onLoadMore can skip the request once the server
     * reports the final page.
     */
    private boolean mIsLastPage;
    /**
     * Chooses the status filter in getData: 0 sends no status, 1 sends "1", 2 sends "2,5,7" and 3
     * sends "8".
     */
    private int selectDefault = 0;
    /**
     * Downward scroll distance in pixels past which the header collapses, equal to half of 37dp
     * with integer division; at density 3 that is 111 / 2 = 55 px.
     */
    private int mFlipOffset;

    @Override
    public void lazyCreateView(View itemView) {
        super.lazyCreateView(itemView);
        initAdapter();
        initEvent();
        initData();
    }

    private void initData() {
        mFlipOffset = DensityUtil.dp2px(37) / 2;
    }

    private void initEvent() {
        // Starts the first load on creation; the onRefresh handler registered below does the
        // actual requests.
        binding.reflesh.autoRefresh();
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page one makes the success handler clear the old rows instead of
                // appending to them.
                pageNum = 1;
                mIsLastPage = false;
                getData();
                // The average-time figures are reloaded only on refresh, never on load-more.
                getUseTimeData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mIsLastPage) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is advanced before the request; onError steps it back if the
                    // request fails.
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // The header reopens only when the user drags more than 10 px and the content is
                // already scrolled to the top.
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
                    // Only downward scrolls past mFlipOffset collapse the header; scrolling back
                    // up does not restore it, only a header drag does.
                    float getRecycleviewScollyDistance = UiUtils.getRecycleviewScollyDistance(binding.recycleview);
                    if (getRecycleviewScollyDistance > mFlipOffset) {
                        stickyHead();
                    }
                }
            }
        });
        binding.ivStatusSelect.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new TodayTaskListAdapter(getActivity(), list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }

    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        // Each mock answers a GET request whose path matches and serves the named JSON file as the
        // success body.
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/today").setSuccessDataFile("todayTask.json"));
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/car/task/avgtime/count").setSuccessDataFile("avgtime.json"));
        interceptor.addMockApiSuite(mockApiSuite);
    }

    private void getData() {
        // The same date is sent as start and end, so the query covers only today.
        String start = DateUtils.dateToYmd(System.currentTimeMillis());
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 20);
        hashMap.put("startTime", start);
        hashMap.put("endTime", start);
        hashMap.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        // Example: with selectDefault 2 the buffer becomes "2,5,7"; with 0 no status key is added
        // at all.
        StringBuffer status = new StringBuffer("");
        switch (selectDefault) {
            case 0:
                //默认查询所有
                break;
            case 1:
                status.append("1");
                hashMap.put("status", status.toString());
                break;
            case 2:
                status.append("2");
                status.append(",");
                status.append("5");
                status.append(",");
                status.append("7");
                hashMap.put("status", status.toString());
                break;
            case 3:
                status.append("8");
                hashMap.put("status", status.toString());
                break;
        }

        // When no user id is stored, an empty path segment is appended.
        HttpManager.getInstance().doGet(todayUrl + "/" + SpUtils.getString("user_id", ""), hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                TodayTaskBean bean = JSON.parseObject(result, TodayTaskBean.class);
                // The totals are overwritten on every page, so they always show the latest
                // response.
                binding.tvTodayCarnum.setText(bean.getCarTotal() + "");
                binding.tvTodayHeavy.setText(bean.getTotalCapacity());
                // Page one replaces the list contents; any later page is appended to what is
                // already there.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                if (StringUtils.isNotEmptyString(bean.getPageInfo().getList())) {
                    adapter.addList(bean.getPageInfo().getList());
                }
                // Kept so the next load-more can stop without a request.
                mIsLastPage = bean.getPageInfo().isIsLastPage();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                adapter.notifyDataSetChanged();
                // Exactly one of the empty view and the list is visible, based on the adapter's
                // item count after the update.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                dismissDialog();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, false, binding.reflesh);
                // Rolling the page back means the next load-more asks for the same page again.
                pageNum--;
                mIsLastPage = false;
            }
        });
    }

    private void getUseTimeData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        hashMap.put("userId", SpUtils.getString("user_id", ""));
        HttpManager.getInstance().doGet(todayUseTimeUrl, hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // In fastjson, getIntValue returns 0 for a missing key, so an absent field
                    // compares as zero.
                    int loginUserAvgTime = jsonObject.getIntValue("loginUserAvgTime");
                    int allUserAvgTime = jsonObject.getIntValue("allUserAvgTime");
                    binding.loginUserAvgTime.setText(loginUserAvgTime + "");
                    binding.allUserAvgTime.setText(allUserAvgTime + "");
                    binding.icUpDown.setVisibility(View.VISIBLE);
                    // Above the overall average shows the theme's "up" colour and icon, below it
                    // shows "down", and an equal value hides the arrow.
                    if (loginUserAvgTime > allUserAvgTime) {
                        Resources.Theme theme = getActivity().getTheme();
                        binding.loginUserAvgTime.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.use_time_today_up_color));
                        // Both colour and icon are read from theme attributes, so they follow the
                        // current day or night theme.
                        binding.icUpDown.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.use_time_today_up));
                    } else if (loginUserAvgTime < allUserAvgTime) {
                        Resources.Theme theme = getActivity().getTheme();
                        binding.loginUserAvgTime.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.use_time_today_down_color));
                        binding.icUpDown.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.use_time_today_down));
                    } else {
                        binding.icUpDown.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);

            }
        });
    }

    private void stickyHead() {
        // Hides the summary header so the list uses the freed space.
        binding.idLayHeaderView.setVisibility(View.GONE);
    }

    private void expandHeaderView() {
        // Hides the status icon while the full header is visible.
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    /**
     * Lets outside callers reload the list and figures by starting the same refresh a pull would
     * start.
     */
    public void updateData() {
        binding.reflesh.autoRefresh();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_task_today;
    }

    @Override
    public void onClick(View v) {
    }
}
