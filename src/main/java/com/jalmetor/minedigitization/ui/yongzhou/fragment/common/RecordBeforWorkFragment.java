/*
 * Shows a pull-to-refresh list of check records for one page tag, fetched by POST and bound into a
 * RecyclerView whose rows spell out normal or abnormal results. Loading waits for lazyCreateView,
 * which builds the data list, the adapter that wraps it, the view wiring and the listeners in that
 * order, then starts a refresh. The refresh listener posts the car id, page tag and user id, and
 * replaces the list with the parsed reply. Scrolling and pulling also drive the host Activity's
 * head view through IRecordHeadStickyOrExpandInterface: scrolling down past half the head height
 * asks it to stick, and releasing a pull with the list at its top asks it to expand.
 */
package com.jalmetor.minedigitization.ui.yongzhou.fragment.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.base.adapter.BaseRvEmptyObervableWrapper;
import com.jalmetor.minedigitization.bean.CheckRecordItemBean;
import com.jalmetor.minedigitization.bean.CheckRecordRequestBean;
import com.jalmetor.minedigitization.databinding.FragmentAllRecordBeforeWorkBinding;
import com.jalmetor.minedigitization.databinding.ItemLayoutCheckRecordBinding;
import com.jalmetor.minedigitization.interfaces.IRecordHeadStickyOrExpandInterface;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.List;

public class RecordBeforWorkFragment extends BaseDBFragment<FragmentAllRecordBeforeWorkBinding> {
    /**
     * Backing list handed to the adapter in initAdapter; it is created in initData, so initData
     * has to run first, and each successful load clears and refills this same instance rather than
     * replacing it.
     */
    private ObservableArrayList<CheckRecordItemBean> mRecordArrayListObservable;
    private BaseRvEmptyObervableWrapper<CheckRecordItemBean, ItemLayoutCheckRecordBinding> mRecordAdapter;
    /**
     * 智能下拉头操作接口
     */
    private IRecordHeadStickyOrExpandInterface mRecordHeadStickyInterface;
    /**
     * 页面tag
     */
    private String mPageTag;
    /**
     * 获取打卡记录链接
     */
    private String mGetCheckRecordUrl;
    /**
     * 界面翻页变化的便宜量，这里取HeadView的一半
     */
    private int mFlipOffset;

    /**
     * 构造方法，用于传入该界面标记
     */
    public static RecordBeforWorkFragment getInstance(String pageTag) {
        // The tag travels in the arguments Bundle, so it survives the system recreating the
        // fragment; initData reads it back under the same "tag" key.
        Bundle bundle = new Bundle();
        bundle.putString("tag", pageTag);

        RecordBeforWorkFragment fragment = new RecordBeforWorkFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 为了不让Fragment 污染 Activity 最终向 Activity 通过接口反馈操作
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface is only picked up when the host context implements it; otherwise the field
        // stays null and onScrolled skips the sticky call.
        if (context instanceof IRecordHeadStickyOrExpandInterface) {
            mRecordHeadStickyInterface = (IRecordHeadStickyOrExpandInterface) context;
        }
    }

    /**
     * 为了避免 ViewPager 预加载方法执行，将数据加载放到 lazyCreate 方法中
     *
     * @param view
     */
    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);

        // Order matters: initData creates the list the adapter wraps, the adapter must exist
        // before initView sets it on the RecyclerView, and bindView installs the refresh listener
        // that the following autoRefresh triggers to call getRecordData.
        initData();
        initAdapter();
        initView();
        bindView();

        ((FragmentAllRecordBeforeWorkBinding) binding).idRecordSmartRefresh.autoRefresh();
    }

    /**
     * 初始化RecyclerviewAdapter
     */
    private void initAdapter() {
        // Each row binds the bean and its position, then fills two text views from isCheckResult:
        // true means abnormal, giving a count line and a list of reasons, while false gives the
        // all-normal string and "/" for the reasons.
        mRecordAdapter = new BaseRvEmptyObervableWrapper<CheckRecordItemBean, ItemLayoutCheckRecordBinding>(mRecordArrayListObservable) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutCheckRecordBinding dbBidingItem, int position, CheckRecordItemBean dataBean) {
                //绑定数据
                dbBidingItem.setCheckReCordBean(dataBean);
                //设置position
                dbBidingItem.setItemPosition(position);
                //设置检查结果
                String checkResultString;

                if (dataBean.isCheckResult()) {
                    //异常 xx项
                    checkResultString = UiUtils.getString(R.string.string_nums_abnormal, dataBean.getAbnormalNumber());
                } else {
                    checkResultString = UiUtils.getString(R.string.string_all_normal);
                }

                dbBidingItem.idTvCheckResult.setText(checkResultString);

                if (dataBean.isCheckResult()) {
                    StringBuffer stringBuffer = new StringBuffer("");

                    if (!TextUtils.isEmpty(dataBean.getAbnormalReasonUseless())) {
                        stringBuffer.append(UiUtils.getString(R.string.string_abnormal_useless, dataBean.getAbnormalReasonUseless()));
                    }

                    if (!TextUtils.isEmpty(dataBean.getAbnormalReasonUseful())) {

                        // The newline is added only when a useless reason was already written, so
                        // with both reasons the text has two lines, and with only a useful reason
                        // it has no leading blank line.
                        if (!TextUtils.isEmpty(stringBuffer.toString())) {
                            stringBuffer.append("\n");
                        }

                        stringBuffer.append(UiUtils.getString(R.string.string_abnormal_userful, dataBean.getAbnormalReasonUseful()));
                    }

                    //异常项包括：
                    dbBidingItem.idTvAbnormalItem.setText(stringBuffer.toString());
                } else {
                    dbBidingItem.idTvAbnormalItem.setText("/");
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout_check_record;
            }
        };

        //添加rv空视图
        mRecordAdapter.setEmptyView(getCommonEmptyView(R.mipmap.common_img_empty_state, UiUtils.getString(R.string.string_no_hitch_record)));
    }

    /**
     * 获取每日打卡记录
     */
    private void getRecordData() {
        // Car and user ids come from shared preferences; missing values default to empty strings
        // and are still sent, together with the page tag, as the JSON body.
        String currentCarId = SpUtils.getString("carId", "");
        String userId = SpUtils.getString("user_id", "");
        CheckRecordRequestBean checkRecordRequestBean = new CheckRecordRequestBean(currentCarId, mPageTag, userId);
        String jsonRecord = JSON.toJSONString(checkRecordRequestBean);

        HttpManager.getInstance().doPost(mGetCheckRecordUrl, jsonRecord, new AbstractRequestCallback() {

            @Override
            public void success(String response) {
                super.success(response);
                ((FragmentAllRecordBeforeWorkBinding) binding).idRecordSmartRefresh.finishRefresh();

                // The reply body is parsed directly as a JSON array of records; finishRefresh has
                // already run, so the header is closed before the list changes.
                List<CheckRecordItemBean> checkRecordItemList = JSON.parseArray(response, CheckRecordItemBean.class);

                //清空原来的数据
                mRecordArrayListObservable.clear();

                // A null or empty parse leaves the list cleared, which is the state the adapter's
                // empty view is set up for.
                if (checkRecordItemList != null && checkRecordItemList.size() > 0) {
                    mRecordArrayListObservable.addAll(checkRecordItemList);
                }

            }

            @Override
            public void onError(int errCode, String msg) {
                // On error the refresh header is closed but the current rows are kept, since the
                // list is only cleared on success.
                super.onError(errCode, msg);

                ((FragmentAllRecordBeforeWorkBinding) binding).idRecordSmartRefresh.finishRefresh();
            }
        });
    }


    @Override
    public void addMock() {
        super.addMock();
        // Registers a POST mock for the getLog path, answered from check_record.json, through the
        // application's mock interceptor under the suite name "api".
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite suite = new MockApiSuite("api");
        suite.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/check/getLog").setSuccessDataFile("check_record.json"));
        interceptor.addMockApiSuite(suite);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_all_record_before_work;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        //设置adapter
        ((FragmentAllRecordBeforeWorkBinding) binding).idRvRecord.setAdapter(mRecordAdapter);
    }

    /**
     * 绑定界面事件
     */
    private void bindView() {
        //设置刷新事件
        ((FragmentAllRecordBeforeWorkBinding) binding).idRecordSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRecordData();
            }
        });

        //设置拓展刷新事件
        ((FragmentAllRecordBeforeWorkBinding) binding).idRecordSmartRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Only releases pulled more than 10 px count, and the host is asked to expand its
                // head only when the list cannot scroll further up, that is, when it is already at
                // its top.
                if (offset > 10) {
                    //列表已在顶部时 展开head界面
                    if (!((FragmentAllRecordBeforeWorkBinding) binding).idRvRecord.canScrollVertically(-1)) {
                        mRecordHeadStickyInterface.expandHead();
                    }
                }
            }
        });

        //获取 RecyclerView滚动
        ((FragmentAllRecordBeforeWorkBinding) binding).idRvRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /*
             * 滚动状态改变时调用
             * RecyclerView.SCROLL_STATE_IDLE //未滚动
             * RecyclerView.SCROLL_STATE_DRAGGING  //手指拖动滚动
             * RecyclerView.SCROLL_STATE_SETTLING  //惯性滚动
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            /**
             * 滚动时一直调用
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list is scrolling down; once the estimated distance
                // passes mFlipOffset the host sticks its head. Scrolling back never un-sticks it
                // here; expansion comes only from the pull release.
                super.onScrolled(recyclerView, dx, dy);
                //handle head view expand or sticky.
                // 1 . scroll down.
                if (dy > 0) {
                    //2 . when scroll scollDistance > HeadView.getheight()/2
                    if (getScollyDistance() > mFlipOffset) {
                        //sticky head
                        if (mRecordHeadStickyInterface != null) {
                            mRecordHeadStickyInterface.stickyHead();
                        }
                    }

                }

            }
        });

    }

    /**
     * 获取已经滚动的距离
     *
     * @return
     */
    public int getScollyDistance() {
        // Estimates the scrolled distance from the first visible row, assuming every earlier row
        // has the same height: position 3 with rows 100 px tall and a top of -40 gives 3 × 100 −
        // (−40) = 340 px.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((FragmentAllRecordBeforeWorkBinding) binding).idRvRecord.getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisViews = linearLayoutManager.findViewByPosition(position);
        int firstItemHeight = firstVisViews.getHeight();
        int firstViewTop = firstVisViews.getTop();

        return position * firstItemHeight - firstViewTop;
    }


    private void initData() {
        //headView的一半
        mFlipOffset = DensityUtil.dp2px(37) / 2;
        //设置数据源
        mRecordArrayListObservable = new ObservableArrayList<>();
        //设置 页面tag
        mPageTag = "";
        mGetCheckRecordUrl = Constants.SERVER_PATH + "mine/core/check/getLog";

        Bundle arguments = getArguments();
        // Without arguments the tag stays as the empty default; with arguments it takes the "tag"
        // value that getInstance put there.
        if (arguments != null) {
            mPageTag = arguments.getString("tag");
        }
    }

}
