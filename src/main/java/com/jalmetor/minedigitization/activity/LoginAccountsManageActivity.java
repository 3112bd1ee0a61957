/*
 * Lists the saved login accounts and lets the user delete them one at a time. The accounts come
 * from the user_login_record preference and are held in an observable list that the adapter shows.
 * Each confirmed delete removes one entry and rewrites the preference from the remaining list.
 * onCreate must create that list in initData before initAdapter hands it to the adapter and
 * getLoginRecord fills it. back tells the caller whether anything was deleted, and gives the
 * remaining count when it was.
 */
package com.jalmetor.minedigitization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.base.adapter.BaseRvEmptyObervableWrapper;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.databinding.ActivityLoginAccountsManageBinding;
import com.jalmetor.minedigitization.databinding.ItemLayoutAccountManageBinding;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.RecyclerViewSpacesItemDecoration;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class LoginAccountsManageActivity extends BaseDBActivity<ActivityLoginAccountsManageBinding> {
    private BaseRvEmptyObervableWrapper<LoginUserBean, ItemLayoutAccountManageBinding> mLoginRecordAdapter;
    protected ObservableArrayList<LoginUserBean> mLoginUserObservableArrayList;
    /**
     * Starts false in initData and becomes true after the first confirmed delete; back reads it to
     * choose the result code.
     */
    protected Boolean isNeedRefreshLoginRecord;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_login_accounts_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initAdapter();
        getLoginRecord();
    }

    private void initAdapter() {
        mLoginRecordAdapter = new BaseRvEmptyObervableWrapper<LoginUserBean, ItemLayoutAccountManageBinding>(mLoginUserObservableArrayList) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutAccountManageBinding binding, int position, final LoginUserBean loginUser) {

                binding.setLoginUserbean(loginUser);
                // Each row's delete click captures its own bean, so the later removal finds the
                // account by object, not by row position.
                binding.idTvDelete.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        //删除单个账号记录
                        deleteOneAccountRecord(loginUser);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout_account_manage;
            }
        };

        // Adds 10dp of space under each row.
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder()
                .setBottomDecoration(DensityUtil.dp2px(10))
                .build();
        binding.idRvAccountSet.addItemDecoration(decoration);
        binding.idRvAccountSet.setAdapter(mLoginRecordAdapter);
    }

    private void deleteOneAccountRecord(LoginUserBean loginUser) {
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(getString(R.string.delete_the_login_record_of_this_account_text))
                .setCancelStr(getString(R.string.cancel_text))
                .setSureStr(getString(R.string.delete_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        // The record is removed from memory and from storage in the same step. The
                        // preference is rewritten from the whole current list, so entries that
                        // getLoginRecord filtered out also leave storage here.
                        dialogFragment.dismiss();
                        GrayToast.showShort(UiUtils.getString(R.string.account_information_has_been_deleted_text));
                        isNeedRefreshLoginRecord = true;
                        mLoginUserObservableArrayList.remove(loginUser);
                        SpUtils.saveString("user_login_record", JSON.toJSONString(mLoginUserObservableArrayList));
                    }
                })
                .show(getSupportFragmentManager(),"deleteOneAccount");

    }

    private void getLoginRecord() {
        // A missing preference gives an empty string. The null and size check below covers a parse
        // that yields null or no items.
        String loginRecordJson = SpUtils.getString("user_login_record", "");
        mLoginUserObservableArrayList.clear();
        List<LoginUserBean> loginUserBeans = JSON.parseArray(loginRecordJson, LoginUserBean.class);
        if (loginUserBeans != null && loginUserBeans.size() > 0) {
            // Walks backwards so that removing index i leaves the indices below i, which are still
            // to be checked, unchanged. For example, with three items where item 2 is invalid, it
            // is removed before items 1 and 0 are read.
            for (int i = loginUserBeans.size() - 1; i >= 0; i--) {
                // An entry with empty login info or an empty company name is dropped from the
                // display only; the preference is not rewritten here.
                if (StringUtils.isEmptyString(loginUserBeans.get(i).getLoginInfo()) ||
                        StringUtils.isEmptyString(loginUserBeans.get(i).getCompanyName())) {
                    //删除有问题的历史记录
                    loginUserBeans.remove(i);
                }
            }
            mLoginUserObservableArrayList.addAll(loginUserBeans);
        }
    }

    private void initData() {
        // initAdapter and getLoginRecord both use this list, so it is created before either of
        // them runs.
        isNeedRefreshLoginRecord = false;
        mLoginUserObservableArrayList = new ObservableArrayList<>();
    }

    private void initView() {
        // Hides the device and user-name parts of the title bar, plus the shared header.
        binding.idLayoutTitle.mDeviceLay.setVisibility(View.GONE);
        binding.idLayoutTitle.mUserNameTv.setVisibility(View.GONE);
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
    }

    public void back(View view) {
        // After any delete, returns RESULT_OK with userNums set to the number of accounts left.
        // For example, 3 saved and 1 deleted gives 2. With no delete, it returns RESULT_CANCELED
        // and no extras. The screen finishes either way.
        if (isNeedRefreshLoginRecord) {
            int userNums = mLoginUserObservableArrayList.size();
            setResult(RESULT_OK, new Intent().putExtra("userNums", userNums));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
