package com.jalmetor.minedigitization.base;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Fragment 基类：EventBus 注册封装
 */
public class BaseFragment extends Fragment {

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // 子类没有 @Subscribe 方法时无事可收（RzChildPtFragment、RzChildSyFragment），
                // EventBus 会拒绝注册，这里不注册即可
            }
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
