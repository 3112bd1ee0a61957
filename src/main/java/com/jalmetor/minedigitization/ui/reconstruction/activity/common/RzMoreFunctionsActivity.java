/*
 * Screen of extra functions: it opens the history record, pre-work inspection, font and
 * task-management pages, with the task page chosen by the user's truck role. It also logs out
 * through LoginViewModel and checks for app updates. On create it checks the version silently to
 * set mIsHaveNewVersion, which is bound into the layout. The explicit check repeats the request
 * and shows either the update dialog or a toast. AutoSize is set to a 375dp design size measured
 * on height.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.common;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.example.appupdate.news.interf.SimpleDownloadListener;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.zenraren.data_info_library.exception.utils.AppUtils;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.NewUpdateInfoModel;
import com.jalmetor.minedigitization.config.OperationType;
import com.jalmetor.minedigitization.databinding.ActivityMoreFunctionsBinding;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.RzDiggleTaskManageActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.RzTruckTaskManageActivity;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.NetUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 更多功能 ==  公共页面
 */
public class RzMoreFunctionsActivity extends BaseDBActivity<ActivityMoreFunctionsBinding> implements CustomAdapt {
    /**
     * Created in initData from this activity's ViewModel scope and used only for logout.
     */
    private LoginViewModel mLoginViewModel;
    /**
     * 是否有新版本
     */
    private ObservableBoolean mIsHaveNewVersion;


    @Override
    protected int inflateContentView() {
        return R.layout.activity_more_functions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because the version check callback writes to mIsHaveNewVersion.
        // Passing false keeps the startup check silent apart from the badge.
        initData();
        initView();
        binding.idTitle.refreshUiByDayNightTheme();
        getLatestVersionInfo(false);
    }

    private void initData() {
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mIsHaveNewVersion = new ObservableBoolean(false);
        // The binding gets the observable itself, so later set() calls update the layout directly.
        binding.setIsHaveNewVersion(mIsHaveNewVersion);
    }

    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        // Language type 4 shows the Indonesian label; 0 and every other value show the Chinese
        // label.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        binding.tvLanguage.setText(String.format(getString(R.string.now_language_text), languageType == 0 ? getString(R.string.chinese_text) :
                (languageType == 4 ? getString(R.string.orang_indonesia_text) : getString(R.string.chinese_text))));
    }

    /**
     * 历史异常记录页面
     */
    public void checkHistoryHitch(View view) {
        startActivity(RzHistoryHitchRecordActivity.class);
    }

    /**
     * 出勤前巡检
     */
    public void checkRecordBeforeWork(View view) {
        startActivity(RzRecordBeforeWorkActivity.class);
    }

    /**
     * 任务栏管理（司机、挖机分别进入各自的页面）
     */
    public void checkTaskManage(View view) {

        Bundle bundle = new Bundle();
        // The same bundle, with flag 1 and the dynamic job type, goes to whichever task page the
        // role check picks.
        bundle.putInt("flag", 1);
        bundle.putString("currentType", OperationType.DYNAMIC_JOB_TYPES);
        if (Utils.isTruckRole()) {//判断是否是司机角色
            startExtrasActivity(RzTruckTaskManageActivity.class, bundle);
        } else {
            startExtrasActivity(RzDiggleTaskManageActivity.class, bundle);
        }
    }

    public void pageBack(View view) {
        finish();
    }

    /**
     * 退出登录
     */
    public void loginOut(View view) {
        mLoginViewModel.loginOut();
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers mock responses from local JSON files for the logout GET and the device-token
        // DELETE.
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite apiSuite = new MockApiSuite("api");
        apiSuite.addMockApi(
                new StandardMockApi(MockHttpMethod.GET, "mine/user/jwt/loginOut")
                        .setSuccessDataFile("loginOut.json")
        );

        apiSuite.addMockApi(
                new StandardMockApi(MockHttpMethod.DELETE, "/mine/user/msg/userDeviceToken/deleteUserDeviceToken")
                        .setSuccessDataFile("deleteDeviceToken.json")
        );
        interceptor.addMockApiSuite(apiSuite);
    }

    /**
     * 设置当前使用字体
     */
    public void changeTextFont(View view) {
        startActivity(RzChangeTextFontActivity.class);
    }

    public void changeChineseEnglish(View view) {
        // Only shows a toast; no language is changed here.
        GrayToast.showShort(UiUtils.getString(R.string.string_change_language));
    }

    /**
     * 检查版本更新
     */
    public void checkVersionUpdate(View v) {
        getLatestVersionInfo(true);
    }

    /**
     * 获取最新版本信息
     *
     * @param isNeedDialog 是否需要弹窗，如果是的话，如果最新版本和当前版本一致需要提示一个toast
     */
    private void getLatestVersionInfo(boolean isNeedDialog) {
        // Posted as a JSON body: application code, platform "1" and the current user number.
        Map<String, Object> map = new HashMap<>();
        map.put("applicationCode", "mine-truck");
        map.put("platform", "1");
        map.put("empNo", Utils.getUserNo());
        NetUtils.getInstance().doPostJson("http://update-server.example/api/release/releaseRecord/userCheckUpdate", JSON.toJSONString(map),
                new AbstractRequestCallback() {
                    @Override
                    public void success(String dataStr) {
                        super.success(dataStr);
                        try {
                            JSONObject object = JSON.parseObject(dataStr);
                            // If status is missing or the body cannot be parsed, the exception is
                            // swallowed by the catch below and the badge keeps its previous value.
                            int status = object.getInteger("status");
                            if (status == 200) {
                                NewUpdateInfoModel updateInfo = JSON.parseObject(object.getString("data"), NewUpdateInfoModel.class);
                                if (updateInfo != null) {
                                    // The latest version string is converted with
                                    // AppUtils.getVersionInt and compared with the installed
                                    // version code. Only a strictly greater value counts as an
                                    // update.
                                    int updateVersion = AppUtils.getVersionInt(updateInfo.getLatestVersion());
                                    int currentVersion = AppUtils.getVersionCode(MineApplication.getAppContext());
                                    // The badge is updated on every successful check. The dialog
                                    // or toast appears only when isNeedDialog is true.
                                    if (updateVersion > currentVersion) {
                                        mIsHaveNewVersion.set(true);
                                        if (isNeedDialog){
                                            showUpdateDialog(updateInfo);
                                        }
                                    } else {
                                        mIsHaveNewVersion.set(false);
                                        if (isNeedDialog){
                                            GrayToast.showShort(getString(R.string.currently_the_latest_version_text));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed request clears the badge.
                        mIsHaveNewVersion.set(false);
                    }
                });
    }

    /**
     * 显示更新弹窗
     */
    private void showUpdateDialog(NewUpdateInfoModel updateInfo) {
        // Builds a 365dp-wide dialog that is forced when getForceUpdate() returns 1. After a
        // successful download the activity finishes.
        new UpdateDialogFragment.Builder()
                .setWidth(DensityUtil.dp2px(365))
                .setLayoutId(R.layout.dialog_update_mine_digitization_layout)
                .setForceUpdate(updateInfo.getForceUpdate() == 1)
                .setApkUrl(updateInfo.getDownloadLink())
                .setDesc(updateInfo.getUpdateInfo())
                .setVersionNo(updateInfo.getLatestVersion())
                .setDownLoadStateListener(new SimpleDownloadListener() {
                    @Override
                    public void onLoadSuccess(String filePath) {
                        finish();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .build().show(getSupportFragmentManager());
    }

    /**
     * Empty click handler.
     */
    public void checkLanguage(View view) {
    }

    /**
     * Together with isBaseOnWidth returning false, AutoSize scales this screen as 375dp along its
     * height.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
