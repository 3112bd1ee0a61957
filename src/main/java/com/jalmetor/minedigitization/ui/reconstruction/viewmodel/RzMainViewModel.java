/*
 * A vehicle main-screen view model that lets the driver report a car fault, a tyre change or a
 * low-fuel exception, revoke an earlier report, switch the day/night skin, view task exceptions
 * and open the task-manager screens. Car-fault and tyre reports first ask the server whether that
 * fault already exists, then confirm and post a form. The fuel report posts a JSON body through
 * requestUploadExcep, which stores the server reply in one of three id fields. showResetDialog,
 * showAgainDialog and cancelHistoryException later read that id back, so the revoke path depends
 * on an upload having run first. deviceStatus gates every report.
 */
package com.jalmetor.minedigitization.ui.reconstruction.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.TaskExceptionDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModel;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.MsgWrongBean;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.bean.UploadExcepRequestBean;
import com.jalmetor.minedigitization.bean.WrongDetailBean;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzMoreFunctionsActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.RzDiggleTaskManageActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTaskManageActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.MoreFunctionsActivity;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.skin.SkinEngine;
import com.jalmetor.skin.utils.SkinPrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds reporting state for one screen; the three ObservableInt type codes (0, 1, 2) act as tags
 * that route replies into byCarHitchId, byAddOilId or byChangeTyreId.
 */
public class RzMainViewModel extends BaseViewModel {

    /**
     * 故障类型[车辆故障]
     */
    public ObservableInt mExceptTypeByCarHitch = new ObservableInt(0);
    /**
     * 故障类型[缺少加油卡]
     */
    public ObservableInt mExcepTypeByAddOil = new ObservableInt(1);

    /**
     * 故障类型[异常轮胎]
     */
    public ObservableInt mExcepTypeByChangeTyre = new ObservableInt(2);
    /**
     * 根据ID取消故障
     * 车辆故障
     */
    private ObservableField<String> byCarHitchId = new ObservableField<>();
    /**
     * 根据ID取消故障
     * 缺少加油卡
     */
    private ObservableField<String> byAddOilId = new ObservableField<>();

    /**
     * 根据ID取消故障
     * 异常轮胎
     */
    private ObservableField<String> byChangeTyreId = new ObservableField<>();

    /**
     * 上报异常类型
     */
    public ObservableInt mMsgTypeByUpExcept = new ObservableInt(2);

    /**
     * 上报异常
     */
    private String mUploadExceptUrlObservable = Constants.SERVER_PATH + "mine/core/msg/msgExceptionReport";

    /**
     * 取消上报过的异常
     */
    private String cancelHistoryExceptionUrl = Constants.SERVER_PATH + "mine/core/msg/car/cancelHistoryException";


    /**
     * Set only by changeDayNight, to the night-mode flag read back from skin preferences after the
     * toggle.
     */
    public ObservableField<Boolean> mDayNightTheme = new ObservableField<>();

    /**
     * 当前调度信号值
     */
    public ObservableInt deviceStatus = new ObservableInt(-1);

    /**
     * 车上车辆数
     */
    public ObservableInt carNum = new ObservableInt(0);

    /**
     * 挖机数据
     */
    public ObservableField<DiggleMainData> diggleMainData = new ObservableField<>();

    /**
     * 卡车数据
     */
    public ObservableField<TruckMainData> truckMainData = new ObservableField<>();


    /**
     * 更多功能
     */
    public void goToMoreFunctions() {
        // The target class depends on Constants.uiTemplate; see getMoreFunctionsActivity.
        startActivity(getMoreFunctionsActivity());
    }

    /**
     * 上报车辆故障
     */
    public void uploadCarHitch() {
        // Any blocking device status shows its own toast inside checkedDispatchException, so
        // returning here needs no further message.
        if (checkedDispatchException()) {
            return;
        }
        // Fault type "00" is the car-fault code; requestVehicleExists uses it to pick the
        // car-fault texts.
        requestVehicleExists("00");
    }

    /**
     * 上报缺油异常
     */
    public void uploadNeeAddOil() {
        if (checkedDispatchException()) {
            return;
        }
        // Nothing is sent unless the driver presses the confirm button; cancel only closes the
        // dialog.
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.string_need_add_oil))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.need_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                }).setSureClickListener(new OnButtonClickListener() {
            @Override
            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                dialogFragment.dismiss();
                showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
                UploadExcepRequestBean uploadExcepRequestBean = new UploadExcepRequestBean();
                // msgType comes from mMsgTypeByUpExcept, which is 2, while exceptionType is the
                // fuel code 1; the two fields are separate.
                uploadExcepRequestBean.setMsgType(mMsgTypeByUpExcept.get());
                List<String> deviceIdList = new ArrayList<>();
                // The list has one entry, the stored carId, or an empty string when no car id was
                // saved.
                deviceIdList.add(SpUtils.getString("carId", ""));
                uploadExcepRequestBean.setDeviceIdList(deviceIdList);
                uploadExcepRequestBean.setExceptionType(mExcepTypeByAddOil.get());
                String json = JSON.toJSONString(uploadExcepRequestBean);
                // Passing tag 1 makes requestUploadExcep file the reply under byAddOilId, which is
                // what a later revoke of the fuel report reads.
                requestUploadExcep(mExcepTypeByAddOil.get(), json);
            }
        })
                .show(getActivity().getSupportFragmentManager(), "upAddOil");
    }

    /**
     * 检测故障
     *
     * @return
     */
    private boolean checkedDispatchException() {
        // Statuses 3, 4 and 5 each block reporting with their own toast; every other value,
        // including the initial -1, lets the report continue.
        if (deviceStatus.get() == 3) {
            GrayToast.showShort(UiUtils.getString(R.string.vehicle_failure_waiting_text));
            return true;
        } else if (deviceStatus.get() == 4) {
            GrayToast.showShort(UiUtils.getString(R.string.vehicle_do_weal_text));
            return true;
        } else if (deviceStatus.get() == 5) {
            GrayToast.showShort(UiUtils.getString(R.string.car_bool_text));
            return true;
        } else {
            return false;
        }
    }


    /**
     * 上报换胎
     */
    public void uploadNeedChangeTyre() {
        if (checkedDispatchException()) {
            return;
        }
        // Fault type "01" takes the non-"00" branch everywhere, so it gets the tyre-change titles
        // and toasts.
        requestVehicleExists("01");
    }

    /**
     * 判断车辆是否存在故障
     */
    private void requestVehicleExists(final String faultType) {
        // Checks the server for an existing fault of this type on this car. The reply "true" only
        // shows an already-reported toast, any other non-empty reply opens a confirm dialog, and
        // an empty reply does nothing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceId", SpUtils.getString("carId", ""));
        params.put("faultType", faultType);
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + "mine/core/fault/vehicle/exists",
                params, new AbstractRequestCallback() {
                    @Override
                    public void success(String result) {
                        super.success(result);
                        dismissDialog();
                        if (!TextUtils.isEmpty(result)) {
                            if (TextUtils.equals(result, "true")) {
                                // For "00" the car-fault text is shown; any other fault type shows
                                // the tyre-change text.
                                GrayToast.showShort(UiUtils.getString(TextUtils.equals(faultType, "00")
                                        ? R.string.toast_car_exception__has_been_reported_text
                                        : R.string.toast_abnormal_tire_change_has_been_reported_text));
                            } else {
                                // Only the title changes with the fault type; the content text is
                                // the same for both.
                                new BuildConfirmDialogFragment.Builder()
                                        .setTitleStr(UiUtils.getString(TextUtils.equals(faultType, "00")
                                                ? R.string.send_car_exception_title
                                                : R.string.send_lt_exception_title))
                                        .setCancelStr(UiUtils.getString(R.string.cancel_text))
                                        .setContentStr(UiUtils.getString(R.string.send_lt_exception_tips))
                                        .setSureStr(UiUtils.getString(R.string.report_text))
                                        .setCancelClickListener(new OnButtonClickListener() {
                                            @Override
                                            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                                dialogFragment.dismiss();
                                            }
                                        }).setSureClickListener(new OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                                        dialogFragment.dismiss();
                                        // The fault is only created after the driver confirms; the
                                        // form post happens in vehicleAddUrl.
                                        vehicleAddUrl(faultType);
                                    }
                                }).show(getActivity().getSupportFragmentManager(), "needChangeTyre");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed existence check closes the loading dialog without any toast, so
                        // the driver gets no report and no message.
                        dismissDialog();
                    }
                });
    }

    /**
     * 上报车辆故障[车辆故障和换胎]
     */
    private void vehicleAddUrl(String faultType) {
        // Posts the fault as a form with device id, mine area and fault type; unlike the fuel
        // path, the reply is not stored, so these faults cannot be revoked through
        // cancelHistoryException.
        showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceId", SpUtils.getString("carId", ""));
        params.put("mineAreaId", Utils.getAreaId());
        params.put("faultType", faultType);
        HttpManager.getInstance().doPostForm(Constants.SERVER_PATH + "mine/core/fault/vehicle",
                params, new AbstractRequestCallback() {
                    @Override
                    public void success(String result) {
                        super.success(result);
                        dismissDialog();
                        // Boolean.parseBoolean ignores case, so "true" and "TRUE" both count as
                        // success, while "1" or any other text shows the failure toast.
                        if (!TextUtils.isEmpty(result)
                                && (TextUtils.equals(result, "true") || Boolean.parseBoolean(result))) {
                            GrayToast.showShort(UiUtils.getString(R.string.string_upload_excep));
                        } else {
                            GrayToast.showShort(UiUtils.getString(R.string.string_upload_excep_failed));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        // The server message is shown as it is.
                        GrayToast.showShort(msg);
                    }
                });
    }

    /**
     * Sends a JSON exception report. The tag is matched against the three type codes to decide
     * which id field receives the reply; a tag matching none stores nothing. In this class only
     * uploadNeeAddOil calls it, with tag 1.
     */
    private void requestUploadExcep(final int tag, String body) {
        showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
        HttpManager.getInstance().doPost(mUploadExceptUrlObservable, body, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                dismissDialog();
                if (tag == mExceptTypeByCarHitch.get()) {
                    // The stored reply is the id that cancelHistoryException later sends to revoke
                    // this report.
                    byCarHitchId.set(result);
                } else if (tag == mExcepTypeByAddOil.get()) {
                    byAddOilId.set(result);
                } else if (tag == mExcepTypeByChangeTyre.get()) {
                    byChangeTyreId.set(result);
                }
                GrayToast.showShort(UiUtils.getString(R.string.string_upload_excep));
                // The success sound plays after the toast on every successful upload.
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.upload_excep_success);
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();

                // On error the matching id field receives the error message text. A 10001 response
                // that leads to a revoke therefore sends that text as the id.
                if (tag == mExceptTypeByCarHitch.get()) {
                    byCarHitchId.set(msg);
                } else if (tag == mExcepTypeByAddOil.get()) {
                    byAddOilId.set(msg);
                } else if (tag == mExcepTypeByChangeTyre.get()) {
                    byChangeTyreId.set(msg);
                }
                // A 10001 error means the exception was already reported: a tyre report only
                // toasts that it exists, while the other types offer to revoke the earlier report
                // through showResetDialog; any other error goes to the base error handling.
                if (code == 10001) {
                    if (tag == mExcepTypeByChangeTyre.get()) {
                        GrayToast.showShort(UiUtils.getString(R.string.toast_abnormal_tire_change_has_been_reported_text));
                    } else {
                        // Tag 0 shows the car-fault prompt, tag 1 the fuel prompt, and anything
                        // else the tyre-change prompt.
                        showResetDialog(tag, (tag == mExceptTypeByCarHitch.get()) ?
                                UiUtils.getString(R.string.report_car_exception_text)
                                : (tag == mExcepTypeByAddOil.get()) ? UiUtils.getString(R.string.report_add_oil_text) :
                                UiUtils.getString(R.string.report_change_tyre_text));
                    }
                } else {
                    // Errors other than 10001 go to the base callback's handling.
                    super.onError(code, msg);
                }
            }
        });
    }


    /**
     * 重置故障
     *
     * @param tag
     * @param content
     */
    private void showResetDialog(final int tag, String content) {
        // The button roles are swapped: the cancel button is labelled undo and opens the second
        // confirmation, while the sure button is labelled continue-to-wait and only closes the
        // dialog.
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(content)
                .setCancelStr(UiUtils.getString(R.string.undo_the_exception_text))
                .setSureStr(UiUtils.getString(R.string.continue_to_wait_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        // The tag is passed on unchanged so the second dialog and the revoke
                        // request target the same exception type.
                        showAgainDialog(tag);
                    }
                }).setSureClickListener(new OnButtonClickListener() {
            @Override
            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        })
                .show(getActivity().getSupportFragmentManager(), "Reset");
    }

    /**
     * 再次确认重置故障
     *
     * @param tag
     */
    private void showAgainDialog(final int tag) {
        // A second confirmation guards the revoke; only its sure button reaches the server.
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.confirm_to_revoke_the_exception_text))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.revoke_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                }).setSureClickListener(new OnButtonClickListener() {
            @Override
            public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                dialogFragment.dismiss();
                // The request itself runs in cancelHistoryException, which picks the id by tag.
                cancelHistoryException(tag);
            }
        })
                .show(getActivity().getSupportFragmentManager(), "Again");
    }

    /**
     * 取消上报异常
     */
    private void cancelHistoryException(final int tag) {
        showLoadingDialog(UiUtils.getString(R.string.undoing_text));
        Map<String, String> params = new HashMap<>(1);
        // The id field is picked by tag: 0 uses byCarHitchId, 1 uses byAddOilId, and anything else
        // uses byChangeTyreId. For example, tag 1 sends whatever the fuel upload stored, which may
        // be null if no upload ran.
        params.put("id", ((tag == mExceptTypeByCarHitch.get())
                ? byCarHitchId : (tag == mExcepTypeByAddOil.get()) ? byAddOilId
                : byChangeTyreId).get());

        // The revoke is sent as a PUT form containing only the id.
        HttpManager.getInstance().doPutForm(cancelHistoryExceptionUrl, params,
                new AbstractRequestCallback() {
                    @Override
                    public void success(String result) {
                        super.success(result);
                        dismissDialog();
                        GrayToast.showShort(UiUtils.getString(R.string.revoked_the_exception));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Base error handling runs before the loading dialog is dismissed; on
                        // success no reply content is checked.
                        super.onError(code, msg);
                        dismissDialog();
                    }
                });
    }

    public void playHomeWelcome() {
        MediaPlayerManager.getInstance().playAssetRaw(R.raw.home_welcome);
    }

    /**
     * 换肤
     */
    public void changeDayNight() {
        // Flips the stored night-mode flag, then reads it back to pick the style. Starting in day
        // mode, for example, the flag becomes true, NightTheme is applied and mDayNightTheme
        // becomes true.
        SkinPrefUtils.setNightModel(getContext(), !SkinPrefUtils.isNightModel(getContext()));
        SkinEngine.changeSkin(SkinPrefUtils.isNightModel(getContext()) ? R.style.NightTheme : R.style.DayTheme);

        mDayNightTheme.set(SkinPrefUtils.isNightModel(getContext()));
    }

    /**
     * 显示任务异常
     *
     * @param msgWrongBeanList
     */
    public void showTaskExceptionDialog(List<MsgWrongBean> msgWrongBeanList) {

        // Uses Utils.getSupportFragmentManager rather than getActivity(), so it does not depend on
        // the view model's activity reference.
        new TaskExceptionDialogFragment.Builder().setList(msgWrongBeanList).setSureStr(UiUtils.getString(R.string.i_know)).setSureClickListener(
                (view, dialogFragment) -> {
                    dialogFragment.dismiss();
                }).build()
                .show(Utils.getSupportFragmentManager(), "TaskException");
    }

    /**
     * Loads the task exceptions for one task device record and shows them in a dialog. Nothing is
     * shown when the reply is empty or parses to an empty list.
     */
    public void getTaskExceptionList(String taskDeviceInfoId) {

        String url = Constants.SERVER_PATH + "/mine/core/carterminal/car/task/exception/list";
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("taskDeviceInfoId", taskDeviceInfoId);
        HttpManager.getInstance().doGet(url, params, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                // An empty reply is dropped before JSON parsing.
                if (StringUtils.isNotEmptyString(result)) {

                    List<WrongDetailBean> detailBeanList =
                            JSONObject.parseArray(result, WrongDetailBean.class);
                    if (detailBeanList != null && detailBeanList.size() > 0) {
                        List<MsgWrongBean> msgWrongBeanList = new ArrayList<>();
                        WrongDetailBean.ContentBean contentBean;
                        MsgWrongBean bean;

                        for (WrongDetailBean item : detailBeanList) {
                            // Each item's content field is itself a JSON string, parsed a second
                            // time into ContentBean.
                            contentBean = JSON.parseObject(item.getContent(),
                                    WrongDetailBean.ContentBean.class);
                            // Items whose content parses to null are skipped, while the others are
                            // still shown.
                            if (contentBean == null) {
                                continue;
                            }
                            bean = new MsgWrongBean();
                            bean.setDeviceSerialNo(contentBean.getDeviceSerialNo());
                            // The type comes from the outer item, while the serial numbers come
                            // from the parsed content.
                            bean.setType(item.getType());
                            bean.setDischargePortSerialNo(contentBean.getDischargePortSerialNo());
                            bean.setMineCarSerialNo(contentBean.getMineCarSerialNo());
                            bean.setPlanDischargePortSerialNo(contentBean.getPlanDischargePortSerialNo());
                            bean.setSerialNo(contentBean.getSerialNo());
                            bean.setPlanSerialNo(contentBean.getPlanSerialNo());
                            msgWrongBeanList.add(bean);
                        }

                        // This runs whenever the parsed list was non-empty, even if every item was
                        // skipped, in which case the dialog gets an empty list.
                        showTaskExceptionDialog(msgWrongBeanList);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the base handling runs; no dialog appears on failure.
                super.onError(code, msg);
            }
        });
    }

    /**
     * 卡车管理
     *
     * @param currentIndex
     * @param currentType
     */
    public void toTruckManager(int currentIndex, String currentType) {
        Bundle extras = new Bundle();
        // The index goes under the key "flag", which the target screen must read with that same
        // key.
        extras.putInt("flag", currentIndex);
        extras.putString("currentType", currentType);
        startActivity(RzTruckTaskManageActivity.class, extras);
    }

    /**
     * 挖机管理
     *
     * @param currentIndex
     * @param currentType
     */
    public void toDiggleManager(int currentIndex, String currentType) {
        // The same extras layout as toTruckManager, sent to the excavator task screen.
        Bundle extras = new Bundle();
        extras.putInt("flag", currentIndex);
        extras.putString("currentType", currentType);
        startActivity(RzDiggleTaskManageActivity.class, extras);
    }

    private Class getMoreFunctionsActivity() {
        // The _yongzhou_ template opens MoreFunctionsActivity and _zhangping_ opens
        // RzMoreFunctionsActivity.
        switch (Constants.uiTemplate) {
            case _yongzhou_:
                return MoreFunctionsActivity.class;
            case _zhangping_:
                return RzMoreFunctionsActivity.class;

        }
        // Any other template value also falls back to RzMoreFunctionsActivity.
        return RzMoreFunctionsActivity.class;
    }
}
