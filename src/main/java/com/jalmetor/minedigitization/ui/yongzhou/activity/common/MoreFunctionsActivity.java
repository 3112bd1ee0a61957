/*
 * Serves as the more-functions screen: it links to the exception history, the pre-work record, the
 * role-specific task manager and the font screen, and it handles logout through LoginViewModel. It
 * also shows the current language and checks the server for a newer app version. The first check
 * runs silently in onCreate and only sets mIsHaveNewVersion, which the layout binds to. A manual
 * check also shows the update dialog or a "latest version" toast. initData must run before any
 * version check, because the callbacks write to the observable it creates.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.common;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.example.appupdate.news.interf.SimpleDownloadListener;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.UpdateInfoModel;
import com.jalmetor.minedigitization.databinding.ActivityMoreFunctionsBinding;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.DiggleTaskManageActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.TruckTaskManageActivity;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.NetUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @description: 更多功能入口
 */
public class MoreFunctionsActivity extends BaseDBActivity<ActivityMoreFunctionsBinding> implements CustomAdapt {
    private LoginViewModel mLoginViewModel;
    /**
     * Bound into the layout, so setting it updates the new-version indicator without further code.
     */
    private ObservableBoolean mIsHaveNewVersion;


    @Override
    protected int inflateContentView() {
        return R.layout.activity_more_functions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        initView();

        getLatestVersionInfo(false);
    }

    private void initData() {
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        mIsHaveNewVersion = new ObservableBoolean(false);
        binding.setIsHaveNewVersion(mIsHaveNewVersion);
    }

    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

        // Language type 4 shows the Indonesian label; type 0 and every other value fall back to
        // the Chinese label.
        int language = MultiLanguageUtil.getInstance().getLanguageType();
        String temp;
        if (language == 0) temp = getString(R.string.chinese_text);
        else {

            if (language == 4) temp = getString(R.string.orang_indonesia_text);
            else temp = getString(R.string.chinese_text);
        }

        ((ActivityMoreFunctionsBinding) binding).tvLanguage.setText(String.format(getString(R.string.now_language_text), temp));
    }

    public void checkHistoryHitch(View view) {
        startActivity(HistoryHitchRecordActivity.class);
    }

    public void checkRecordBeforeWork(View view) {
        startActivity(RecordBeforeWorkActivity.class);
    }

    public void checkTaskManage(View view) {
        // Truck roles open the truck task screen; every other role opens DiggleTaskManageActivity.
        if (Utils.isTruckRole()) startActivity(TruckTaskManageActivity.class);
        else startActivity(DiggleTaskManageActivity.class);
    }

    public void pageBack(View v) {
        finish();
    }

    /**
     * The logout work runs in LoginViewModel; this screen only forwards the click.
     */
    public void loginOut(View view) {

        mLoginViewModel.loginOut();
    }

    @Override
    public void addMock() {
        super.addMock();
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "mine/user/jwt/loginOut").setSuccessDataFile("loginOut.json"));
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.DELETE, "/mine/user/msg/userDeviceToken/deleteUserDeviceToken").setSuccessDataFile("deleteDeviceToken.json"));

        interceptor.addMockApiSuite(mockApiSuite);
    }

    public void changeChineseEnglish(View view) {
        // Only shows a toast; no language is changed here.
        GrayToast.showShort(UiUtils.getString(R.string.string_change_language));
    }

    public void changeTextFont(View view) {

        startActivity(ChangeTextFontActivity.class);
    }

    public void checkLanguage(View view) {

    }

    public void checkVersionUpdate(View view) {

        getLatestVersionInfo(true);
    }

    /**
     * Silently returns when the response is null, reports failure or has no body. A parse
     * exception is caught and returns with the flag unchanged, while a network error clears the
     * flag. Otherwise the server's version number and the installed version are both converted by
     * Utils.getVer2Int, and the flag is true only when the server's value is strictly greater. The
     * dialog or toast appears only when isShowLatestToast is true.
     */
    private void getLatestVersionInfo(boolean isShowLatestToast) {

        Map<String, String> params = new HashMap<>();
        params.put("platform_type", "Android_15");

        NetUtils.getInstance().doPostForm("http://apprelease.vendor.example/release/version/release/featchInfo.do?",
                params, new AbstractRequestCallback() {
                    @Override
                    public void success(String response) {

                        UpdateInfoModel updateInfoModel;
                        try {

                            updateInfoModel = JSON.parseObject(response, UpdateInfoModel.class);
                            if (null == updateInfoModel || !updateInfoModel.getSuccess() || null == updateInfoModel.getBody())
                                return;

                            if (Utils.getVer2Int(updateInfoModel.getBody().getVersionNo()) > Utils.getVer2Int(Utils.getAppVersion())) {

                                mIsHaveNewVersion.set(true);
                                if (isShowLatestToast) showUpdateDialog(updateInfoModel);
                            } else {

                                mIsHaveNewVersion.set(false);
                                if (isShowLatestToast)
                                    GrayToast.showShort(getString(R.string.currently_the_latest_version_text));
                            }
                        } catch (Exception e) {

                            return;
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {

                        mIsHaveNewVersion.set(false);
                    }
                });
    }

    /**
     * The dialog is marked as a forced update only when isForceRelease equals 1. A completed
     * download finishes this activity.
     */
    private void showUpdateDialog(UpdateInfoModel updateInfoModel) {

        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment.Builder()
                .setApkUrl(updateInfoModel.getBody().getFilePacket())
                .setDesc(updateInfoModel.getBody().getReleaseDesc())
                .setVersionNo(updateInfoModel.getBody().getVersionNo())
                .setLayoutId(R.layout.dialog_update_mine_digitization_layout)
                .setForceUpdate(updateInfoModel.getBody().getIsForceRelease() == 1)
                .setDownLoadStateListener(new SimpleDownloadListener() {
                    @Override
                    public void onStart() {
                        // 开始下载
                    }

                    @Override
                    public void onCancel() {
                        // 下载取消
                    }

                    @Override
                    public void onLoadSuccess(String file) {
                        // 下载成功
                        MoreFunctionsActivity.this.finish();
                    }
                })
                .build();
        updateDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
