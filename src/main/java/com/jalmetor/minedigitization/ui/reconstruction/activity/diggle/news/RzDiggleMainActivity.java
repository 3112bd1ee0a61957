/*
 * Excavator main screen kept in step with the server. It requests this device's work data on
 * create, every 5 seconds, on pull-to-refresh and on certain EventBus messages. Each successful
 * response replaces diggleMainData and flows into the binding, the view model, the left state
 * fragment (showFragment) and the right job page (updateJobPage). Click handlers and the fragment
 * lifecycle callback read that same shared field later. It also sends a WebSocket heartbeat every
 * 10 seconds, shows admin messages for one minute, and ends the process after two back presses
 * within 2 seconds.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.AdminMsgDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModelActivity;
import com.jalmetor.minedigitization.bean.ConnectionModel;
import com.jalmetor.minedigitization.bean.DeviceInfoBean;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.bean.event.ManagerMsgEvent;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckAndDiggleEvent;
import com.jalmetor.minedigitization.bean.event.ShowGestureEvent;
import com.jalmetor.minedigitization.config.OperationType;
import com.jalmetor.minedigitization.databinding.ActivityZhangpinDiggleMain4Binding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.receiver.NetStatusReceiver;
import com.jalmetor.minedigitization.service.LocationService;
import com.jalmetor.minedigitization.ui.reconstruction.adapter.RzStateFragmentAdapter;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel;
import com.jalmetor.minedigitization.utils.AnimUtil;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.websocket.WsManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挖机主界面（重构版）：轮询挖机作业数据，左侧按状态显示动画，右侧按作业类型显示作业页面。
 */
public class RzDiggleMainActivity extends BaseViewModelActivity<ActivityZhangpinDiggleMain4Binding, RzMainViewModel>
        implements CustomAdapt {
    /**
     * Left-side state fragments. Each is created the first time it is needed, with the data of
     * that moment, and afterwards is only shown, hidden and updated.
     */
    private RzDiggleCarIngAnimationFragment mCarIngFragment;
    private RzDiggleWaitingTruckAnimationFragment mWaitingTruckFragment;
    private RzDiggleInTroubleAnimationFragment mInTroubleFragment;
    private UnplannedOreCarLoadingFragment mUnplannedFragment;
    private RzStateFragmentAdapter mPageAdapter;
    //当前作业页面及其作业类型
    private Fragment mJobPage;
    /**
     * Holds "3", "4" or "0". A response whose job type maps to a different value makes
     * updateJobPage build a new page.
     */
    private String mJobPageType;
    private NetStatusReceiver mReceiver;
    private Disposable mTimeDisposable;
    private Disposable mSocketDisposable;
    private Disposable mMangerMsgDisposable;
    private Disposable mMangerMsgTaskDisposable;
    //管理员消息内容
    private String managerMsg;
    private DiggleMainData diggleMainData;
    //连续点击返回键时间
    private long currentBackPressedTime = 0;
    /**
     * Two back presses closer together than this many milliseconds exit the app.
     */
    private final int BACK_PRESSED_INTERVAL = 2000;
    /**
     * Keeps the first car-count change after start from playing the add-one sound.
     */
    private boolean firstLoad = true;
    //连续网络异常次数
    private int statisticsNetworkException = 0;

    /**
     * Tag of the left fragment shown last. refreshUi uses it to pick which fragment to re-theme.
     * Status 4 and unlisted statuses leave it at its previous value.
     */
    private int mShowFragmentTag;
    /**
     * These numbers also serve as the fragments' tags in the FragmentManager.
     */
    private final int mWaitTruckTag = 3;
    private final int mTruckHaveComeTag = 1;
    private final int mUnplannedTag = 5;
    private final int mInTroubleTag = 23;

    //挖机主界面数据刷新url
    private final String mDiggleMainUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/work";

    @Override
    protected int inflateContentView() {
        return R.layout.activity_zhangpin_diggle_main4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before the first request, because it creates the pager adapter and
        // registers the lifecycle callback that updateJobPage relies on.
        initData();
        initView();
        bindData();
        getDiggleMainData(true);
        addTimeSubscribe();
        // Device id and app version are sent once per activity creation, as a DeviceInfoBean
        // serialized by fastjson.
        Utils.uploadInfo(JSON.toJSONString(new DeviceInfoBean(Utils.getDeviceId(), Utils.getAppVersion())));
    }

    private void initData() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.setMainViewModel(viewModel);
        mPageAdapter = new RzStateFragmentAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(mPageAdapter);
        binding.uindicator.setViewPager(binding.viewpager);
        // 作业页面视图建好后，按当前主界面数据显示（确认装载面板等）
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Covers a job page just created by updateJobPage. Its view did not exist then, so
                // the update was skipped there and is done here once the view is ready. With
                // recursive set to false, only fragments of the activity's own FragmentManager are
                // seen, which includes the adapter's pages.
                if (f == mJobPage && diggleMainData != null) updateJobPage(diggleMainData);
            }
        }, false);
        registerEventBus();
        viewModel.playHomeWelcome();
    }

    private void initView() {
        binding.idSwipeToRefreshlayout.setColorSchemeResources(R.color.color_green6c, R.color.color_green81,
                R.color.color_green97, R.color.color_greena8, R.color.color_green_greenb8,
                R.color.color_greenc6, R.color.color_greencb, R.color.color_greenca, R.color.color_greenc5,
                R.color.color_greenc3);
        mReceiver = new NetStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        // The registration lasts as long as this activity; onDestroy removes it.
        registerReceiver(mReceiver, intentFilter);
    }

    private void bindData() {
        // Pull-to-refresh skips the loading dialog. Every exit path of getDiggleMainData stops the
        // spinner.
        binding.idSwipeToRefreshlayout.setOnRefreshListener(() -> getDiggleMainData(false));
        viewModel.mDayNightTheme.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshUi();
            }
        });
        // 车数变化（首次加载除外）播放"加一"提示音
        viewModel.carNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The first notification only clears the flag; each later change plays the sound.
                if (!firstLoad) {
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.add_one_other);
                }
                firstLoad = false;
            }
        });
        binding.ivAdminMessage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog shows the last message stored by the ManagerMsgEvent handler.
                new AdminMsgDialogFragment.Builder().setMsg(managerMsg).build()
                        .show(getSupportFragmentManager(), "AdminMsg");
            }
        });
        OnClickEvent toHistory = new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // jobId is read from the latest response at click time. It is "" before any data
                // arrives or after a response that parsed to null.
                viewModel.toDiggleManager(2, diggleMainData == null ? "" : diggleMainData.getJobId());
            }
        };
        binding.llMonthTask.setOnClickListener(toHistory);
        binding.tvHistoryAssignment.setOnClickListener(toHistory);
        // 收起的手势按钮：点开后作业页面重新显示确认装载面板
        binding.ivGestureRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity's own ShowGestureEvent subscriber also receives the event and
                // keeps the button hidden.
                binding.ivGestureRetract.setVisibility(View.GONE);
                EventBus.getDefault().post(new ShowGestureEvent(false));
            }
        });
    }

    /**
     * 每5秒刷新主界面数据，每10秒发送一次长连接心跳。
     */
    private void addTimeSubscribe() {
        // Polling keeps running after failures. Each tick is a quiet refresh without the loading
        // dialog.
        mTimeDisposable = RxJavaUtils.interval(this, 5, aLong -> getDiggleMainData(false));
        mSocketDisposable = RxJavaUtils.interval(this, 10, aLong -> {
            // The heartbeat is skipped while no WebSocket object exists. The message is a
            // ConnectionModel stamped with the current time and serialized by fastjson.
            if (WsManager.getInstance().getWebSocket() != null) {
                String msg = JSON.toJSONString(new ConnectionModel(100L,
                        TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF)));
                WsManager.getInstance().getWebSocket().sendText(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManagerMsgEvent event) {
        // The text is kept so the dialog opened from the icon shows the most recent message.
        managerMsg = event.getMessage();
        showManagerMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgDiggleEvent event) {
        // Both socket-driven events trigger an immediate quiet refresh instead of waiting for the
        // next 5-second tick.
        getDiggleMainData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgTruckAndDiggleEvent event) {
        getDiggleMainData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowGestureEvent event) {
        // 作业页面收起确认面板时显示手势按钮
        binding.ivGestureRetract.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * 管理员消息图标显示一分钟，每3秒抖动一次
     */
    private void showManagerMsg() {
        binding.ivAdminMessage.setVisibility(View.VISIBLE);
        // Any running shake and hide timer are disposed first, so a new message restarts the
        // one-minute window instead of stacking timers. For example, messages at 0 s and 40 s keep
        // the icon visible until 100 s.
        if (mMangerMsgTaskDisposable != null && !mMangerMsgTaskDisposable.isDisposed()) {
            mMangerMsgTaskDisposable.dispose();
        }
        mMangerMsgTaskDisposable = RxJavaUtils.interval(this, 3,
                aLong -> AnimUtil.startShakeByPropertyAnim(binding.ivAdminMessage, 10, 1000));
        if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
            mMangerMsgDisposable.dispose();
        }
        // After 60 seconds the icon is hidden and the shake interval is stopped as well.
        mMangerMsgDisposable = RxJavaUtils.timer(this, 60, aLong -> {
            binding.ivAdminMessage.setVisibility(View.GONE);
            binding.ivAdminMessage.clearAnimation();
            if (mMangerMsgTaskDisposable != null && !mMangerMsgTaskDisposable.isDisposed()) {
                mMangerMsgTaskDisposable.dispose();
            }
        });
    }

    /**
     * 刷新主界面
     */
    private void getDiggleMainData(boolean isShowLoading) {
        LogUtils.i(RzDiggleMainActivity.class.getName(), "挖机主界面数据刷新");
        if (isShowLoading) showLoadingDialog(getString(R.string.loading_text));
        String carId = Utils.getCarId();
        // Without a car id no request is made. The 5-second poll keeps calling this method, so the
        // toast repeats every 5 seconds until an id is stored.
        if (TextUtils.isEmpty(carId)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.string_cannot_find_device));
            binding.idSwipeToRefreshlayout.setRefreshing(false);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The area id travels in the params and the car id in the path, as in
        // ".../excavator/work/<carId>".
        params.put("areaId", Utils.getAreaId());
        HttpManager.getInstance().doGet(mDiggleMainUrl + "/" + carId, params, new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);
                // Any successful response resets the consecutive-failure count and clears the
                // network warning, even if parsing fails afterwards.
                statisticsNetworkException = 0;
                binding.idCommonHeaderView.setNetworkErrorUi(false);
                dismissDialog();
                binding.idSwipeToRefreshlayout.setRefreshing(false);
                try {
                    // If parsing throws, diggleMainData keeps its previous value and the screen
                    // stays as it was. A null result instead replaces the stored data and
                    // processing stops at the next check.
                    diggleMainData = JSON.parseObject(response, DiggleMainData.class);
                } catch (Exception e) {
                    LogUtils.i("xx", e.getMessage() + "");
                    return;
                }
                if (diggleMainData == null) return;
                // carNum.set below runs the sound callback from bindData when it notifies.
                // doSomething, showFragment and updateJobPage then all read the same new
                // diggleMainData.
                binding.setMainData(diggleMainData);
                viewModel.diggleMainData.set(diggleMainData);
                viewModel.deviceStatus.set(diggleMainData.getDeviceStatus());
                viewModel.carNum.set(diggleMainData.getCarNum());
                doSomething();
                showFragment(diggleMainData);
                updateJobPage(diggleMainData);
            }

            @Override
            public void onError(int errorCode, String error) {
                // -1 为网络异常：不提示，连续第六次起标题栏显示网络不稳定
                if (errorCode != -1) {
                    super.onError(errorCode, error);
                } else if (++statisticsNetworkException > 5) {
                    binding.idCommonHeaderView.setNetworkErrorUi(true);
                }
                dismissDialog();
                binding.idSwipeToRefreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * 当前作业名称与类型（标题栏、当日详情读取），下次装载时间
     */
    private void doSomething() {
        if (!TextUtils.isEmpty(diggleMainData.getJobName())) {
            // These static fields are global state. When jobName is empty, the previous job's
            // values stay in place.
            OperationType.DYNAMIC_JOB_NAME = diggleMainData.getJobName();
            OperationType.DYNAMIC_JOB_TYPES = diggleMainData.getJobId();
            binding.idCommonHeaderView.refreshUiByDayNightTheme();
        }
        if (!TextUtils.isEmpty(diggleMainData.getNextPlanTime())
                && !TextUtils.isEmpty(diggleMainData.getCurrentTime())) {
            String intervalTime = TimeUtils.getIntervalTimeToString(diggleMainData.getNextPlanTime(),
                    diggleMainData.getCurrentTime());
            // Only the exact value "00:00" from the interval helper shows the arriving-soon text;
            // any other value is placed inside the after-arrival text. A missing next or current
            // time shows the unknown text.
            binding.tvNextTime.setText(TextUtils.equals(intervalTime, "00:00") ?
                    UiUtils.getString(R.string.arrive_soon_text)
                    : UiUtils.getString(R.string.after_arrival_text, intervalTime));
        } else {
            binding.tvNextTime.setText(getString(R.string.unknown_arrival_time_text));
        }
    }

    /**
     * 根据设备状态与作业状态切换左侧动画：故障、计划外矿车装载、等待派车、车到，状态4显示无指令。
     */
    private void showFragment(DiggleMainData data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first means at most one state fragment is visible after
        // the commit.
        hideAllFragments(transaction);
        binding.llInstruction.setVisibility(View.VISIBLE);
        binding.llNoInstruction.setVisibility(View.GONE);
        // Status 4 swaps in the no-instruction layout. An unlisted status, such as 0 or 5 with a
        // normal device and no exception charge, leaves all fragments hidden and the instruction
        // area visible.
        int status = data.getStatus();
        // Checks run in priority order: device fault, then unplanned ore car loading, then job
        // status. For example, deviceStatus 1 with status 3 shows the fault view, not the waiting
        // view.
        if (data.getDeviceStatus() != 2) {//设备不正常显示故障
            if (mInTroubleFragment == null) {
                // Only the first creation passes data through getInstance. Later responses reach
                // the fragment through show plus its update method.
                mInTroubleFragment = RzDiggleInTroubleAnimationFragment.getInstance(data);
                transaction.add(R.id.child_container, mInTroubleFragment, String.valueOf(mInTroubleTag));
            } else {
                transaction.show(mInTroubleFragment);
                mInTroubleFragment.updateUiByData(data);
            }
            mShowFragmentTag = mInTroubleTag;
        } else if (data.getExceptionChargeVO() != null) {//计划外矿车装载
            if (mUnplannedFragment == null) {
                mUnplannedFragment = UnplannedOreCarLoadingFragment.getInstance(data);
                transaction.add(R.id.child_container, mUnplannedFragment, String.valueOf(mUnplannedTag));
            } else {
                transaction.show(mUnplannedFragment);
                mUnplannedFragment.update(data);
            }
            mShowFragmentTag = mUnplannedTag;
        } else if (status == 3) {//等待派车
            if (mWaitingTruckFragment == null) {
                mWaitingTruckFragment = RzDiggleWaitingTruckAnimationFragment.getInstance(data);
                transaction.add(R.id.child_container, mWaitingTruckFragment, String.valueOf(mWaitTruckTag));
            } else {
                transaction.show(mWaitingTruckFragment);
                mWaitingTruckFragment.update(data);
            }
            mShowFragmentTag = mWaitTruckTag;
        } else if (status == 1 || status == 2) {//车到
            if (mCarIngFragment == null) {
                mCarIngFragment = RzDiggleCarIngAnimationFragment.getInstance(data);
                transaction.add(R.id.child_container, mCarIngFragment, String.valueOf(mTruckHaveComeTag));
            } else {
                transaction.show(mCarIngFragment);
                mCarIngFragment.update(data);
            }
            mShowFragmentTag = mTruckHaveComeTag;
        } else if (status == 4) {//无指令
            binding.llInstruction.setVisibility(View.GONE);
            binding.llNoInstruction.setVisibility(View.VISIBLE);
        }
        // commitAllowingStateLoss lets a response that arrives after the activity's state was
        // saved still commit instead of throwing IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        if (mInTroubleFragment != null) transaction.hide(mInTroubleFragment);
        if (mUnplannedFragment != null) transaction.hide(mUnplannedFragment);
        if (mWaitingTruckFragment != null) transaction.hide(mWaitingTruckFragment);
        if (mCarIngFragment != null) transaction.hide(mCarIngFragment);
    }

    /**
     * 右侧作业页面：作业类型 3 平台、4 砂岩，其余（0/1/2 石灰石）为石灰石页面；由主界面数据生成作业产量。
     */
    private void updateJobPage(DiggleMainData data) {
        // There is no job only when both the id and the name are empty. In that case the no-data
        // view replaces the pager and the page is left untouched.
        boolean noJob = TextUtils.isEmpty(data.getJobId()) && TextUtils.isEmpty(data.getJobName());
        binding.noData.setVisibility(noJob ? View.VISIBLE : View.GONE);
        binding.viewpager.setVisibility(noJob ? View.GONE : View.VISIBLE);
        if (noJob) return;
        YieldJobModel model = new YieldJobModel();
        model.setJobName(data.getJobName());
        model.setJobId(data.getJobId());
        model.setDischargeNum(data.getHeavyCarNum());
        // Any non-zero haveWeigh counts as overweight.
        model.setHasOverWeight(data.getHaveWeigh() != 0);
        model.setTodayTotalYield(data.getSumCapatity());
        model.setTodayTotalNum(data.getCarNum());
        model.setMonthTotalYield(data.getMonthSumCapatity());
        model.setMonthTotalNum(data.getMonthCarNum());
        // Example: jobType "1", null or "" all map to "0", the limestone page. Only "3" and "4"
        // get their own page.
        String pageType = "3".equals(data.getJobType()) || "4".equals(data.getJobType()) ? data.getJobType() : "0";
        // A new page is built from this model and added to the adapter. It is not updated in this
        // call, because its view does not exist yet; the lifecycle callback in initData handles
        // that.
        if (mJobPage == null || !pageType.equals(mJobPageType)) {
            mJobPageType = pageType;
            mJobPage = "3".equals(pageType) ? RzChildPtFragment.getInstance(model)
                    : "4".equals(pageType) ? RzChildSyFragment.getInstance(model)
                    : RzChildShsFragment.getInstance(model);
            List<Fragment> pages = new ArrayList<>();
            pages.add(mJobPage);
            mPageAdapter.add(pages);
        } else if (mJobPage.getView() != null) {
            // The completion UI is shown only while the job status is 1.
            boolean showComplete = data.getStatus() == 1;
            if (mJobPage instanceof RzChildPtFragment) {
                ((RzChildPtFragment) mJobPage).update(model);
                ((RzChildPtFragment) mJobPage).showCompleteUi(showComplete);
            } else if (mJobPage instanceof RzChildSyFragment) {
                ((RzChildSyFragment) mJobPage).update(model);
                ((RzChildSyFragment) mJobPage).showCompleteUi(showComplete);
            } else {
                ((RzChildShsFragment) mJobPage).update(model);
                ((RzChildShsFragment) mJobPage).showCompleteUi(showComplete);
            }
        }
    }

    private void refreshUi() {
        binding.idCommonHeaderView.refreshUiByDayNightTheme();
        Resources.Theme theme = getTheme();
        binding.idLayRootMain.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.appMainBackground));
        binding.idTvDayNightExchange.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_day_night_exchange)), null, null, null);
        int failureColor = ThemeUtil.getColorFromTheme(theme, R.attr.app_color_day33_nigtgray86a);
        binding.idTvVehicleFailure.setTextColor(failureColor);
        binding.idTvChangeTyre.setTextColor(failureColor);
        binding.idTvAddOil.setTextColor(failureColor);
        binding.idTvEmptyTip.setTextColor(failureColor);
        binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_bg));
        binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_bg));
        int textColorWhite = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        binding.idTvNextTaskTip.setTextColor(textColorWhite);
        binding.tvNowTaskTip.setTextColor(textColorWhite);
        binding.tvArtificialDispatch.setTextColor(textColorWhite);
        binding.tvNowTask.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_dayffe_nigtfad));
        binding.tvNextTime.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nightblue86a));
        binding.idViewBottomLongLine.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_fragment_bottom_line));
        binding.ivGestureRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture_retract));
        // Only the state fragment named by mShowFragmentTag is re-themed. The job page is
        // re-themed by its concrete class, and a null mJobPage matches none of the instanceof
        // checks.
        if (mShowFragmentTag == mWaitTruckTag && mWaitingTruckFragment != null) {
            mWaitingTruckFragment.refreshUiByDayNight();
        } else if (mShowFragmentTag == mTruckHaveComeTag && mCarIngFragment != null) {
            mCarIngFragment.refreshUiByDayNight();
        } else if (mShowFragmentTag == mInTroubleTag && mInTroubleFragment != null) {
            mInTroubleFragment.refreshUiByDayNight();
        } else if (mShowFragmentTag == mUnplannedTag && mUnplannedFragment != null) {
            mUnplannedFragment.refreshUiByDayNight();
        }
        if (mJobPage instanceof RzChildPtFragment) {
            ((RzChildPtFragment) mJobPage).refreshUiByDayNight();
        } else if (mJobPage instanceof RzChildSyFragment) {
            ((RzChildSyFragment) mJobPage).refreshUiByDayNight();
        } else if (mJobPage instanceof RzChildShsFragment) {
            ((RzChildShsFragment) mJobPage).refreshUiByDayNight();
        }
    }

    /**
     * 作业页面通过它读取主界面数据
     */
    @Override
    public RzMainViewModel getViewModel() {
        // ViewModelProviders returns the cached instance for this activity on each call, so every
        // caller shares one RzMainViewModel.
        return ViewModelProviders.of(this).get(RzMainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location service check runs only on the first resume of this instance. firstResume
        // is set to true at construction, even though it is declared below.
        if (firstResume) {
            Utils.checkLocationService(this, null);
        }
        firstResume = false;
    }

    private boolean firstResume = true;

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, AndroidAutoSize scales this screen by its height,
        // treating that height as 375 dp.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 不保存状态，重建后由服务器数据重新生成页面
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpUtils.saveBoolean("login_other", false);
        unRegisterEventBus();
        unregisterReceiver(mReceiver);
        // Every subscription still active is disposed. A null entry is skipped, such as the admin
        // timers when no message ever arrived.
        Disposable[] disposables = {mTimeDisposable, mSocketDisposable, mMangerMsgDisposable, mMangerMsgTaskDisposable};
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 0 ms and 1500 ms exit the app. Presses at 0 ms and 2500 ms only show
        // the toast twice, because the second press starts a new window.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            GrayToast.showShort(getString(R.string.click_again_text));
        } else {
            // Exit order: stop location reporting, close the WebSocket, finish the activities
            // through AppManager, then end the process.
            stopService(new Intent(this, LocationService.class));
            WsManager.getInstance().disconnect();
            AppManager.getInstance().appExit();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
