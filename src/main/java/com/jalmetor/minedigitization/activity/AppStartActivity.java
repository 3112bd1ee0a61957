/*
 * Runs the launch screen: it records the start time, asks for permission to install packages on
 * Android 8.0 and above, checks the location service, and then asks the release server whether a
 * newer build exists. A newer version shows an update dialog. Any other outcome, errors included,
 * goes to toLoginOrElse, which waits on a timer and then routes to the user check items (when a
 * login token exists), the saved-account list, or the login screen. The install-permission
 * settings screen comes back through onActivityResult with request code 1 and resumes at the
 * location check. The location listener continues to the update check whether location is granted
 * or denied.
 */
package com.jalmetor.minedigitization.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.example.appupdate.news.dialog.base.BaseDialogFragment;
import com.example.appupdate.news.interf.OnViewListener;
import com.example.appupdate.news.interf.SimpleDownloadListener;
import com.zenraren.data_info_library.exception.utils.AppUtils;
import com.jalmetor.minedigitization.BuildConfig;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.bean.NewUpdateInfoModel;
import com.jalmetor.minedigitization.config.Contant;
import com.jalmetor.minedigitization.databinding.ActivityAppStartBinding;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.utils.CenterAlignImageSpan;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.NetUtils;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppStartActivity extends BaseDBActivity<ActivityAppStartBinding> {
    /**
     * Activity-scoped view model, created in initData before any route needs it; it fetches the
     * default company and the user's check items.
     */
    private LoginViewModel mLoginViewModel;
    /**
     * Holds the routing timer so onDestroy can cancel a pending route.
     */
    private Disposable mStartDownDisposable;
    /**
     * Both outcomes go to the same update check, so a denied location permission does not block
     * startup.
     */
    private Utils.OnLocationServiceListener listener = new Utils.OnLocationServiceListener() {
        @Override
        public void onGranted() {
            // 开启了定位权限
            getStartUpdateVersion();
        }

        @Override
        public void onDenied() {
            getStartUpdateVersion();
        }
    };

    @Override
    protected int inflateContentView() {
        return R.layout.activity_app_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // canRequestPackageInstalls is checked only from API 26. When it is false, the user is
        // sent to this package's unknown-sources settings page. The flow then resumes in
        // onActivityResult instead of checking location here.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && !getPackageManager().canRequestPackageInstalls()) {//8.0以上特殊处理
            GrayToast.showLong(getString(R.string.open_allow_from_this_source));
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            startActivityForResult(intent, 1);
        } else {
            //获取GPS定位权限
            Utils.checkLocationService(this, listener);

        }
    }

    private void initData() {
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mLoginViewModel.getDefaultCompay();
    }

    private void initView() {
        // Stamps the shared launch time that MineApplication's error reporter uses; until this
        // runs, the reporter writes a placeholder instead of a time.
        Contant.SYSTEM_TIME = TimeUtils.getCurTimeMills();
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.tvVersion.setText("v" + Utils.getAppVersion() + getString(R.string.version));
    }

    private void toLoginOrElse() {
        /**
         * 判断是登录界面还是登录记录界面
         */
        String loginRecordJson = SpUtils.getString("user_login_record", "");
        // loginRecordJson is read once, before the timer starts. The delay of 2 passed to
        // RxJavaUtils.timer holds the launch screen before routing.
        mStartDownDisposable = RxJavaUtils.timer(AppStartActivity.this, 2, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long aLong) {
                // A stored token takes priority, and the view model then fetches which check items
                // apply. Without a token, a saved record that parses to at least one account opens
                // LoginRecordActivity. An empty record, an empty or null parse, or no record opens
                // LoginActivity. Both login branches finish this screen.
                if (!TextUtils.isEmpty(Utils.getLoginToken())) {
                    toMainOrCheckProjects();
                } else if (!TextUtils.isEmpty(loginRecordJson)) {
                    List<LoginUserBean> loginUserBeans = JSON.parseArray(loginRecordJson, LoginUserBean.class);
                    if (loginUserBeans != null && loginUserBeans.size() > 0) {
                        startActivity(LoginRecordActivity.class);
                        finish();
                    } else {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    private void toMainOrCheckProjects() {
        //判断进行哪些检查
        mLoginViewModel.getUserCheckItems();
    }

    private void getStartUpdateVersion() {
        // Request body: the fixed application code mine-truck, platform 1 and the current employee
        // number, posted as JSON.
        Map param = new HashMap();
        param.put("applicationCode", "mine-truck");
        param.put("platform", "1");
        param.put("empNo", Utils.getUserNo());
        NetUtils.getInstance().doPostJson(BuildConfig.DATA_INFO_URL + "api/release/releaseRecord/userCheckUpdate", JSON.toJSONString(param), new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Only status 200 with a non-null data object can lead to the update dialog.
                    // Any other status, missing data or a parse exception goes straight to
                    // routing. A missing status unboxes to a NullPointerException, and the catch
                    // routes that too.
                    if (jsonObject.getInteger("status") == 200) {
                        NewUpdateInfoModel newUpdateInfoModel = JSON.parseObject(jsonObject.getString("data"), NewUpdateInfoModel.class);
                        if (newUpdateInfoModel != null) {
                            // Compares the server's latestVersion, as converted by
                            // AppUtils.getVersionInt, with the installed version code. Only a
                            // strictly greater value shows the dialog, so an equal version
                            // continues to login.
                            if (AppUtils.getVersionInt(newUpdateInfoModel.getLatestVersion()) > AppUtils.getVersionCode(MineApplication.getAppContext())) {
                                showUpdateDialog(newUpdateInfoModel);
                            } else {
                                toLoginOrElse();
                            }
                        } else {
                            toLoginOrElse();
                        }
                    } else {
                        toLoginOrElse();
                    }
                } catch (Exception e) {
                    toLoginOrElse();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // Routes only while the activity is still alive; once it is finishing, the error
                // leads nowhere.
                if (!AppStartActivity.this.isFinishing()) {
                    toLoginOrElse();
                }
            }
        });
    }

    private void showUpdateDialog(NewUpdateInfoModel newUpdateInfoModel) {
        // Builds the update dialog from the server data (download link, description, version
        // number) with this screen's own layout.
        new UpdateDialogFragment.Builder()
                .setApkUrl(newUpdateInfoModel.getDownloadLink())
                .setDesc(newUpdateInfoModel.getUpdateInfo())
                .setVersionNo(newUpdateInfoModel.getLatestVersion())
                .setLayoutId(R.layout.fragment_app_start_update)
                .setOnViewListener(new OnViewListener() {
                    @Override
                    public void onLayout(View view, BaseDialogFragment dialog) {
                        TextView mTvBottomTip = view.findViewById(R.id.id_tv_bottom_tip);
                        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
                        TextView mTvSure = view.findViewById(R.id.tv_ok);
                        // The OK button of this layout is hidden.
                        mTvSure.setVisibility(View.GONE);
                        String mainText = getString(R.string.click_on_the_main_text);
                        String moreText = getString(R.string.more_text);
                        String systemVersionText = getString(R.string.click_system_version_text);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(mainText).append(moreText).append(systemVersionText);
                        Drawable drawable = UiUtils.getDrawable(R.mipmap.img_more_update);
                        drawable.setBounds(0, 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15));
                        // The image span covers exactly the moreText characters. For example, with
                        // a mainText length of 10 and a moreText length of 2, it spans 10 to 12,
                        // so those two characters are drawn as the 15dp more-update icon between
                        // the two texts.
                        builder.setSpan(new CenterAlignImageSpan(drawable), mainText.length(), mainText.length() + moreText.length(), 1);
                        mTvBottomTip.setText(builder);
                        mTvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissDialog();
                            }
                        });
                    }
                })
                .setDownLoadStateListener(new SimpleDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoadSuccess(String apkPath) {
                        // A finished download closes the launch screen without routing to login.
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the download falls back to normal routing, as if no update
                        // existed.
                        toLoginOrElse();
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending routing timer so it cannot fire after the activity is gone.
        if (mStartDownDisposable != null && !mStartDownDisposable.isDisposed()) {
            mStartDownDisposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the unknown-sources settings request from onCreate. The flow goes on
        // to the location check whatever the user chose there.
        if (requestCode == 1) {//应用安装授权处理
            Utils.checkLocationService(this, listener);
        }
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers a mock for GET /mine/core/check/returnPage in the api suite, answered from
        // checkProjects.json, on the interceptor held by MineApplication.
        MockApiInterceptor interceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite suite = new MockApiSuite("api");
        suite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "/mine/core/check/returnPage")
                .setSuccessDataFile("checkProjects.json"));
        interceptor.addMockApiSuite(suite);
    }
}
