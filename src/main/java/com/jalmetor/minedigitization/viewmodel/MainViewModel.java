/*
 * Main-screen view model for a vehicle terminal. It reports on-vehicle exceptions, lets the user
 * revoke a report the server rejects, toggles the day/night theme, fetches and shows task
 * exceptions, and opens other screens. Each upload first passes the deviceStatus gate in
 * checkedDispatchException, then a confirm dialog, then requestUploadExcep, which posts a fastjson
 * body and stores the reply in the id field picked by a type tag. On error code 10001 a dialog
 * chain (showResetDialog, showAgainDialog) can end in cancelHistoryException, which sends that
 * stored id back. The three type ObservableInts are both payload values and routing tags, so the
 * upload and revoke paths share them.
 */
package com.jalmetor.minedigitization.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.TaskExceptionDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModel;
import com.jalmetor.minedigitization.bean.MsgWrongBean;
import com.jalmetor.minedigitization.bean.UploadExcepRequestBean;
import com.jalmetor.minedigitization.bean.WrongDetailBean;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzMoreFunctionsActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.MoreFunctionsActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.DiggleTaskManageActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTaskManageActivity;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DayNight;
import com.jalmetor.minedigitization.utils.DayNightHelper;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends BaseViewModel {

    /**
     * These three values (0, 1, 2) are sent as exceptionType and also serve as tags that route
     * responses. The if/else chains match the first equal value, so if two held the same number
     * the later branch would never be reached.
     */
    public ObservableInt mExceptTypeByCarHitch = new ObservableInt(0);
    public ObservableInt mExcepTypeByAddOil = new ObservableInt(1);
    public ObservableInt mExcepTypeByChangeTyre = new ObservableInt(2);
    /**
     * Each field holds the last response for one exception type, either the success data or the
     * error message, and cancelHistoryException sends it as "id". Until a response arrives for
     * that type the field holds null.
     */
    private ObservableField<String> byCarHitchId = new ObservableField<>();
    private ObservableField<String> byAddOilId = new ObservableField<>();
    private ObservableField<String> byChangeTyreId = new ObservableField<>();

    /**
     * msgType sent in every exception upload body; it stays 2 unless something sets it.
     */
    public ObservableInt mMsgTypeByUpExcept = new ObservableInt(2);
    /**
     * POST target for exception reports; requestUploadExcep sends the JSON body here.
     */
    private String mUploadExceptUrlObservable = Constants.SERVER_PATH + "mine/core/msg/msgExceptionReport";
    /**
     * Form PUT target that cancelHistoryException uses to revoke a reported exception by id.
     */
    private String cancelHistoryExceptionUrl = Constants.SERVER_PATH + "mine/core/msg/car/cancelHistoryException";

    /**
     * Starts from the helper's current mode. changeDayNight re-reads the mode after switching so
     * bound views see the new theme.
     */
    public ObservableField<String> mDayNightTheme = new ObservableField<>(DayNightHelper.getMode());

    // 0：闲置 1：等待指令 2：执行 3：故障 4：补炮 5：带电，卡车独有 （默认状态 -1）
    public ObservableInt deviceStatus = new ObservableInt(-1);

    public ObservableInt carNum = new ObservableInt(0);


    /**
     * 功能页面
     */
    public void goToMoreFunctions() {
        // The target screen depends on Constants.uiTemplate, resolved by getMoreFunctionsActivity.
        startActivity(getMoreFunctionsActivity());
    }

    /**
     * 车上异常-车挂
     */
    public void uploadCarHitch() {
        // Returns with a toast and no dialog when deviceStatus is 3, 4 or 5.
        if (checkedDispatchException()) return;
        // Only the sure button sends a report; the cancel button just closes the dialog.
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.string_is_up_car_hitch))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.report_vehicle_faults_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
                        UploadExcepRequestBean msgExceptionParams = new UploadExcepRequestBean();
                        msgExceptionParams.setMsgType(mMsgTypeByUpExcept.get());
                        // The device list always has exactly one entry: the stored carId, or ""
                        // when none was saved.
                        List<String> carIds = new ArrayList<>();
                        carIds.add(SpUtils.getString("carId", ""));
                        msgExceptionParams.setDeviceIdList(carIds);
                        msgExceptionParams.setExceptionType(mExceptTypeByCarHitch.get());
                        // The exception type is also passed separately as the tag, so the callback
                        // knows which id field to fill.
                        String putObject = JSON.toJSONString(msgExceptionParams);
                        requestUploadExcep(mExceptTypeByCarHitch.get(), putObject);
                    }
                })
                .show(getActivity().getSupportFragmentManager(), "upCarHitch");
    }

    /**
     * 车上异常-加油
     */
    public void uploadNeeAddOil() {
        // Same flow as uploadCarHitch, with exception type mExcepTypeByAddOil (1 by default).
        if (checkedDispatchException()) return;
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.string_need_add_oil))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.need_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
                        UploadExcepRequestBean msgExceptionParams = new UploadExcepRequestBean();
                        msgExceptionParams.setMsgType(mMsgTypeByUpExcept.get());
                        List<String> carIds = new ArrayList<>();
                        carIds.add(SpUtils.getString("carId", ""));
                        msgExceptionParams.setDeviceIdList(carIds);
                        msgExceptionParams.setExceptionType(mExcepTypeByAddOil.get());
                        String putObject = JSON.toJSONString(msgExceptionParams);
                        requestUploadExcep(mExcepTypeByAddOil.get(), putObject);

                    }
                })
                .show(getActivity().getSupportFragmentManager(), "upAddOil");
    }

    /**
     * 检测车机派发指令状态
     *
     * @return true 有异常  false 没有异常
     */
    private boolean checkedDispatchException() {
        // Statuses 3, 4 and 5 block reporting, each with its own toast. All others pass, including
        // the default -1, so before any status update the upload dialogs still open. Example:
        // deviceStatus 4 gives the vehicle_do_weal_text toast and true.
        if (deviceStatus.get() == 3) {
            GrayToast.showShort(UiUtils.getString(R.string.vehicle_failure_waiting_text));
            return true;
        } else if (deviceStatus.get() == 4) {
            GrayToast.showShort(UiUtils.getString(R.string.vehicle_do_weal_text));
            return true;
        } else if (deviceStatus.get() == 5) {
            GrayToast.showShort(UiUtils.getString(R.string.car_bool_text));
            return true;
        }
        return false;
    }

    /**
     * 车上异常-换胎
     */
    public void uploadNeedChangeTyre() {
        // Same flow as uploadCarHitch, with exception type mExcepTypeByChangeTyre (2 by default).
        if (checkedDispatchException()) return;
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.string_change_tyre))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.need_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
                        UploadExcepRequestBean msgExceptionParams = new UploadExcepRequestBean();
                        msgExceptionParams.setMsgType(mMsgTypeByUpExcept.get());
                        List<String> carIds = new ArrayList<>();
                        carIds.add(SpUtils.getString("carId", ""));
                        msgExceptionParams.setDeviceIdList(carIds);
                        msgExceptionParams.setExceptionType(mExcepTypeByChangeTyre.get());
                        String putObject = JSON.toJSONString(msgExceptionParams);
                        requestUploadExcep(mExcepTypeByChangeTyre.get(), putObject);
                    }
                })
                .show(getActivity().getSupportFragmentManager(), "needChangeTyre");
    }

    /**
     * Both callbacks close the loading dialog first, then store the result in the id field
     * matching tag. A tag equal to none of the three type values fills no field.
     */
    private void requestUploadExcep(int tag, String putObject) {
        showLoadingDialog(UiUtils.getString(R.string.exception_reporting_text));
        HttpManager.getInstance().doPost(mUploadExceptUrlObservable, putObject, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                MainViewModel.this.dismissDialog();
                // The raw success data is kept as the record id for a later revoke. Example: with
                // the defaults, tag 1 sets byAddOilId to data.
                if (tag == mExceptTypeByCarHitch.get()) {
                    byCarHitchId.set(data);
                } else if (tag == mExcepTypeByAddOil.get()) {
                    byAddOilId.set(data);
                } else if (tag == mExcepTypeByChangeTyre.get()) {
                    byChangeTyreId.set(data);
                }
                // The toast and the success sound play only on success; the error path plays
                // neither.
                GrayToast.showShort(UiUtils.getString(R.string.string_upload_excep));
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.upload_excep_success);
            }

            @Override
            public void onError(int code, String msg) {
                MainViewModel.this.dismissDialog();
                // The error message goes into the same field, so a revoke after a failed upload
                // sends this message as the "id".
                if (tag == mExceptTypeByCarHitch.get()) {
                    byCarHitchId.set(msg);
                } else if (tag == mExcepTypeByAddOil.get()) {
                    byAddOilId.set(msg);
                } else if (tag == mExcepTypeByChangeTyre.get()) {
                    byChangeTyreId.set(msg);
                }
                // Code 10001 is the only error that offers the reset dialog; any other error goes
                // to the base error handling. The content string falls back to the
                // change-tyre text for any tag that is neither car hitch nor add oil.
                if (code == 10001) {
                    showResetDialog(tag, tag == mExceptTypeByCarHitch.get() ? UiUtils.getString(R.string.report_car_exception_text) :
                            (tag == mExcepTypeByAddOil.get() ? UiUtils.getString(R.string.report_add_oil_text) : UiUtils.getString(R.string.report_change_tyre_text)));
                } else {
                    // Every code other than 10001 goes only to the base callback's handling.
                    super.onError(code, msg);
                }
            }
        });
    }

    /**
     * The cancel button, labelled as undoing the exception, leads to a second confirmation. The
     * sure button, "continue to wait", only closes the dialog and leaves the report in place.
     */
    private void showResetDialog(int tag, String content) {
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(content)
                .setCancelStr(UiUtils.getString(R.string.undo_the_exception_text))
                .setSureStr(UiUtils.getString(R.string.continue_to_wait_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        // The first dialog is closed before the revoke confirmation opens, so only
                        // one is on screen at a time.
                        showAgainDialog(tag);
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                }).show(getActivity().getSupportFragmentManager(), "Reset");
    }

    /**
     * Second step before revoking: the request is sent only from the sure button, and cancel
     * closes without any network call.
     */
    private void showAgainDialog(int tag) {
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.confirm_to_revoke_the_exception_text))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.revoke_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        // The same tag that came from requestUploadExcep is passed on, so the
                        // revoke picks the id of the matching exception type.
                        cancelHistoryException(tag);
                    }
                }).show(getActivity().getSupportFragmentManager(), "Again");
    }

    /**
     * Picks the stored id with the same fallback as the reset dialog text: a tag that matches
     * neither car hitch nor add oil uses byChangeTyreId. It then sends the id as a form PUT.
     */
    private void cancelHistoryException(int tag) {
        showLoadingDialog(UiUtils.getString(R.string.undoing_text));
        Map<String, String> putObject = new HashMap<>();
        putObject.put("id", tag == mExceptTypeByCarHitch.get() ? byCarHitchId.get() : (tag == mExcepTypeByAddOil.get() ? byAddOilId.get() : byChangeTyreId.get()));
        HttpManager.getInstance().doPutForm(cancelHistoryExceptionUrl, putObject, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                MainViewModel.this.dismissDialog();
                // On success only a toast is shown; the stored id fields keep their values.
                GrayToast.showShort(UiUtils.getString(R.string.revoked_the_exception));
            }

            @Override
            public void onError(int code, String msg) {
                // On error the base handling runs first, then the loading dialog is closed.
                super.onError(code, msg);
                MainViewModel.this.dismissDialog();
            }
        });
    }

    public void playHomeWelcome() {
        // Plays the home welcome sound through the shared MediaPlayerManager instance.
        MediaPlayerManager.getInstance().playAssetRaw(R.raw.home_welcome);
    }

    public void changeDayNight() {
        // Flips the mode: day becomes night, and any other mode becomes day.
        if (DayNightHelper.isDay()) {
            DayNightHelper.setMode(DayNight.NIGHT);
        } else {
            DayNightHelper.setMode(DayNight.DAY);
        }
        // Reads the mode back from the helper rather than setting the chosen constant, so the
        // field matches what the helper stores.
        mDayNightTheme.set(DayNightHelper.getMode());
    }

    public void showTaskExceptionDialog(List<MsgWrongBean> wrongBeanList) {
        new TaskExceptionDialogFragment.Builder()
                .setList(wrongBeanList)
                .setSureStr(UiUtils.getString(R.string.i_know))
                .setSureClickListener((view, dialogFragment) -> dialogFragment.dismiss())
                .build().show(Utils.getSupportFragmentManager(), "TaskException");
    }

    /**
     * Registers a mock GET route for the task exception list in a suite named "api". The route
     * answers with the wrongtask.json file through the application's MockApiInterceptor.
     */
    private void addMock() {
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite
                .addMockApi(new StandardMockApi(MockHttpMethod.GET, "carterminal/car/task/exception/list").setSuccessDataFile("wrongtask.json"));

        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }

    public void getTaskExceptionList(String deviceId) {
        // A null or empty deviceId gives a toast and sends no request.
        if (TextUtils.isEmpty(deviceId)) {
            GrayToast.showShort(UiUtils.getString(R.string.device_id_is_empty_text));
            return;
        }
        String url = Constants.SERVER_PATH + "/mine/core/carterminal/car/task/exception/list";
        HashMap<String, Object> hashMap = new HashMap<>();
        // The device id is sent as the query parameter taskDeviceInfoId.
        hashMap.put("taskDeviceInfoId", deviceId); //设备信息
        HttpManager.getInstance().doGet(url, hashMap, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                // An empty response body does nothing and shows no dialog.
                if (StringUtils.isNotEmptyString(data)) {
                    // The body is a JSON array of WrongDetailBean, and each item's content is
                    // itself a JSON string parsed on the next step.
                    List<WrongDetailBean> detailBeanList = JSONObject.parseArray(data, WrongDetailBean.class);
                    if (detailBeanList != null && detailBeanList.size() > 0) {
                        List<MsgWrongBean> msgWrongBeanList = new ArrayList<>();
                        for (WrongDetailBean wrongDetailBean : detailBeanList) {
                            // If content holds no JSON object, wrongBean may be null and the item
                            // is skipped.
                            WrongDetailBean.ContentBean wrongBean = JSON.parseObject(wrongDetailBean.getContent(), WrongDetailBean.ContentBean.class);
                            if (wrongBean == null) {
                                continue;
                            }
                            MsgWrongBean msgWrongBean = new MsgWrongBean();
                            msgWrongBean.setDeviceSerialNo(wrongBean.getDeviceSerialNo());
                            // The type comes from the outer record; every other field is copied
                            // from the nested content object.
                            msgWrongBean.setType(wrongDetailBean.getType());
                            msgWrongBean.setDischargePortSerialNo(wrongBean.getDischargePortSerialNo());
                            msgWrongBean.setMineCarSerialNo(wrongBean.getMineCarSerialNo());
                            msgWrongBean.setPlanDischargePortSerialNo(wrongBean.getPlanDischargePortSerialNo());
                            msgWrongBean.setSerialNo(wrongBean.getSerialNo());
                            msgWrongBean.setPlanSerialNo(wrongBean.getPlanSerialNo());
                            msgWrongBeanList.add(msgWrongBean);
                        }
                        // This runs whenever the parsed list was non-empty, even if every item was
                        // skipped. In that case the dialog opens with an empty list.
                        showTaskExceptionDialog(msgWrongBeanList);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are left to the base callback; no dialog is shown.
                super.onError(code, msg);
            }
        });
    }

    public void toTruckManager(int tag) {
        Bundle bundle = new Bundle();
        // The caller's tag reaches the task manage screen under the key "flag".
        bundle.putInt("flag", tag);
        startActivity(TruckTaskManageActivity.class, bundle);
    }

    public void toDiggleManager(int tag) {
        Bundle bundle = new Bundle();
        // Same as toTruckManager: the tag goes under "flag" to the digger task manage screen.
        bundle.putInt("flag", tag);
        startActivity(DiggleTaskManageActivity.class, bundle);
    }

    /**
     * _yongzhou_ maps to MoreFunctionsActivity, while _zhangping_ and every other template map to
     * RzMoreFunctionsActivity. Since each branch assigns a class, the result is never null.
     */
    private Class getMoreFunctionsActivity() {
        Class<?> toActivity = null;
        switch (Constants.uiTemplate) {
            case _yongzhou_:
                toActivity = MoreFunctionsActivity.class;
                break;
            case _zhangping_:
                toActivity = RzMoreFunctionsActivity.class;
                break;
            default:
                toActivity = RzMoreFunctionsActivity.class;
                break;
        }
        return toActivity;
    }
}
