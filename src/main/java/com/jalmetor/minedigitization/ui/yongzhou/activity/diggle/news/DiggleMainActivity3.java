/*
 * Drives the excavator home screen: it fetches the work summary for the stored device id, binds it
 * to the layout, and picks one of three animation fragments (or a no-instruction panel) from the
 * returned device and dispatch status. Data is loaded once with a loading dialog in onCreate, then
 * again on a repeating timer, on pull-to-refresh, and on two EventBus messages; each load replaces
 * diggleMainData, which the statistic text, the heavy-truck popup and the complete-loading request
 * all read. A second timer sends a heartbeat over the shared WsManager socket. Day/night theme
 * changes rebuild colours and drawables by hand and then refresh whichever fragment
 * mShowFragmentTag records as shown.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Process;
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
import com.jalmetor.minedigitization.base.BaseViewModelActivity;
import com.jalmetor.minedigitization.bean.ConnectionModel;
import com.jalmetor.minedigitization.bean.DeviceInfoBean;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckAndDiggleEvent;
import com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers;
import com.jalmetor.minedigitization.databinding.ActivityDiggleMain3Binding;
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
 * @Description: 挖机首页
 * 设备非正常状态 ==> 显示停工画面
 * 未指令状态 ==> 显示未接受指令画面
 * 指令中 ==> 正常指令动画画面
 */
public class DiggleMainActivity3 extends BaseViewModelActivity<ActivityDiggleMain3Binding, MainViewModel> implements CustomAdapt {
    /**
     * Created lazily on first need and then reused: showFragment adds each fragment once and
     * afterwards only shows, hides or updates it.
     */
    protected DiggleWaitingTruckAnimationFragment mDiggleWaitingTruckFragment; //等待来车
    protected DiggleCarIngAnimationFragment mDiggleCarIngFragment; //车辆过程中
    protected DiggleInTroubleAnimationFragment mInTroubleFragment;//停工
    private DigglePopupWindow popupWindow;
    private long currentBackPressedTime = 0;
    /**
     * Milliseconds; two back presses closer together than this exit the app.
     */
    private final int BACK_PRESSED_INTERVAL = 2000;
    /**
     * Dispatch status values compared against DiggleMainData.getStatus(); mDispatchTag and
     * mWaitTruckTag both lead to the waiting-truck fragment.
     */
    private final int mDispatchTag = 3;
    private final int mWaitTruckTag = 2;
    private final int mTruckHaveComeTag = 1;
    private final int mNoInstructTag = 4;
    /**
     * Not a server dispatch value: it only marks the in-trouble fragment as shown, in
     * mShowFragmentTag and as its fragment tag.
     */
    private final int mInTroubleTag = 23;
    /**
     * Last fragment committed by showFragment; refreshUiByShowFragment reads it to re-theme only
     * that fragment.
     */
    private int mShowFragmentTag;
    /**
     * Latest parsed response, null until the first successful load; completeCharge, the popup and
     * doSomething all check it before use.
     */
    private DiggleMainData diggleMainData;
    private Disposable mTimeDisposable;
    private Disposable mSocketDisposable;
    private final String mDiggleMainUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/excavator/work";
    private final String COMPLETE_URL = Constants.SERVER_PATH + "mine/core/carterminal/task/changeHeavyTruckDriving";
    /**
     * Passed to the car notice binding; pull-to-refresh clears it and the two EventBus messages
     * set it again.
     */
    private boolean isShowNote = true;
    private NetStatusReceiver mReceiver;
    /**
     * Keeps the carNum sound from playing on the first value after launch.
     */
    private boolean firstLoad = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because it attaches the view model to the binding and registers
        // EventBus before listeners and data arrive.
        initData();
        initView();
        bindView();
        bindData();
        initEvent();
        // Only this first load shows the loading dialog; timer, refresh and event loads pass
        // false.
        getDiggleMainData(true);
        addTimeSubscribe();
        // Sends the device id and app version as one JSON string on every creation of this screen.
        Utils.uploadInfo(JSON.toJSONString(new DeviceInfoBean(Utils.getDeviceId(), Utils.getAppVersion())));
    }

    /**
     * super is not called, so this activity puts nothing into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 添加60秒定时获取首页数据，以及10秒一次的websocket心跳
     */
    private void addTimeSubscribe() {
        // Per the method note the period is 60 seconds; the disposable is kept so onDestroy can
        // stop the timer.
        mTimeDisposable = RxJavaUtils.interval(this, 60, new RxJavaUtils.OnSubscribe<Long>() {
            @Override
            public void subscribe(Long times) {
                getDiggleMainData(false);
            }
        });
        mSocketDisposable = RxJavaUtils.interval(this, 10, new RxJavaUtils.OnSubscribe<Long>() {
            @Override
            public void subscribe(Long times) {
                // The heartbeat is skipped while WsManager has no socket, so nothing queues up
                // before a connection exists.
                if (WsManager.getInstance().getWebSocket() != null) {
                    String json = JSON.toJSONString(new ConnectionModel(100, TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF)));
                    LogUtils.i("xx", "json:" + json);
                    WsManager.getInstance().getWebSocket().sendText(json);
                }
            }
        });

    }

    private void bindView() {
        binding.idSwipeToRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user refresh turns the notice flag off before reloading, which changes how
                // setCarNoticeMsgOther is called.
                isShowNote = false;
                getDiggleMainData(false);
            }
        });
        viewModel.carNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The first change after launch only clears firstLoad; every later change of
                // carNum plays the sound.
                if (!firstLoad) {
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.add_one_other);
                }
                firstLoad = false;
            }
        });
    }

    private void initView() {

        binding.idSwipeToRefreshlayout.setColorSchemeResources(
                R.color.color_green6c, R.color.color_green81, R.color.color_green97,
                R.color.color_greena8, R.color.color_green_greenb8, R.color.color_greenc6,
                R.color.color_greencb, R.color.color_greenca, R.color.color_greenc5, R.color.color_greenc3
        );

        // Registered here and unregistered in onDestroy; both calls must stay paired or the
        // receiver leaks or unregister throws.
        mReceiver = new NetStatusReceiver();

        IntentFilter filter_dynamic = new IntentFilter();
        filter_dynamic.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter_dynamic.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter_dynamic.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mReceiver, filter_dynamic);

    }

    private void bindData() {
        viewModel.mDayNightTheme.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // setTheme alone does not restyle views that already exist, so refreshUi reapplies
                // every themed attribute by hand; values other than DAY or NIGHT are ignored.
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

    private void initEvent() {
        // Collapses the statistics panel and shows the gesture strip; ivClickRetract below
        // reverses exactly these three visibility changes.
        binding.ivGestureRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivGestureRetract.setVisibility(View.GONE);
                binding.rlGestureOpen.setVisibility(View.VISIBLE);
                binding.idLayStatisticBg.setVisibility(View.GONE);
            }
        });
        binding.ivClickRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivGestureRetract.setVisibility(View.VISIBLE);
                binding.rlGestureOpen.setVisibility(View.GONE);
                binding.idLayStatisticBg.setVisibility(View.VISIBLE);
            }
        });
        // OnClickEvent's singleClick is used so one tap issues one complete-loading request.
        binding.llGestureOpen.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                completeCharge();
            }
        });
        binding.tvDelay.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Taps before the first successful load do nothing.
                if (diggleMainData != null) {
                    if (popupWindow == null) {
                        popupWindow = DigglePopupWindow.create(DiggleMainActivity3.this).apply();
                    }

                    // A haveWeigh of 0 picks the unloaded text, any other value the to-be-weighed
                    // text; e.g. haveWeigh 0 and heavyCarNum 3 give unloaded text, then "3", then
                    // the car text.
                    popupWindow.setContent(new StringBuilder().append((diggleMainData.getHaveWeigh() == 0) ? getString(R.string.unloaded_material_text) : (getString(R.string.to_be_weighed_text))).append(diggleMainData.getHeavyCarNum()).append(getString(R.string.car_text)).toString());
                    popupWindow.showAtAnchorView(v, 1, 0);
                }
            }
        });
    }

    /**
     * Reports that loading of the current truck is done, using the car and excavator ids from the
     * last loaded data, then plays the completion animation.
     */
    private void completeCharge() {
        if (diggleMainData == null) {
            GrayToast.showShort(getString(R.string.data_exception_text));
            return;
        }

        // Disabled until the request fails or the completion animation ends, so a second request
        // cannot start while one is pending.
        binding.llGestureOpen.setEnabled(false);
        showLoadingDialog(getString(R.string.complete_loading_text));
        HashMap<String, Object> params = new HashMap<>();
        params.put("carId", diggleMainData.getCarSerialId());
        params.put("excavatorId", diggleMainData.getExcavatorId());

        HttpManager.getInstance().doGet(COMPLETE_URL, params, new AbstractRequestCallback() {
            @Override
            public void success(String content) {
                super.success(content);
                dismissDialog();
                completeAnimation();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                dismissDialog();
                // On failure the button is re-enabled and the panel stays open so the user can
                // retry.
                binding.llGestureOpen.setEnabled(true);
            }
        });
    }

    /**
     * Plays the scale animation on the gesture button, closes the gesture strip when it ends, then
     * runs the "+1" animation and bumps the local heavy truck count.
     */
    private void completeAnimation() {
        binding.idLayStatisticBg.setVisibility(View.VISIBLE);
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.diggle_scale_anim);
        binding.llGestureOpen.startAnimation(myAnim);
        // The listener is attached after startAnimation, which still happens before
        // onAnimationStart runs on a later frame.
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.clicks_on_loading_completion);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlGestureOpen.setVisibility(View.GONE);
                binding.llGestureOpen.setEnabled(true);
                binding.ivGestureRetract.setVisibility(View.VISIBLE);
                AnimUtil.alphaTranslationY(binding.tvAddOne, new AnimUtil.OnAnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        try {
                            // Local increment only: e.g. 4 becomes 4 and shows "+5"; the next
                            // successful load replaces diggleMainData and the server value takes
                            // over.
                            diggleMainData.setHeavyCarNum(diggleMainData.getHeavyCarNum() + 1);
                            binding.tvDelay.setText("+" + diggleMainData.getHeavyCarNum());
                            binding.llGestureOpen.clearAnimation();
                        } catch (Exception e) {

                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Runs on the main thread; it reloads only when the user is not in the truck role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgDiggleEvent event) {
        isShowNote = true;
        if (!Utils.isTruckRole()) {
            getDiggleMainData(false);
        }
    }

    /**
     * Same handling as MsgDiggleEvent: the notice flag is set again and, outside the truck role,
     * the data reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgTruckAndDiggleEvent event) {
        isShowNote = true;
        if (!Utils.isTruckRole()) {
            getDiggleMainData(false);
        }
    }


    /**
     * 获取挖机主界面数据
     *
     * @param showDialog 是否显示加载框
     */
    private void getDiggleMainData(boolean showDialog) {
        LogUtils.i(DiggleMainActivity3.class.getName(), "挖机主界面数据刷新");
        if (showDialog) {
            showLoadingDialog(getString(R.string.loading_text));
        }
        // An empty stored carId stops the load before any request, closing the dialog and refresh
        // spinner and showing a toast.
        String carId = SpUtils.getString("carId", "");
        if (TextUtils.isEmpty(carId)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.string_cannot_find_device));
            //返回结束刷新条显示
            binding.idSwipeToRefreshlayout.setRefreshing(false);
            return;
        }
        // The device id is a path segment, e.g. carId "12" requests ".../task/excavator/work/12"
        // with areaId as a query parameter.
        String mDiggleMainUrl1 = mDiggleMainUrl + "/" + carId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("areaId", Utils.getAreaId());
        HttpManager.getInstance().doGet(mDiggleMainUrl1, params, new AbstractRequestCallback() {
            @Override
            public void success(String content) {
                super.success(content);
                dismissDialog();
                //返回结束刷新条显示
                binding.idSwipeToRefreshlayout.setRefreshing(false);

                // Order matters: the field is replaced first, doSomething and showFragment both
                // read the new data.
                diggleMainData = JSON.parseObject(content, DiggleMainData.class);
                binding.setMainData(diggleMainData);

                doSomething();

                //显示对应的fragment
                showFragment(diggleMainData.getStatus(), diggleMainData);

            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                dismissDialog();
                //返回结束刷新条显示
                binding.idSwipeToRefreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fills the monthly total and the bottom status from diggleMainData, closes an open
     * heavy-truck popup whose text may now be stale, and updates the car notice; refreshUi also
     * calls it after a theme change.
     */
    private void doSomething() {
        //月累计工作量
        if (diggleMainData != null) {
            float mouthSumCapatity = diggleMainData.getMonthSumCapatity();
            // Above 9999 the value is divided by 10000 and shown with another unit label, e.g.
            // 12345 becomes 1.2345 before BaseTools.getTwoStr formats it; otherwise the raw float
            // is shown, e.g. 9999 as "9999.0".
            if (mouthSumCapatity > 9999) {
                String d5 = BaseTools.getTwoStr(mouthSumCapatity / 10000.0f);
                binding.tvMouthSumMileage.setText(d5);
                binding.tvMouthSumMileageTip.setText(R.string.string_all_heavy_m);
            } else {
                binding.tvMouthSumMileage.setText(mouthSumCapatity + "");
                binding.tvMouthSumMileageTip.setText(R.string.ly_month_workload);
            }
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        //底部导航栏的状态显示 状态 和车数
        if (diggleMainData != null) {
            viewModel.deviceStatus.set(diggleMainData.getDeviceStatus());
            // Setting carNum can fire the callback from bindView, which plays the add-one sound
            // after the first load.
            viewModel.carNum.set(diggleMainData.getCarNum());
            //平台指挥
            CustomerViewAttrBindAdapers.setCarNoticeMsgOther(binding.idTvExcuteCarNum, isShowNote, diggleMainData.getExecuteCarNum(), diggleMainData.getVehicleTerminal(), new CustomerViewAttrBindAdapers.OnCallback() {
                @Override
                public void onComplete(boolean isComplete) {
                }
            });
        }

    }

    /**
     * 根据设备状态和调度状态显示对应的fragment，设备状态不为2时显示停工fragment
     *
     * @param dispatchTag    调度状态
     * @param diggleMainData 首页数据
     */
    private void showFragment(int dispatchTag, DiggleMainData diggleMainData) {
        // Every call starts a fresh transaction that first hides all existing fragments, so at
        // most the chosen one is shown when it commits.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(fragmentTransaction);
        binding.llInstruction.setVisibility(View.VISIBLE);
        binding.llNoInstruction.setVisibility(View.GONE);

        // Device status is checked before dispatch status: any device status other than 2 shows
        // the in-trouble fragment whatever the dispatch value.
        if (diggleMainData.getDeviceStatus() != 2) {
            //修改为停工中界面
            if (mInTroubleFragment == null) {
                mInTroubleFragment = DiggleInTroubleAnimationFragment.getInstance(diggleMainData);
                fragmentTransaction.add(R.id.child_container, mInTroubleFragment, String.valueOf(mInTroubleTag));
            } else {
                fragmentTransaction.show(mInTroubleFragment);
                mInTroubleFragment.updateUiByData(diggleMainData);
            }
            // commitAllowingStateLoss lets the network callback commit even after the activity
            // state may have been saved.
            fragmentTransaction.commitAllowingStateLoss();
            mShowFragmentTag = mInTroubleTag;
            return;
        }

        // The no-instruction status swaps in the no-instruction panel and returns without adding
        // or showing a fragment.
        if (dispatchTag != mNoInstructTag) {
            binding.llInstruction.setVisibility(View.VISIBLE);
            binding.llNoInstruction.setVisibility(View.GONE);
        } else {
            binding.llInstruction.setVisibility(View.GONE);
            binding.llNoInstruction.setVisibility(View.VISIBLE);
            return;
        }

        //等待来车
        if (dispatchTag == mWaitTruckTag || dispatchTag == mDispatchTag) {
            if (mDiggleWaitingTruckFragment == null) {
                mDiggleWaitingTruckFragment = DiggleWaitingTruckAnimationFragment.getInstance(diggleMainData);
                fragmentTransaction.add(R.id.child_container, mDiggleWaitingTruckFragment, String.valueOf(mWaitTruckTag));
            } else {
                fragmentTransaction.show(mDiggleWaitingTruckFragment);
                // A reused fragment receives the new data through update instead of being
                // recreated.
                mDiggleWaitingTruckFragment.update(diggleMainData);
            }
            fragmentTransaction.commitAllowingStateLoss();
            mShowFragmentTag = mWaitTruckTag;
            return;
        }

        //车在运送过程中和作业中（装料过程）
        if (dispatchTag == mTruckHaveComeTag) {
            if (mDiggleCarIngFragment == null) {
                mDiggleCarIngFragment = DiggleCarIngAnimationFragment.getInstance(diggleMainData);
                fragmentTransaction.add(R.id.child_container, mDiggleCarIngFragment, String.valueOf(mDiggleCarIngFragment));

            } else {
                fragmentTransaction.show(mDiggleCarIngFragment);
                mDiggleCarIngFragment.update(diggleMainData);
            }
            fragmentTransaction.commitAllowingStateLoss();
            mShowFragmentTag = mTruckHaveComeTag;
            return;
        }

    }


    /**
     * Only queues hide operations on the caller's transaction; nothing changes until that
     * transaction commits.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (mDiggleWaitingTruckFragment != null) {
            fragmentTransaction.hide(mDiggleWaitingTruckFragment);
        }
        if (mDiggleCarIngFragment != null) {
            fragmentTransaction.hide(mDiggleCarIngFragment);
        }

        if (mInTroubleFragment != null) {
            fragmentTransaction.hide(mInTroubleFragment);
        }
    }

    private void initData() {
        // Attaches the view model so layout bindings can read its fields; the header from the
        // parent page is hidden.
        binding.setMainViewModel(viewModel);
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        viewModel.playHomeWelcome();
        registerEventBus();
        binding.rollingTextView.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP));//设置动画 向上滚动
        // Limits the rolling text animation's character order to "0" and "1", scrolling upward.
        binding.rollingTextView.addCharOrder("01");//设置字符顺序
        // The font is loaded from the app assets on every creation of this screen.
        Typeface fontTypeface = Typeface.createFromAsset(MineApplication.getAppContext().getAssets(), "fonts/dinb.ttf");
        binding.rollingTextView.setTypeface(fontTypeface);//设置字体
        binding.rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Registers a mock suite that serves local JSON files for the exception report POST and for
     * the GET used by getDiggleMainData.
     */
    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite suite = new MockApiSuite("api");
        suite.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/msg/msgExceptionReport").setSuccessDataFile("upExcep.json"));
        suite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "mine/core/carterminal/task/excavator/work").setSuccessDataFile("diggleMain.json"));
        mockApiInterceptor.addMockApiSuite(suite);
    }

    @Override
    protected MainViewModel getViewModel() {
        // Scoped to this activity, so the view model lives across configuration changes of this
        // screen.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_diggle_main3;
    }

    /**
     * Undoes what onCreate set up: EventBus, the network receiver and both repeating timers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(DiggleMainActivity3.class.getName(), "挖机主界面——onDestroy");
        unRegisterEventBus();
        unregisterReceiver(mReceiver);
        //取消定时刷新
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        if (mSocketDisposable != null && !mSocketDisposable.isDisposed()) {
            mSocketDisposable.dispose();
        }


    }

    @Override
    public void onBackPressed() {
        // currentBackPressedTime starts at 0, so the first press always shows the toast; e.g.
        // presses at 10000 and 11500 ms exit, while 10000 and 12500 ms show the toast again.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            GrayToast.showShort(getString(R.string.click_again_text));

        } else {
            // Exiting closes the socket and the activity stack before ending the process.
            WsManager.getInstance().disconnect();
            AppManager.getInstance().appExit();
            System.exit(0);
            Process.killProcess(Process.myPid());
        }
    }


    /**
     * 自动适配尺寸的设计稿尺寸(dp)
     */

    @Override
    public float getSizeInDp() {
        // Design size in dp for the auto-size adaptation; with isBaseOnWidth false it is measured
        // against screen height.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Re-reads every themed colour and drawable from the current theme after setTheme and applies
     * them one view at a time; a new themed view added to the layout must be added here too.
     */
    private void refreshUi() {
        //修改头部字体颜色
        binding.idCommonHeaderView.refreshUiByDayNightTheme();
        // getTheme reflects the style set just before in bindData, so every lookup below uses the
        // new day or night values.
        Resources.Theme theme = getTheme();

        //修改整体背景
        binding.idLayRootMain.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.appMainBackground));

        //修改昼夜模式切换的图
        binding.idTvDayNightExchange.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_day_night_exchange)), null, null, null);
        //车辆故障 更换车胎 加油颜色修改
        int colorAppGrayff = ThemeUtil.getColorFromTheme(theme, R.attr.app_color_day33_nigtgray86a);
        binding.idTvVehicleFailure.setTextColor(colorAppGrayff);
        binding.idTvChangeTyre.setTextColor(colorAppGrayff);
        binding.idTvAddOil.setTextColor(colorAppGrayff);

        //更新统计数据
        doSomething();

        //更新任务列表背景
        binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_bg));
        //更新statictis背景,文字修改
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        binding.idLayStatisticBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_bg));
        binding.idTvTodayStatistic.setTextColor(textColor);
        binding.idTvNextTaskTip.setTextColor(textColor);
        //下一项任务更新颜色
        binding.idTvNextTask.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_dayffe_nigtfad));
        binding.tvArtificialDispatch.setTextColor(textColor);
        binding.idTvMouthStatistic.setTextColor(textColor);
        //虚线
        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));
        //下一项任务背景
        binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_bg));
        //底部长线
        binding.idViewBottomLongLine.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_fragment_bottom_line));

        int colorCc = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nigtwhite40alpha);
        binding.tvMouthSumCapatityTip.setTextColor(colorCc);
        binding.tvMouthSumMileageTip.setTextColor(colorCc);
        binding.tvDaySumCapatityTips.setTextColor(colorCc);
        binding.tvDaySumMileageTips.setTextColor(colorCc);

        //总作业量图标
        binding.ivTotalWorkload.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_total_workload));
        //已完成图标
        binding.ivHomepageCompleted.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_completed));

        //长线下右三角图标
        int drawableFromTheme = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowMouthTask.setImageResource(drawableFromTheme);
        binding.icArrowTodayTask.setImageResource(drawableFromTheme);

        //手势文字颜色
        int GestureTextColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7);
        binding.tvGestureText.setTextColor(GestureTextColor);
        binding.tvState.setTextColor(GestureTextColor);

        //更新手势部分
        binding.ivGestureRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture_retract));
        binding.ivClickRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_click_retract));
        binding.ivGesture.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture));

        binding.llGestureOpen.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.gesture_open_bg));

        binding.idTvEmptyTip.setTextColor(colorAppGrayff);

        //重车数显示
        binding.tvDelay.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_delay_background));
        binding.tvDelay.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.ic_delay_text_color));
        binding.tvDelay.setCompoundDrawables(null, null, UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_delay)), null);
        // The popup is created only on first tap of tvDelay, so it may not exist yet.
        if (popupWindow != null) {
            popupWindow.refreshUi();
        }
        //刷新当前显示的fragment
        refreshUiByShowFragment();

    }

    /**
     * Only the fragment recorded as shown is re-themed; hidden fragments keep their old colours
     * until they are shown again.
     */
    private void refreshUiByShowFragment() {
        if (mShowFragmentTag == mWaitTruckTag && mDiggleWaitingTruckFragment != null) {
            mDiggleWaitingTruckFragment.refreshUiByDayNight();
            return;
        }

        if (mShowFragmentTag == mTruckHaveComeTag && mDiggleCarIngFragment != null) {
            mDiggleCarIngFragment.refreshUiByDayNight();
            return;
        }

        if (mShowFragmentTag == mInTroubleTag && mInTroubleFragment != null) {
            mInTroubleFragment.refreshUiByDayNight();
        }

    }


}
