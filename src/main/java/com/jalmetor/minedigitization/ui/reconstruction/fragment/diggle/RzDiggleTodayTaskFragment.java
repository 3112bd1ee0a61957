/*
 * Loads and shows an excavator's paged list of today's tasks for the chosen template, together
 * with car-count and capacity totals. lazyCreateView reads currentType from the activity intent,
 * then builds the adapter, listeners and flip offset. A template lookup calls
 * changeTemplateSelect, which sets templateId and the header layouts, and then auto-refreshes; the
 * refresh resets paging and calls getData. Load-more advances pageNum, and getData's callbacks
 * write the list, mIsLastPage and the empty-view state back. Scrolling down past mFlipOffset hides
 * the header, and pulling down shows it again.
 */
package com.jalmetor.minedigitization.ui.reconstruction.fragment.diggle;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.StatusSelectDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentDiggleTodayTaskZhangpingBinding;
import com.jalmetor.minedigitization.interfaces.StatusSelectCallback;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.adapter.RzDiggleTodayTaskListAdapter;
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

/**
 * 挖机今日任务.
 */
public class RzDiggleTodayTaskFragment extends BaseDBFragment<FragmentDiggleTodayTaskZhangpingBinding> implements View.OnClickListener {
    /**
     * The logged-in user's id is appended to this base as a final path segment in getData.
     */
    private final String todayUrl =
            Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/today";
    /**
     * One-based page index; it is reset to 1 on refresh and incremented on load-more.
     */
    private int pageNum = 1;
    /**
     * Scroll distance in pixels beyond which a downward scroll collapses the header.
     */
    private int mFlipOffset;
    /**
     * Set from the server's page info after each successful load; while true, load-more only shows
     * the no-more-data message.
     */
    private boolean mIsLastPage;
    private RzDiggleTodayTaskListAdapter adapter;
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Status filter index that getData turns into the "status" query parameter; 0 sends no status.
     */
    private int selectDefault = 0;
    /**
     * Position in the template list last applied by changeTemplateSelect; the selection dialog
     * shows it as preselected.
     */
    private int templateSelect = 0;
    /**模板维度*/
    private String templateId = "";
    /**当前的物料类型*/
    private String currentType;
    /**
     * True when the selected template's name contains 排土; it decides which header layout and
     * adapter mode are shown.
     */
    private boolean currentIsMineDumping = false;

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_diggle_today_task_zhangping_;
    }

    @Override
    public void lazyCreateView(View mRootView) {
        super.lazyCreateView(mRootView);
        // Only the activity's extras are read, not fragment arguments; without extras currentType
        // stays null and is passed on as null.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            currentType = bundle.getString("currentType");
        }

        // The adapter must exist before any template callback reaches changeTemplateSelect, which
        // calls adapter.setCurrentIsMineDumping.
        initAdapter();
        initEvent();
        initData();
    }

    public void updateData() {
        Log.i(RzDiggleTodayTaskFragment.class.getName(), "挖机今日任务数据更新");
    }

    private void initData() {
        // Integer halving of the pixel height; for example, at a density of 2.0, 37dp is 74px,
        // which gives an offset of 37px.
        mFlipOffset = DensityUtil.dp2px(37);
        mFlipOffset = mFlipOffset / 2;

    }

    private void initEvent() {

        //获取模板数
        TemplateBusinessUtil.getInstance().getTemplateId(getActivity(), currentType, new TemplateCallback() {
            @Override
            public void callback(List<TemplateBean> list, List<CommonKeyValueBean> blockwayNames, int currentPos) {
                // templateId has to be set before the refresh below, because getData sends it as a
                // query parameter.
                changeTemplateSelect(currentPos, list);

                // Triggers onRefresh, so the first page loads only after a template has been
                // resolved.
                binding.reflesh.autoRefresh();
            }

            @Override
            public void failed() {

            }
        });
        //下拉刷新与加载更多
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging restarts so that the success callback clears the adapter before adding
                // rows.
                pageNum = 1;
                mIsLastPage = false;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag comes from the last successful response, so no request is made once the
                // server has reported the last page.
                if (mIsLastPage) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moredata));
                    binding.reflesh.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum = pageNum + 1;
                    getData();
                }
            }

            // The header is re-expanded only when the pull exceeds 10px and the refresh layout
            // cannot scroll further up.
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
                //显示头信息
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
                // Only downward scrolls (dy > 0) past the offset collapse the header; scrolling
                // back up never re-expands it here.
                if (dy > 0 && UiUtils.getRecycleviewScollyDistance(binding.recycleview) > mFlipOffset) {
                    stickyHead();
                }
            }
        });
        binding.ivStatusSelect.setOnClickListener(this);
        binding.idTvSelect.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new RzDiggleTodayTaskListAdapter(getActivity(), list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }

    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/excavator/today")
                .setSuccessDataFile("todayTask.json"));
        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }

    private void getData() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 20);
        hashMap.put("templateId", templateId);
        hashMap.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        //按筛选项拼接状态参数，0 时不传状态
        StringBuffer status = new StringBuffer("");
        // Maps the filter index to a comma-separated status list: 1 becomes "1", 2 becomes
        // "2,4,5,7" and 3 becomes "8"; any other value adds nothing.
        switch (selectDefault) {
            case 0:
                break;
            case 1:
                status.append("1");
                break;
            case 2:
                status.append("2").append(",").append("4").append(",").append("5").append(",").append("7");
                break;
            case 3:
                status.append("8");
                break;
        }
        // An empty buffer means the status key is left out of the request entirely, not sent as an
        // empty string.
        if (status.length() > 0) {
            hashMap.put("status", status.toString());
        }
        HttpManager.getInstance().doGet(todayUrl + "/" + SpUtils.getString("user_id", ""), hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String responseString) {
                super.success(responseString);
                TodayTaskBean todayTaskBean = JSON.parseObject(responseString, TodayTaskBean.class);
                // Concatenating with "" passes a string; an int would be taken by setText as a
                // resource id.
                binding.tvTodayCarnum.setText(todayTaskBean.getCarTotal() + "");
                binding.tvTodayCarnum2.setText(todayTaskBean.getCarTotal() + "");
                binding.tvTodayHeavy.setText(todayTaskBean.getTotalCapacity());

                // On page 1 the old rows are dropped, while later pages append to them.
                if (pageNum == 1) {
                    adapter.clearList();
                }
                // Rows are added only when the page's list is non-empty, so an empty page leaves
                // the existing rows unchanged.
                if (StringUtils.isNotEmptyString(todayTaskBean.getPageInfo().getList())) {
                    adapter.addList(todayTaskBean.getPageInfo().getList());
                }
                mIsLastPage = todayTaskBean.getPageInfo().isIsLastPage();
                adapter.notifyDataSetChanged();
                // Ends the refresh or load-more animation according to the page number and whether
                // this was the last page.
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                // The empty view and the list are toggled as opposites based on the adapter's
                // total item count after merging.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                dismissDialog();
                // Steps the page index back, so the next load-more asks again for the page that
                // failed.
                pageNum = pageNum - 1;
                mIsLastPage = false;
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
            }
        });

    }

    /**
     * 收起头部视图.
     */
    private void stickyHead() {
        binding.idLayHeaderView.setVisibility(View.GONE);
    }

    /**
     * 展开头部视图并隐藏状态选择按钮.
     */
    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the template label opens the selector; clicks on the status-select icon reach this
        // method but do nothing.
        if (v == binding.idTvSelect) {
            TemplateBusinessUtil.getInstance().getTemplateId(getActivity(), currentType, new TemplateCallback() {
                @Override
                public void callback(List<TemplateBean> templateBeanList, List<CommonKeyValueBean> blockwayNames, int currentPos) {
                    // The dialog lists the blockway names and preselects the current
                    // templateSelect position.
                    StatusSelectDialogFragment fragment = StatusSelectDialogFragment.newInstance(blockwayNames, templateSelect, new StatusSelectCallback() {
                        @Override
                        public void callback(CommonKeyValueBean commonKeyValueBean) {
                            // The chosen entry's value is used as an index into templateBeanList,
                            // so it must be a valid position in that list.
                            changeTemplateSelect(commonKeyValueBean.getValue(), templateBeanList);

                            binding.reflesh.autoRefresh();
                        }
                    });
                    fragment.show(getActivity().getSupportFragmentManager(), "chooseDate");
                }

                @Override
                public void failed() {

                }
            });

        }
    }

    /**
     * Requires currentPos to be within templateBeanList's bounds; get throws otherwise.
     */
    private void changeTemplateSelect(int currentPos, List<TemplateBean> templateBeanList) {
        this.templateSelect = currentPos;
        templateId = templateBeanList.get(templateSelect).getId();
        binding.idTvSelect.setText(templateBeanList.get(templateSelect).getName());

        // The two header layouts are shown exclusively, and tvMinedemping is shown only in the
        // non-dumping mode.
        currentIsMineDumping = templateBeanList.get(templateSelect).getName().contains("排土");
        binding.layHeadUitype1.setVisibility(currentIsMineDumping ? View.GONE : View.VISIBLE);
        binding.layHeadUitype2.setVisibility(currentIsMineDumping ? View.VISIBLE : View.GONE);
        adapter.setCurrentIsMineDumping(currentIsMineDumping);
        binding.tvMinedemping.setVisibility(!currentIsMineDumping ? View.VISIBLE : View.GONE);
    }
}
