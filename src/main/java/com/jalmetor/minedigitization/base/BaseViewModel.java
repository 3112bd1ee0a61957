/*
 * Base ViewModel holding an observable page Status and a waiting dialog. Its helpers act on
 * whatever activity AppManager reports as current, looked up again on each call, rather than on a
 * stored reference. The navigation helpers start activities from that activity, finishActivity
 * finishes it, and showLoadingDialog builds the dialog on it when it is an AppCompatActivity.
 */
package com.jalmetor.minedigitization.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.view.RzNetWaitingDialog;

/**
 * MVVM中ViewModel 基类
 */
public class BaseViewModel extends ViewModel {
    public enum Status {
        Loading, Success, Fail, Empty, NO_NET
    }

    /**
     * Starts as Loading, so bound views show the loading state until a subclass sets another
     * value.
     */
    public ObservableField<Status> status = new ObservableField<>(Status.Loading);
    protected RzNetWaitingDialog mDialog;

    protected void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the reference without dismissing the dialog.
        mDialog = null;
    }

    /**
     * * 封装startActivity
     *
     * @param clz
     */
    protected void startActivity(Class<?> clz) {
        // Does nothing when AppManager has no current activity.
        if (getContext() != null)
            getContext().startActivity(new Intent(getContext(), clz));
    }


    /**
     * Same behavior as startExtrasActivity.
     */
    protected void startActivity(Class<?> clz, Bundle extras) {
        if (getContext() != null)
            getContext().startActivity(new Intent(getContext(), clz).putExtras(extras));
    }


    protected void startExtrasActivity(Class<?> clz, Bundle extras) {
        if (getContext() != null)
            getContext().startActivity(new Intent(getContext(), clz).putExtras(extras));
    }

    /**
     * * 封装startActivityForResult
     *
     * @param clz
     */
    protected void startActivityForResult(Class<?> clz, Bundle extras, int requestCode) {
        // Only a BaseActivity can receive the result; for any other activity the call returns
        // without starting anything.
        if (getContext() == null || !(getContext() instanceof BaseActivity))
            return;
        BaseActivity context = (BaseActivity) getContext();
        context.startActivityForResult(new Intent(getContext(), clz).putExtras(extras), requestCode);
    }


    //结束当前页面
    public void finishActivity() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    protected Context getContext() {
        // Re-queried on every call, so each helper acts on the activity current at that moment.
        return AppManager.getInstance().currentActivity();
    }

    public void showLoadingDialog(String str) {
        // When no dialog exists yet, one is built on the current AppCompatActivity; otherwise the
        // existing dialog is reused, its tip updated, and shown again.
        if (mDialog == null) {
            AppCompatActivity activity = getActivity();
            if (activity == null) {
                // With no AppCompatActivity on top, nothing is shown and mDialog stays null.
                return;
            }
            mDialog = new RzNetWaitingDialog(activity);
            if (!TextUtils.isEmpty(str)) mDialog.setTipStr(str);

            mDialog.show();
        } else {
            if (!TextUtils.isEmpty(str)) mDialog.setTipStr(str);
            mDialog.show();
        }
    }

    protected AppCompatActivity getActivity() {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity instanceof AppCompatActivity) {
            return (AppCompatActivity) activity;
        }
        return null;
    }
}
