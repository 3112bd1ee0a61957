/*
 * Runs the home screen for a truck terminal: it fetches the car's work data over HTTP, binds it to
 * the layout, and shows one of six task fragments in child_container according to the returned
 * status. getMainData is the single refresh path. It runs on create, on a repeating timer, on
 * swipe-to-refresh and on each truck message event, and each successful reply goes through
 * doSomething and then switchFragment. A day/night property on the view model triggers setTheme
 * plus refreshUi, which recolours this layout and forwards the change to whichever fragment
 * mShowTruckFragTag marks as shown. Manager broadcast messages scroll in a carousel until a timer
 * clears them. onDestroy releases the timers, the event bus and the network receiver started here.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.example.appupdate.tools.BaseTools;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.AdminMsgDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.LoginExceptionDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModelActivity;
import com.jalmetor.minedigitization.bean.ConnectionModel;
import com.jalmetor.minedigitization.bean.DeviceInfoBean;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.bean.event.ManagerMsgEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckAndDiggleEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckEvent;
import com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers;
import com.jalmetor.minedigitization.databinding.ActivityTruck2Binding;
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
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.utils.emums.UmMsgTypeEnum;
import com.jalmetor.minedigitization.view.DigglePopupWindow;
import com.jalmetor.minedigitization.viewmodel.MainViewModel;
import com.jalmetor.minedigitization.websocket.WsManager;
import com.jalmetor.minedigitization.widget.CarouselView;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TruckMainActivity2 extends BaseViewModelActivity<ActivityTruck2Binding, MainViewModel> implements CustomAdapt {

    //   记录首页tab的时间间隔
    private long currentBackPressedTime = 0;
    /**
     * Milliseconds, because onBackPressed compares it against differences of
     * System.currentTimeMillis().
     */
    private final int BACK_PRESSED_INTERVAL = 2000;
    /**
     * Created on the first tap of the exception-car tips and reused afterwards; only its content
     * and colours are reset per tap.
     */
    private DigglePopupWindow popupWindow;
    /**
     * Repeating main-data refresh started in addTimeSubscribe; disposed in onDestroy.
     */
    private Disposable mTimeDisposable;
    /**
     * Repeating websocket heartbeat started in addTimeSubscribe; disposed in onDestroy.
     */
    private Disposable mSocketDisposable;
    /**
     * Shake timer for the task-exception icon. It stays null while no shake is running, and
     * startTaskExceptionTimer relies on that to avoid a second interval.
     */
    private Disposable mTaskDisposable;
    /**
     * Latest parsed reply from getMainData. doSomething and dealNotes read it, so both must run
     * only after a successful parse.
     */
    private TruckMainData truckMainData;
    private NetStatusReceiver mReceiver;

    /**
     * Which fragment switchFragment last showed. It holds 0 until the first switch, then 20, 2, 5,
     * 4, 7, or 23 for the trouble fragment. refreshUiByShowFragment reads it to pick the fragment
     * to recolour.
     */
    private int mShowTruckFragTag;
    /**
     * Each fragment field below is null until its status first arrives; after that the same
     * instance is shown and updated instead of being added again.
     */
    private TruckDispatchAnimationFragment mDispatchFragment;
    private TruckUnLoadAnimationFragment mUnLoadFragment;

    private TruckLoadedAnimationFragment mHaveLoadedFragment;
    private TruckLoadingAnimationFragment loadingFragment;
    private TruckDischargeAnimationFragment dischargeFragment;
    private TruckInTroubleAnimationFragment mInTroubleFragment;
    /**
     * Shared by the ManagerMsgEvent handler, which appends; the carousel click, which reads by
     * position; and the hide timer, which clears it.
     */
    private List<String> managerMsgList = new ArrayList<>();
    private Disposable mMangerMsgDisposable;
    /**
     * Message chosen by a carousel click, read by showManagerMsgDialog.
     */
    private String managerMsg;

    /*url*/
    private String mTruckMainUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/work";
    /**
     * Passed to the notice helper in dealNotes and overwritten by its callback. Swipe refresh sets
     * it false and both truck message events set it true before refetching.
     */
    private boolean isShowNotes = true;

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindData();
        getMainData(true);
        addTimeSubscribe();
        Utils.uploadInfo(JSON.toJSONString(new DeviceInfoBean(Utils.getDeviceId(), Utils.getAppVersion())));
    }

    /**
     * @desc 添加计时订阅
     */
    private void addTimeSubscribe() {
        //定时刷新首页数据
        mTimeDisposable = RxJavaUtils.interval(this, 60, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long number) {
                getMainData(false);
            }
        });

        //启动心跳
        mSocketDisposable = RxJavaUtils.interval(this, 10, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long aLong) {
                try {
                    if (WsManager.getInstance().getWebSocket() != null) {
                        String json = JSON.toJSONString(new ConnectionModel(100L, TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF)));
                        LogUtils.i("xx", "json:" + json);
                        WsManager.getInstance().getWebSocket().sendText(json);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void bindData() {
        ((ActivityTruck2Binding) binding).idSwipeToRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isShowNotes = false;
                getMainData(false);
            }
        });

        // 监听昼夜改变
        viewModel.mDayNightTheme.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the exact DAY or NIGHT names act. setTheme must come before refreshUi
                // because refreshUi resolves every attribute from getTheme(). Any other value
                // leaves the screen unchanged.
                if (viewModel.mDayNightTheme.get().equals(DayNight.DAY.name())) {
                    setTheme(R.style.DayTheme);
                    refreshUi();
                } else if (viewModel.mDayNightTheme.get().equals(DayNight.NIGHT.name())) {
                    setTheme(R.style.NightTheme);
                    refreshUi();
                }
            }
        });

        ((ActivityTruck2Binding) binding).carouselView.setOnClickListener(new CarouselView.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // position indexes managerMsgList. If the list was cleared by the hide timer, get
                // throws and the catch simply ignores the click.
                try {
                    managerMsg = managerMsgList.get(position);
                    showManagerMsgDialog();
                } catch (Exception e) {
                }
            }
        });

        ((ActivityTruck2Binding) binding).rlExceptionCarTips.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // 异常车辆
                if (popupWindow == null) {
                    popupWindow = DigglePopupWindow.create(TruckMainActivity2.this).apply();
                }
                // Colours are read from the current theme on each tap, so a day/night switch since
                // the last tap is reflected.
                int exceptionCarPopupBackground = ThemeUtil.getDrawableFromTheme(getTheme(),
                        R.attr.truck_popup_exception_background);
                int exceptionCarPopupTextColor = ThemeUtil.getColorFromTheme(getTheme(),
                        R.attr.daywhite_nigt33_color);
                popupWindow.setContent(UiUtils.getString(R.string.inconsistent_with_planned_loading_point_text))
                        .setBackground(exceptionCarPopupBackground)
                        .setTextColor(exceptionCarPopupTextColor)
                        .setDrawRight(null)
                        .showAtAnchorView(v, 1, 0);
            }
        });
        ((ActivityTruck2Binding) binding).scrollView.bindView(((ActivityTruck2Binding) binding).idSwipeToRefreshlayout);

        // Shown when the login_other preference flag is set; onDestroy resets that flag to false.
        // A login_car_status of 1 gives an empty first tip and now_calculation_text. Any other
        // value, including the default -1, gives login_time_exception_text and
        // next_calculation_text.
        if (SpUtils.getBoolean("login_other", false)) {
            new LoginExceptionDialogFragment.Builder()
                    .setCarNum(SpUtils.getInt("login_car_num", 0))
                    .setTips1(SpUtils.getInt("login_car_status", -1) == 1 ? "" :
                            UiUtils.getString(R.string.login_time_exception_text))
                    .setTips2(UiUtils.getString(SpUtils.getInt("login_car_status", -1) == 1 ?
                            R.string.now_calculation_text : R.string.next_calculation_text))
                    .setUserName(UiUtils.getString(R.string.string_hello_user,
                            Utils.getUserName(), Utils.getUserNo()))
                    .build()
                    .show(getSupportFragmentManager(), "loginexception");
        }
    }

    /**
     * Issues a GET to the websocket test path built from the stored user_id and only logs the
     * response body.
     */
    private void webSocketTest() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "mobile");
        hashMap.put("userId", SpUtils.getString("user_id", ""));
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + "im/im/test/websocket/mobile/"
                + SpUtils.getString("user_id", ""), null, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                LogUtils.i("xx", "body==" + body);
            }

            @Override
            public void onError(String exception) {
                super.onError(exception);
            }
        });
    }

    /**
     * @desc 管理员发送的消息, 在首页轮播显示一段时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManagerMsgEvent managerMsgEvent) {
        // Each event appends one message, so several messages can rotate together. showManagerMsg
        // then restarts the single hide timer.
        managerMsgList.add(managerMsgEvent.getMessage());
        showManagerMsg();
    }

    private void showManagerMsg() {
        ((ActivityTruck2Binding) binding).llManagerMsg.setVisibility(View.VISIBLE);
        ((ActivityTruck2Binding) binding).idTvExcuteCarNum.setVisibility(View.GONE);
        ((ActivityTruck2Binding) binding).carouselView.upDataListAndView(managerMsgList);
        ((ActivityTruck2Binding) binding).carouselView.startLooping();
        // Disposing the previous timer makes the hide countdown restart from the newest message.
        // For example, with messages A then B, both stay visible until the timer started for B
        // fires.
        if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
            mMangerMsgDisposable.dispose();
        }
        mMangerMsgDisposable = RxJavaUtils.timer(this, 60, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long aLong) {
                // When the timer fires, the list is emptied, the carousel is hidden and stopped,
                // and the car-count text returns in its place.
                managerMsgList.clear();
                ((ActivityTruck2Binding) binding).llManagerMsg.setVisibility(View.GONE);
                ((ActivityTruck2Binding) binding).carouselView.stopLooping();
                ((ActivityTruck2Binding) binding).idTvExcuteCarNum.setVisibility(View.VISIBLE);
                if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
                    mMangerMsgDisposable.dispose();
                }
            }
        });
    }

    /**
     * @desc 个人消息记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgTruckEvent msgTruckEvent) {
        // A task-exception message type shows the shaking icon. Other types still refetch but
        // leave the icon as it is.
        isShowNotes = true;
        getMainData(false);
        changeTaskExceptionBtn(UmMsgTypeEnum.MINE_CAR_CURRENT_TASK_EXCEPTION.name().equals(msgTruckEvent.getType()));
    }

    /**
     * @desc 个人消息记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgTruckAndDiggleEvent msgTruckAndDiggleEvent) {
        isShowNotes = true;
        getMainData(false);
        // Only the TASK_FINISH type stops the exception shake and hides the icon.
        if ("TASK_FINISH".equals(msgTruckAndDiggleEvent.getType())) {
            cancelTaskDisposable();
        }
    }

    /**
     * @param refresh 获取卡车首页数据
     */
    private void getMainData(Boolean refresh) {
        // Only the initial load passes true; timer, pull and event refreshes update silently.
        if (refresh) {
            showLoadingDialog(getString(R.string.loading_text));
        }
        String carId = Utils.getCarId();
        // Without a car id there is no request. The dialog and spinner are closed so neither stays
        // stuck, and a toast explains why.
        if (TextUtils.isEmpty(carId)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.string_cannot_find_device));
            ((ActivityTruck2Binding) binding).idSwipeToRefreshlayout.setRefreshing(false);
            return;
        }
        // The car id is a path segment and areaId a query parameter, e.g.
        // .../task/car/work/<carId> with areaId from Utils.
        String get_url = mTruckMainUrl + "/" + carId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("areaId", Utils.getAreaId());
        HttpManager.getInstance().doGet(get_url, map, new AbstractRequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                // Any parse or binding exception is swallowed. truckMainData keeps whatever was
                // assigned before the failure, and the fragment area stays as it was.
                try {
                    dismissDialog();
                    ((ActivityTruck2Binding) binding).idSwipeToRefreshlayout.setRefreshing(false);
                    // Assigned to the field before doSomething and switchFragment because
                    // doSomething reads the field rather than a parameter.
                    truckMainData = JSON.parseObject(body, TruckMainData.class);
                    ((ActivityTruck2Binding) binding).setMainData(truckMainData);
                    viewModel.deviceStatus.set(truckMainData.getDeviceStatus());
                    doSomething();
                    switchFragment(truckMainData);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int code, String exception) {
                super.onError(code, exception);
                dismissDialog();
                ((ActivityTruck2Binding) binding).idSwipeToRefreshlayout.setRefreshing(false);
            }
        });
    }

    //首页其他数据值处理
    private void doSomething() {
        // The icon is hidden for every deviceStatus other than 2. Showing it again takes a
        // MINE_CAR_CURRENT_TASK_EXCEPTION event.
        if (truckMainData.getDeviceStatus() != 2) {
            ((ActivityTruck2Binding) binding).ivTaskException.setVisibility(View.GONE);
        }
        dealNotes();
        float monthSumCapatity = truckMainData.getMonthSumCapatity();
        // Values above 9999 are divided by 10000 and formatted by BaseTools.getTwoStr under
        // string_all_heavy_m. For example, 25000 becomes getTwoStr(2.5). Smaller values print as
        // the raw float, e.g. 850 shows "850.0", under ly_month_workload.
        if (monthSumCapatity > 9999) {
            String monthSum = BaseTools.getTwoStr(monthSumCapatity / 10000);
            ((ActivityTruck2Binding) binding).tvMouthSumMileage.setText(monthSum);
            ((ActivityTruck2Binding) binding).tvMouthSumMileageTip.setText(R.string.string_all_heavy_m);
        } else {
            ((ActivityTruck2Binding) binding).tvMouthSumMileage.setText("" + monthSumCapatity);
            ((ActivityTruck2Binding) binding).tvMouthSumMileageTip.setText(R.string.ly_month_workload);
        }
    }

    /**
     * @desc 修改任务异常按钮状态
     */
    private void changeTaskExceptionBtn(boolean visibility) {
        // Only ever shows the icon; false does nothing. Hiding happens in doSomething and
        // cancelTaskDisposable.
        if (visibility) {
            ((ActivityTruck2Binding) binding).ivTaskException.setVisibility(View.VISIBLE);
            startTaskExceptionTimer();
        }
    }

    private void cancelTaskDisposable() {
        ((ActivityTruck2Binding) binding).ivTaskException.setVisibility(View.GONE);
        // Dispose, then null the field so a later exception event can start a fresh interval in
        // startTaskExceptionTimer. clearAnimation stops a shake already in progress.
        if (mTaskDisposable != null && !mTaskDisposable.isDisposed()) {
            mTaskDisposable.dispose();
        }
        mTaskDisposable = null;
        ((ActivityTruck2Binding) binding).ivTaskException.clearAnimation();
    }

    /**
     * @desc 启动任务按钮抖动定时
     */
    private void startTaskExceptionTimer() {
        // The null check prevents stacking intervals when several exception events arrive before
        // the task finishes. Each tick starts one shake with amplitude 10 and duration 1000 ms.
        if (mTaskDisposable == null) {
            mTaskDisposable = RxJavaUtils.interval(this, 3, new RxJavaUtils.OnSubscribe() {
                @Override
                public void subscribe(Long aLong) {
                    AnimUtil.startShakeByPropertyAnim(((ActivityTruck2Binding) binding).ivTaskException, 10.0F, 1000L);

                }
            });
        }
    }

    /**
     * @desc 显示管理员消息
     */
    private void showManagerMsgDialog() {
        new AdminMsgDialogFragment.Builder()
                .setMsg(managerMsg)
                .build()
                .show(getSupportFragmentManager(), "AdminMsg");
    }

    /**
     * @desc 处理滚动字幕
     */
    private void dealNotes() {
        // Re-run after each successful fetch and from refreshUi. It passes the current
        // isShowNotes, car count and terminal data to the helper and stores the helper's
        // completion result back into isShowNotes. Exceptions, such as a null truckMainData before
        // the first reply, are ignored.
        try {
            CustomerViewAttrBindAdapers.setCarNoticeMsgOther(((ActivityTruck2Binding) binding).idTvExcuteCarNum, isShowNotes,
                    truckMainData.getExecuteCarNum(), truckMainData.getVehicleTerminal(), new CustomerViewAttrBindAdapers.OnCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            isShowNotes = success;
                        }
                    });
        } catch (Exception e) {
        }
    }

    private void switchFragment(TruckMainData mainData) {
        // All existing fragments are hidden first, so at most one ends up shown per committed
        // transaction.
        int status = mainData.getStatus();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        ((ActivityTruck2Binding) binding).llInstruction.setVisibility(View.VISIBLE);
        ((ActivityTruck2Binding) binding).llNoInstruction.setVisibility(View.GONE);
        //设备状态在线才能展示任务内容界面
        if (mainData.getDeviceStatus() != 2 || status == 3) {
            if (mInTroubleFragment == null) {
                mInTroubleFragment = TruckInTroubleAnimationFragment.getInstance(mainData);
                transaction.add(R.id.child_container, mInTroubleFragment, "mInTroubleFragment");
            } else {
                transaction.show(mInTroubleFragment);
                mInTroubleFragment.updateUiByData(mainData);
            }
            transaction.commitAllowingStateLoss();
            mShowTruckFragTag = 23;
        } else if (status == 21) {
            ((ActivityTruck2Binding) binding).llInstruction.setVisibility(View.GONE);
            ((ActivityTruck2Binding) binding).llNoInstruction.setVisibility(View.VISIBLE);
        } else {
            ((ActivityTruck2Binding) binding).llInstruction.setVisibility(View.VISIBLE);
            ((ActivityTruck2Binding) binding).llNoInstruction.setVisibility(View.GONE);
            // Statuses 20 and 1 share the dispatch fragment and both record tag 20. Every other
            // branch records its own status as the tag. A status matching no branch, e.g. 6, shows
            // nothing and leaves the tag unchanged.
            if (status == 20 || status == 1) {
                // The first arrival creates the fragment with the data and adds it under its
                // status as tag. Later arrivals show the same instance and push the new data
                // through updateUiByData.
                if (mDispatchFragment == null) {
                    mDispatchFragment = TruckDispatchAnimationFragment.getInstance(mainData);
                    transaction.add(R.id.child_container, mDispatchFragment, String.valueOf(
                            20));
                } else {
                    transaction.show(mDispatchFragment);
                    mDispatchFragment.updateUiByData(mainData);
                }
                transaction.commitAllowingStateLoss();
                mShowTruckFragTag = 20;

            } else if (status == 2) {
                if (mUnLoadFragment == null) {
                    mUnLoadFragment = TruckUnLoadAnimationFragment.getInstance(mainData);
                    transaction.add(R.id.child_container, mUnLoadFragment, String.valueOf(
                            2));
                } else {
                    transaction.show(mUnLoadFragment);
                    mUnLoadFragment.updateUiByData(mainData);
                }
                transaction.commitAllowingStateLoss();
                mShowTruckFragTag = 2;
            } else if (status == 5) {
                if (mHaveLoadedFragment == null) {
                    mHaveLoadedFragment = TruckLoadedAnimationFragment.getInstance(mainData);
                    transaction.add(R.id.child_container, mHaveLoadedFragment, String.valueOf(
                            5));
                } else {
                    transaction.show(mHaveLoadedFragment);
                    mHaveLoadedFragment.updateUiByData(mainData);
                }
                transaction.commitAllowingStateLoss();
                mShowTruckFragTag = 5;
            } else if (status == 4) {
                if (loadingFragment == null) {
                    loadingFragment = TruckLoadingAnimationFragment.getInstance(mainData);
                    transaction.add(R.id.child_container, loadingFragment, String.valueOf(
                            4));
                } else {
                    transaction.show(loadingFragment);
                    loadingFragment.updateUiByData(mainData);
                }
                transaction.commitAllowingStateLoss();
                mShowTruckFragTag = 4;
            } else if (status == 7) {
                if (dischargeFragment == null) {
                    dischargeFragment = TruckDischargeAnimationFragment.getInstance(mainData);
                    transaction.add(R.id.child_container, dischargeFragment, String.valueOf(
                            7));
                } else {
                    transaction.show(dischargeFragment);
                    dischargeFragment.updateUiByData(mainData);
                }
                transaction.commitAllowingStateLoss();
                mShowTruckFragTag = 7;
            }
        }
    }

    //隐藏所有fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        // Null checks skip fragments that have not been created yet.
        if (mDispatchFragment != null) {
            transaction.hide(mDispatchFragment);
        }
        if (mUnLoadFragment != null) {
            transaction.hide(mUnLoadFragment);
        }
        if (mHaveLoadedFragment != null) {
            transaction.hide(mHaveLoadedFragment);
        }
        if (loadingFragment != null) {
            transaction.hide(loadingFragment);
        }
        if (dischargeFragment != null) {
            transaction.hide(dischargeFragment);
        }
        if (mInTroubleFragment != null) {
            transaction.hide(mInTroubleFragment);
        }
    }

    private void initData() {
        // The shared header from the base page is hidden because this layout draws its own header
        // view.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        ((ActivityTruck2Binding) binding).idSwipeToRefreshlayout.setColorSchemeResources(R.color.color_green6c, R.color.color_green81,
                R.color.color_green97, R.color.color_greena8, R.color.color_green_greenb8,
                R.color.color_greenc6, R.color.color_greencb, R.color.color_greenca, R.color.color_greenc5, R.color.color_greenc3);
        //跑马灯样式
        ((ActivityTruck2Binding) binding).carouselView.addView(R.layout.item_main_banner_text);
        // Listens for three connectivity and Wi-Fi broadcasts. onDestroy must unregister the same
        // mReceiver, or the activity leaks the registration.
        mReceiver = new NetStatusReceiver();
        //设置接收广播的类型
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        //注册广播接收器
        registerReceiver(mReceiver, filter);
        binding.setMainViewModel(viewModel);
        //注册事件
        registerEventBus();
        viewModel.playHomeWelcome();
    }

    /**
     * @desc 刷新UI
     */
    private void refreshUi() {
        ((ActivityTruck2Binding) binding).idCommonHeaderView.refreshUiByDayNightTheme();
        // Every attribute below is resolved from this theme, which setTheme has just switched. The
        // same attribute can therefore yield a day or a night resource.
        Resources.Theme currentTheme = getTheme();
        // 主页背景
        int bgDrawable = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.appMainBackground);
        ((ActivityTruck2Binding) binding).idLayRootMain.setBackgroundResource(bgDrawable);
        // 昼夜模式切换
        int iconDayNightExchange = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.img_day_night_exchange);
        ((ActivityTruck2Binding) binding).idTvDayNightExchange.setCompoundDrawables(UiUtils.getDrawable(iconDayNightExchange),
                null, null, null);
        // 车辆故障、更换轮胎、加油 字体颜色
        int textColorVehicleFailure = ThemeUtil.getColorFromTheme(currentTheme, R.attr.app_color_day33_nigtgray86a);
        ((ActivityTruck2Binding) binding).idTvVehicleFailure.setTextColor(textColorVehicleFailure);
        ((ActivityTruck2Binding) binding).idTvChangeTyre.setTextColor(textColorVehicleFailure);
        ((ActivityTruck2Binding) binding).idTvAddOil.setTextColor(textColorVehicleFailure);
        //本月统计、今日统计字体颜色
        int textColorStatistic = ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_daywhite_nigtblue86a);
        ((ActivityTruck2Binding) binding).idTvMouthStatistic.setTextColor(textColorStatistic);
        ((ActivityTruck2Binding) binding).idTvTodayXl.setTextColor(textColorStatistic);
        // Re-applies the notice text with the current isShowNotes so it picks up the new theme.
        dealNotes();
        // 本月统计背景图片
        int statisticBg = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_statistic_bg);
        ((ActivityTruck2Binding) binding).idLayStatisticBg.setBackgroundResource(statisticBg);

        // 下一任务背景图
        int nextTaskBg = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_next_task_bg);
        ((ActivityTruck2Binding) binding).idLayNextTask.setBackgroundResource(nextTaskBg);

        //下一任务 下一任务字体颜色
        ((ActivityTruck2Binding) binding).idTvNextTaskTip.setTextColor(textColorStatistic);
        // 当前任务
        ((ActivityTruck2Binding) binding).tvNowTaskTip.setTextColor(textColorStatistic);
        // 人工调度
        ((ActivityTruck2Binding) binding).tvArtificialDispatch.setTextColor(textColorStatistic);
        // 今日统计
        ((ActivityTruck2Binding) binding).idTvTodayStatistic.setTextColor(textColorStatistic);

        //状态
        int textColorWhiteNightCarNum = ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_daywhite_nightC1D7);
        ((ActivityTruck2Binding) binding).tvState.setTextColor(textColorWhiteNightCarNum);
        // 总运量/趟、今日运量
        int textColorWhiteCCNightAlpha40 = ThemeUtil.getColorFromTheme(currentTheme,
                R.attr.text_color_daywhitecc_nigtwhite40alpha);
        ((ActivityTruck2Binding) binding).tvMouthSumCapatityTip.setTextColor(textColorWhiteCCNightAlpha40);
        ((ActivityTruck2Binding) binding).tvTodaySumCapatityTip.setTextColor(textColorWhiteCCNightAlpha40);

        // 总里程/趟、今日里程
        ((ActivityTruck2Binding) binding).tvMouthSumMileageTip.setTextColor(textColorWhiteCCNightAlpha40);
        ((ActivityTruck2Binding) binding).tvTodaySumMileageTip.setTextColor(textColorWhiteCCNightAlpha40);

        // 总运量/趟、今日运量
        ((ActivityTruck2Binding) binding).tvDaySumCapatityTips.setTextColor(textColorWhiteCCNightAlpha40);
        // 总里程/趟、今日里程
        ((ActivityTruck2Binding) binding).tvDaySumMileageTips.setTextColor(textColorWhiteCCNightAlpha40);

        //本月总运量 本月总趟数
        ((ActivityTruck2Binding) binding).ivTotalWorkload.setImageResource(
                ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.img_homepage_total_workload));
        //今日总运量 今日总趟数
        ((ActivityTruck2Binding) binding).ivHomepageCompleted.setImageResource(
                ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.img_homepage_completed));
        //今日统计下方的小箭头
        int arrowDrawable = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.ic_arrow_toady_task);
        ((ActivityTruck2Binding) binding).icArrowMouthTask.setImageResource(arrowDrawable);
        ((ActivityTruck2Binding) binding).icArrowTodayTask.setImageResource(arrowDrawable);
        // 空状态
        ((ActivityTruck2Binding) binding).idTvEmptyTip.setTextColor(textColorVehicleFailure);
        //异常车辆个数
        int textColorWhiteRed = ThemeUtil.getColorFromTheme(currentTheme, R.attr.text_color_daywhiteNigtredee5);
        ((ActivityTruck2Binding) binding).tvExceptionCarNum.setTextColor(textColorWhiteRed);
        // 任务背景图片
        int taskBgDrawable = ThemeUtil.getDrawableFromTheme(currentTheme, R.attr.app_main_task_bg);
        ((ActivityTruck2Binding) binding).idLayMainTaskBg.setBackgroundResource(taskBgDrawable);
        // 分割线
        ((ActivityTruck2Binding) binding).idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(
                currentTheme, R.attr.home_page_divide_long_line));
        //任务异常
        ((ActivityTruck2Binding) binding).ivTaskException.setImageResource(ThemeUtil.getDrawableFromTheme(
                currentTheme, R.attr.task_exception_button_abnormal));
        // Fragment刷新
        refreshUiByShowFragment();
    }

    private void refreshUiByShowFragment() {
        // Forwards the theme change only to the fragment recorded in mShowTruckFragTag and returns
        // after the first match. Hidden fragments are not recoloured, and a tag of 0 recolours
        // nothing.
        if (mShowTruckFragTag == 20) {
            if (mDispatchFragment != null) {
                mDispatchFragment.refreshUiByDayNight();
                return;
            }
        }
        if (mShowTruckFragTag == 2) {
            if (mUnLoadFragment != null) {
                mUnLoadFragment.refreshUiByDayNight();
                return;
            }
        }
        if (mShowTruckFragTag == 5) {
            if (mHaveLoadedFragment != null) {
                mHaveLoadedFragment.refreshUiByDayNight();
                return;
            }
        }
        if (mShowTruckFragTag == 4) {
            if (loadingFragment != null) {
                loadingFragment.refreshUiByDayNight();
                return;
            }
        }
        if (mShowTruckFragTag == 7) {
            if (dischargeFragment != null) {
                dischargeFragment.refreshUiByDayNight();
                return;
            }
        }
        if (mShowTruckFragTag == 23) {
            if (mInTroubleFragment != null) {
                mInTroubleFragment.refreshUiByDayNight();
            }
        }
    }

    /**
     * Not calling super means the FragmentManager state is not written to the bundle, so a
     * recreated activity starts with no restored fragments in child_container. That matches the
     * fragment fields, which start null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 状态恢复时不保存fragment的状态
    }

    @Override
    protected MainViewModel getViewModel() {
        // Scoped to this activity, so the binding and the day/night callback share one
        // MainViewModel instance.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public boolean isBaseOnWidth() {
        // With CustomAdapt from AndroidAutoSize, false makes the layout scale by screen height,
        // and getSizeInDp supplies the 375 dp design size for that axis.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_truck2;
    }

    @Override
    public void onResume() {
        // The carousel loops only while the activity is visible; onStop stops it.
        super.onResume();
        ((ActivityTruck2Binding) binding).carouselView.startLooping();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ActivityTruck2Binding) binding).carouselView.stopLooping();
    }

    @Override
    protected void onDestroy() {
        // Clearing login_other here means the login-exception dialog in bindData is not shown
        // again on the next launch unless the flag is set anew.
        super.onDestroy();
        unRegisterEventBus();
        SpUtils.saveBoolean("login_other", false);
        // Each of the four timers is disposed so none keeps calling into a destroyed activity or
        // its binding.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        if (mSocketDisposable != null && !mSocketDisposable.isDisposed()) {
            mSocketDisposable.dispose();
        }
        if (mTaskDisposable != null && !mTaskDisposable.isDisposed()) {
            mTaskDisposable.dispose();
        }
        if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
            mMangerMsgDisposable.dispose();
        }
        unregisterReceiver(mReceiver);
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers one suite that answers the exception-report POST and the truck main GET from
        // bundled JSON files. The GET path matches the path of mTruckMainUrl.
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/msg/msgExceptionReport")
                //设置接口请求成功的时候返回的数据文件
                .setSuccessDataFile("upExcep.json"));
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "mine/core/carterminal/task/car/work")
                //设置接口请求成功的时候返回的数据文件
                .setSuccessDataFile("truckMain.json"));
        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }

    @Override
    public void onBackPressed() {
        // A first press stores the time and shows a toast. A second press within 2000 ms
        // disconnects the websocket and exits. For example, presses at 5000 and 6500 ms differ by
        // 1500, which is not above 2000, so the app exits. Presses at 5000 and 7500 differ by
        // 2500, so only the toast appears again.
        if ((System.currentTimeMillis() - currentBackPressedTime) > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            GrayToast.showShort(getString(R.string.click_again_text));
        } else {
            WsManager.getInstance().disconnect();
            AppManager.getInstance().appExit();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
