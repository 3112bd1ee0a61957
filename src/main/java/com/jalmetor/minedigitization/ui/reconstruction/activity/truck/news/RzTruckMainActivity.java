/*
 * Runs a truck terminal's main screen: it fetches the car's current work record from the server,
 * binds it to the layout, and picks animation fragments for a center container and a statistics
 * fragment for a right container from the job type and status values. Loads are started by
 * getMainData on create, on a periodic timer, on pull-to-refresh and on each pushed EventBus
 * message, and every load ends in the shared callback, which stores truckMainData and then runs
 * doSomething, changeTaskExceptionBtn and switchFragment in that order. Further timers send a
 * websocket heartbeat, shake the task-exception icon, expire manager messages and poll the weather
 * at a configured interval. Consecutive network failures are counted, and a run of more than five
 * flags the header and schedules a spoken warning. onDestroy disposes the five main timers and
 * unregisters the receiver and EventBus.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.jalmetor.minedigitization.config.ConfigureConfig;
import com.jalmetor.minedigitization.config.DataMonitorConfig;
import com.jalmetor.minedigitization.config.OperationType;
import com.jalmetor.minedigitization.databinding.ActivityRzTruckBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.receiver.NetStatusReceiver;
import com.jalmetor.minedigitization.service.LocationService;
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
import com.jalmetor.minedigitization.utils.emums.UmMsgTypeEnum;
import com.jalmetor.minedigitization.view.CommonHeaderView;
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

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzTruckMainActivity extends BaseViewModelActivity<ActivityRzTruckBinding, RzMainViewModel> implements CustomAdapt {
  /**
   * Time in ms of the last back press that only showed the toast; starting at 0 makes the first
   * press always fall outside the window.
   */
  private long currentBackPressedTime = 0;
  /**
   * Window in ms for a second back press to exit; presses at t and t+1500 exit, while t and t+2500
   * only show the toast again.
   */
  private final int BACK_PRESSED_INTERVAL = 2000;
  private RzTruckDispatchAnimationFragment mDispatchFragment;
  private RzTruckUnLoadAnimationFragment mUnLoadFragment;
  private RzTruckLoadedAnimationFragment mHaveLoadedFragment;
  /**
   * Tag of the center fragment last shown, written by switchFragment (20, 2, 5, 4, 7, or 23 for
   * the trouble fragment) and read by refreshUiByShowFragment; the jobType "3" fragments reuse 2,
   * 5 and 4, so the tag only has meaning together with the jobType.
   */
  private int mShowTruckFragTag;
  private RzTruckLoadingAnimationFragment loadingFragment;
  private RzTruckDischargeAnimationFragment dischargeFragment;
  private RzTruckInTroubleAnimationFragment mInTroubleFragment;
  /**
   * Handles for the periodic jobs; onDestroy disposes each of these five.
   */
  private Disposable mTimeDisposable;
  private Disposable mSocketDisposable;
  private Disposable mTaskDisposable;
  private Disposable mMangerMsgDisposable;
  private Disposable configureTimerDisposable;
  //用于接收网络反馈广播
  private NetStatusReceiver mReceiver;
  /**
   * Right-hand statistics fragment for jobType "3"; the Shs fragment on the next line serves every
   * other jobType.
   */
  private RzTruckRightPtFragment rzTruckRightPtFragment;
  private RzTruckRightShsFragment rzTruckRightShsFragment;
  private RzTruckPtDrivingEmptyFragment ptDrivingEmptyFragment;
  private RzTruckPtLoadingFragment ptLoadingFragment;
  private RzTruckPtDrivingFragment ptDrivingFragment;
  /**
   * Last parsed server response; null until the first successful load, which refreshUi and
   * refreshUiByShowFragment check before using it.
   */
  private TruckMainData truckMainData;
  /**
   * Message for the admin dialog, copied from managerMsgList at the tapped carousel position.
   */
  private String managerMsg;
  /**
   * Manager messages received since the last expiry; the timer in showManagerMsg clears the whole
   * list at once.
   */
  private List<String> managerMsgList = new ArrayList<String>();
  /**
   * True only until the first onResume, so the user record and the location-service check run once
   * per activity instance.
   */
  private boolean firstLoad = true;
  /**
   * Base work URL; getMainData appends "/" plus the car id.
   */
  private String mTruckMainUrl = Constants.SERVER_PATH + "mine/core/carterminal/task/car/work";
  /**
   * Passed to dealNotes to choose whether the notice text shows; pull-to-refresh clears it, pushed
   * events set it, and the binding adapter writes its final value back through onComplete.
   */
  private boolean isShowNotes = true;
  /**
   * Consecutive failures with id -1; any success resets it to 0.
   */
  private int statisticsNetworkException = 0;
  /**
   * Delayed network warning; networkExceptionTimer only creates it while this field is null, and
   * success disposes it.
   */
  private Disposable networkExceptionTimerDisposable;
  /**
   * One handler shared by every getMainData request, whether started by the timer, the refresh
   * gesture or an event.
   */
  private AbstractRequestCallback callback = new AbstractRequestCallback() {
    @Override
    public void success(String result) {
      // Order matters: data is bound first, then doSomething hides the exception icon unless
      // deviceStatus is 2, then changeTaskExceptionBtn can show it again from abnormal, and
      // switchFragment runs last so it sees the new record.
      super.success(result);
      try {
        // A success ends the failure streak, so the counter restarts and a pending warning is
        // cancelled before it fires.
        statisticsNetworkException = 0;
        if (networkExceptionTimerDisposable != null && !networkExceptionTimerDisposable.isDisposed()) {
          networkExceptionTimerDisposable.dispose();
        }
        binding.idCommonHeaderView.setNetworkErrorUi(false);
        dismissDialog();
        binding.idSwipeToRefreshlayout.setRefreshing(false);
        // If parsing or binding throws, the catch below only logs it, and the screen keeps its
        // previous state.
        truckMainData = JSON.parseObject(result, TruckMainData.class);
        binding.setMainData(truckMainData);
        viewModel.deviceStatus.set(truckMainData.getDeviceStatus());
        doSomething();
        // abnormal equal to 1 shows and shakes the icon; any other value only hides it.
        changeTaskExceptionBtn(truckMainData.getAbnormal() == 1 ? true : false);
        switchFragment(truckMainData);
      } catch (Exception e) {
        LogUtils.i("xx", e.getMessage() + "");
      }

    }

    @Override
    public void onError(int id, String errorMsg) {
      // id -1 is handled here as a network failure and kept away from the base class; every other
      // id goes to super.
      if (id != -1) {
        super.onError(id, errorMsg);
      }
      if (id == -1) { //网络异常
        // Six failures in a row bring the count to 6, which is over 5, so the header shows its
        // error state and the warning timer starts; five failures alone change nothing.
        statisticsNetworkException++;
        if (statisticsNetworkException > 5) {
          binding.idCommonHeaderView.setNetworkErrorUi(true);
          networkExceptionTimer();
        }
      }
      // Dialog and refresh indicator are cleared on every failure, so neither stays stuck in a
      // loading state.
      dismissDialog();
      binding.idSwipeToRefreshlayout.setRefreshing(false);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initData must run first because it binds the view model and registers EventBus before
    // listeners are set and the first load, with a dialog, is started.
    super.onCreate(savedInstanceState);
    initData();
    bindData();
    getMainData(true);
    addTimeSubscribe();
    // Uploads the device id and app version as JSON once per creation.
    DeviceInfoBean deviceInfoBean = new DeviceInfoBean(Utils.getDeviceId(), Utils.getAppVersion());
    String deviceInfo = JSON.toJSONString(deviceInfoBean);
    Utils.uploadInfo(deviceInfo);
    // The configuration response is an object keyed by item number; entry "54" is itself a JSON
    // string whose constantValue goes to configureTimer, which multiplies it by 60. A missing key
    // or a parse error is swallowed, and the weather timer then never starts.
    ConfigureConfig.getConfigure(new AbstractRequestCallback() {
      @Override
      public void success(String result) {
        super.success(result);
        try {
          JSONObject jObj = JSON.parseObject(result);
          String data = jObj.getString(String.valueOf(54));
          JSONObject M54 = JSON.parseObject(data);
          int mintue = M54.getIntValue("constantValue");
          configureTimer(mintue);
        } catch (Exception e) {

        }
      }
    });
  }

  /**
   * 按配置的分钟间隔查询天气，恶劣天气时语音提醒。
   */
  private void configureTimer(int mintue) {
    //从获取设置的时候计时
    configureTimerDisposable = RxJavaUtils.interval(mintue * 60, new RxJavaUtils.OnSubscribe() {
      @Override
      public void subscribe(Long aLong) {
        // Each tick asks the header for the weather text and plays the bad-weather prompt if the
        // text contains any of three specific characters, matched by code point with indexOf.
        binding.idCommonHeaderView.getWeather(new CommonHeaderView.WeatherCallback() {
          @Override
          public void weather(String weather) {
            if (weather.indexOf(38634) != -1 || weather.indexOf(38632) != -1 || weather.indexOf(38649) != -1) {
              LogUtils.i("恶劣天气  语音提示：今天天气较差，请注意安全驾驶");
              MediaPlayerManager.getInstance().playAssetRaw(R.raw.kc_weather_bad_pay_attention_to_driving);
            } else {
              LogUtils.i("不是恶劣环境不提醒语音");
            }
          }
        });
      }
    });
  }

  private void addTimeSubscribe() {
    // Both timers get the activity through the this argument: one reloads data quietly, the other
    // sends a websocket heartbeat.
    mTimeDisposable = RxJavaUtils.interval(this, 60, new RxJavaUtils.OnSubscribe() {
      @Override
      public void subscribe(Long aLong) {
        // false here, so background reloads never show the loading dialog.
        getMainData(false);
      }
    });
    mSocketDisposable = RxJavaUtils.interval(this, 10, new RxJavaUtils.OnSubscribe() {
      @Override
      public void subscribe(Long aLong) {
        try {
          // With no socket the tick does nothing, and heartbeats resume once WsManager holds a
          // socket again; send errors are swallowed.
          if (WsManager.getInstance().getWebSocket() == null) {

          } else {
            // Heartbeat payload is code 100 plus the current time in TimeUtils.DEFAULT_SDF format,
            // serialized to JSON.
            ConnectionModel con = new ConnectionModel(100, TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF));
            String json = JSON.toJSONString(con);
            LogUtils.i("xx", "json:" + json);
            WsManager.getInstance().getWebSocket().sendText(json);
          }
        } catch (Exception e) {
        }

      }
    });
  }

  private void bindData() {
    binding.idSwipeToRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A manual refresh hides the notice text for this reload.
        isShowNotes = false;
        getMainData(false);
      }
    });
    // A day/night theme change rebuilds the backgrounds and re-themes the visible fragment through
    // refreshUi.
    viewModel.mDayNightTheme.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        refreshUi();
      }
    });
    binding.llMonthTask.setOnClickListener(new OnClickEvent() {
      @Override
      public void singleClick(View v) {
        viewModel.toTruckManager(2, "");
      }
    });
    binding.carouselView.setOnClickListener(new CarouselView.OnClickItemListener() {
      @Override
      public void onClick(int position) {
        // A position outside managerMsgList makes get throw; the catch ignores it, so no dialog
        // opens.
        try {
          managerMsg = managerMsgList.get(position);
          showManagerMsgDialog();
        } catch (Exception e) {

        }
      }
    });
    // The login_other preference shows the login-exception dialog. onDestroy stores false, so
    // later creations skip it unless the flag is written true again.
    boolean isShow = SpUtils.getBoolean("login_other", false);
    if (isShow) {
      // Car status 1 gives an empty first tip and the "now" calculation text; any other value,
      // including the default -1, gives the time-exception tip and the "next" calculation text.
      new LoginExceptionDialogFragment.Builder()
              .setCarNum(SpUtils.getInt("login_car_num", 0))
              .setTips1(SpUtils.getInt("login_car_status", -1) == 1 ? "" : UiUtils.getString(R.string.login_time_exception_text))
              .setTips2(UiUtils.getString(SpUtils.getInt("login_car_status", -1) == 1 ? R.string.now_calculation_text : R.string.next_calculation_text))
              .setUserName(UiUtils.getString(R.string.string_hello_user, Utils.getUserName(), Utils.getUserNo()))
              .build().show(getSupportFragmentManager(), "loginexception");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ManagerMsgEvent manaermsg) {
    managerMsgList.add(manaermsg.getMessage());
    showManagerMsg();
  }

  private void showManagerMsg() {
    // While messages are active the carousel takes the place of the executed-car-number text.
    binding.llManagerMsg.setVisibility(View.VISIBLE);
    binding.idTvExcuteCarNum.setVisibility(View.GONE);
    binding.carouselView.upDataListAndView(managerMsgList);
    binding.carouselView.startLooping();
    // Disposing the previous timer is what restarts the window; otherwise an older message's timer
    // would clear the list early.
    if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
      mMangerMsgDisposable.dispose();
    }
    mMangerMsgDisposable = RxJavaUtils.timer(this, 60, new RxJavaUtils.OnSubscribe() {
      @Override
      public void subscribe(Long aLong) {
        // Expiry drops every pending message, not only the oldest, and restores the car-number
        // text.
        managerMsgList.clear();
        binding.llManagerMsg.setVisibility(View.GONE);
        binding.carouselView.stopLooping();
        binding.idTvExcuteCarNum.setVisibility(View.VISIBLE);
        if (mMangerMsgDisposable != null && !mMangerMsgDisposable.isDisposed()) {
          mMangerMsgDisposable.dispose();
        }

      }
    });
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MsgTruckEvent msg) {
    // Reloads with notes enabled and sets the icon from the message type at once; when the
    // response arrives, it applies the server's abnormal flag over this.
    isShowNotes = true;
    getMainData(false);
    String type = msg.getType();
    if (UmMsgTypeEnum.MINE_CAR_CURRENT_TASK_EXCEPTION.name().equals(type)) {
      changeTaskExceptionBtn(true);
    } else {
      changeTaskExceptionBtn(false);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MsgTruckAndDiggleEvent msg) {
    isShowNotes = true;
    getMainData(false);
    String type = msg.getType();
    // On TASK_FINISH the shake timer is disposed and nulled, so a later exception can start a new
    // one.
    if ("TASK_FINISH".equals(type)) {
      cancelTaskDisposable();
    }
  }

  private void getMainData(Boolean isLoading) {
    // Only onCreate passes true; timers, refresh and events pass false.
    if (isLoading) {
      showLoadingDialog(getString(R.string.loading_text));
    }
    String carId = Utils.getCarId();
    // Without a car id no request is sent; the dialog and the refresh indicator are cleared and a
    // toast explains why.
    if (TextUtils.isEmpty(carId)) {
      dismissDialog();
      GrayToast.showShort(UiUtils.getString(R.string.string_cannot_find_device));
      binding.idSwipeToRefreshlayout.setRefreshing(false);
      return;
    }
    // A car id of 12 gives ".../task/car/work/12", with areaId sent in the parameter map.
    String requestUrl = mTruckMainUrl + "/" + carId;
    HashMap<String, Object> map = new HashMap<>();
    map.put("areaId", Utils.getAreaId());
    HttpManager.getInstance().doGet(requestUrl, map, callback);
  }

  private void networkExceptionTimer() {
    // Guarded by null, so more failures past five do not stack timers; when it fires it plays the
    // network-error sound and shows a toast.
    if (networkExceptionTimerDisposable == null) {
      networkExceptionTimerDisposable = RxJavaUtils.timer(this, 60, aLong -> {
        MediaPlayerManager.getInstance().playAssetRaw(R.raw.network_error);
        GrayToast.showShort(getString(R.string.the_network_is_unstable_text));
      });
    }
  }

  private void doSomething() {
    // Job name and id go into the OperationType static fields only when the name is non-empty, so
    // an empty name keeps the previous job.
    if (!TextUtils.isEmpty(truckMainData.getJobName())) {
      OperationType.DYNAMIC_JOB_NAME = truckMainData.getJobName();
      OperationType.DYNAMIC_JOB_TYPES = truckMainData.getJobId();
    }
    // Hides the icon for any deviceStatus other than 2; changeTaskExceptionBtn, called right
    // after, may show it again.
    if (truckMainData.getDeviceStatus() != 2) {
      binding.ivTaskException.setVisibility(View.GONE);
    }
    dealNotes();
  }

  private void changeTaskExceptionBtn(boolean deviceExcept) {
    // true shows the icon and starts shaking; false only hides it.
    if (deviceExcept) {
      binding.ivTaskException.setVisibility(View.VISIBLE);
      startTaskExceptionTimer();
    } else {
      binding.ivTaskException.setVisibility(View.GONE);
    }
  }

  private void cancelTaskDisposable() {
    binding.ivTaskException.setVisibility(View.GONE);
    if (mTaskDisposable != null && !mTaskDisposable.isDisposed()) {
      mTaskDisposable.dispose();
    }
    // Nulling is required because startTaskExceptionTimer only creates a timer while this field is
    // null.
    mTaskDisposable = null;
    binding.ivTaskException.clearAnimation();
  }

  private void startTaskExceptionTimer() {
    // The null guard makes repeated calls share one timer; each tick shakes the icon through
    // AnimUtil with arguments 10 and 1000.
    if (mTaskDisposable == null) {
      mTaskDisposable = RxJavaUtils.interval(this, 3, new RxJavaUtils.OnSubscribe() {
        @Override
        public void subscribe(Long aLong) {
          AnimUtil.startShakeByPropertyAnim(binding.ivTaskException, 10, 1000);
        }
      });
    }
  }

  private void showManagerMsgDialog() {
    // A new dialog is built for each tap, carrying the selected message.
    AdminMsgDialogFragment dialog = new AdminMsgDialogFragment.Builder().setMsg(managerMsg)
            .build();
    dialog.show(getSupportFragmentManager(), "AdminMsg");
  }

  private void dealNotes() {
    try {
      // The binding adapter chooses the notice text from executeCarNum and vehicleTerminal and
      // reports back through onComplete; an exception, such as a theme change calling this before
      // truckMainData is set, is swallowed.
      CustomerViewAttrBindAdapers.setCarNoticeMsgOther(binding.idTvExcuteCarNum, isShowNotes, truckMainData.getExecuteCarNum(),
              truckMainData.getVehicleTerminal(), new CustomerViewAttrBindAdapers.OnCallback() {
                @Override
                public void onComplete(boolean showNotes) {
                  isShowNotes = showNotes;
                }
              });
    } catch (Exception e) {

    }

  }

  private void switchFragment(TruckMainData truckMainData) {
    // Despite its name, this local holds getStatus, which picks the center fragment, while
    // getDeviceStatus is checked separately below.
    int deviceStatus = truckMainData.getStatus();
    FragmentManager fm = getSupportFragmentManager();
    // Two transactions: the child one for the center container, the right one for statistics.
    // Every fragment is hidden first, then shown again or created once and added with a tag;
    // reused fragments get the new data through updateUiByData.
    FragmentTransaction childTransaction = fm.beginTransaction();
    FragmentTransaction rightTransaction = fm.beginTransaction();
    hideAllFragments(childTransaction, rightTransaction);
    binding.llInstruction.setVisibility(View.VISIBLE);
    binding.llNoInstruction.setVisibility(View.GONE);
    // jobType "3" uses the Pt right fragment and any other value the Shs one; only the Shs
    // fragment is rebound to the swipe layout when reused.
    if (!"3".equals(truckMainData.getJobType())) {
      if (rzTruckRightShsFragment == null) {
        rzTruckRightShsFragment = RzTruckRightShsFragment.getInstance(truckMainData);
        rightTransaction.add(R.id.id_lay_statistic_bg, rzTruckRightShsFragment, "RzTruckRightShsFragment");
      } else {
        rightTransaction.show(rzTruckRightShsFragment);
        rzTruckRightShsFragment.updateUiByData(truckMainData);
        rzTruckRightShsFragment.bindView(binding.idSwipeToRefreshlayout);
      }
      // commitAllowingStateLoss lets the swap go through even after the activity state has been
      // saved.
      rightTransaction.commitAllowingStateLoss();
    } else {
      if (rzTruckRightPtFragment == null) {
        rzTruckRightPtFragment = RzTruckRightPtFragment.getInstance(truckMainData);
        rightTransaction.add(R.id.id_lay_statistic_bg, rzTruckRightPtFragment, "RzTruckRightPtFragment");
      } else {
        rightTransaction.show(rzTruckRightPtFragment);
        rzTruckRightPtFragment.updateUiByData(truckMainData);
      }
      rightTransaction.commitAllowingStateLoss();
    }
    // deviceStatus 2 with a status other than 3 picks a job fragment; anything else shows the
    // trouble fragment. For example, deviceStatus 2 with status 3 goes to the trouble branch.
    if (truckMainData.getDeviceStatus() == 2 && deviceStatus != 3) {
      // Status 21 shows the no-instruction layout and returns before the child transaction is
      // committed, so its hide calls do not take effect, and tvState and refreshUi are skipped.
      if (deviceStatus == 21) {
        binding.llInstruction.setVisibility(View.GONE);
        binding.llNoInstruction.setVisibility(View.VISIBLE);
        return;
      } else if (!"3".equals(truckMainData.getJobType())) {
        // Statuses 20 and 1 share the dispatch fragment, and 2, 5, 4 and 7 each have their own;
        // any other status matches no branch, commits no child transaction and leaves
        // mShowTruckFragTag as it was.
        if (deviceStatus == 20 || deviceStatus == 1) { //待命，调度
          if (mDispatchFragment == null) {
            mDispatchFragment = RzTruckDispatchAnimationFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, mDispatchFragment, String.valueOf(20));
          } else {
            childTransaction.show(mDispatchFragment);
            mDispatchFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 20;
        } else if (deviceStatus == 2) {
          if (mUnLoadFragment == null) {
            mUnLoadFragment = RzTruckUnLoadAnimationFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, mUnLoadFragment, String.valueOf(2));
          } else {
            childTransaction.show(mUnLoadFragment);
            mUnLoadFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 2;
        } else if (deviceStatus == 5) {
          if (mHaveLoadedFragment == null) {
            mHaveLoadedFragment = RzTruckLoadedAnimationFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, mHaveLoadedFragment, String.valueOf(5));
          } else {
            childTransaction.show(mHaveLoadedFragment);
            mHaveLoadedFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 5;
        } else if (deviceStatus == 4) {
          if (loadingFragment == null) {
            loadingFragment = RzTruckLoadingAnimationFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, loadingFragment, String.valueOf(4));
          } else {
            childTransaction.show(loadingFragment);
            loadingFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 4;
        } else if (deviceStatus == 7) {
          if (dischargeFragment == null) {
            dischargeFragment = RzTruckDischargeAnimationFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, dischargeFragment, String.valueOf(7));
          } else {
            childTransaction.show(dischargeFragment);
            dischargeFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 7;
        }
      } else {
        // For jobType "3", statuses 2, 5 and 4 have fragments; any other status commits only the
        // hides, which leaves the center empty.
        if (deviceStatus == 2) {
          if (ptDrivingEmptyFragment == null) {
            ptDrivingEmptyFragment = RzTruckPtDrivingEmptyFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, ptDrivingEmptyFragment, "ptDrivingEmptyFragment");
          } else {
            childTransaction.show(ptDrivingEmptyFragment);
            ptDrivingEmptyFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 2;
        } else if (deviceStatus == 5) { //重车行驶
          if (ptDrivingFragment == null) {
            ptDrivingFragment = RzTruckPtDrivingFragment.getInstance(truckMainData);
            // Tags "5" and "4" are also used by the other jobType's fragments; this class keeps
            // them in fields and never looks them up by tag.
            childTransaction.add(R.id.child_container, ptDrivingFragment, String.valueOf(5));
          } else {
            childTransaction.show(ptDrivingFragment);
            ptDrivingFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 5;
        } else if (deviceStatus == 4) { //装载
          if (ptLoadingFragment == null) {
            ptLoadingFragment = RzTruckPtLoadingFragment.getInstance(truckMainData);
            childTransaction.add(R.id.child_container, ptLoadingFragment, String.valueOf(4));
          } else {
            childTransaction.show(ptLoadingFragment);
            ptLoadingFragment.updateUiByData(truckMainData);
          }
          childTransaction.commitAllowingStateLoss();
          mShowTruckFragTag = 4;
        } else {
          childTransaction.commitAllowingStateLoss();
        }
      }
      // tvState shows only for jobs other than "3" with deviceStatus 2 and a status outside 20,
      // 21, 3 and 1; status 5 shows it, status 20 hides it.
      binding.tvState.setVisibility(("3".equals(truckMainData.getJobType()) || truckMainData.getDeviceStatus() != 2
              || truckMainData.getStatus() == 20 || truckMainData.getStatus() == 21 || truckMainData.getStatus() == 3
              || truckMainData.getStatus() == 1) ? View.GONE : View.VISIBLE);
      // Called after mShowTruckFragTag is set, so the fragment just shown gets the day/night
      // re-theme as well.
      refreshUi();
    } else {
      if (mInTroubleFragment == null) {
        mInTroubleFragment = RzTruckInTroubleAnimationFragment.getInstance(truckMainData);
        childTransaction.add(R.id.child_container, mInTroubleFragment, "mInTroubleFragment");
      } else {
        childTransaction.show(mInTroubleFragment);
        mInTroubleFragment.updateUiByData(truckMainData);
      }
      childTransaction.commitAllowingStateLoss();
      // 23 marks the trouble fragment; refreshUiByShowFragment matches no tag 23, so it does no
      // day/night refresh for this fragment.
      mShowTruckFragTag = 23;
    }
  }

  private void hideAllFragments(FragmentTransaction childTransaction, FragmentTransaction rightTransaction) {
    // Null fields are skipped because their fragments were never added.
    if (mDispatchFragment != null) {
      childTransaction.hide(mDispatchFragment);
    }
    if (mUnLoadFragment != null) {
      childTransaction.hide(mUnLoadFragment);
    }
    if (mHaveLoadedFragment != null) {
      childTransaction.hide(mHaveLoadedFragment);
    }
    if (loadingFragment != null) {
      childTransaction.hide(loadingFragment);
    }
    if (dischargeFragment != null) {
      childTransaction.hide(dischargeFragment);
    }
    if (mInTroubleFragment != null) {
      childTransaction.hide(mInTroubleFragment);
    }
    if (ptDrivingFragment != null) {
      childTransaction.hide(ptDrivingFragment);
    }
    if (ptLoadingFragment != null) {
      childTransaction.hide(ptLoadingFragment);
    }
    if (ptDrivingEmptyFragment != null) {
      childTransaction.hide(ptDrivingEmptyFragment);
    }
    if (rzTruckRightShsFragment != null) {
      rightTransaction.hide(rzTruckRightShsFragment);
    }
    if (rzTruckRightPtFragment != null) {
      rightTransaction.hide(rzTruckRightPtFragment);
    }
  }

  private void initData() {
    // The parent header is hidden because this layout has its own idCommonHeaderView.
    mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
    binding.idSwipeToRefreshlayout.setColorSchemeResources(R.color.color_green6c, R.color.color_green81, R.color.color_green97,
            R.color.color_greena8, R.color.color_green_greenb8, R.color.color_greenc6, R.color.color_greencb,
            R.color.color_greenca, R.color.color_greenc5, R.color.color_greenc3);
    binding.carouselView.addView(R.layout.item_main_banner_text);
    // Listens for connectivity and wifi state actions; onDestroy unregisters the receiver.
    mReceiver = new NetStatusReceiver();
    IntentFilter mFilter = new IntentFilter();
    mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    mFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
    mFilter.addAction("android.net.wifi.STATE_CHANGE");
    registerReceiver(mReceiver, mFilter);
    // Binding the view model here, before bindData runs, lets later data binding and the theme
    // callback use it.
    binding.setMainViewModel(viewModel);
    registerEventBus();
    viewModel.playHomeWelcome();
  }

  private void refreshUi() {
    // Backgrounds come from theme attributes, so a day/night switch changes them; jobType "4" and
    // "3" each have their own set, while any other value or no data yet uses the default set.
    binding.idCommonHeaderView.refreshUiByDayNightTheme();
    dealNotes();
    Resources.Theme theme = getTheme();
    if (truckMainData != null) {
      String jobType = truckMainData.getJobType();
      if ("4".equals(jobType)) {
        binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_sy_bg));
        binding.idLayStatisticBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_sy_bg));
        binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_sy_bg));
      } else if ("3".equals(jobType)) {
        binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_pt_bg));
        binding.idLayStatisticBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_pt_bg));
        binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_pt_bg));
      } else {
        binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_bg));
        binding.idLayStatisticBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_bg));
        binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_bg));
      }
    } else {
      binding.idLayNextTask.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_next_task_bg));
      binding.idLayStatisticBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_bg));
      binding.idLayMainTaskBg.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_task_bg));
    }

    refreshUiByShowFragment();
  }

  private void refreshUiByShowFragment() {
    // Only some fragments are re-themed here: for jobType "3", whichever one matches tag 5, 4 or
    // 2; for any other jobType, only the loading fragment at tag 4.
    if (truckMainData != null) {
      if ("3".equals(truckMainData.getJobType())) {
        if (mShowTruckFragTag == 5) {
          if (ptDrivingFragment != null) {
            ptDrivingFragment.refreshUiByDayNight();
          }
        }
        if (mShowTruckFragTag == 4) {
          if (ptLoadingFragment != null) {
            ptLoadingFragment.refreshUiByDayNight();
          }
        }
        if (mShowTruckFragTag == 2) {
          if (ptDrivingEmptyFragment != null) {
            ptDrivingEmptyFragment.refreshUiByDayNight();
          }
        }
      } else {
        if (mShowTruckFragTag == 4) {
          if (loadingFragment != null) {
            loadingFragment.refreshUiByDayNight();
          }
        }
      }
    }
  }

  @Override
  protected RzMainViewModel getViewModel() {
    // ViewModelProviders scopes the view model to this activity.
    return ViewModelProviders.of(this).get(RzMainViewModel.class);
  }


  @Override
  public int getStatusColor() {
    return UiUtils.getResColor(R.color.white);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only the first resume records the user and checks the location service.
    if (firstLoad) {
      DataMonitorConfig.addUserRecord();
      Utils.checkLocationService(this, null);
    }
    firstLoad = false;
    // The carousel loops only while the screen is visible; onStop stops it.
    binding.carouselView.startLooping();
  }

  /**
   * Overridden without calling super, so nothing is written to the bundle.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void onStop() {
    super.onStop();
    binding.carouselView.stopLooping();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unRegisterEventBus();
    // Clears the flag, so the login-exception dialog does not appear on the next creation.
    SpUtils.saveBoolean("login_other", false);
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
    if (configureTimerDisposable != null && !configureTimerDisposable.isDisposed()) {
      configureTimerDisposable.dispose();
    }
    // Pairs with registerReceiver in initData.
    unregisterReceiver(mReceiver);
  }

  @Override
  protected int inflateContentView() {
    return R.layout.activity_rz_truck;
  }

  @Override
  public float getSizeInDp() {
    return 375;
  }

  @Override
  public void addMock() {
    super.addMock();
    MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
    MockApiSuite standardMock = new MockApiSuite("api");
    standardMock.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/msg/msgExceptionReport")
            .setSuccessDataFile("upExcep.json"));
    standardMock.addMockApi(new StandardMockApi(MockHttpMethod.GET, "mine/core/carterminal/task/car/work")
            .setSuccessDataFile("truckMain.json"));
    mockApiInterceptor.addMockApiSuite(standardMock);
  }

  @Override
  public boolean isBaseOnWidth() {
    return false;
  }


  @Override
  public void onBackPressed() {
    // A second press within 2000 ms stops LocationService, disconnects the websocket, exits
    // through AppManager, then ends the process; an earlier press only records its time and shows
    // a toast.
    if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
      currentBackPressedTime = System.currentTimeMillis();
      GrayToast.showShort(getString(R.string.click_again_text));
    } else {
      stopService(new Intent(this, LocationService.class));
      WsManager.getInstance().disconnect();
      AppManager.getInstance().appExit();
      System.exit(0);
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }
}
