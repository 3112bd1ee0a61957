/*
 * Shows a pull-to-refresh list of vehicle check records for the stored car and user, sent with the
 * page tag from the fragment arguments. lazyCreateView prepares the data, the adapter, the view
 * and then the listeners, and starts a refresh. onRefresh calls getRecordData, whose POST result
 * replaces the observable list the adapter is built on. Pull releases and upward scrolls tell the
 * host to expand or pin its header. addMock registers a canned response for the same endpoint.
 */
package com.jalmetor.minedigitization.ui.reconstruction.fragment.common;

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

public class RzRecordBeforWorkFragment extends BaseDBFragment<FragmentAllRecordBeforeWorkBinding> {
    /**
     * Built over mRecordArrayListObservable, with the empty view set in initAdapter.
     */
    private BaseRvEmptyObervableWrapper<CheckRecordItemBean, ItemLayoutCheckRecordBinding> mRecordAdapter;
    private ObservableArrayList<CheckRecordItemBean> mRecordArrayListObservable;
    //    区分车辆是作业前还是作业后
    private String mPageTag;
    private String mGetCheckRecordUrl;
    /**
     * Set only when the attaching context implements the interface; otherwise it stays null.
     */
    private IRecordHeadStickyOrExpandInterface mRecordHeadStickyInterface;
    /**
     * Scroll distance in pixels past which the header is pinned; set in initData.
     */
    private int mFlipOffset;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IRecordHeadStickyOrExpandInterface) {
            mRecordHeadStickyInterface = (IRecordHeadStickyOrExpandInterface) context;
        }
    }

    /**
     * The tag goes into the arguments Bundle, which Android restores when it recreates the
     * fragment, and initData reads it back.
     */
    public static RzRecordBeforWorkFragment getInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        RzRecordBeforWorkFragment recordBeforWorkFragment = new RzRecordBeforWorkFragment();
        recordBeforWorkFragment.setArguments(bundle);
        return recordBeforWorkFragment;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_all_record_before_work;
    }

    @Override
    public void lazyCreateView(View contentView) {
        super.lazyCreateView(contentView);
        // initData must come first because initAdapter passes the observable list to the adapter,
        // and initView needs the adapter to exist.
        initData();
        initAdapter();
        initView();
        bindView();
        // Fires the refresh listener set in bindView, which loads the first page of records.
        binding.idRecordSmartRefresh.autoRefresh();
    }

    private void initAdapter() {
        mRecordAdapter = new BaseRvEmptyObervableWrapper<CheckRecordItemBean, ItemLayoutCheckRecordBinding>(mRecordArrayListObservable) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutCheckRecordBinding bindItem, int position, CheckRecordItemBean entity) {
                bindItem.setCheckReCordBean(entity);
                bindItem.setItemPosition(position);
                // A true check result counts as abnormal and shows the abnormal count; false shows
                // the all-normal text.
                String checkRest = entity.isCheckResult() ? UiUtils.getString(R.string.string_nums_abnormal, entity.getAbnormalNumber()) : UiUtils.getString(R.string.string_all_normal);
                bindItem.idTvCheckResult.setText(checkRest);
                if (entity.isCheckResult()) {
                    // Joins the two reasons, with a newline only when both are present; with only
                    // one reason the text is a single line.
                    StringBuffer buffer = new StringBuffer("");
                    if (!TextUtils.isEmpty(entity.getAbnormalReasonUseless())) {
                        buffer.append(UiUtils.getString(R.string.string_abnormal_useless, entity.getAbnormalReasonUseless()));
                    }

                    if (!TextUtils.isEmpty(entity.getAbnormalReasonUseful())) {
                        if (!TextUtils.isEmpty(buffer.toString())) {
                            buffer.append("\n");
                        }
                        buffer.append(UiUtils.getString(R.string.string_abnormal_userful, entity.getAbnormalReasonUseful()));
                    }
                    bindItem.idTvAbnormalItem.setText(buffer.toString());
                } else {
                    // Rows with nothing abnormal show a slash.
                    bindItem.idTvAbnormalItem.setText("/");
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout_check_record;
            }
        };
        mRecordAdapter.setEmptyView(getCommonEmptyView(R.mipmap.common_img_empty_state, UiUtils.getString(R.string.string_no_hitch_record)));
    }

    private void getRecordData() {
        // Both ids fall back to empty strings when they are not stored.
        String carId = SpUtils.getString("carId", "");
        String userId = SpUtils.getString("user_id", "");
        String params = JSON.toJSONString(new CheckRecordRequestBean(carId, mPageTag, userId));
//        post请求
        HttpManager.getInstance().doPost(mGetCheckRecordUrl, params, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                // The refresh is finished on both success and error so the spinner always stops.
                binding.idRecordSmartRefresh.finishRefresh();
                List<CheckRecordItemBean> checkRecordItemBeanList = JSON.parseArray(data, CheckRecordItemBean.class);
                // The list is cleared before adding, so an empty or unparsable response leaves no
                // rows and the empty view shows.
                mRecordArrayListObservable.clear();
                if (checkRecordItemBeanList != null && checkRecordItemBeanList.size() > 0) {
                    mRecordArrayListObservable.addAll(checkRecordItemBeanList);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // On error the previously loaded records stay visible.
                binding.idRecordSmartRefresh.finishRefresh();
            }
        });
    }

    private void initView() {
        binding.idRvRecord.setAdapter(mRecordAdapter);
    }

    private void bindView() {
        binding.idRecordSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRecordData();
            }
        });
        binding.idRecordSmartRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
//                recyclerview已滑到最顶部时，展开头部
                if (offset > 10 && !binding.idRvRecord.canScrollVertically(-1)) {
                    mRecordHeadStickyInterface.expandHead();
                }
            }
        });

        binding.idRvRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
//向上滑动超过一定距离时，头部吸顶
                if (dy > 0 && getScollyDistance() > mFlipOffset) {
                    if (mRecordHeadStickyInterface != null) {
                        mRecordHeadStickyInterface.stickyHead();
                    }
                }
            }
        });
    }

    /**
     * Estimates the scrolled distance from the first visible row, assuming every row has its
     * height. For position 2, height 100 and top -30 it gives 2*100+30 = 230.
     */
    public int getScollyDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.idRvRecord.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        int scollyDistance = position * itemHeight - firstVisiableChildView.getTop();
        return scollyDistance;
    }

    private void initData() {
        // Half of 37dp in pixels. At density 2, 74 px becomes 37.
        mFlipOffset = DensityUtil.dp2px(37.0F) / 2;
        mRecordArrayListObservable = new ObservableArrayList<>();
        // Default when there are no arguments. getString returns null if the key is absent.
        mPageTag = "";
        String serverPath = Constants.SERVER_PATH;
        // Same path that addMock stubs, so mock and real requests target one endpoint.
        mGetCheckRecordUrl = serverPath + "mine/core/check/getLog";
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPageTag = bundle.getString("tag");
        }
    }

    @Override
    public void addMock() {
        super.addMock();
        // Adds a suite to the app-wide interceptor so a POST to the record path returns the
        // check_record.json file.
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite api = new MockApiSuite("api");
        //添加假接口
        api.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/check/getLog")
                .setSuccessDataFile("check_record.json"));
        mockApiInterceptor.addMockApiSuite(api);
    }
}
