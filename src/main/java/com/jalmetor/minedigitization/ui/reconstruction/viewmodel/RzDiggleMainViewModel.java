/*
 * Holds an observable YieldJobModel for data binding and starts RzDiggleTaskManageActivity with
 * launch arguments.
 */
package com.jalmetor.minedigitization.ui.reconstruction.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.jalmetor.minedigitization.base.BaseViewModel;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.RzDiggleTaskManageActivity;

public class RzDiggleMainViewModel extends BaseViewModel {

    public ObservableField<YieldJobModel> yieldJobModel = new ObservableField<>();

    /**
     * The activity receives the int under "flag" and the task type under "currentType", so it must
     * read exactly those keys.
     */
    public void toDiggleManager(int i, String currentTaskType) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag",i);
        bundle.putString("currentType",currentTaskType);
        startActivity(RzDiggleTaskManageActivity.class,bundle);
    }
}
