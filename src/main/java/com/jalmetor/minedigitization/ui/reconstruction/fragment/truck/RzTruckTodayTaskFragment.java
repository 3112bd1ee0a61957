/*
 * Shows the current user's truck tasks for today as a paged list, with car and capacity totals and
 * a comparison of the user's average time against everyone's. Once the first lazy load happens, a
 * template is chosen through TemplateBusinessUtil, and that choice sets templateId and whether the
 * dumping layout is used. Every pull-to-refresh resets paging and fetches page one along with the
 * time figures, while load-more only fetches the next page. Paging state (pageNum, mIsLastPage) is
 * shared between the refresh listener and the network callbacks, and scrolling hides or restores
 * the header block.
 */
package com.jalmetor.minedigitization.ui.reconstruction.fragment.truck;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.StatusSelectDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.bean.TodayTaskBean;
import com.jalmetor.minedigitization.databinding.FragmentTruckTaskTodayZhangpingBinding;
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
import com.jalmetor.minedigitization.utils.LogUtils;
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

public class RzTruckTodayTaskFragment extends BaseDBFragment<FragmentTruckTaskTodayZhangpingBinding> implements View.OnClickListener {


    public RzTruckTodayTaskFragment() {
    }

    /**
     * The current user's id is appended as an extra path segment when this is requested.
     */
    private final String todayUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/today";
    private final String todayUseTimeUrl = Constants.SERVER_PATH + "mine/core/carterminal/car/task/avgtime/count"; //出勤均耗时

    private int pageNum = 1;
    private RzTodayTaskListAdapter adapter;
    private List<TodayTaskBean.PageInfoBean.ListBean> list = new ArrayList<>();

    /**
     * Only the value 0 is assigned in this class, so requests carry no status filter unless this
     * is changed.
     */
    private int selectDefault = 0; //0代表全部，1代表待开始，2，代表进行中，3代表已完成
    /**
     * Index into the template list last passed to changeTemplateSelect; the selection dialog uses
     * it as the preselected entry.
     */
    private int templateSelect = 0;
    /**
     * Stays empty until a template is selected, and is sent as-is with both requests.
     */
    private String templateId = "";
    private boolean currentIsMineDumping = false;
    private boolean mIsLastPage;
    /**
     * Downward scroll distance, in pixels, past which the header block is hidden; set in initData.
     */
    private int mFlipOffset;
    private String currentType;

    @Override
    public void addMock() {
        super.addMock();
        //开启测试模式,用于显示指定接口返回值
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        // Intercepts GET requests to the today-task path and answers them with the bundled
        // todayTask.json file.
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/task/car/today")
                .setSuccessDataFile("todayTask.json"));

        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_truck_task_today_zhangping_;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        // currentType tells TemplateBusinessUtil which template list to load; with no extras it
        // stays null.
        if (getActivity().getIntent().getExtras() != null) {
            currentType = getActivity().getIntent().getExtras().getString("currentType");
        }
        initAdapter();
        initEvent();
        initData();
    }


    private void initData() {
        // Half of 37dp converted to pixels; at a density of 2 that is 74px / 2 = 37px.
        mFlipOffset = DensityUtil.dp2px(37) / 2;
    }

    @Override
    public void lazyOnceLoad() {
        super.lazyOnceLoad();
        // The template is resolved before the first refresh so that the first page already carries
        // a templateId; on failure the list still loads, with an empty templateId.
        TemplateBusinessUtil.getInstance().getTemplateId(getActivity(), currentType, new TemplateCallback() {
            @Override
            public void callback(List<TemplateBean> list, List<CommonKeyValueBean> list1, int select) {
                changeTemplateSelect(select, list);
                binding.reflesh.autoRefresh();
            }

            @Override
            public void failed() {
                binding.reflesh.autoRefresh();
            }
        });
    }

    private void initEvent() {
        binding.reflesh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields makes the refresh replace the list, because getData clears
                // the adapter when pageNum is 1.
                pageNum = 1;
                mIsLastPage = false;
                getData();
                // The average-time figures are fetched only on a full refresh, never on load-more.
                getUseTimeData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mIsLastPage comes from the last successful response, so once it is true no
                // further page is requested until the next refresh.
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
                // The header block reappears only when the pull goes past 10px and the layout is
                // already scrolled to its top.
                if (offset > 10 && !binding.reflesh.canScrollVertically(-1)) {  //判断是否到顶部
                    expandHeaderView();
                }
            }
        });

        //RecyclerView下滑时收起头部
        binding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Only downward scrolls count, and the header hides once the total scrolled
                    // distance exceeds mFlipOffset; scrolling back up does not restore it, and
                    // expandHeaderView does that on a pull.
                    if (UiUtils.getRecycleviewScollyDistance(binding.recycleview) > mFlipOffset) {
                        stickyHead();
                    }
                }
            }
        });

        binding.ivStatusSelect.setOnClickListener(this);
        binding.idTvSelect.setOnClickListener(this);
    }

    private void initAdapter() {
        // The adapter holds the same list instance, so the adapter's clear and add calls drive
        // what is displayed.
        adapter = new RzTodayTaskListAdapter(getActivity(), list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Page size is fixed at 20; the server decides the last page and reports it through
        // isIsLastPage.
        map.put("pageSize", 20);
        map.put("templateId", templateId);
        map.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        StringBuffer sb = new StringBuffer("");
        //添加查询条件
        switch (selectDefault) { //0代表全部，1代表待开始，2，代表进行中，3代表已完成
            case 1:
                map.put("status", sb.append("1").toString());
                break;
            case 2:
                // With the in-progress selection the status is sent as the comma-joined text
                // "2,5,7"; each case uses a fresh StringBuffer, so values never accumulate between
                // calls.
                map.put("status", sb.append("2").append(",").append("5").append(",").append("7").toString());
                break;
            case 3:
                map.put("status", sb.append("8").toString());
                break;
        }
        HttpManager.getInstance().doGet(todayUrl+"/"+SpUtils.getString("user_id",""), map, new AbstractRequestCallback() {

            @Override
            public void success(String successData) {
                super.success(successData);
                LogUtils.i("todayUrl：" + successData);
                TodayTaskBean bean = JSON.parseObject(successData, TodayTaskBean.class);
                // Totals are rewritten from every page's response, not just the first page's.
                binding.tvTodayCarnum.setText("" + bean.getCarTotal());
                binding.tvTodayCarnum2.setText("" + bean.getCarTotal());
                binding.tvTodayHeavy.setText(bean.getTotalCapacity());
                // Page one replaces the old rows and later pages append, so loading pages 1 and 2
                // shows up to 40 rows.
                if (pageNum == 1) { //第一页数据时清除原来数据
                    adapter.clearList();
                }
                if (StringUtils.isNotEmptyString(bean.getPageInfo().getList())) {
                    adapter.addList(bean.getPageInfo().getList());
                }
                mIsLastPage = bean.getPageInfo().isIsLastPage();
                // The helper receives the page number and last-page flag so that it can end the
                // matching refresh or load-more animation.
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, mIsLastPage, binding.reflesh);
                adapter.notifyDataSetChanged();
                // The empty view and the list toggle on the combined item count, not on this page
                // alone.
                binding.commonEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                binding.commonEmptyView.refreshUiByDayNightTheme();
                binding.recycleview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(int code, String reason) {
                super.onError(code, reason);
                dismissDialog();
                ReflushBusinessUtils.getInstance().finishLoadAnimator(pageNum, false, binding.reflesh);
                // Undoes the increment made by onLoadMore; for example, if page 3 fails, pageNum
                // returns to 2 and the next load-more asks for page 3 again.
                pageNum--;
                mIsLastPage = false;
            }
        });
    }

    private void getUseTimeData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mineAreaId", SpUtils.getString("mine_area_id", ""));
        map.put("userId", SpUtils.getString("user_id", ""));
        map.put("templateId", templateId);
        HttpManager.getInstance().doGet(todayUseTimeUrl, map, new AbstractRequestCallback() {
            @Override
            public void success(String successData) {
                super.success(successData);
                try {
                    JSONObject jsonObject = JSON.parseObject(successData);
                    // getIntValue yields 0 for a missing key, so a response without these fields
                    // shows 0 for both and hides the arrow.
                    int loginUserAvgTime = jsonObject.getIntValue("loginUserAvgTime");
                    int allUserAvgTime = jsonObject.getIntValue("allUserAvgTime");
                    binding.loginUserAvgTime.setText("" + loginUserAvgTime);
                    binding.allUserAvgTime.setText("" + allUserAvgTime);
                    binding.icUpDown.setVisibility(View.VISIBLE);
                    // A higher personal average uses the theme's "up" colour and icon, a lower one
                    // uses "down"; the colour is read from the current activity theme, so it
                    // follows day/night styling.
                    if (loginUserAvgTime > allUserAvgTime) { //个人耗时大于全员平均耗时
                        Resources.Theme theme = getActivity().getTheme();
                        binding.loginUserAvgTime.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.use_time_today_up_color));
                        binding.icUpDown.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.use_time_today_up));
                    } else if (loginUserAvgTime < allUserAvgTime) {//个人耗时小于全员平均耗时
                        Resources.Theme theme = getActivity().getTheme();
                        binding.loginUserAvgTime.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.use_time_today_down_color));
                        binding.icUpDown.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.use_time_today_down));
                    } else {// 两者相等时
                        // When the averages are equal, no arrow is shown and the text keeps
                        // whatever colour it had before.
                        binding.icUpDown.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any parse or view failure here is only logged, so the previous figures stay
                    // on screen.
                    LogUtils.i("获取当堂用时：" + e.getMessage());
                }
            }

            @Override
            public void onError(int code, String reason) {
                super.onError(code, reason);
            }
        });
    }

    private void stickyHead() {
        binding.idLayHeaderView.setVisibility(View.GONE);
    }

    private void expandHeaderView() {
        binding.idLayHeaderView.setVisibility(View.VISIBLE);
        binding.ivStatusSelect.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.idTvSelect) {//头部区域点击
            // The template list is fetched again on each tap, so the dialog always shows current
            // entries; if the fetch fails, no dialog appears.
            TemplateBusinessUtil.getInstance().getTemplateId(getActivity(), currentType, new TemplateCallback() {
                @Override
                public void callback(List<TemplateBean> templateBeanList, List<CommonKeyValueBean> list, int select) {
                    StatusSelectDialogFragment statusSelectDialogFragment = StatusSelectDialogFragment.newInstance(list, templateSelect, new StatusSelectCallback() {
                        @Override
                        public void callback(CommonKeyValueBean commonKeyValueBean) {
                            // The chosen entry's value is used as an index into the freshly loaded
                            // template list, so values and positions must match.
                            changeTemplateSelect(commonKeyValueBean.getValue(), templateBeanList);
                            binding.reflesh.autoRefresh();
                        }
                    });
                    statusSelectDialogFragment.show(getActivity().getSupportFragmentManager(), "chooseDate");
                }

                @Override
                public void failed() {

                }
            });
        }
    }

    public void updateData() {
        // Goes through the refresh layout rather than calling getData directly, so the same
        // onRefresh reset path runs.
        binding.reflesh.autoRefresh();
    }

    /**
     * select is a position in templateBeanList; for example, select 2 takes the third template's
     * id and name.
     */
    private void changeTemplateSelect(int select, List<TemplateBean> templateBeanList) {
        try {
            // templateSelect is assigned before the lookup, so an out-of-range index still changes
            // it while templateId and the label keep their previous values.
            templateSelect = select;
            templateId = templateBeanList.get(templateSelect).getId();
            binding.idTvSelect.setText(templateBeanList.get(templateSelect).getName());
            // A template whose name contains the dumping text switches both header layouts and the
            // adapter to dumping mode, so all three views agree on one flag.
            currentIsMineDumping = templateBeanList.get(templateSelect).getName().contains(getString(R.string.dumping_text));
            binding.layHeadUitype1.setVisibility(!currentIsMineDumping ? View.VISIBLE : View.GONE);
            binding.layHeadUitype2.setVisibility(currentIsMineDumping ? View.VISIBLE : View.GONE);
            adapter.setCurrentIsMineDumping(currentIsMineDumping);
            binding.tvMinedemping.setVisibility(!currentIsMineDumping ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A null list or bad index is only logged; later refreshes then use the earlier
            // templateId.
            LogUtils.i("changeTemplateSelect:" + e.getMessage());
        }
    }

}
