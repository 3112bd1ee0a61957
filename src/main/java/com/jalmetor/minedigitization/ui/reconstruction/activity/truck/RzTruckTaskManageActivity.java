/*
 * Hosts the truck task-management screen. Three radio buttons switch one content container between
 * today's, historical and abnormal task lists, and each list is its own fragment. The fragments
 * are created lazily the first time their tab is chosen. After that they are only hidden and
 * shown, so each one keeps its own state. The activity is registered on EventBus from onCreate
 * until onDestroy, so it can tell today's list to reload when a dispatch task changes.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.truck;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.event.MsgEventDispatchTaskUpdate;
import com.jalmetor.minedigitization.databinding.ActivityTruckTaskManageBinding;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.truck.RzTruckHistoryTaskFragment;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.truck.RzTruckTodayTaskFragment;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.truck.RzTruckWrongTaskFragment;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.Utils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  矿车 ---- 任务管理
 */
public class RzTruckTaskManageActivity extends BaseDBActivity<ActivityTruckTaskManageBinding> implements CustomAdapt {

    protected RzTruckTodayTaskFragment mTruckTodayTaskFragment;     // 今日任务
    protected RzTruckHistoryTaskFragment mTruckHistoryTaskFragment; // 历史任务
    protected RzTruckWrongTaskFragment mTruckWrongTaskFragment;     // 异常任务
    /**
     * Taken from getSupportFragmentManager in initView. It must be set before switchPage first
     * runs.
     */
    private FragmentManager fManager;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_truck_task_manage;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData. It sets fManager and the fragment fields, which any
        // later event handler relies on.
        super.onCreate(savedInstanceState);

        initView();
        initData();
        binding.idTitle.refreshUiByDayNightTheme();
    }

    /**
     * 订阅任务更新 ==》 刷新今日任务列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEventDispatchTaskUpdate msg) {
        // Runs on the main thread. Only a message flagged as a dispatch update, received while the
        // user has the truck role, reloads today's list. The list must also already exist.
        LogUtils.i("友盟","矿车任务管理收到新的调度任务");
        if (msg != null && msg.isDispatchTaskUpdate()
        && Utils.isTruckRole()) {
            if (mTruckTodayTaskFragment != null) {
                mTruckTodayTaskFragment.updateData();
            }
        }
    }

    private void initData() {
        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }

    private void initView() {
        // An empty StateListDrawable draws nothing, so the radio buttons appear without their
        // circle.
        binding.idRbTodayTask.setButtonDrawable(new StateListDrawable());           // 去掉 radioButton选项框
        binding.idRbHistoryTask.setButtonDrawable(new StateListDrawable());         // 同上

        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);  // 隐藏标题
        binding.idLayBack.setOnClickListener((v) -> finish());      // 返回
        binding.idRbTodayTask.setOnClickListener((v) -> switchPage(1));      // 今日任务
        binding.idRbHistoryTask.setOnClickListener((v) -> switchPage(2));   // 历史任务

        // The click listener is what switches the tab, and it also sets all three checked states
        // itself.
        binding.idRbWorngTask.setOnClickListener((v) -> switchPage(3));   // 错误任务 异常任务

        // After a configuration change the FragmentManager has already re-added the old fragments.
        // Reattaching them to the fields lets switchPage show them instead of adding a second copy
        // into ly_content.
        fManager = getSupportFragmentManager();
        for (Fragment f : fManager.getFragments()) {    // 恢复已由FragmentManager重建的Fragment
            if (f instanceof RzTruckTodayTaskFragment) {
                mTruckTodayTaskFragment = (RzTruckTodayTaskFragment) f;
            } else if (f instanceof RzTruckHistoryTaskFragment) {
                mTruckHistoryTaskFragment = (RzTruckHistoryTaskFragment) f;
            } else if (f instanceof RzTruckWrongTaskFragment) {
                mTruckWrongTaskFragment = (RzTruckWrongTaskFragment) f;
            }
        }
        // Simulates a tap, which runs switchPage(1). Today's tab is therefore always shown first.
        binding.idRbTodayTask.performClick();

        if (this.getIntent().getExtras()!=null){
            // "flag" chooses the starting tab, with 1 as the default. For example, flag 3 first
            // shows today's tab through performClick and then switches to the abnormal tab. Extras
            // that lack "flag" just select today's tab a second time.
            int data=this.getIntent().getExtras().getInt("flag",1);
            switchPage(data);
        }

    }

    /**
     * 隐藏所有Fragment
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mTruckTodayTaskFragment != null) {
            fragmentTransaction.hide(mTruckTodayTaskFragment);
        }
        if (mTruckHistoryTaskFragment != null) {
            fragmentTransaction.hide(mTruckHistoryTaskFragment);
        }

        if (mTruckWrongTaskFragment != null) {
            fragmentTransaction.hide(mTruckWrongTaskFragment);
        }

    }


    /**
     * 切换页面
     */
    private void switchPage(int checInteger) {
        // 开启Fragment事务
        FragmentTransaction fragmentTransaction = fManager.beginTransaction();
        // The hides are queued in the same transaction as the show or add, so the switch happens
        // in a single step.
        hideAllFragment(fragmentTransaction);
        switch (checInteger) {
            case 1:
                binding.idRbTodayTask.setChecked(true);
                binding.idRbHistoryTask.setChecked(false);
                binding.idRbWorngTask.setChecked(false);

                if (null == mTruckTodayTaskFragment) {       // 矿车 ---- 今日任务
                    mTruckTodayTaskFragment = new RzTruckTodayTaskFragment();
                    // commitAllowingStateLoss does not throw if the activity's state has already
                    // been saved. It accepts that the change may be lost on restore.
                    fragmentTransaction.add(R.id.ly_content, mTruckTodayTaskFragment).commitAllowingStateLoss();
                } else {
                    fragmentTransaction.show(mTruckTodayTaskFragment).commitAllowingStateLoss();
                }

                break;
            case 2:
                binding.idRbTodayTask.setChecked(false);
                binding.idRbHistoryTask.setChecked(true);
                binding.idRbWorngTask.setChecked(false);


                if (null == mTruckHistoryTaskFragment) {           // 矿车 ---- 历史任务
                    mTruckHistoryTaskFragment = new RzTruckHistoryTaskFragment();
                    // This tab uses plain commit(). Unlike commitAllowingStateLoss on the other
                    // two tabs, plain commit() throws IllegalStateException when called after the
                    // state is saved.
                    fragmentTransaction.add(R.id.ly_content, mTruckHistoryTaskFragment).commit();
                } else {
                    // A fragment that exists but is not attached is added again instead of shown.
                    if (!mTruckHistoryTaskFragment.isAdded()) {
                        fragmentTransaction.add(R.id.ly_content, mTruckHistoryTaskFragment).commit();
                    } else {
                        fragmentTransaction.show(mTruckHistoryTaskFragment).commit();
                    }
                }

                break;
            case 3:
                binding.idRbTodayTask.setChecked(false);
                binding.idRbHistoryTask.setChecked(false);
                binding.idRbWorngTask.setChecked(true);

                if (null == mTruckWrongTaskFragment) {           // 矿车 ---- 异常任务
                    mTruckWrongTaskFragment = new RzTruckWrongTaskFragment();
                    fragmentTransaction.add(R.id.ly_content, mTruckWrongTaskFragment).commitAllowingStateLoss();
                } else {
                    fragmentTransaction.show(mTruckWrongTaskFragment).commitAllowingStateLoss();
                }

                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // This is the design size, in dp, that AndroidAutoSize uses for the height-based scaling.
        return 375;
    }

}
