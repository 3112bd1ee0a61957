/*
 * Drives the login screen: it picks which organisation server to talk to, logs a user in by
 * password or by card swipe, switches accounts, logs out, and routes the user once login succeeds.
 * The server list is read from JSON cached under "OrganizeServerInfo" in SpUtils, or fetched from
 * a fixed remote address when nothing is cached. The selected entry sets the global
 * Constants.SERVER_PATH, and every later request in this class is built on it, so a company must
 * be resolved before any login call. Both login paths end in dealLoginSuccessBody, which stores
 * session fields in SpUtils and then calls getUserCheckItems; that reply decides between a
 * pre-work check screen and a main screen. The observable fields are shared with data binding and
 * are read when a request is sent, so their values at that moment are what go out.
 */
package com.jalmetor.minedigitization.viewmodel;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.LoginActivity;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.InputPwdLoginDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.StatusSelectDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.SwipeCardLoginDialogFragment;
import com.jalmetor.minedigitization.activity.nfc.NFCActivity;
import com.jalmetor.minedigitization.base.BaseViewModel;
import com.jalmetor.minedigitization.bean.ChangeAccountResultBean;
import com.jalmetor.minedigitization.bean.CheckProjectResult;
import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.bean.LoginResultBean;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.bean.OrganizeServerInfoBean;
import com.jalmetor.minedigitization.bean.SearchEmployerInfo;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OrganizeServerInfoBeanCallback;
import com.jalmetor.minedigitization.interfaces.StatusSelectCallback;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.utils.AESUtil;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.PermissionsChecker;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.SystemUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {

    /**
     * Short name of the selected organisation. It is shown on screen, matched by name to keep the
     * selection when the server list is refreshed, and stored in each saved login record.
     */
    public ObservableField<String> mCompanyObservable = new ObservableField<>("");
    public ObservableField<String> mPhoneObservable = new ObservableField<>("");
    /**
     * Plain password as typed; login and changeAccountCheckPwd encrypt it with a fresh random key
     * on every attempt before sending it.
     */
    public ObservableField<String> mPwdObservalbe = new ObservableField<>("");
    /**
     * Password value returned by the card lookup in getEmployerInfoByCardNo; autoLogin sends it
     * exactly as received, without the AES step used for typed passwords.
     */
    public ObservableField<String> mEncodePwdObservable = new ObservableField<>("");
    public ObservableField<String> mUserNameObservable = new ObservableField<>("");
    /**
     * Separate request codes for requestPermissions: login passes 1, changeAccountCheckPwd passes
     * 2 and autoLogin passes 4, so a permission result can be matched to the action that asked for
     * it.
     */
    public ObservableInt mRequestReadPhoneCode = new ObservableInt(1);
    public ObservableInt mRequestPhoneCodeByChangeAccount = new ObservableInt(2);
    public ObservableInt mRequestPhoneCodeByShowDeviceId = new ObservableInt(3);
    public ObservableInt mRequestPhoneCodeByAutoLogin = new ObservableInt(4);
    public ObservableField<String> mUserIdObservable = new ObservableField<>("");
    public ObservableField<Boolean> mIsNeedShowDeviceId = new ObservableField<>(false);
    public ObservableField<String> mDeviceIdObservable = new ObservableField<>("");
    /**
     * Relative paths such as this one and those below are appended to Constants.SERVER_PATH at
     * call time, so they always point at the server selected at that moment.
     */
    private ObservableField<String> mLoginUrlObservable = new ObservableField<>("mine/user/jwt/login");
    /**
     * Absolute address, used without SERVER_PATH because its reply is what decides SERVER_PATH in
     * the first place.
     */
    private String mOrganizeServerInfoUrlObservable = "http://organize.example/mine/organization-group/organize/server/info/getOrganizeServerInfo";
    private String mLoginOutUrlObservable = "mine/user/jwt/loginOut";
    private String mCheckBeforWorkUrlObservable = "mine/core/check/returnPage";
    private String mChanAccountUrlObservable = "mine/user/jwt/cutAccount";
    private String mGetUserInfoByCardUrl = "mine/user/sysUser/getUserInfoIdCode";

    public void getDefaultCompay() {
        getServerSelectList(bean -> {
            // When the list is empty, a toast is shown and SERVER_PATH keeps its previous value.
            // Otherwise getCurrentSelect is used directly as an index into the list.
            if (bean.getList().size() == 0) {
                GrayToast.showLong(UiUtils.getString(R.string.no_company_data));
                return;
            }
            mCompanyObservable.set(bean.getList().get(bean.getCurrentSelect()).getOrganizeSimpleName());
            String organizeIp = bean.getList().get(bean.getCurrentSelect()).getOrganizeIp();
            String organizePort = bean.getList().get(bean.getCurrentSelect()).getOrganizePort();
            if (!TextUtils.isEmpty(organizePort)) {
                Constants.SERVER_PATH = "http://" + organizeIp + ":" + organizePort + "/";
            } else {
                Constants.SERVER_PATH = "http://" + organizeIp + "/";
            }
        });
    }

    /**
     * Shows a picker of organisation names. Each option carries its list index as its value, so
     * the callback can index straight back into serverInfoBean.
     */
    public void selectCompay() {
        getServerSelectList(serverInfoBean -> {
            if (serverInfoBean.getList().size() == 0) {
                GrayToast.showLong(UiUtils.getString(R.string.no_company_data));
            }
            List<CommonKeyValueBean> list = new ArrayList<>();
            for (int i = 0; i < serverInfoBean.getList().size(); i++) {
                list.add(new CommonKeyValueBean(serverInfoBean.getList().get(i).getOrganizeSimpleName(), i));
            }
            // On a pick, the chosen index becomes the bean's current selection and the whole bean
            // is cached again, so a later getDefaultCompay or getServerSelectList returns that
            // choice. SERVER_PATH is then rebuilt the same way as in getDefaultCompay, and the UI
            // template is refreshed for the chosen organisation id.
            StatusSelectDialogFragment.newInstance(list, serverInfoBean.getCurrentSelect(), new StatusSelectCallback() {
                @Override
                public void callback(CommonKeyValueBean bean) {
                    mCompanyObservable.set(bean.getKey());
                    serverInfoBean.setCurrentSelect(bean.getValue());
                    SpUtils.saveString("OrganizeServerInfo", JSON.toJSONString(serverInfoBean));
                    String organizeIp = serverInfoBean.getList().get(bean.getValue()).getOrganizeIp();
                    String organizePort = serverInfoBean.getList().get(bean.getValue()).getOrganizePort();
                    if (!TextUtils.isEmpty(organizePort)) {
                        Constants.SERVER_PATH = "http://" + organizeIp + ":" + organizePort + "/";
                    } else {
                        Constants.SERVER_PATH = "http://" + organizeIp + "/";
                    }
                    UITemplateBusinessUtil.updateUiTemplate(serverInfoBean.getList().get(bean.getValue()).getOrganizeId());
                }
            }).show(getActivity().getSupportFragmentManager(), "chooseDate");
        });
    }

    /**
     * Reads the cache first. A non-empty cached string is parsed and passed to the callback at
     * once, on the calling thread. Only when the cache is empty does it go to the network, and
     * then the callback runs later, once the reply arrives.
     */
    public void getServerSelectList(OrganizeServerInfoBeanCallback callback) {
        String string = SpUtils.getString("OrganizeServerInfo", "");
        if (StringUtils.isNotEmptyString(string)) {
            LogUtils.i("devlog", "从本地读取到的数据：" + string);
            callback.callback(JSON.parseObject(string, OrganizeServerInfoBean.class));
        } else {
            LogUtils.i("devlog", "本地无服务器缓存数据");
            getOrganizeServerInfo(callback);
        }
    }

    /**
     * Fetches the server list, wraps the returned array in an OrganizeServerInfoBean, keeps the
     * on-screen company selected, caches the result and then calls the callback if one was given.
     * On a network error only the dialog is closed and the callback is never called. A parse
     * failure in success is swallowed after the dialog is closed, so again the callback is not
     * reached.
     */
    public void getOrganizeServerInfo(OrganizeServerInfoBeanCallback callback) {
        showLoadingDialog(UiUtils.getString(R.string.get_server_information_text));
        HttpManager.getInstance().doGet(mOrganizeServerInfoUrlObservable, null, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);
                try {
                    dismissDialog();
                    OrganizeServerInfoBean bean = new OrganizeServerInfoBean(JSON.parseArray(responseBody, OrganizeServerInfoBean.Bean.class));
                    // The loop does not break, so if several entries share the displayed name the
                    // last one wins. If none match, currentSelect keeps whatever value the new
                    // bean starts with.
                    for (int i = 0; i < bean.getList().size(); i++) {//刷新后仍选中界面上的企业
                        if (bean.getList().get(i).getOrganizeSimpleName().equals(mCompanyObservable.get())) bean.setCurrentSelect(i);
                    }
                    SpUtils.saveString("OrganizeServerInfo", JSON.toJSONString(bean));
                    if (callback != null) {
                        callback.callback(bean);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();
            }
        });
    }

    public void clearPhone() {
        mPhoneObservable.set("");
    }

    public void clearPwd() {
        mPwdObservalbe.set("");
    }

    public void login() {
        if (TextUtils.isEmpty(Utils.getDeviceId()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionsChecker.lacksPermission(Manifest.permission.READ_PHONE_STATE)) {
            //未获得权限
            getActivity().requestPermissions(
                    new String[]{Manifest.permission.READ_PHONE_STATE}, mRequestReadPhoneCode.get());
            return;
        }
        if (TextUtils.isEmpty(mPhoneObservable.get())) {
            GrayToast.showShort(UiUtils.getString(R.string.enter_your_account_number_text));
            return;
        }
        if (TextUtils.isEmpty(mPwdObservalbe.get())) {
            GrayToast.showShort(UiUtils.getString(R.string.enter_your_pwd_text));
            return;
        }
        showLoadingDialog(UiUtils.getString(R.string.login_loading_text));
        // A new 16-character key is made for every attempt. It is sent alongside the ciphertext
        // under the "sercetKey" parameter name, which is spelled that way in the request.
        String secretKey = StringUtils.getRandomCharAndNumr(16);
        String password = "";
        try {
            password = AESUtil.aesEncrypt(mPwdObservalbe.get(), secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("登录:", "密码加密后密钥:");
        // An empty result means aesEncrypt either threw, which is caught and printed above, or
        // returned nothing. Either way the request is not sent.
        if (TextUtils.isEmpty(password)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.encryption_algorithm_error_text));
            return;
        }
        String imei = SystemUtils.getImei(getContext());
        Log.i("获取到设备的deviceId", imei);
        if (TextUtils.isEmpty(imei)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.device_id_is_empty_text));
            return;
        }
        // The stored device id is read back by getUserCheckItems and sent there as "mobileNo".
        SpUtils.saveString("system_device_id", imei);
        Map<String, Object> params = new HashMap();
        params.put("customNo", mPhoneObservable.get());
        params.put("password", password);
        params.put("sercetKey", secretKey);
        params.put("platformSign", "1002");
        params.put("deviceUniqueNum", Utils.getDeviceId());
        params.put("isSwipe", "false");
        // The success path does not dismiss the loading dialog. dealLoginSuccessBody ends in
        // getUserCheckItems, which shows its own loading text and dismisses it when that reply
        // arrives.
        HttpManager.getInstance().doPostForm(Constants.SERVER_PATH + mLoginUrlObservable.get(), params, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);
                dealLoginSuccessBody(responseBody, true);
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                // Error code 20100 gets a single-button confirm dialog built from the
                // vehicle_fault_cannot_be_logged_in_text string, instead of the base error
                // handling. All other codes go to the base onError.
                if (code == 20100) {
                    new BuildConfirmDialogFragment.Builder()
                            .setContentStr(UiUtils.getString(R.string.vehicle_fault_cannot_be_logged_in_text))
                            .setSureStr(UiUtils.getString(R.string.back_text))
                            .setSureClickListener(new OnButtonClickListener() {
                                @Override
                                public void onClick(View v, BaseAbsDialogFragment fragment) {
                                    fragment.dismiss();
                                }
                            }).show(getActivity().getSupportFragmentManager(), "carHitch");
                } else {
                    super.onError(code, msg);
                }
                // On every login error the server list is fetched again with no callback, so the
                // cache and its stored selection are refreshed for the next attempt.
                getOrganizeServerInfo(null);
            }
        });
    }

    /**
     * Writes the session fields from the login reply into SpUtils, optionally updates the login
     * history, and then starts the post-login check. isSave is true only for password login, so
     * card logins never enter the history.
     */
    private void dealLoginSuccessBody(String responseBody, Boolean isSave) {
        LoginResultBean bean = JSON.parseObject(responseBody, LoginResultBean.class);
        // "login_other" is true only when both car status and car number are present in the reply.
        // The two values are each stored only when non-null, so stale values from an earlier login
        // can remain for any field that comes back null.
        if (bean.getCarStatus() == null || bean.getCarNumber() == null) {
            SpUtils.saveBoolean("login_other", false);
        } else {
            SpUtils.saveBoolean("login_other", true);
        }
        SpUtils.saveString("tokenId", bean.getTokenId());
        if (bean.getCarStatus() != null) {
            SpUtils.saveInt("login_car_status", bean.getCarStatus());
        }
        if (bean.getCarNumber() != null) {
            SpUtils.saveInt("login_car_num", bean.getCarNumber());
        }
        SpUtils.saveString("user_id", bean.getUserId());
        SpUtils.saveString("user_no", bean.getCustomNo());
        SpUtils.saveString("user_name", bean.getUserName());
        SpUtils.saveString("mine_area_id", bean.getMineAreaId());
        SpUtils.saveString("deviceSerialNo", bean.getDeviceSerialNo());
        SpUtils.saveString("mineSimpleName", bean.getMineSimpleName());
        SpUtils.saveString("carId", bean.getDeviceId());
        if (isSave) {
            // The history is rebuilt with the current login first, followed by the older records.
            // Each record keeps a snapshot of the server list cache and of SERVER_PATH as they
            // were at login time.
            List<LoginUserBean> list = new ArrayList<>();
            String string = SpUtils.getString("OrganizeServerInfo", "");
            LoginUserBean loginUser = new LoginUserBean(bean.getUserName(), mPhoneObservable.get(), mPwdObservalbe.get(), bean.getUserId(), Constants.SERVER_PATH, mCompanyObservable.get(), string);
            list.add(loginUser);
            String recordJson = SpUtils.getString("user_login_record", "");
            if (!TextUtils.isEmpty(recordJson)) {
                List<LoginUserBean> history = JSON.parseArray(recordJson, LoginUserBean.class);
                if (null != history && history.size() > 0) {
                    // The loop walks backwards so that removing an entry does not shift entries
                    // still to be visited. For example, with history [A@X, B@Y, C@empty] and a new
                    // login of A at X, C is dropped for having no company name and the old A@X is
                    // dropped as a duplicate. The saved list is then [A@X (new), B@Y].
                    for (int i = (history.size() - 1); i >= 0; i--) {
                        LoginUserBean record = history.get(i);
                        if (TextUtils.isEmpty(record.getCompanyName())) {
                            history.remove(record);
                            continue;
                        }
                        if (record.getUserId().equals(loginUser.getUserId()) && record.getCompanyName().equals(loginUser.getCompanyName())) {
                            history.remove(record);
                        }
                    }
                    list.addAll(history);
                }
            }
            SpUtils.saveString("user_login_record", JSON.toJSONString(list));
        }
        getUserCheckItems();
    }

    /**
     * Takes the same permission, field, encryption and device-id steps as login, but posts to the
     * account-switch path first. The reply decides what happens next: pwdSwitch "1" opens the
     * password dialog; otherwise pwdUpdateStatus "0" runs a full login() and "1" asks the user to
     * log in again. Any other status only closes the loading dialog.
     */
    public void changeAccountCheckPwd(LoginUserBean object) {
        if (TextUtils.isEmpty(Utils.getDeviceId()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionsChecker.lacksPermission(Manifest.permission.READ_PHONE_STATE)) {
            //未获得权限
            getActivity().requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, mRequestPhoneCodeByChangeAccount.get());
            return;
        }
        if (TextUtils.isEmpty(mPhoneObservable.get())) {
            GrayToast.showShort(UiUtils.getString(R.string.login_account_is_empty_text));
            return;
        }
        if (TextUtils.isEmpty(mPwdObservalbe.get())) {
            GrayToast.showShort(UiUtils.getString(R.string.login_pwd_is_empty_text));
            return;
        }
        showLoadingDialog(UiUtils.getString(R.string.login_loading_text));
        String secretKey = StringUtils.getRandomCharAndNumr(16);
        String password = "";
        try {
            password = AESUtil.aesEncrypt(mPwdObservalbe.get(), secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(password)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.encryption_algorithm_error_text));
            return;
        }
        String imei = SystemUtils.getImei(getContext());
        if (TextUtils.isEmpty(imei)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.device_id_is_empty_text));
            return;
        }

        SpUtils.saveString("system_device_id", imei);
        Map<String, Object> params = new HashMap<>();
        params.put("customNo", mPhoneObservable.get());
        params.put("sercetKey", secretKey);
        params.put("password", password);
        params.put("deviceUniqueNum", Utils.getDeviceId());
        HttpManager.getInstance().doPostForm(Constants.SERVER_PATH + mChanAccountUrlObservable, params, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);
                dismissDialog();
                ChangeAccountResultBean bean = JSON.parseObject(responseBody, ChangeAccountResultBean.class);
                String pwdSwitch = bean.getPwdSwitch();
                String pwdUpdateStatus = bean.getPwdUpdateStatus();
                if ("1".equals(pwdSwitch)) {
                    InputPwdLoginDialogFragment.getInstance(mPhoneObservable.get(), mPwdObservalbe.get(), mUserNameObservable.get()).show(getActivity().getSupportFragmentManager(), "inputPwdLogin");
                } else {
                    if ("0".equals(pwdUpdateStatus)) {
                        // login() runs all of its checks again and encrypts the password with a
                        // new key, so no value from this request is reused.
                        login();
                    } else if ("1".equals(pwdUpdateStatus)) {
                        new BuildConfirmDialogFragment.Builder()
                                .setContentStr(UiUtils.getString(R.string.account_password_changed_text))
                                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                                .setSureStr(UiUtils.getString(R.string.re_login_text))
                                .setCancelClickListener((v, fragment) -> fragment.dismiss())
                                .setSureClickListener((v, fragment) -> {
                                    fragment.dismiss();
                                    // On confirm, only the first saved record whose user id
                                    // contains the given record's user id is removed (a substring
                                    // test, not equality). The history is saved again, and then a
                                    // fresh LoginActivity replaces the current one.
                                    String string = SpUtils.getString("user_login_record", "");
                                    if (!TextUtils.isEmpty(string)) {
                                        List<LoginUserBean> history = JSON.parseArray(string, LoginUserBean.class);
                                        if (null != history && history.size() > 0) {
                                            for (int i = 0; i < history.size(); i++) {
                                                if (history.get(i).getUserId().contains(object.getUserId())) {
                                                    history.remove(i);
                                                    break;
                                                }
                                            }
                                            SpUtils.saveString("user_login_record", JSON.toJSONString(history));
                                        }
                                    }
                                    startActivity(LoginActivity.class);
                                    finishActivity();
                                })
                                .show(getActivity().getSupportFragmentManager(), "pwdError");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
            }
        });
    }

    /**
     * Reads the device id, user id and user number that dealLoginSuccessBody just saved, so it
     * must run after that method. The reply's deviceType is stored, and then the user is routed;
     * either branch sets result -1, the value of Activity.RESULT_OK, and finishes this activity.
     */
    public void getUserCheckItems() {
        showLoadingDialog(UiUtils.getString(R.string.get_spot_check_text));
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", SpUtils.getString("system_device_id", ""));
        params.put("userId", SpUtils.getString("user_id", ""));
        params.put("customNo", SpUtils.getString("user_no", ""));
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + mCheckBeforWorkUrlObservable, params, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);
                dismissDialog();
                CheckProjectResult result = JSON.parseObject(responseBody, CheckProjectResult.class);
                SpUtils.saveString("deviceType", result.getDeviceType());
                // When flagCheck is set, the pre-work check screen receives the before-work data
                // as JSON along with the class status and jump flag. Otherwise the main screen is
                // picked by Utils.isTruckRole.
                if (result.isFlagCheck()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("beforeWorkBeanJson", JSON.toJSONString(result.getBeforeWork()));
                    bundle.putString("classStatus", result.getClassStatus());
                    bundle.putBoolean("flagJump", result.isFlagJump());
                    startExtrasActivity(getCheckBeforeWorkActivity(), bundle);
                    getActivity().setResult(-1);
                    finishActivity();
                } else {
                    if (Utils.isTruckRole()) {
                        startActivity(UiUtils.getTruckMainActivity2());
                    } else {
                        startActivity(UiUtils.getDiggleMainActivity4());
                    }
                    getActivity().setResult(-1);
                    finishActivity();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
                // On a failed check request, the base error handling runs and then the login is
                // undone through Utils.exitLogin(false). Any exception thrown there, for example
                // with no activity available, is ignored.
                try {
                    getActivity().setResult(-1);
                    Utils.exitLogin(false);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Asks for confirmation first; only the confirm button sends the logout request, and cancel
     * just closes the dialog.
     */
    public void loginOut() {
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.exit_login2_text))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.exit_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View v, BaseAbsDialogFragment fragment) {
                        fragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View v, BaseAbsDialogFragment fragment) {
                        fragment.dismiss();
                        requestLoginOut();
                    }
                })
                .show(getActivity().getSupportFragmentManager(), "loginOut");
    }

    /**
     * Sends the same platform sign and device number that login uses. Only a successful reply
     * calls Utils.exitLogin(true); on an error the base handling runs and the session is left in
     * place.
     */
    private void requestLoginOut() {
        showLoadingDialog(getContext().getString(R.string.loading_out));
        Map<String, Object> params = new HashMap<>();
        params.put("platformSign", "1002");
        params.put("deviceUniqueNum", Utils.getDeviceId());
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + mLoginOutUrlObservable, params, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);
                dismissDialog();
                Utils.exitLogin(true);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
            }
        });
    }

    public void back() {
        getActivity().finish();
    }


    /**
     * Looks up a user by the scanned card value and does nothing for an empty value. On success it
     * closes the NFC screen, plays the confirm sound, and fills the account and encoded-password
     * fields that autoLogin reads. It then offers a dialog titled "name—number" whose login button
     * starts autoLogin.
     */
    public void getEmployerInfoByCardNo(String cardValue) {
        if (TextUtils.isEmpty(cardValue)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("idCode", cardValue);
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + mGetUserInfoByCardUrl, params, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);

                SearchEmployerInfo info = JSON.parseObject(responseBody, SearchEmployerInfo.class);

                AppManager.getInstance().finishActivity(getNfcActivity());
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.nfc_swipecard_login_confirm);

                String userName = info.getUserName();
                String customNo = info.getCustomNo();
                mPhoneObservable.set(customNo);
                mEncodePwdObservable.set(info.getPassword());
                SwipeCardLoginDialogFragment
                        .getInstance(
                                new StringBuffer("")
                                        .append(userName)
                                        .append("—")
                                        .append(customNo)
                                        .toString(),
                                UiUtils.getString(R.string.cancel_text),
                                new OnButtonClickListener() {
                                    @Override
                                    public void onClick(View v, BaseAbsDialogFragment fragment) {
                                        // dismissAllowingStateLoss is used because this callback
                                        // can run after the activity has saved its state, where a
                                        // plain dismiss would throw.
                                        fragment.dismissAllowingStateLoss();
                                    }
                                },
                                UiUtils.getString(R.string.login_system_text),
                                new OnButtonClickListener() {
                                    @Override
                                    public void onClick(View v, BaseAbsDialogFragment fragment) {
                                        fragment.dismissAllowingStateLoss();
                                        autoLogin();
                                    }
                                })
                        .show(getActivity().getSupportFragmentManager(), "swipedialog");
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Error 10004 additionally plays the nfc_card_useless sound after the base error
                // handling.
                if (code == 10004) {
                    MediaPlayerManager.getInstance().playAssetRaw(R.raw.nfc_card_useless);
                }
            }
        });
    }

    /**
     * Card-swipe login: it checks neither account nor password and uses no secret key, sends the
     * card lookup's password unchanged, and marks the request with "isSwipe" "true". Success runs
     * dealLoginSuccessBody without saving history. Unlike login, an error here does not refresh
     * the server list.
     */
    public void autoLogin() {
        if (TextUtils.isEmpty(Utils.getDeviceId()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionsChecker.lacksPermission(Manifest.permission.READ_PHONE_STATE)) {
            //未获得权限
            getActivity().requestPermissions(
                    new String[]{Manifest.permission.READ_PHONE_STATE}, mRequestPhoneCodeByAutoLogin.get());
            return;
        }
        showLoadingDialog(UiUtils.getString(R.string.login_loading_text));
        String imei = SystemUtils.getImei(getContext());
        // Log.i is called before the empty check, so the device id value is logged even when the
        // request is then refused.
        Log.i("获取到设备的deviceId", imei);
        if (TextUtils.isEmpty(imei)) {
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.device_id_is_empty_text));
            return;
        }
        SpUtils.saveString("system_device_id", imei);
        Map<String, Object> params = new HashMap();
        params.put("customNo", mPhoneObservable.get());
        params.put("password", mEncodePwdObservable.get());
        params.put("platformSign", "1002");
        params.put("deviceUniqueNum", Utils.getDeviceId());
        params.put("isSwipe", "true");
        HttpManager.getInstance().doPostForm(Constants.SERVER_PATH + mLoginUrlObservable.get(), params, new AbstractRequestCallback() {
            @Override
            public void success(String responseBody) {
                super.success(responseBody);
                dealLoginSuccessBody(responseBody, false);
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                if (code == 20100) {
                    new BuildConfirmDialogFragment.Builder()
                            .setContentStr(UiUtils.getString(R.string.vehicle_fault_cannot_be_logged_in_text))
                            .setSureStr(UiUtils.getString(R.string.back_text))
                            .setSureClickListener(new OnButtonClickListener() {
                                @Override
                                public void onClick(View v, BaseAbsDialogFragment fragment) {
                                    fragment.dismiss();
                                }
                            }).show(getActivity().getSupportFragmentManager(), "carHitch");
                } else {
                    super.onError(code, msg);
                }
            }
        });
    }

    /**
     * The activity closed by getEmployerInfoByCardNo once a card lookup succeeds.
     */
    private Class<?> getNfcActivity() {
        return NFCActivity.class;
    }

    /**
     * The pre-work check screen class that getUserCheckItems opens, chosen by the current
     * Constants.uiTemplate.
     */
    private Class<?> getCheckBeforeWorkActivity() {
        switch (Constants.uiTemplate) {
            case _zhangping_:
                return RzCheckBeforeWorkActivity.class;
            default:
                return RzCheckBeforeWorkActivity.class;
        }
    }
}
