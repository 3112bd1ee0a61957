/*
 * Shows the accounts saved in the "user_login_record" preference as a list, so the user can switch
 * account by tapping one. A tap points the global server path, the saved organisation info and the
 * UI template at that account, fills the shared LoginViewModel with its details and asks the view
 * model to check the password. The page can open account management or LoginActivity for results.
 * When they return, it refreshes the list, sends the user to LoginActivity if no accounts are
 * left, or closes itself. The permission result for an account change rebuilds the account from
 * the view model fields that the tap filled in.
 */
package com.jalmetor.minedigitization.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseViewModelActivity;
import com.jalmetor.minedigitization.base.adapter.BaseRvEmptyObervableWrapper;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.databinding.ActivityLoginRecordBinding;
import com.jalmetor.minedigitization.databinding.ItemLayoutRecordPersonBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.service.LocationService;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.RecyclerViewSpacesItemDecoration;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class LoginRecordActivity extends BaseViewModelActivity<ActivityLoginRecordBinding, LoginViewModel> implements CustomAdapt {

    /**
     * Backs the adapter. initData creates it and getLoginRecord refills it, so onCreate must run
     * initData before initAdapter wraps the list.
     */
    protected ObservableArrayList<LoginUserBean> mLoginUserObservableArrayList;
    private BaseRvEmptyObervableWrapper<LoginUserBean, ItemLayoutRecordPersonBinding> mLoginRecordAdapter;
    /**
     * Intent extra key through which account management reports how many accounts are left.
     */
    private final String userNums="userNums";
    /**
     * Request code for account management results, checked in onActivityResult.
     */
    private int mRequestCodeByManage=1;
    /**
     * Request code for the "log in another account" flow, checked in onActivityResult.
     */
    private int mRequestCodeByLogin=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initAdapter();
        // Runs after the adapter is attached, so the list it fills is already observed by the
        // RecyclerView.
        getLoginRecord();
    }

    private void initAdapter() {
        mLoginRecordAdapter = new BaseRvEmptyObervableWrapper<LoginUserBean, ItemLayoutRecordPersonBinding>(mLoginUserObservableArrayList) {

            @Override
            public void onBindDbContentViewHolder(ItemLayoutRecordPersonBinding binding, int position, LoginUserBean object) {
                binding.setLoginUserBean(object);
                // Only the first entry gets the "latest login" label, so the stored record order
                // decides which account is marked.
                if(position==0){
                    binding.idTvLatestLogin.setVisibility(View.VISIBLE);
                }else{
                    binding.idTvLatestLogin.setVisibility(View.GONE);

                }
                binding.idLayUser.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        //切换地址
                        Constants.SERVER_PATH = object.getIp();
                        // Switches server and organisation info before rebuilding the UI template,
                        // so both are in place when updateUiTemplate runs.
                        SpUtils.saveString("OrganizeServerInfo", object.getLoginInfo());
                        //重新配置UI模板
                        UITemplateBusinessUtil.updateUiTemplate();
                        //其他数据设置为默认选择人员的资料
                        viewModel.mCompanyObservable.set(object.getCompanyName());
                        viewModel.mPhoneObservable.set(object.getUserAccount());
                        viewModel.mPwdObservalbe.set(object.getUserPwd());
                        viewModel.mUserNameObservable.set(object.getUserName());
                        viewModel.mUserIdObservable.set(object.getUserId());
                        // The view model fields are set before this call, because a change-account
                        // permission request returns to onRequestPermissionsResult, which rebuilds
                        // the account from those same fields.
                        viewModel.changeAccountCheckPwd(object);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout_record_person;
            }
        };
        // Adds 13.5 dp of spacing on the right side of each item.
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder().setRightDecoration(DensityUtil.dp2px(13.5f)).build();
        binding.idRvLoginRecord.addItemDecoration(decoration);
        binding.idRvLoginRecord.setAdapter(mLoginRecordAdapter);
    }

    private void getLoginRecord() {
        String loginRecords = SpUtils.getString("user_login_record", "");
        // The list is cleared first, so a missing or unparseable record leaves it empty instead of
        // showing stale entries.
        mLoginUserObservableArrayList.clear();
        List<LoginUserBean> userBeans = JSON.parseArray(loginRecords, LoginUserBean.class);
        if(userBeans!=null&&userBeans.size()>0){

            //移除缺少登录信息或企业名称的记录
            for (int i =userBeans.size() - 1; i >=0; i--) {
                // Loops from the end so that removing an item does not shift entries not yet
                // checked. For example, with three entries where index 2 and index 1 are invalid,
                // removing 2 and then 1 leaves index 0 in place.
                if(StringUtils.isEmptyString(userBeans.get(i).getLoginInfo())||StringUtils.isEmptyString(userBeans.get(i).getCompanyName())){
                    userBeans.remove(i);
                }
            }
            mLoginUserObservableArrayList.addAll(userBeans);
        }
    }

    private void initData() {
        mLoginUserObservableArrayList = new ObservableArrayList<>();
    }

    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

        changeLanguageColor();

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
     * Highlights the button for the current language type (0 or 4) and dims the other. The title
     * text is also set again here.
     */
    private void changeLanguageColor(){
        //当前语言
        int langType = MultiLanguageUtil.getInstance().getLanguageType();
        if (langType == 0) {
            binding.tvChangeChinese.setTextColor(ThemeUtil.getColorFromTheme(this.getTheme(), R.attr.text_color_day24C_night36B));
            binding.tvChangeOrang.setTextColor(ThemeUtil.getColorFromTheme(this.getTheme(), R.attr.text_color_daywhite_nigtblue86a));
        } else if (langType == 4) {
            binding.tvChangeOrang.setTextColor(ThemeUtil.getColorFromTheme(this.getTheme(), R.attr.text_color_day24C_night36B));
            binding.tvChangeChinese.setTextColor(ThemeUtil.getColorFromTheme(this.getTheme(), R.attr.text_color_daywhite_nigtblue86a));
        }
        binding.tvTitle.setText(R.string.zenraren_digital_mine_system);
    }

    /**
     * Does nothing if the language is unchanged. Otherwise it finishes the activity AppManager
     * reports as current and starts this page again without extras, using no transition.
     */
    private void changeLanguage(int type){
        if(MultiLanguageUtil.getInstance().getLanguageType()!=type){
            MultiLanguageUtil.getInstance().updateLanguage(type,getContext());
            AppManager.getInstance().currentActivity().finish();
            startActivity(LoginRecordActivity.class);
            overridePendingTransition(0,0);
        }
    }

    public  void setLoginRecord(View v){
        //账号管理
        Bundle bundle = new Bundle();
        // Starts account management with an empty bundle. The result comes back under
        // mRequestCodeByManage.
        startActyForResult(LoginAccountsManageActivity.class,bundle,mRequestCodeByManage);
    }

    public void loginOtherAccount(View v){
        Bundle bundle = new Bundle();
        // fromTag "1" tells LoginActivity to show its back layout and hide its language row.
        bundle.putString("fromTag","1");
        startActyForResult(LoginActivity.class,bundle,mRequestCodeByLogin);
    }



    /**
     * Handles two request codes from the view model. A grant for the login code runs login, and a
     * grant for the change-account code retries the password check. Only the first grant result is
     * read. An empty array shows the "return null" toast, and a denial shows the permission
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
        }else if(requestCode == viewModel.mRequestPhoneCodeByChangeAccount.get()){
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Reads the organisation info that the item tap saved, so the rebuilt account
                    // carries the same server details as Constants.SERVER_PATH.
                    String organizeServerInfo = SpUtils.getString("OrganizeServerInfo", "");
                    //确定切换账号
                    viewModel.changeAccountCheckPwd(new LoginUserBean(viewModel.mUserNameObservable.get(),viewModel.mPhoneObservable.get(),
                            viewModel.mPwdObservalbe.get(),viewModel.mUserIdObservable.get(),Constants.SERVER_PATH,viewModel.mCompanyObservable.get(),organizeServerInfo));

                } else {
                    GrayToast.showLong(getString(R.string.allow_read_device_status_permission_text));
                }
            } else {
                GrayToast.showShort(getString(R.string.allow_read_device_status_permission_return_null_text));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==mRequestCodeByManage){
            //账号管理页面
            if(resultCode==Activity.RESULT_OK){
                // A count of 0 means every account was removed, so the page is replaced by
                // LoginActivity and returns before refreshing. If the extra is missing, the
                // default of 1 leads to a plain refresh instead.
                if(data!=null&&data.getIntExtra(userNums,1)==0){
                    // 返回 0 表示所有账号都删除了，跳转到登录页
                    startActivity(LoginActivity.class);
                    finish();
                    return;
                }
                //刷新页面
                getLoginRecord();
            }

        }else if(requestCode==mRequestCodeByLogin){
            //点击其他账号登录
            if(resultCode==Activity.RESULT_OK){
                // A successful login with another account closes this list, so back does not
                // return to it.
                finish();
            }
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_login_record;
    }

    @Override
    protected LoginViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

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

        //切换账号密码登录
        jalmetorSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST,
                "/mine/user/jwt/cutAccount").setSuccessDataFile("changeAccount.json"));

        mockApiInterceptor.addMockApiSuite(jalmetorSuite);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * AutoSize design size of 375 dp, measured against height because isBaseOnWidth returns false.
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
        //停止服务
        stopService(new Intent(this, LocationService.class));
        // LocationService is stopped before the base class teardown runs.
        super.onDestroy();
    }
}
