/*
 * The isRegistered checks let both helpers be called repeatedly; EventBus throws on a second
 * register, and register also throws when the subclass has no @Subscribe method.
 */
package com.jalmetor.minedigitization.base;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：EventBus 注册封装
 */
public class BaseFragment extends Fragment {

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
