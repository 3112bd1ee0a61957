/*
 * Runs the login screen on top of a shared LoginViewModel and wires that view model to the layout,
 * NFC card events, language switching and runtime permission results. onCreate calls initData
 * first, which binds the view model, reads the fromTag extra, registers for EventBus and loads the
 * default company. Next, bindData attaches a listener to mIsNeedShowDeviceId. Last, initView sets
 * that flag from the saved login record, so the listener is already in place when the flag is set.
 * Permission requests started here or in the view model come back to onRequestPermissionsResult,
 * which picks the follow-up step by comparing the request code with codes held in the view model.
 */
package com.jalmetor.minedigitization.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseViewModelActivity;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.bean.event.NfcEvent;
import com.jalmetor.minedigitization.databinding.ActivityLoginBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.service.LocationService;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.PermissionsChecker;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.SystemUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseViewModelActivity<ActivityLoginBinding, LoginViewModel> implements CustomAdapt {

   /**
    * Read from the "fromTag" intent extra in initData. LoginRecordActivity passes "1", which shows
    * the back layout and hides the language row.
    */
   private String mFromTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindData();
        initView();
    }

    /**
     * @param cardNoEvent 卡号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//NFC 读卡数据返回事件
    public void onEvent(NfcEvent cardNoEvent) {
        // A null event or an empty card id is logged and dropped, so no lookup runs without a
        // usable card number.
        if (cardNoEvent == null || TextUtils.isEmpty(cardNoEvent.getCardId())) {
            LogUtils.i("NFC", "登录页面无法获取到有效卡号");
            return;
        }
        //登录相关
        viewModel.getEmployerInfoByCardNo(cardNoEvent.getCardId());
        // Logged after the lookup call, so this line only records that a card number was received.
        LogUtils.i("NFC", "登录页面获取到了有效卡号:" + cardNoEvent.getCardId());
    }

    private void bindData() {
        viewModel.mIsNeedShowDeviceId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs only when the flag is true. The device id comes from the first source that
                // works: the id from Utils.getDeviceId; then a READ_PHONE_STATE request on API 23+
                // when that permission is missing; then a direct IMEI read that is shown and saved
                // under "system_device_id".
                if (viewModel.mIsNeedShowDeviceId.get()) {
                    if (!TextUtils.isEmpty(Utils.getDeviceId())) {
                        viewModel.mDeviceIdObservable.set(Utils.getDeviceId());
                    } else {
                        if (Build.VERSION.SDK_INT>=23&& PermissionsChecker.lacksPermission(Manifest.permission.READ_PHONE_STATE)) {
                            // Uses mRequestPhoneCodeByShowDeviceId so that
                            // onRequestPermissionsResult routes the answer to the IMEI branch
                            // rather than to login.
                            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                    viewModel.mRequestPhoneCodeByShowDeviceId.get());
                        } else {
                            String imei = SystemUtils.getImei(getContext());
                            if (!TextUtils.isEmpty(imei)) {
                                viewModel.mDeviceIdObservable.set(imei);
                                // Only a non-empty IMEI is shown and saved, so a failed read
                                // leaves both values unchanged.
                                SpUtils.saveString("system_device_id", imei);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles three request codes from the view model, and each one checks only the first grant
     * result. Granting the login code runs login, granting the device-id code reads and saves the
     * IMEI, and granting the auto-login code runs autoLogin. An empty result array shows the
     * "return null" toast. A denied auto-login request also shows that toast, not the permission
     * explanation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == viewModel.mRequestReadPhoneCode.get()) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.login();
                } else {
                    GrayToast.showLong(getString(R.string.allow_read_device_status_permission_text));
                }
            } else {
                GrayToast.showShort(getString(R.string.allow_read_device_status_permission_return_null_text));
            }
        } else if (requestCode == viewModel.mRequestPhoneCodeByShowDeviceId.get()) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String imei = SystemUtils.getImei(LoginActivity.this);
                    if (!TextUtils.isEmpty(imei)) {
                        viewModel.mDeviceIdObservable.set(imei);
                        SpUtils.saveString("system_device_id", imei);
                    }
                } else {
                    GrayToast.showLong(getString(R.string.allow_read_device_status_permission_text));
                }
            } else {
                GrayToast.showShort(getString(R.string.allow_read_device_status_permission_return_null_text));
            }
        } else if (requestCode == viewModel.mRequestPhoneCodeByAutoLogin.get()) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.autoLogin();
                } else {
                    GrayToast.showShort(getString(R.string.allow_read_device_status_permission_return_null_text));
                }
            } else {
                GrayToast.showShort(getString(R.string.allow_read_device_status_permission_return_null_text));
            }
        }
    }

    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        // Holds the saved login record as a JSON array. The device id stays hidden only when the
        // record parses to at least one entry. An empty string, a null parse result or an empty
        // list all set the flag to true, and that fires the listener from bindData.
        String loginRecord = Utils.getSpLoginRecord();
        if (!TextUtils.isEmpty(loginRecord)) {
            List<LoginUserBean> loginUserBeans = JSON.parseArray(loginRecord, LoginUserBean.class);
            if (loginUserBeans != null && loginUserBeans.size() > 0) {
                viewModel.mIsNeedShowDeviceId.set(false);
            } else {
                viewModel.mIsNeedShowDeviceId.set(true);
            }
        } else {
            viewModel.mIsNeedShowDeviceId.set(true);
        }

        // The back-button layout applies only when this screen was opened from the login record
        // list with fromTag "1".
        if (!TextUtils.isEmpty(mFromTag) && "1".equals(mFromTag)) {
            binding.idLayLoginBack.setVisibility(View.VISIBLE);
            binding.llLanguage.setVisibility(View.GONE);
        }
        //重新获取企业服务信息
        binding.llUpdateCompany.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Passing null asks the view model to fetch the organisation's server info again.
                viewModel.getOrganizeServerInfo(null);
            }
        });
        Utils.checkLocationService(this, null);
    }

    private void initData() {
        binding.setViewModel(viewModel);
        mFromTag = getIntent().getStringExtra("fromTag");
        registerEventBus();
        //获取默认企业信息
        viewModel.getDefaultCompay();

        // Colours whichever of the two language buttons matches the current language type, 0 or 4.
        // Other values leave both colours unchanged.
        int langType = MultiLanguageUtil.getInstance().getLanguageType();
        if (langType == 0) {
            binding.tvChangeChinese.setTextColor(ThemeUtil.getColorFromTheme(this.getTheme(),R.attr.text_color_day24C_night36B));
        } else if (langType == 4) {
            binding.tvChangeOrang.setTextColor(ThemeUtil.getColorFromTheme(this.getTheme(),R.attr.text_color_day24C_night36B));
        }
        binding.tvChangeChinese.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeLanguage(0);
            }
        });
        binding.tvChangeOrang.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeLanguage(4);
            }
        });
    }

    /**
     * Does nothing when the language is already the chosen type. Otherwise it saves the new
     * language, finishes the current activity and starts a new LoginActivity so its resources
     * reload. The original extras are passed on so fromTag survives the restart, and the zero
     * transition hides the swap.
     */
    private void changeLanguage(int type) {
        if (MultiLanguageUtil.getInstance().getLanguageType() != type) {
            MultiLanguageUtil.getInstance().updateLanguage(type, getContext());
            AppManager.getInstance().finishCurrentActivity();
            if(getIntent().getExtras()==null){
                //不带参数
                startActivity(LoginActivity.class);
            }else{
                startExtrasActivity(LoginActivity.class,getIntent().getExtras());

            }
            overridePendingTransition(0,0);
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * 改变密码的可见状态
     *
     * @param view binddata使用
     */
    public void changePwdVisibleStatus(View view) {
        // Any input type other than visible password switches to plain text, so the first tap
        // always reveals the password. Changing the input type moves the cursor, so setSelection
        // puts it back at the end. That uses the length of mPwdObservalbe, which must not be null
        // here.
        if (binding.idEtPwd.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            //其他状态改成明文
            binding.idEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idEtPwd.setSelection(viewModel.mPwdObservalbe.get().length());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.ic_see);
            }

        } else {
            //改成密文显示
            binding.idEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The cursor is again moved to the end of mPwdObservalbe's text, which must also be
            // non-null on this branch.
            binding.idEtPwd.setSelection(viewModel.mPwdObservalbe.get().length());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.day_ic_invisible_login);
            }
        }
    }


    /**
     * Registers canned responses under the "api" suite: POST login, POST device token and GET
     * returnPage, each served from its success JSON file, and adds them to the app-wide mock
     * interceptor.
     */
    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite jalmetorSuite = new MockApiSuite("api");
        //登录成功
        jalmetorSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST,
                "/mine/user/jwt/login").setSuccessDataFile("loginuser.json"));

        //设备令牌提交
        jalmetorSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST,
                "/mine/user/msg/userDeviceToken/insertUserDeviceToken").setSuccessDataFile("deviceToken.json"));

        //app初始化配置接口
        jalmetorSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET,
                "/mine/core/check/returnPage").setSuccessDataFile("checkProjects.json"));


        mockApiInterceptor.addMockApiSuite(jalmetorSuite);
    }

    @Override
    public void onBackPressed() {
        // finish is called right after the default back handling, so this screen is always closed
        // on back.
        super.onBackPressed();
        finish();
    }

    /**
     * AutoSize sizes the layout against a 375 dp design. Because isBaseOnWidth returns false, that
     * value is applied to the screen height.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered here to match registerEventBus in initData, and LocationService
        // is stopped.
        super.onDestroy();
        //解绑事件
        unRegisterEventBus();
        stopService(new Intent(this,LocationService.class));
    }
}
