/*
 * Drives the excavator driver's main screen: it fetches the excavator's work data for the saved
 * car id, binds it to the layout and picks a status fragment to show. The data is fetched once
 * with a loading dialog in onCreate, then re-fetched every 5 seconds, on pull-to-refresh and on
 * EventBus push events, while a second 10-second timer sends a heartbeat over the shared WsManager
 * web socket. Every successful fetch replaces diggleMainData, and doSomething and showFragment
 * read that shared field to update the statistics, the swipe-to-complete area and the child
 * fragment. Other parts of the screen are a manager-message icon that shakes and hides after a
 * minute, a day/night theme switch that repaints every themed view, and a double back press that
 * ends the process.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.example.appupdate.tools.BaseTools;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.AdminMsgDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModelActivity;
import com.jalmetor.minedigitization.bean.ConnectionModel;
import com.jalmetor.minedigitization.bean.DeviceInfoBean;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.event.ManagerMsgEvent;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckAndDiggleEvent;
import com.jalmetor.minedigitization.databinding.ActivityDiggleMain4Binding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.receiver.NetStatusReceiver;
import com.jalmetor.minedigitization.utils.AnimUtil;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DayNight;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.view.DigglePopupWindow;
import com.jalmetor.minedigitization.viewmodel.MainViewModel;
import com.jalmetor.minedigitization.websocket.WsManager;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapts the layout through AutoSize's CustomAdapt by height, and keeps every timer, receiver and
 * EventBus registration until onDestroy releases them.
 */
public class DiggleMainActivity4 extends BaseViewModelActivity<ActivityDiggleMain4Binding, MainViewModel>
        implements CustomAdapt {
    /**
     * The three child fragments are created lazily the first time showFragment needs them, and are
     * then reused with show/hide rather than replaced.
     */
    protected DiggleCarIngAnimationFragment2 mDiggleCarIngFragment2;
    protected DiggleWaitingTruckAnimationFragment mDiggleWaitingTruckFragment;
    protected DiggleInTroubleAnimationFragment mInTroubleFragment;
    private NetStatusReceiver mReceiver;
    /**
     * Drives the 5-second polling of the main data; created in addTimeSubscribe and disposed in
     * onDestroy.
     */
    private Disposable mTimeDisposable;
    /**
     * One-shot 60-second timer that hides the manager-message icon; it is replaced each time a new
     * message arrives.
     */
    private Disposable mMangerMsgDisposable;
    /**
     * Repeating 3-second shake of the manager-message icon; disposed before it is restarted so
     * only one shake loop runs.
     */
    private Disposable mMangerMsgTaskDisposable;
    /**
     * Repeating 10-second web-socket heartbeat.
     */
    private Disposable mSocketDisposable;
    //管理员消息内容
    private String managerMsg;
    /**
     * Created on the first tap of tvDelay and reused afterwards; doSomething dismisses it on each
     * refresh.
     */
    private DigglePopupWindow popupWindow;
    /**
     * Last parsed server response; null until the first successful fetch, so every reader checks
     * it first.
     */
    private DiggleMainData diggleMainData;
    //连续点击返回键时间
    private long currentBackPressedTime = 0;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private final int BACK_PRESSED_INTERVAL = 2000;

    /**
     * Records which fragment showFragment last made visible, so a theme change repaints only that
     * one; it starts at 0, which matches no tag.
     */
    private int mShowFragmentTag;
    private final int mDispatchTag = 3;
    private final int mWaitTruckTag = 2;
    private final int mTruckHaveComeTag = 1;
    private final int mNoInstructTag = 4;
    private final int mInTroubleTag = 23;

    //挖机主界面数据刷新url
    private final String mDiggleMainUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/work";
    /**
     * Called with carId and excavatorId when the driver confirms that loading of the current truck
     * is complete.
     */
    private final String COMPLETE_URL = Constants.SERVER_PATH + "mine/core/carterminal/task/changeHeavyTruckDriving";

    //是否显示备注
    private boolean isShowNote = true;
    //是否第一次加载
    private boolean firstLoad = true;
    /**
     * Serial id of the truck whose loading was last confirmed; the placeholder default matches no
     * real id until a completion succeeds.
     */
    private String completeCarId = "未知";

    @Override
    protected int inflateContentView() {
        return R.layout.activity_diggle_main4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because it binds the view model and registers EventBus before
        // any data or event arrives.
        initData();
        initView();
        bindView();
        bindData();
        initEvent();
        // Only this first fetch shows a loading dialog; polling and event-driven refreshes run
        // silently.
        getDiggleMainData(true);
        addTimeSubscribe();
        // Reports the device id and app version once per activity creation.
        Utils.uploadInfo(JSON.toJSONString(
                new DeviceInfoBean(Utils.getDeviceId(), Utils.getAppVersion())));
    }

    private void addTimeSubscribe() {
        // Polls the main data every 5 seconds without a loading dialog.
        mTimeDisposable = RxJavaUtils.interval(this, 5, aLong -> {
            getDiggleMainData(false);
        });
        mSocketDisposable = RxJavaUtils.interval(this, 10, aLong -> {
            // The heartbeat is skipped while no web socket exists, and it sends a ConnectionModel
            // with code 100 and the current time as JSON.
            if (WsManager.getInstance().getWebSocket() != null) {
                String msg = JSON.toJSONString(new ConnectionModel(100L,
                        TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF)));
                WsManager.getInstance().getWebSocket().sendText(msg);
            }
        });
    }

    /**
     * 数据绑定
     */
    private void bindView() {
        // A manual pull refresh marks the refresh as not push-driven; the spinner is stopped in
        // both callbacks of getDiggleMainData.
        binding.idSwipeToRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isShowNote = false;
                getDiggleMainData(false);
            }
        });


        // Fires whenever doSomething stores a new car count, and plays the "add one" sound for
        // every change after the first.
        viewModel.carNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!firstLoad){
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.add_one_other);
                }
                firstLoad = false;
            }
        });

        binding.ivAdminMessage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
              //消息显示管理员消息
                showManagerMsgDialog();
            }
        });
    }

    /**
     * Sets the colours of the refresh spinner and registers a network-status receiver for
     * connectivity and Wi-Fi changes; onDestroy unregisters it, so the two must stay paired.
     */
    private void initView() {
        //刷新颜色设置
        binding.idSwipeToRefreshlayout.setColorSchemeResources(R.color.color_green6c, R.color.color_green81,
                R.color.color_green97, R.color.color_greena8, R.color.color_green_greenb8,
                R.color.color_greenc6, R.color.color_greencb, R.color.color_greenca, R.color.color_greenc5,
                R.color.color_greenc3);
        mReceiver = new NetStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mReceiver,intentFilter);
    }

    /**
     * 数据绑定
     */
    private void bindData() {
        //白天与黑夜切换监听
        viewModel.mDayNightTheme.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // setTheme must come before refreshUi, because refreshUi resolves every colour and
            // drawable from getTheme(); a value that is neither DAY nor NIGHT changes nothing.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.mDayNightTheme.get().equals(DayNight.DAY.name())) {
                    setTheme(R.style.DayTheme);
                    refreshUi();
                } else if (viewModel.mDayNightTheme.get().equals(DayNight.NIGHT.name())) {
                    setTheme(R.style.NightTheme);
                    refreshUi();
                }
            }
        });
    }

    /**
     * 显示消息
     */
    private void showManagerMsg() {
        // Each new manager message makes the icon visible and restarts both timers, so the icon
        // stays up for 60 seconds after the latest message.
        binding.ivAdminMessage.setVisibility(View.VISIBLE);
        //一分钟之后隐藏，每隔3秒执行一次动画
        startMangerMsgTimer();
        // Cancelling the previous hide timer means an earlier message cannot hide the icon early
        // for a later one.
        if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
            mMangerMsgDisposable.dispose();
        }
        // Shakes once straight away unless an animation is already attached, so the driver does
        // not wait 3 seconds for the first shake.
        if (binding.ivAdminMessage.getAnimation() == null) {
            AnimUtil.startShakeByPropertyAnim(binding.ivAdminMessage, 10, 1000);
        }
        // After 60 seconds the icon is hidden and its animation cleared.
        mMangerMsgDisposable = RxJavaUtils.timer(this, 60, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long aLong) {
                binding.ivAdminMessage.setVisibility(View.GONE);
                binding.ivAdminMessage.clearAnimation();
                //取消计时
                if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
                    mMangerMsgDisposable.dispose();
                }

            }
        });
    }

    /**
     * 每隔3秒抖动一次消息图标
     */
    private void startMangerMsgTimer() {
        // Disposing before re-subscribing keeps a single 3-second shake loop even when messages
        // arrive back to back.
        if (mMangerMsgTaskDisposable != null && !mMangerMsgTaskDisposable.isDisposed()) {
            mMangerMsgTaskDisposable.dispose();
        }
        mMangerMsgTaskDisposable = RxJavaUtils.interval(this, 3, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long aLong) {
                AnimUtil.startShakeByPropertyAnim(binding.ivAdminMessage, 10, 1000);
            }
        });
    }

    /**
     * 显示管理员消息
     */
    private void showManagerMsgDialog() {
        // Shows the most recent message text; managerMsg is null if no ManagerMsgEvent has arrived
        // yet.
        new AdminMsgDialogFragment.Builder()
                .setMsg(managerMsg)
                .build()
                .show(getSupportFragmentManager(), "AdminMsg");
    }

    /**
     * The two retract buttons toggle between the collapsed icon and the expanded gesture area; a
     * tap on the expanded area starts the completion request.
     */
    private void initEvent() {
        binding.ivGestureRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivGestureRetract.setVisibility(View.GONE);
                binding.rlGestureOpen.setVisibility(View.VISIBLE);
            }
        });
        binding.ivClickRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivGestureRetract.setVisibility(View.VISIBLE);
                binding.rlGestureOpen.setVisibility(View.GONE);
            }
        });
        binding.llGestureOpen.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                completeCharge();
            }
        });
        binding.tvDelay.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Taps before the first successful fetch do nothing, because the popup text is
                // built from diggleMainData.
                if (diggleMainData != null){
                    if (popupWindow == null){
                        popupWindow = DigglePopupWindow.create(DiggleMainActivity4.this).apply();
                    }
                    // The prefix depends on haveWeigh; for example, haveWeigh 0 with heavyCarNum 3
                    // gives the unloaded-material text, then "3", then the car text.
                    popupWindow.setContent((diggleMainData.getHaveWeigh() == 0 ? getString(R.string.unloaded_material_text) : getString(R.string.to_be_weighed_text))
                            + diggleMainData.getHeavyCarNum() + getString(R.string.car_text));
                    popupWindow.showAtAnchorView(v, 1, 0);
                }
            }
        });
    }

    /**
     * Confirms that the current truck is fully loaded, then plays the completion animation on
     * success.
     */
    private void completeCharge(){
        if (diggleMainData == null){
            GrayToast.showShort(getString(R.string.data_exception_text));
            return;
        }
        // Disabling the gesture area stops repeated taps from sending duplicate requests; it is
        // enabled again on error or when the animation ends.
        binding.llGestureOpen.setEnabled(false);
        showLoadingDialog(getString(R.string.complete_loading_text));
        HashMap<String, Object> params = new HashMap<>();
        params.put("carId", diggleMainData.getCarSerialId());
        params.put("excavatorId",diggleMainData.getExcavatorId());
        HttpManager.getInstance().doGet(COMPLETE_URL, params, new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);
                // Remembering the completed truck keeps doSomething from showing the gesture area
                // again for the same truck on later polls.
                completeCarId = diggleMainData.getCarSerialId();
                dismissDialog();
                //手出上去缩小
                completeAnimation();
            }

            @Override
            public void onError(int errorCode, String error) {
                super.onError(errorCode, error);
                dismissDialog();
                binding.llGestureOpen.setEnabled(true);
            }
        });
    }

    /**
     * 完成动画
     */
    private void completeAnimation() {
        // Scales the gesture area away with a click sound, hides it, floats the "+1" label, and
        // then bumps the loaded count.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.diggle_scale_anim);
        binding.llGestureOpen.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.clicks_on_loading_completion);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlGestureOpen.setVisibility(View.GONE);
                binding.llGestureOpen.setEnabled(true);
                AnimUtil.alphaTranslationY(binding.tvAddOne, new AnimUtil.OnAnimatorListener() {
                    @Override
                    public void onAnimationEnd() {
                        try {
                            // The count is raised only locally, for example from 3 to 4 so tvDelay
                            // shows "+4"; the next fetch replaces diggleMainData with the server's
                            // value.
                            int curCarNum = diggleMainData.getHeavyCarNum();
                            diggleMainData.setHeavyCarNum(curCarNum + 1);
                            binding.tvDelay.setText("+" + diggleMainData.getHeavyCarNum());
                            //清除掉动画，否则动画停留在最后一帧
                            binding.llGestureOpen.clearAnimation();
                        }catch (Exception e){
                        }
                    }

                    @Override
                    public void onAnimationStart() {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * EventBus delivers all three events on the main thread, so they can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManagerMsgEvent event) {
        managerMsg = event.getMessage();
        showManagerMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgDiggleEvent msgDiggleEvent) {
        isShowNote = true;
        getDiggleMainData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgTruckAndDiggleEvent event) {
        isShowNote = true;
        getDiggleMainData(false);
    }

    /**
     * 刷新主界面
     */
    private void getDiggleMainData(boolean isShowLoading) {
        LogUtils.i(DiggleMainActivity4.class.getName(), "挖机主界面数据刷新");
        if (isShowLoading) showLoadingDialog(getString(R.string.loading_text));
        String carId = SpUtils.getString("carId", "");
        // Without a saved car id no request is sent; the dialog and spinner are cleared so they do
        // not hang.
        if (TextUtils.isEmpty(carId)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.string_cannot_find_device));
            binding.idSwipeToRefreshlayout.setRefreshing(false);
            return;
        }
        String url = mDiggleMainUrl + "/" + carId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("areaId", Utils.getAreaId());
        HttpManager.getInstance().doGet(url, params, new AbstractRequestCallback() {

            @Override
            public void success(String response) {
                super.success(response);
                dismissDialog();
                binding.idSwipeToRefreshlayout.setRefreshing(false);
                // The response is parsed as a DiggleMainData object and replaces the previous data
                // before the binding and both UI updates read it.
                diggleMainData = JSON.parseObject(response, DiggleMainData.class);
                binding.setMainData(diggleMainData);
                //设置首页的数据
                doSomething();
                //设置界面
                showFragment(diggleMainData.getStatus(), diggleMainData);
            }

            @Override
            public void onError(int errorCode, String error) {
                super.onError(errorCode, error);
                dismissDialog();
                binding.idSwipeToRefreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * 设置首页数据
     */
    private void doSomething() {
        // Collapses the retract icon on every refresh, even when there is no data yet, which can
        // happen when refreshUi runs before the first fetch.
        binding.ivGestureRetract.setVisibility(View.GONE);
        if (diggleMainData == null) {
            return;
        }
        //月累计
        float monthSumCapatity = diggleMainData.getMonthSumCapatity();
        // Values above 9999 are shown in units of ten thousand with a different tip text; for
        // example 25000 is passed as 2.5 to getTwoStr; 9999 or below puts the layout's tip back.
        if (monthSumCapatity > 9999){
            String twoStr = BaseTools.getTwoStr(monthSumCapatity / 10000);
            binding.tvMouthSumMileage.setText(twoStr);
            binding.tvMouthSumMileageTip.setText(R.string.string_all_heavy_m);
        }else {
            binding.tvMouthSumMileage.setText(monthSumCapatity + "");
            binding.tvMouthSumMileageTip.setText(R.string.ly_month_workload);
        }

        // An open delay popup is closed because its text came from the data that has just been
        // replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        //下次装载时间
        if (!TextUtils.isEmpty(diggleMainData.getNextPlanTime())
                && !TextUtils.isEmpty(diggleMainData.getCurrentTime())) {
            String intervalTime = TimeUtils.getIntervalTimeToString(diggleMainData.getNextPlanTime(),
                    diggleMainData.getCurrentTime());
            //00:00 显示马上到来
            binding.tvNextTime.setText(TextUtils.equals(intervalTime, "00:00") ?
                    UiUtils.getString(R.string.arrive_soon_text)
                    : UiUtils.getString(R.string.after_arrival_text, intervalTime));
        } else {
            binding.tvNextTime.setText(getString(R.string.unknown_arrival_time_text));
        }
        //是否需要轻扫完成任务
        if (diggleMainData != null){
            // The swipe area shows only in status 1 for a truck not yet confirmed; for example,
            // after confirming truck A it stays hidden while A is still returned, and it reappears
            // when a different id arrives.
            if (diggleMainData.getStatus() != 1){
                binding.rlGestureOpen.setVisibility(View.GONE);
            }else if (TextUtils.equals(diggleMainData.getCarSerialId(),completeCarId)){
                binding.rlGestureOpen.setVisibility(View.GONE);
            }else {
                binding.rlGestureOpen.setVisibility(View.VISIBLE);
            }

            //更新车子个数
            viewModel.deviceStatus.set(diggleMainData.getDeviceStatus());
            // Storing the car count can fire the carNum callback in bindView, which plays the
            // sound after the first load.
            viewModel.carNum.set(diggleMainData.getCarNum());
        }

    }
    /**
    * description：根据状态更换动画
    * @Param [status, diggleMainData]
    */
    private void showFragment(int status, DiggleMainData diggleMainData) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(fragmentTransaction);
            binding.llInstruction.setVisibility(View.VISIBLE);
            binding.llNoInstruction.setVisibility(View.GONE);
            // A device status other than 2 always wins: the trouble fragment is shown and the task
            // status is not looked at.
            if (diggleMainData.getDeviceStatus() != 2) {//设备不正常显示故障
                if (mInTroubleFragment == null) {
                    mInTroubleFragment = DiggleInTroubleAnimationFragment.getInstance(diggleMainData);
                    fragmentTransaction.add(R.id.child_container, mInTroubleFragment, String.valueOf(mInTroubleTag));
                } else {
                    fragmentTransaction.show(mInTroubleFragment);
                    mInTroubleFragment.updateUiByData(diggleMainData);
                }
                // commitAllowingStateLoss lets a network callback that arrives after the
                // activity's state was saved commit without throwing.
                fragmentTransaction.commitAllowingStateLoss();
                mShowFragmentTag = mInTroubleTag;
                return;
            }
            // Status 4 swaps the instruction layout for the no-instruction layout; status 3 shows
            // the waiting fragment, and statuses 1 and 2 share the truck-arrived fragment.
            if (status != 4) {
                binding.llInstruction.setVisibility(View.VISIBLE);
                binding.llNoInstruction.setVisibility(View.GONE);
                if (status == 3) {//调度
                    if (mDiggleWaitingTruckFragment == null) {
                        mDiggleWaitingTruckFragment = DiggleWaitingTruckAnimationFragment.getInstance(diggleMainData);
                        fragmentTransaction.add(R.id.child_container, mDiggleWaitingTruckFragment, String.valueOf(mWaitTruckTag));
                    } else {
                        fragmentTransaction.show(mDiggleWaitingTruckFragment);
                        mDiggleWaitingTruckFragment.update(diggleMainData);
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                    mShowFragmentTag = mDispatchTag;
                } else if (status == 1 || status == 2) {//车到
                    if (mDiggleCarIngFragment2 == null) {
                        mDiggleCarIngFragment2 = DiggleCarIngAnimationFragment2.getInstance(diggleMainData);
                        fragmentTransaction.add(R.id.child_container, mDiggleCarIngFragment2, String.valueOf(mDiggleCarIngFragment2));
                    } else {
                        fragmentTransaction.show(mDiggleCarIngFragment2);
                        mDiggleCarIngFragment2.update(diggleMainData);
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                    mShowFragmentTag = mTruckHaveComeTag;
                }
            } else {
                binding.llInstruction.setVisibility(View.GONE);
                binding.llNoInstruction.setVisibility(View.VISIBLE);
            }

    }

    /**
     * Null checks let this run before any fragment has been created.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (mDiggleWaitingTruckFragment != null) {
            transaction.hide(mDiggleWaitingTruckFragment);
        }
        if (mInTroubleFragment != null) {
            transaction.hide(mInTroubleFragment);
        }
        if (mDiggleCarIngFragment2 != null) {
            transaction.hide(mDiggleCarIngFragment2);
        }
    }

    private void initData() {
        // Binds the view model before the first fetch so that data-binding expressions have a
        // source.
        binding.setMainViewModel(viewModel);
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        viewModel.playHomeWelcome();
        // Registering here, before the first fetch, lets push events trigger refreshes straight
        // away; onDestroy unregisters.
        registerEventBus();
        //数字向上滚动动画
        binding.rollingTextView.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP));
        binding.rollingTextView.addCharOrder("01");
        Typeface typeface = Typeface.createFromAsset(MineApplication.getAppContext().getAssets(), "fonts/dinb.ttf");
        binding.rollingTextView.setTypeface(typeface);
        binding.rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Repaints only the fragment recorded in mShowFragmentTag; tag 0, or a fragment that was never
     * created, repaints nothing.
     */
    private void refreshUiByShowFragment() {
        if (mShowFragmentTag == mDispatchTag && mDiggleWaitingTruckFragment != null) {//等待派车
            mDiggleWaitingTruckFragment.refreshUiByDayNight();
        } else if (mShowFragmentTag == mTruckHaveComeTag && mDiggleCarIngFragment2 != null) {//车到
            mDiggleCarIngFragment2.refreshUiByDayNight();
        } else if (mShowFragmentTag == mInTroubleTag && mInTroubleFragment != null) {//故障
            mInTroubleFragment.refreshUiByDayNight();
        }
    }

    /**
     * Re-resolves every themed colour and drawable from the current theme after a day/night
     * switch, re-runs doSomething to reset the text it sets, then repaints the popup and the
     * visible fragment.
     */
    private void refreshUi() {
        binding.idCommonHeaderView.refreshUiByDayNightTheme();
        Resources.Theme theme = getTheme();
        binding.idLayRootMain.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.appMainBackground));
        binding.idTvDayNightExchange.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_day_night_exchange)), null, null, null);
        // One resolved colour is shared by the failure, tyre, oil and empty-tip texts.
        int setFailureImgDrawble = ThemeUtil.getColorFromTheme(theme, R.attr.app_color_day33_nigtgray86a);
        binding.idTvVehicleFailure.setTextColor(setFailureImgDrawble);
        binding.idTvChangeTyre.setTextColor(setFailureImgDrawble);
        binding.idTvAddOil.setTextColor(setFailureImgDrawble);
        doSomething();
        binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_bg));
        int textColorWhte = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        binding.idLayStatisticBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_bg));
        binding.idTvTodayStatistic.setTextColor(textColorWhte);
        binding.idTvNextTaskTip.setTextColor(textColorWhte);
        binding.tvNowTaskTip.setTextColor(textColorWhte);
        binding.tvArtificialDispatch.setTextColor(textColorWhte);
        binding.tvNowTask.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_dayffe_nigtfad));
        binding.tvNextTime.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nightblue86a));
        //月度统计
        binding.idTvMouthStatistic.setTextColor(textColorWhte);
        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));
        binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_bg));
        binding.idViewBottomLongLine.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_fragment_bottom_line));
        int dayTextColorGray_nightTextColorWhile = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nigtwhite40alpha);
        //总累计
        //总装载量
        binding.tvMouthSumCapatityTip.setTextColor(dayTextColorGray_nightTextColorWhile);
        binding.tvMouthSumMileageTip.setTextColor(dayTextColorGray_nightTextColorWhile);
        binding.tvDaySumCapatityTips.setTextColor(dayTextColorGray_nightTextColorWhile);
        binding.tvDaySumMileageTips.setTextColor(dayTextColorGray_nightTextColorWhile);
        //完成数图标
        binding.ivTotalWorkload.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_total_workload));
        binding.ivHomepageCompleted.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_completed));

        int arrowDrawable = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowMouthTask.setImageResource(arrowDrawable);
        binding.icArrowTodayTask.setImageResource(arrowDrawable);

        //手势区域
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7);
        binding.tvGestureText.setTextColor(textColor);
        binding.ivGestureRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture_retract));
        binding.ivClickRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_click_retract));
        binding.ivGesture.setImageResource(ThemeUtil.getDrawableFromTheme(theme,R.attr.iv_gesture));
        binding.llGestureOpen.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme,R.attr.gesture_open_bg));
        //更换无指令的字体颜色
        binding.idTvEmptyTip.setTextColor(setFailureImgDrawble);
        //更换延期作业背景
        binding.tvDelay.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme,R.attr.ic_delay_background));
        binding.tvDelay.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.ic_delay_text_color));
        binding.tvDelay.setCompoundDrawables(null,null,UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme,R.attr.ic_delay)),null);
        //更新弹窗主题
        if (popupWindow != null){
            popupWindow.refreshUi();
        }
        refreshUiByShowFragment();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize takes 375 dp as the design height of the screen.
        return 375;
    }

    @Override
    protected MainViewModel getViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver, EventBus and all four timers registered during the activity's
        // life; leaving any of them out would keep callbacks firing on a destroyed activity.
        super.onDestroy();
        SpUtils.saveBoolean("login_other", false);
        unRegisterEventBus();
        unregisterReceiver(mReceiver);
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        if (mMangerMsgTaskDisposable != null && !mMangerMsgTaskDisposable.isDisposed()) {
            mMangerMsgTaskDisposable.dispose();
        }
        if (mSocketDisposable != null && !mSocketDisposable.isDisposed())
            mSocketDisposable.dispose();
        if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
            mMangerMsgDisposable.dispose();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers canned JSON responses for the exception-report POST and the main-data GET on
        // the application's mock interceptor.
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/msg/msgExceptionReport")
                .setSuccessDataFile("upExcep.json"));
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "mine/core/carterminal/task/excavator/work")
                .setSuccessDataFile("diggleMain2.json"));
        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint; for example, a press at t followed by one at t+1500
        // ms exits, while one at t+2500 ms shows the hint again and restarts the window.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            GrayToast.showShort(getString(R.string.click_again_text));
        } else {
            //断开长连接
            WsManager.getInstance().disconnect();
            AppManager.getInstance().appExit();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
    }
}
