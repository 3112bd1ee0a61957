/*
 * Shows one day's dispatch tasks for a truck driver as a paged list, with totals for cars and
 * capacity. onCreate builds the adapter, registers listeners and reads the intent extras. The
 * template lookup in initEvent picks the active template and starts an auto refresh. The refresh
 * and load-more handlers then call getData, sharing pageNum, mIsLastPage, templateId and
 * selectDefault. Picking another template in the selector dialog goes through
 * changeTemplateSelect, which switches between dumping and non-dumping header layouts before
 * reloading from page one. Scrolling up collapses the full header into a compact one, and pulling
 * down restores it.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.StatusSelectDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.config.OperationType;
import com.jalmetor.minedigitization.databinding.ActivityTruckTodayDetailZhangpingBinding;
import com.jalmetor.minedigitization.interfaces.StatusSelectCallback;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.adapter.RzTodayTaskListAdapter;
import com.jalmetor.minedigitization.ui.reconstruction.bean.TemplateBean;
import com.jalmetor.minedigitization.ui.reconstruction.business.TemplateBusinessUtil;
import com.jalmetor.minedigitization.ui.reconstruction.impl.TemplateCallback;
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
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 卡车司机 - 看板 - 今日派车
 *
 */
public class RzTruckTodayDetailActivity extends BaseDBActivity<ActivityTruckTodayDetailZhangpingBinding> implements CustomAdapt, View.OnClickListener {

    /**
     * Wraps list; getData clears it on page 1 and appends to it on later pages.
     */
    private RzTodayTaskListAdapter adapter;
    /**
     * One-based page that getData requests: reset to 1 on refresh, incremented on load more,
     * decremented on error.
     */
    private int pageNum = 1;
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Taken from each response; when true, load more shows a toast instead of sending a request.
     */
    private boolean mIsLastPage;
    /**
     * Scroll distance in px past which the header collapses: half of 37dp, with integer division,
     * so 111px gives 55.
     */
    private int mFlipOffset;
    /**
     * SERVER_PATH plus the "tag" extra; getData appends "/" and the stored user_id.
     */
    private String todayUrl;

    /**
     * Status filter code used by getData: 0 sends no status, while 1, 2 and 3 map to fixed status
     * lists.
     */
    private int selectDefault = 0;

    /**
     * Index of the current template in the template list; passed to the dialog as the preselected
     * entry.
     */
    private int templateSelect = 0;
    /**
     * Sent as the templateId parameter; stays empty until changeTemplateSelect runs.
     */
    private String templateId = "";
    /**
     * True when the template name contains the dumping_text string; it picks the header layout and
     * the adapter mode.
     */
    private boolean currentIsMineDumping = false;
    /**
     * The "time" extra, sent as both startTime and endTime, so each request covers that one value.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base page's shared header, because this layout has its own title bar.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.idTitle.refreshUiByDayNightTheme();
        // The adapter must exist before initEvent, because the template callback calls
        // adapter.setCurrentIsMineDumping.
        initAdapter();
        initEvent();
        initData();
    }

    private void initData() {
        mFlipOffset = DensityUtil.dp2px(37) / 2;
        startTime = getIntent().getStringExtra("time");
        binding.tvTime.setText(String.format(getString(R.string.time_detail_text), startTime));
        String todayTaskUrl = getIntent().getStringExtra("tag");

        todayUrl = Constants.SERVER_PATH + todayTaskUrl;

    }

    private void initEvent() {
        // Loads the templates for dynamic job types, selects the default one and starts a refresh,
        // which loads page 1. If the lookup fails, nothing is loaded automatically.
        TemplateBusinessUtil.getInstance().getTemplateId(this, OperationType.DYNAMIC_JOB_TYPES, new TemplateCallback() {
            @Override
            public void callback(List<TemplateBean> templateBeanList, List<CommonKeyValueBean> keyValueBeanList, int selectTemplateDefault) {
                changeTemplateSelect(selectTemplateDefault, templateBeanList);
                binding.reflesh.autoRefresh();
            }

            @Override
            public void failed() {

            }

        });
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the last-page flag lets load more work again after an earlier pass
                // reached the end.
                pageNum = 1;
                mIsLastPage = false;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page is known, no request is sent and the footer is set to its
                // no-more-data state.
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
                // A pull of more than 10px while the list is at its top brings back the full
                // header.
                if (offset > 10 && !binding.reflesh.canScrollVertically(-1)) {
                    expandHeaderView();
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
                // Only upward scrolling collapses the header; only a pull-down in
                // onHeaderReleasing expands it again.
                if (dy > 0) {
                    //向 上 滑动
                    if (UiUtils.getRecycleviewScollyDistance(binding.recycleview) > mFlipOffset) {
                        stickyHead();
                    }
                }
            }
        });


        binding.idTvSelect.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new RzTodayTaskListAdapter(this, list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.setAdapter(adapter);
    }


    /**
     * Adds a mock GET for carterminal/task/car/today that returns todayTask.json. It goes through
     * the application's mock interceptor, under the "api" suite.
     */
    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/today")
                .setSuccessDataFile("todayTask.json"));
        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }


    /**
     * Builds the query with a fixed page size of 20 and the current template, area and day. For
     * example, selectDefault 2 sends status "2,5,7".
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("startTime", startTime);
        params.put("endTime", startTime);
        params.put("templateId", templateId);
        params.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        StringBuffer sb = new StringBuffer();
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
        // Requests todayUrl + "/" + user_id; an empty user_id still leaves the trailing slash.
        HttpManager.getInstance().doGet(todayUrl + "/" + SpUtils.getString("user_id", ""), params, new AbstractRequestCallback() {
            @Override
            public void success(String json) {
                super.success(json);

                // The totals are overwritten by every page's response. Clearing on page 1 makes a
                // refresh replace the list rather than extend it.
                TodayTaskBean todayTaskBean = JSON.parseObject(json, TodayTaskBean.class);
                binding.tvTodayCarnum.setText("" + todayTaskBean.getCarTotal());
                binding.tvTodayCarnum2.setText("" + todayTaskBean.getCarTotal());
                binding.tvTodayHeavy.setText(todayTaskBean.getTotalCapacity());
                if (pageNum == 1) {
                    adapter.clearList();
                }
                // Appends only when the response list is non-empty, so an empty page leaves the
                // existing rows.
                if (StringUtils.isNotEmptyString(todayTaskBean.getPageInfo().getList())) {
                    adapter.addList(todayTaskBean.getPageInfo().getList());
                }
                mIsLastPage = todayTaskBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                // Shows the empty view and hides the list when no rows remain, and the reverse
                // otherwise.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                dismissDialog();
                // Rolls back the page so the next load more retries it. For example, a failed
                // refresh takes pageNum from 1 to 0, and the next load more requests page 1 again,
                // which also clears the list.
                pageNum--;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });
    }


    /**
     * Collapsed state: the full header is hidden and the compact status icon is shown.
     */
    private void stickyHead() {
        binding.idLayHeaderView.setVisibility(View.GONE);
        binding.ivStatusSelect.setVisibility(View.VISIBLE);
    }

    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }


    /**
     * Closes the screen.
     */
    public void pageBack(View view) {
        finish();
    }


    /**
     * Fetches the templates again with an empty operation type and opens a dialog with
     * templateSelect preselected. The chosen value is used as an index into the fetched template
     * list, and then the list reloads.
     */
    @Override
    public void onClick(View v) {
        if (v ==binding.idTvSelect) {
            TemplateBusinessUtil.getInstance().getTemplateId(this, "", new TemplateCallback() {
                @Override
                public void callback(List<TemplateBean> templateBeanList, List<CommonKeyValueBean> keyValueBeanList, int selectTemplateDefault) {
                    StatusSelectDialogFragment
                            .newInstance(keyValueBeanList, templateSelect, new StatusSelectCallback() {
                                @Override
                                public void callback(CommonKeyValueBean selectBean) {
                                    int tmpTemplateSelect = selectBean.getValue();
                                    changeTemplateSelect(tmpTemplateSelect, templateBeanList);
                                    binding.reflesh.autoRefresh();
                                }
                            }).show(getSupportFragmentManager(), "chooseDate");
                }

                @Override
                public void failed() {

                }
            });
        }
    }


    /**
     * tmpTemplateSelect must be a valid index into templateBeanList; otherwise get throws. Updates
     * the id that getData sends, the selector label, both header variants, the adapter mode and
     * tvMinedemping.
     */
    private void changeTemplateSelect(int tmpTemplateSelect, List<TemplateBean> templateBeanList) {
        templateSelect = tmpTemplateSelect;
        templateId = templateBeanList.get(templateSelect).getId();
        binding.idTvSelect.setText(templateBeanList.get(templateSelect).getName());
        // A template counts as dumping when its name contains the localized dumping_text, e.g. any
        // name that includes that word.
        currentIsMineDumping = templateBeanList.get(templateSelect).getName().contains(UiUtils.getString(R.string.dumping_text));
        binding.layHeadUitype1.setVisibility(currentIsMineDumping ? View.GONE : View.VISIBLE);
        binding.layHeadUitype2.setVisibility(currentIsMineDumping ? View.VISIBLE : View.GONE);
        adapter.setCurrentIsMineDumping(currentIsMineDumping);
        binding.tvMinedemping.setVisibility(!currentIsMineDumping ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_truck_today_detail_zhangping_;
    }


    /**
     * For AutoSize, with isBaseOnWidth returning false, 375 is the design height in dp that this
     * screen scales against.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


}
