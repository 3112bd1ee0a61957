/*
 * Keeps one shared WebSocket connection to the server, retries it with growing delays after
 * connect errors or disconnects, and turns each incoming text message into an acknowledgement, a
 * voice prompt, a dialog or an EventBus post. init builds or recreates the socket and starts an
 * asynchronous connect. The WsListener callbacks record the connection status and call reconnect,
 * which schedules a Handler task that hands the retry to Utils.connectSocket. Each text frame goes
 * to receiveCustomMsg, which parses the outer JSON and calls playSoundTip to send the
 * acknowledgement and play a sound, then branches on the message type. The socket, the status and
 * the retry counter are shared by these paths, and disconnect clears the socket and cancels any
 * pending retry.
 */
package com.jalmetor.minedigitization.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.AdminMsgDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.DiggleDischargePointErrorDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.DischargePointErrorDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.JobChangeDialog;
import com.jalmetor.minedigitization.activity.dialogfragment.OilSuccessDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.OverWeightSuccessDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.TaskExceptionDialogFragment;
import com.jalmetor.minedigitization.bean.ConnectionModel;
import com.jalmetor.minedigitization.bean.MsgWrongBean;
import com.jalmetor.minedigitization.bean.OverWeightMsgObj;
import com.jalmetor.minedigitization.bean.UmCustomMsgNetBean;
import com.jalmetor.minedigitization.bean.event.ManagerMsgEvent;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.MsgDiggleStatisticEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckAndDiggleEvent;
import com.jalmetor.minedigitization.bean.event.MsgTruckEvent;
import com.jalmetor.minedigitization.bean.event.QrCodeEvent;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.utils.emums.UmMsgTypeEnum;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description WS连接，消息处理</p>
 */
public class WsManager {
    /**
     * Log tag taken from the runtime class's simple name and used by the logging calls below.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Null until init runs and set back to null by disconnect; reconnect schedules nothing while
     * it is null.
     */
    private WebSocket ws;
    /**
     * Passed to setFrameQueueSize when the socket is first built.
     */
    private static final int FRAME_QUEUE_SIZE = 5;
    /**
     * Connect timeout in milliseconds, passed to createSocket.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    /**
     * Counts retries scheduled by reconnect and drives the back-off delay; cancelReconnect resets
     * it to 0, and so does reconnect when no network is available.
     */
    private int reconnectCount = 0;//重连次数
    /**
     * Base retry delay in milliseconds, used as is for the first three retries and multiplied for
     * later ones.
     */
    private long minInterval = 3000;//重连间隔
    /**
     * Upper bound in milliseconds for the computed retry delay.
     */
    private long maxInterval = 60000;
    /**
     * Last url passed to init.
     */
    private String url;
    /**
     * Lazily created by getInstance and reused for the life of the process.
     */
    private static WsManager mInstance;
    /**
     * Read by reconnect so that no second retry is scheduled while a connect is running or already
     * waiting on the Handler.
     */
    private WsStatus mStatus;//连接状态

    private WsManager() {
    }

    /**
     * 单例模式
     */
    public static WsManager getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both passed the outer check from each building an
        // instance.
        if (mInstance == null) {
            synchronized (WsManager.class) {
                if (mInstance == null) {
                    mInstance = new WsManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * May return null before the first init or after disconnect.
     */
    public WebSocket getWebSocket() {
        return ws;
    }

    /**
     * 初始化 连接
     */
    public void init(String url) {
        // The url is recorded on every call, but only the factory branch below passes it to a
        // socket.
        this.url = url;
        try {
            // The first call, or the first after disconnect, builds a socket through the factory.
            // Later calls use recreate, which in this library gives a new WebSocket with the
            // earlier socket's settings and listeners, because a WebSocket instance cannot be
            // connected a second time.
            if (ws == null) {
                WebSocketFactory socketFactory = new WebSocketFactory();
                // Missing close frames are not allowed, so the library treats a server that drops
                // the connection without a close frame as an error.
                ws = socketFactory.createSocket(url, CONNECT_TIMEOUT)
                        .setFrameQueueSize(FRAME_QUEUE_SIZE)//设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false)//设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(new WsListener());//添加回调监听
            } else {
                // On this branch the new socket reuses the earlier socket's URI, so a different
                // url argument does not take effect here.
                ws = ws.recreate();
            }

            // Status is set to CONNECTING before the connect starts, so that reconnect does not
            // stack a retry while the attempt runs; onConnected or onConnectError then replaces
            // it.
            setStatus(WsStatus.CONNECTING);
            // Returns at once; the outcome arrives later through the WsListener callbacks.
            ws.connectAsynchronously();//异步连接
        } catch (IOException e) {
            // Reached when creating or recreating the socket throws; the status is then left as it
            // was and no retry is scheduled from here.
            e.printStackTrace();
        }
    }


    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * first calls getInstance. Delayed retries run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * A single Runnable instance is kept so that cancelReconnect can remove exactly this pending
     * task with removeCallbacks.
     */
    private Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            //重新连接
            Utils.connectSocket();
        }
    };

    /**
     * 设置连接状态
     */
    private void setStatus(WsStatus mStatus) {
        // Plain setter. The listener callbacks call it as well as init and reconnect.
        this.mStatus = mStatus;
    }

    /**
     * 获取连接状态
     */
    private WsStatus getStatus() {
        return this.mStatus;
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // ws is set to null after disconnecting, so the onDisconnected callback that follows finds
        // no socket in reconnect and schedules no retry, and the next init builds a fresh socket
        // through the factory.
        if (ws != null) {
            ws.disconnect();
            ws.flush();
            ws = null;
        }
        // Also drops a retry that is still waiting on the Handler, so a manual disconnect is not
        // undone by a delayed reconnect.
        cancelReconnect();
    }

    /**
     * 重连
     */
    public void reconnect() {
        // With no usable network nothing is scheduled and the counter is reset, so the next retry
        // chain starts again at the minimum delay. No later retry comes from this call.
        if (!isNetConnect()) {
            reconnectCount = 0;
            LogUtils.d(TAG, "重连失败网络不可用");
            return;
        }
        // A retry is scheduled when a socket exists, it is not open, and no connect is already
        // running or pending. This keeps repeated failure callbacks from queueing several tasks.
        if (ws != null
                && !ws.isOpen()
                && getStatus() != WsStatus.CONNECTING) {
            reconnectCount++;
            // Marking CONNECTING here makes the waiting period count as a running attempt for the
            // guard above.
            setStatus(WsStatus.CONNECTING);
            // Back-off example: counts 1 to 3 wait 3000 ms; count 4 waits 3000×2 = 6000 ms; count
            // 5 waits 9000 ms; count 22 reaches 3000×20 = 60000 ms, and higher counts are capped
            // at 60000 ms.
            long reconnectTime = minInterval;
            if (reconnectCount > 3) {
                reconnectTime *= reconnectCount - 2;
                if (reconnectTime > maxInterval) {
                    reconnectTime = maxInterval;
                }
            }
            // Runs mReconnectTask on mHandler's thread after the computed delay.
            mHandler.postDelayed(mReconnectTask, reconnectTime);
        }
    }

    /**
     * 重置重连状态
     */
    private void cancelReconnect() {
        // Resetting the counter makes the next failure wait the minimum interval again.
        reconnectCount = 0;
        mHandler.removeCallbacks(mReconnectTask);
    }

    /**
     * 检测网络是否可用
     */
    private boolean isNetConnect() {
        // Uses the application context, so the check does not depend on any activity being alive.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                MineApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            // The network counts as usable only when there is an active network whose info reports
            // connected and whose state is CONNECTED; a missing ConnectivityManager also counts as
            // unusable.
            return activeInfo != null && activeInfo.isConnected() && activeInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    /**
     * Inner (non-static) class so that its callbacks can reach the outer instance's status, retry
     * logic and message handling.
     */
    class WsListener extends WebSocketAdapter {

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            // The raw text is logged and then handed on unchanged to receiveCustomMsg.
            super.onTextMessage(websocket, text);
            LogUtils.i(TAG, "接收消息===" + text);
            receiveCustomMsg(text);
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            LogUtils.i(TAG, "成功");
            // The status leaves CONNECTING here, so later failures are allowed to schedule a retry
            // again.
            setStatus(WsStatus.CONNECT_SUCCESS);
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            LogUtils.i(TAG, "错误");
            // The status must be set to CONNECT_FAIL before reconnect, or the CONNECTING guard in
            // reconnect would block the retry.
            setStatus(WsStatus.CONNECT_FAIL);
            reconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            // Fires for both server-side and local closes. After disconnect() has cleared ws, the
            // reconnect call below does nothing.
            setStatus(WsStatus.CONNECT_FAIL);
            LogUtils.i(TAG, "断开链接");
            reconnect();
        }
    }

    /**
     * 处理接收到的消息
     */
    private void receiveCustomMsg(String message) {
        // Every message is logged before any checks, including empty ones.
        LogUtils.i("xx", "自定义消息:" + message);
        // Empty text and the literal text null are ignored.
        if (!TextUtils.isEmpty(message) && !"null".equals(message)) {
            // The outer object carries the payload as a JSON string under msg and a numeric id
            // under id.
            JSONObject jsonOBj = JSONObject.parseObject(message);
            String msg = jsonOBj.getString("msg");
            // getLong returns a boxed Long; if id is absent, unboxing it to long throws
            // NullPointerException and the message is not handled.
            long id = jsonOBj.getLong("id");//用于客户端回传，服务器标记该消息，已解析
            // The inner payload is parsed into UmCustomMsgNetBean. Its msgType is compared below
            // with enum names through equals, so it must be present.
            UmCustomMsgNetBean bean = JSON.parseObject(msg, UmCustomMsgNetBean.class);
            String custom = bean.getMsgType();
            // With no current activity the method returns before playSoundTip, so such a message
            // is neither acknowledged nor voiced.
            if (AppManager.getInstance().currentActivity() == null) return;
            // The acknowledgement and sound are handled first, before any dialog is built.
            playSoundTip(bean, id);
            // remark and extra start empty and take the DTO's values when a DTO exists. Those
            // values may be null, and TextUtils.isEmpty treats null as empty.
            String remark = "";
            String extra = "";
            UmCustomMsgNetBean.MsgPushDtoBean msgPushDTO = bean.getMsgPushDTO();
            if (msgPushDTO != null) {
                remark = msgPushDTO.getRemark();
                extra = msgPushDTO.getExtra();
            }
            // A new dispatch plan shows a non-cancelable notice with a countdown of 5 for the sure
            // button. The task event is posted only from the sure click, not when the dialog
            // opens.
            if (custom.equals(UmMsgTypeEnum.NEW_DISPATCH_PLAN.name())) {//新调度任务
                if (TextUtils.isEmpty(remark))
                    remark = UiUtils.getString(R.string.string_new_dispatch_task);
                int timeDown = 5;
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr(remark)
                        .setSureAutoDownTimer(timeDown)
                        .setCancelable(false)
                        .setSureStr(UiUtils.getString(R.string.i_know))
                        .setSureClickListener(new OnButtonClickListener() {
                            @Override
                            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                dialogFragment.dismissAllowingStateLoss();
                                // custom is effectively final, so the anonymous listener can
                                // capture it and pass the message type on.
                                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
                            }
                        }).show(Utils.getSupportFragmentManager(), "newTask");
            } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_MSG_READ.name())) {//异常信息已读
                // A read notice only shows the dialog; the matching voice prompt for the extra
                // value is chosen in playSoundTip.
                int timeDown = 5;
                if (TextUtils.isEmpty(remark))
                    remark = UiUtils.getString(R.string.string_read_exception_msg);
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr(remark)
                        .setSureAutoDownTimer(timeDown)
                        .setCancelable(false)
                        .setSureStr(UiUtils.getString(R.string.i_know))
                        .setSureClickListener(new OnButtonClickListener() {
                            @Override
                            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                dialogFragment.dismissAllowingStateLoss();
                            }
                        }).show(Utils.getSupportFragmentManager(), "EccepHaveRead");
            } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_MSG_HAVE_DEALT.name())) {//异常信息已处理
                int timeDown = 5;
                String sureStr = UiUtils.getString(R.string.i_know);
                // typeStr is the same extra value, read again from the DTO. It chooses between the
                // oil dialog and the button label and countdown of the generic dialog.
                String typeStr = msgPushDTO.getExtra();
                if (!TextUtils.isEmpty(typeStr)) {
                    // Refuelling handled: the oil amount is turned into text by string
                    // concatenation and shown in its own dialog. The return skips the generic
                    // dialog below.
                    if ("NEED_ADD_OIL_HANDLE".equals(typeStr)) {//加油成功
                        sureStr = UiUtils.getString(R.string.i_know);
                        OilSuccessDialogFragment.getInstance(msgPushDTO.getOilAmount() + "", null,
                                timeDown, sureStr, new OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                        dialogFragment.dismissAllowingStateLoss();
                                    }
                                }).show(Utils.getSupportFragmentManager(), "overweight");
                        return;
                    } else if ("CHANGE_TYRES_HANDLE".equals(typeStr)) {//轮胎更换成功
                        // Tyre change handled: keeps the default label and countdown and falls
                        // through to the generic dialog.
                        sureStr = UiUtils.getString(R.string.i_know);
                    } else if ("CAR_EXCEPTION_HANDLE".equals(typeStr)) {//车辆出车
                        // Vehicle exception handled: the event is posted at once, and the generic
                        // dialog gets the ok label and a countdown of 0 instead of 5.
                        EventBus.getDefault().post(new MsgTruckAndDiggleEvent("CAR_EXCEPTION_HANDLE"));
                        sureStr = UiUtils.getString(R.string.ok_text);
                        timeDown = 0;
                    }
                }

                // Shared dialog for every handled case except refuelling. It uses the server
                // remark or a default text.
                if (TextUtils.isEmpty(remark))
                    remark = UiUtils.getString(R.string.string_excep_have_dealt);//司机端显示"异常已处理"
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr(remark)
                        .setSureAutoDownTimer(timeDown)
                        .setCancelable(false)
                        .setSureStr(sureStr)
                        .setSureClickListener(new OnButtonClickListener() {
                            @Override
                            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                dialogFragment.dismissAllowingStateLoss();
                            }
                        }).show(Utils.getSupportFragmentManager(), "EccepHaveDealt");
            } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_MSG_CANCEL.name())) {//异常信息取消处理
                // The button label is the same i_know text whether or not extra is
                // CAR_EXCEPTION_RETURN; extra changes only the voice prompt chosen in
                // playSoundTip.
                if (TextUtils.isEmpty(remark))
                    remark = UiUtils.getString(R.string.string_exception_cancel_dealt);
                String typeStr = extra;
                String btString = UiUtils.getString(R.string.i_know);
                if (!TextUtils.isEmpty(typeStr)) {
                    if ("CAR_EXCEPTION_RETURN".equals(typeStr)) {//收车
                        btString = UiUtils.getString(R.string.i_know);
                    }
                }
                int timeDown = 5;
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr(remark)
                        .setSureAutoDownTimer(timeDown)
                        .setSureAutoDownTimer(timeDown).setCancelable(false).setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }).setSureStr(btString)
                        .show(Utils.getSupportFragmentManager(), "EccepHaveDealt");
            } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_DISPATCH_MODE_CHANGE.name())) {//调度模式改变
                // The mode-change event is posted before the dialog opens, so listeners update
                // even if the dialog is never confirmed. The dialog gets a countdown of 60.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));

                if (TextUtils.isEmpty(remark))
                    remark = UiUtils.getString(R.string.string_dispatch_task_exchange);
                int timeDown = 60;
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr(remark)
                        .setSureStr(UiUtils.getString(R.string.ok_text))
                        .setSureAutoDownTimer(timeDown)
                        .setCancelable(false)
                        .setSureClickListener(new OnButtonClickListener() {
                            @Override
                            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                dialogFragment.dismissAllowingStateLoss();
                            }
                        }).show(Utils.getSupportFragmentManager(), "EccepHaveDealt");
            } else if (custom.equals(UmMsgTypeEnum.TASK_UNLOAD_FINISH.name())
                    //释放转矿点时，传给任务管理看板信息
                    || custom.equals(UmMsgTypeEnum.TASK_LOAD_START.name())//开始装载时，传给任务管理看板信息
                    || custom.equals(UmMsgTypeEnum.TASK_UNLOAD_START.name())//开始卸矿，传给任务管理看板信息
            ) {
                // These three task stages are forwarded as their own type name with no dialog.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.TASK_UNLOAD_FINISH_EXCAVATOR.name())) {//挖机卸料完成
                // Excavator unload completion posts a statistics event that carries no data.
                EventBus.getDefault().post(new MsgDiggleStatisticEvent());
            } else if (custom.equals(UmMsgTypeEnum.TASK_LOAD_FINISH.name())) {//装矿完成
                // Load completion is forwarded under its own type name with no dialog.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.REPEAT_LOGIN.name())) {//重复登录
                // A repeat-login notice acts only while a login token is stored. Its button exits
                // the login through Utils.exitLogin(false), and the sure button gets a countdown
                // of 60.
                if (!TextUtils.isEmpty(Utils.getLoginToken())) {
                    remark = TextUtils.isEmpty(remark) ? UiUtils.getString(R.string.string_repeat_login) : remark;
                    new BuildConfirmDialogFragment.Builder()
                            .setTipImageDrawableId(R.mipmap.day_img_tip)
                            .setContentStr(remark)
                            .setSureAutoDownTimer(60)
                            .setSureStr(UiUtils.getString(R.string.exit_login_text))
                            .setSureClickListener(new OnButtonClickListener() {
                                @Override
                                public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                    dialogFragment.dismissAllowingStateLoss();
                                    Utils.exitLogin(false);
                                }
                            }).show(Utils.getSupportFragmentManager(), "onDotLogin");
                } else {
                    // With no stored token the notice is only logged.
                    LogUtils.i("友盟", "友盟推送重复登录操作无效，当前处于未登录状态");
                }
            } else if (custom.equals(UmMsgTypeEnum.CYCLE_OUT_PUT_NOTICE.name())) {//周期内产量达标通知
                // The output-reached notice is forwarded under its own type name.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_EXCAVATOR_MATCHING_SUCCESS.name())) {//卡车与挖机匹配成功
                // This branch and the next two all post MINE_CAR_UNLOADING, so the truck side
                // handles matching, loading ahead and unloading ahead in the same way.
                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.MINE_CAR_UNLOADING.name()));
            } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_LOADING.name()) || custom.equals(UmMsgTypeEnum.MINE_CAR_BROKEN_STATION_MATCHING_SUCCESS.name())) {// (前方)开始装载 或 卡车与采矿站匹配成功
                //这两个作用相同，都只给卡车加任务
                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.MINE_CAR_UNLOADING.name()));
            } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_UNLOADING.name())) {//前方开始卸矿
                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.MINE_CAR_UNLOADING.name()));
            } else if (custom.equals(UmMsgTypeEnum.EXCAVATOR_MINE_CAR_MATCHING_SUCCESS.name())) {//挖机与卡车匹配成功
                // The excavator side gets a MsgDiggleEvent with no payload.
                EventBus.getDefault().post(new MsgDiggleEvent());
            } else if (custom.equals(UmMsgTypeEnum.OVERWEIGHT_MSG.name())) {//超载
                // An overweight notice needs JSON content in the DTO. Content that is empty or a
                // missing DTO skips the dialog entirely.
                String content = "";
                if (msgPushDTO != null) {
                    content = msgPushDTO.getContent();
                }
                if (!TextUtils.isEmpty(content)) {
                    // The content is parsed into OverWeightMsgObj. Its gross weight and truck
                    // serial number, together with the current user name, fill the dialog, and the
                    // sure click posts MsgDiggleEvent.
                    OverWeightMsgObj obj = JSON.parseObject(content, OverWeightMsgObj.class);
                    String grossWeight = obj.getGrossWeight();
                    int timeDown = 5;
                    OverWeightSuccessDialogFragment.getInstance(Utils.getUserName(), grossWeight, "",
                            obj.getMineCarSerialNo(), null, timeDown, UiUtils.getString(R.string.i_know), new OnButtonClickListener() {
                                @Override
                                public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                    dialogFragment.dismissAllowingStateLoss();
                                    EventBus.getDefault().post(new MsgDiggleEvent());
                                }
                            }).show(Utils.getSupportFragmentManager(), "overweight");
                }
            } else if (
                    custom.equals(UmMsgTypeEnum.TASK_FINISH_BURST_DIFF.name()) ||//卸载时，发生矿点变化，且高级卡车
                            custom.equals(UmMsgTypeEnum.TASK_FINISH_BURST_SAME.name()) ||//卸载时，未发生矿点变化，且高级卡车
                            custom.equals(UmMsgTypeEnum.TASK_EXCAVATOR_DIFF.name())//装载时，发生矿点变化，且高级卡车
            ) {
                // All three burst and excavator cases are posted under the shared name
                // TASK_FINISH, so listeners do not tell them apart.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent("TASK_FINISH"));
            } else if (custom.equals(UmMsgTypeEnum.CAR_LOADING_COMPLETE.name())) {//装矿完成通知
                // The truck event carries CAR_LOADING_COMPLETE as its type.
                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.CAR_LOADING_COMPLETE.name()));
            } else if (custom.equals(UmMsgTypeEnum.EXCAVATOR_LOADING_COMPLETE.name())) {//装载完成时，挖机执行的操作
                // Forwarded under its own type name.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.TASK_CHANGE.name())) {//任务发生变化
                // Forwarded under its own type name; the spoken prompt comes from playSoundTip.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.ADJUST_TRANSPORT_VOICE.name())) {//发生了矿点变化，语音播报
                // Posts the event and then shows a job-change dialog built from the burst and
                // excavator serial numbers on the top-level bean.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
                new JobChangeDialog.Builder()
                        .setBurst(bean.getBurstSerialNo())
                        .setExcavator(bean.getExcavatorSerialNo())
                        .build()
                        .show(Utils.getSupportFragmentManager(), "JobChangeDialog");
            } else if (custom.equals(UmMsgTypeEnum.CAR_LOADING_COMPLETE_LEAVE.name())) {//卡车装载完成离开装载点
                // A truck leaving the loading point notifies the excavator side through
                // MsgDiggleEvent.
                EventBus.getDefault().post(new MsgDiggleEvent());
            } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_CURRENT_TASK_EXCEPTION.name())) {//当前任务有异常
                // The DTO content is a JSON array of MsgWrongBean. A null or empty array ends
                // handling, and only the first item is shown.
                List<MsgWrongBean> list = JSON.parseArray(msgPushDTO.getContent(), MsgWrongBean.class);
                if (list == null || list.size() <= 0) {
                    return;
                }
                MsgWrongBean bean1 = list.get(0);
                // Types 1 and 2 share one dialog with each field chosen by type. Type 1 shows the
                // discharge-port texts and type 2 the plan and template texts. Example: type 1
                // puts the current discharge port into the dqxld_text format and the planned port
                // into planPoint.
                if(bean1.getType()==1 ||bean1.getType()==2 ){
                    new DischargePointErrorDialogFragment.Builder()
                            .setTitle(UiUtils.getString(bean1.getType() == 1 ? R.string.discharge_point_error_text : R.string.Unplanned_loading_text))
                            .setType(bean1.getType())
                            .setNowPoint(bean1.getType() == 1 ? String.format(UiUtils.getString(R.string.dqxld_text), bean1.getDischargePortSerialNo())
                                    : String.format(UiUtils.getString(R.string.planned_operation_excavator_text), bean1.getPlanSerialNo(),bean1.getPlanTemplateName())
                            )
                            .setNowWork(bean1.getType() == 1 ? bean1.getTaskTemplateName() : bean1.getDeviceSerialNo())
                            .setPlanPoint(bean1.getType() == 1 ? bean1.getPlanDischargePortSerialNo() : bean1.getRealTemplateName())
                            .setSureClickListener((view, dialogFragment) -> {
                                // The sure click tells the truck side to reload the task; this
                                // listener does not dismiss the dialog itself.
                                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.MINE_CAR_CURRENT_TASK_EXCEPTION.name()));
                            })
                            .build()
                            .show(Utils.getSupportFragmentManager(), "DischargePointErrorDialogFragment");
                }else {
                    // Any other type shows the whole list in a task-exception dialog with a
                    // countdown of 5.
                    new TaskExceptionDialogFragment.Builder()
                            .setAutoDownTimer(5)
                            .setList(list)
                            .setSureStr(UiUtils.getString(R.string.i_know))
                            .setSureClickListener((view, dialogFragment) -> {
                                // The dialog is dismissed before the truck event is posted.
                                dialogFragment.dismissAllowingStateLoss();
                                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.MINE_CAR_CURRENT_TASK_EXCEPTION.name()));
                            }).build()
                            .show(Utils.getSupportFragmentManager(), "TaskException");
                }

            } else if (custom.equals(UmMsgTypeEnum.DEVICE_STATUS_CHANGE.name())) {//驾驶状态变更
                // The driving-status change is forwarded under its own type name.
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.MANAGER_MSG_CHANGE.name())) {//管理消息改变
                // The DTO content travels unchanged inside ManagerMsgEvent.
                EventBus.getDefault().post(new ManagerMsgEvent(msgPushDTO.getContent()));
            } else if (custom.equals(UmMsgTypeEnum.ADMIN_FIXED_TIME_MSG.name()) || custom.equals(UmMsgTypeEnum.ADMIN_IN_TIME_MSG.name())) {//管理后台立即消息或定时消息
                // Admin messages show the DTO content. On the sure click, userIdMsgIdMap is read
                // as a JSON object keyed by user id, and the message id under the current user's
                // id is passed to Utils.msgRead.
                new AdminMsgDialogFragment.Builder()
                        .setMsg(msgPushDTO.getContent())
                        .setSureClickListener((view, dialogFragment) -> {
                            String userIdMsgIdMap = msgPushDTO.getUserIdMsgIdMap();
                            if (!TextUtils.isEmpty(userIdMsgIdMap)) {
                                JSONObject tempJsonObj = JSON.parseObject(userIdMsgIdMap);
                                Utils.msgRead(tempJsonObj.getString(Utils.getUserId()));
                            }
                        }).build().show(Utils.getSupportFragmentManager(), "AdminMsg");
            } else if (custom.equals(UmMsgTypeEnum.CREATE_TASK.name())) {//下发作业通知（挖机下发作业）
                // Here remark must hold a JSON object with excavatorNo and templateName, and not
                // plain text.
                JSONObject remarkJsonObj = JSON.parseObject(remark);
                String excavatorNo = remarkJsonObj.getString("excavatorNo");
                String templateName = remarkJsonObj.getString("templateName");
                EventBus.getDefault().post(new MsgTruckEvent(UmMsgTypeEnum.CREATE_TASK.name()));
                // Type 3 reuses the discharge-point dialog for a job-type change. Its sure
                // listener does nothing extra.
                new DischargePointErrorDialogFragment.Builder()
                        .setType(3)
                        .setTitle(UiUtils.getString(R.string.job_type_changed_text))
                        .setNowWork(excavatorNo)
                        .setPlanPoint(templateName)
                        .setSureClickListener((view, dialogFragment) -> { })
                        .build()
                        .show(Utils.getSupportFragmentManager(),"DischargePointErrorDialogFragment");
            } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_EXCAVATOR_CURRENT_TASK_EXCEPTION.name())) {//挖机作业时，走错位置
                // Same list format as the truck case. Only the first item fills the excavator's
                // wrong-position dialog, and an empty list returns early.
                List<MsgWrongBean> list = JSON.parseArray(msgPushDTO.getContent(), MsgWrongBean.class);
                if (list == null || list.size() <= 0) {
                    return;
                }
                MsgWrongBean bean1 = list.get(0);
                new DiggleDischargePointErrorDialogFragment.Builder()
                        .setPlanPoint(bean1.getPlanSerialNo())
                        .setNowCar(bean1.getMineCarSerialNo())
                        .setNowWork(bean1.getPlanTemplateName())
                        .build()
                        .show(Utils.getSupportFragmentManager(),"DiggleDischargePointErrorDialogFragment");
            } else if (custom.equals(UmMsgTypeEnum.TASK_LOAD_FINISH.name())){
                EventBus.getDefault().post(new MsgTruckAndDiggleEvent(custom));
            } else if (custom.equals(UmMsgTypeEnum.FAULT_QRCODE_STATUS_MESSAGE.name())){
                // A QR-code status message posts a QrCodeEvent with no payload.
                EventBus.getDefault().post(new QrCodeEvent());
            }
        }
    }

    //根据消息类型进行语音播报提示，并返回消息给服务器，说明已经收到并解析
    private void playSoundTip(UmCustomMsgNetBean bean, long id) {
        // The acknowledgement is the message id plus the current time in TimeUtils.DEFAULT_SDF
        // format, serialized once. It is sent only for the types and extra values matched below,
        // so any other message, such as DEVICE_STATUS_CHANGE, gets neither an acknowledgement nor
        // a sound.
        String contentStr = JSON.toJSONString(new ConnectionModel(id, TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF)));
        String custom = bean.getMsgType();
        String extra = "";
        UmCustomMsgNetBean.MsgPushDtoBean msgPushDTO = bean.getMsgPushDTO();
        if (msgPushDTO != null) {
            extra = msgPushDTO.getExtra();
        }
        if (custom.equals(UmMsgTypeEnum.NEW_DISPATCH_PLAN.name())) {//新调度任务
            // The acknowledgement is sent before the sound starts.
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.new_dispatch_task);
        } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_MSG_READ.name())) {//异常信息已读
            // For read notices both the acknowledgement and the sound depend on extra; an empty or
            // unmatched extra sends nothing.
            if (!TextUtils.isEmpty(extra)) {
                if ("NEED_ADD_OIL_READ".equals(extra)) {//等待加油
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.read_apply_add_oil);
                } else if ("CHANGE_TYRES_READ".equals(extra)) {//等待换轮胎
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.read_change_tyre);
                } else if ("CAR_EXCEPTION_READ".equals(extra)) {//车辆异常
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.read_up_exception);
                }
            }
        } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_MSG_HAVE_DEALT.name())) {//异常信息已处理
            // Handled notices follow the same rule, with one clip for each of the three extra
            // values.
            if (!TextUtils.isEmpty(extra)) {
                if ("NEED_ADD_OIL_HANDLE".equals(extra)) {//加油成功
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.please_confirm_the_amount_of_refueling);
                } else if ("CHANGE_TYRES_HANDLE".equals(extra)) {//轮胎更换成功
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.change_tyre_will_deal);
                } else if ("CAR_EXCEPTION_HANDLE".equals(extra)) {//车辆异常已处理
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.car_exception);
                }
            }
        } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_MSG_CANCEL.name())) {//异常信息取消处理
            // A cancel notice is acknowledged and voiced only when extra is CAR_EXCEPTION_RETURN.
            if (!TextUtils.isEmpty(extra)) {
                if ("CAR_EXCEPTION_RETURN".equals(extra)) {//收车
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.deal_excep_continu_task);
                }
            }
        } else if (custom.equals(UmMsgTypeEnum.EXCEPTION_DISPATCH_MODE_CHANGE.name())) {//调度模式改变
            // The mode-change clip depends on whether extra names manual or system dispatch; any
            // other value sends no acknowledgement.
            if (!TextUtils.isEmpty(extra)) {
                if ("MANUAL_DISPATCH".equals(extra)) {//人工调度
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.mode_change_manul);
                } else if ("SYSTEM_DISPATCH".equals(extra)) {//系统调度
                    ws.sendText(contentStr);
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.mode_change_system);
                }
            }
        } else if (custom.equals(UmMsgTypeEnum.REPEAT_LOGIN.name())) {//重复登录
            // Acknowledged and voiced even when no login token is stored, although
            // receiveCustomMsg then shows no dialog.
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.force_exit);
        } else if (custom.equals(UmMsgTypeEnum.TASK_UNLOAD_FINISH.name())) {//释放转矿点时，传给任务管理看板信息
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.pay_attention_to_safety_when_starting);
        } else if (custom.equals(UmMsgTypeEnum.TASK_LOAD_START.name())) {//开始装载时，传给任务管理看板信息
            // Start of loading and start of unloading are acknowledged without any sound.
            ws.sendText(contentStr);
        } else if (custom.equals(UmMsgTypeEnum.TASK_UNLOAD_START.name())) {//开始卸矿，传给任务管理看板信息
            ws.sendText(contentStr);
        } else if (custom.equals(UmMsgTypeEnum.TASK_LOAD_FINISH.name())) {//装矿完成，传给任务管理看板信息
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.pay_attention_to_safety_when_starting);
        } else if (custom.equals(UmMsgTypeEnum.CAR_LOADING_COMPLETE.name())) {//提示的声音，卡车专用
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.kc_loading_is_complete_please_drive_away);
            // The same clip is requested twice in a row; whether it is heard twice depends on how
            // MediaPlayerManager queues playback.
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.kc_loading_is_complete_please_drive_away);
        } else if (custom.equals(UmMsgTypeEnum.EXCAVATOR_LOADING_COMPLETE.name())) {//提示的声音，挖机专用
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.loading_finished_please_continue_to_work_hard);
        } else if (custom.equals(UmMsgTypeEnum.TASK_FINISH_BURST_DIFF.name())) {//卸载时，发生矿点变化，且高级卡车
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.task_finish_different_burst);
        } else if (custom.equals(UmMsgTypeEnum.TASK_EXCAVATOR_DIFF.name())) {//装载时，发生矿点变化，且高级卡车
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.loading_point_not_in_accordance_with_plan);
        } else if (custom.equals(UmMsgTypeEnum.TASK_FINISH_BURST_SAME.name())) {//卸载时，未发生矿点变化，且高级卡车
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.task_finish_same_burst);
        } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_EXCAVATOR_MATCHING_SUCCESS.name())) {//卡车与挖机匹配成功
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.truck_match_succes_diggle);
        } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_LOADING.name())) {//开始（前方）装载消息
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.truck_front_car_loading);
        } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_BROKEN_STATION_MATCHING_SUCCESS.name())) {//卡车与采矿站匹配成功
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.truck_match_brokstation_start_unloading);
        } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_UNLOADING.name())) {//开始（前方）卸载消息
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.truck_front_unloading);
        } else if (custom.equals(UmMsgTypeEnum.EXCAVATOR_MINE_CAR_MATCHING_SUCCESS.name())) {//挖机与卡车匹配成功
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.diggle_match_truck_success);
        } else if (custom.equals(UmMsgTypeEnum.OVERWEIGHT_MSG.name())) {//超载的自定义消息
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.msg_overweight_success);
        } else if (custom.equals(UmMsgTypeEnum.TASK_CHANGE.name())) {//任务发生变化
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.scheduling_tasks_have_changed);
        } else if (custom.equals(UmMsgTypeEnum.ADJUST_TRANSPORT_VOICE.name())) {//语音播报
            ws.sendText(contentStr);
            // Shares the clip used for TASK_CHANGE.
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.scheduling_tasks_have_changed);
        } else if (custom.equals(UmMsgTypeEnum.MINE_CAR_CURRENT_TASK_EXCEPTION.name())) {//当前任务有异常
            // The clip depends on the type of the first listed item, 1 or 2; other types,
            // unreadable content or an empty list play nothing. The acknowledgement below is sent
            // in every case, after the sound.
            UmCustomMsgNetBean.MsgPushDtoBean currentPushDto = bean.getMsgPushDTO();
            if (currentPushDto != null && !TextUtils.isEmpty(currentPushDto.getContent())) {
                List<MsgWrongBean> list = JSON.parseArray(currentPushDto.getContent(), MsgWrongBean.class);
                if (list != null && list.size() > 0) {
                    //取第一个错误计划信息
                    MsgWrongBean bean1 = list.get(0);
                    if (bean1.getType() == 1) {
                        MediaPlayerManager.getInstance().playAssetRaw(R.raw.alert);
                    } else if (bean1.getType() == 2) {
                        MediaPlayerManager.getInstance().playAssetRaw(R.raw.kc_jhwzl);
                    }
                }

            }
            ws.sendText(contentStr);
        } else if (
                custom.equals(UmMsgTypeEnum.MANAGER_MSG_CHANGE.name()) ||//语音播报消息
                        custom.equals(UmMsgTypeEnum.ADMIN_FIXED_TIME_MSG.name()) ||//管理后台定时消息
                        custom.equals(UmMsgTypeEnum.ADMIN_IN_TIME_MSG.name())//管理后台立即消息
        ) {
            // Manager and admin messages share one acknowledgement and clip.
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.manager_msg);
        } else if (custom.equals(UmMsgTypeEnum.CREATE_TASK.name())) {//语音播报,下发新作业任务
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.zylxbg);
        } else if (custom.equals(UmMsgTypeEnum.ROAD_EXCEPTION.name())) {//语音播报,道路异常
            // Road exceptions are acknowledged and voiced here only; receiveCustomMsg has no
            // branch for them, so no dialog or event follows.
            ws.sendText(contentStr);
            MediaPlayerManager.getInstance().playAssetRaw(R.raw.road_construction_in_mining_area_pay_attention_to_safe_driving);
        }
    }
}
