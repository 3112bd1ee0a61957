/*
 * Hosts a today-task list and a history-task list as two fragments in one container, switched by
 * two radio buttons that act as tabs. Before the first switch, fragments are looked up by fixed
 * tags so that ones kept across recreation are reused; otherwise each is created when first shown.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy. While registered,
 * a dispatch-task update refreshes the today list.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.event.MsgEventDispatchTaskUpdate;
import com.jalmetor.minedigitization.databinding.ActivityDiggleTaskManageBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.diggle.RzDiggleHistoryTaskFragment;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.diggle.RzDiggleTodayTaskFragment;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挖机任务管理页面
 */
public class RzDiggleTaskManageActivity extends BaseDBActivity<ActivityDiggleTaskManageBinding> {

    private final String params = "params";
    private static final String TAG_TODAY = "diggle_today_task";
    private static final String TAG_HISTORY = "diggle_history_task";
    protected RzDiggleTodayTaskFragment mDiggleTodayTaskFragment;
    protected RzDiggleHistoryTaskFragment mDiggleHistoryTaskFragment;
    private FragmentManager fManager;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_diggle_task_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        binding.idTitle.refreshUiByDayNightTheme();
    }


    /**
     * Delivered on the main thread. Refreshes only when the event reports an update and the user
     * is not in the truck role. If the today fragment has not been created yet, the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEventDispatchTaskUpdate msgEventDispatchTaskUpdate) {
        LogUtils.i("友盟", "挖机任务管理收到新的调度任务");
        if (msgEventDispatchTaskUpdate != null
                && msgEventDispatchTaskUpdate.isDispatchTaskUpdate()
                && !Utils.isTruckRole()
        ) {
            if (mDiggleTodayTaskFragment != null) {
                mDiggleTodayTaskFragment.updateData();
            }
        }
    }


    private void initData() {
        registerEventBus();
    }

    private void initView() {
        //去掉原生RadioButton小圆圈
        binding.idRbTodayTask.setButtonDrawable(new StateListDrawable());
        binding.idRbHistoryTask.setButtonDrawable(new StateListDrawable());

        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

        binding.idLayBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });


        binding.idRbTodayTask.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                switchPage(true);
            }
        });

        binding.idRbHistoryTask.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                switchPage(false);
            }
        });

        // The lookup must come before the default click below, so that switchPage finds restored
        // fragments instead of adding a second one under the same tag.
        fManager = getSupportFragmentManager();
        mDiggleTodayTaskFragment = (RzDiggleTodayTaskFragment) fManager.findFragmentByTag(TAG_TODAY);
        mDiggleHistoryTaskFragment = (RzDiggleHistoryTaskFragment) fManager.findFragmentByTag(TAG_HISTORY);

        //默认显示当前任务列表
        binding.idRbTodayTask.performClick();

        // An intent flag of 0 or 1 picks today and any other value picks history. Extras without a
        // "flag" key read as 0 and so also pick today. With flag 2, the today page shown by the
        // default click is hidden again and history is added.
        if (getIntent().getExtras() != null) {
            int flag = getIntent().getExtras().getInt("flag");
            if (flag == 0 || flag == 1) {
                switchPage(true);
            } else {
                switchPage(false);
            }
        }
    }

    /**
     * 隐藏fragment
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mDiggleTodayTaskFragment != null) {
            fragmentTransaction.hide(mDiggleTodayTaskFragment);
        }
        if (mDiggleHistoryTaskFragment != null) {
            fragmentTransaction.hide(mDiggleHistoryTaskFragment);
        }
    }


    /**
     * Sets both buttons explicitly so the tab state matches even when this is called from code
     * rather than a click. Hiding and then adding or showing happen in one transaction. A fragment
     * added for the first time is not shown explicitly, since added fragments start visible.
     */
    private void switchPage(boolean isToday) {
        binding.idRbTodayTask.setChecked(isToday);
        binding.idRbHistoryTask.setChecked(!isToday);

        FragmentTransaction fragmentTransaction = fManager.beginTransaction();
        //先隐藏其他页面
        hideAllFragment(fragmentTransaction);
        if (isToday) {
            //显示本日任务
            if (mDiggleTodayTaskFragment == null) {
                mDiggleTodayTaskFragment = new RzDiggleTodayTaskFragment();
                fragmentTransaction.add(R.id.ly_content, mDiggleTodayTaskFragment, TAG_TODAY);
            } else {
                fragmentTransaction.show(mDiggleTodayTaskFragment);
            }
        } else {
            //显示历史任务
            if (mDiggleHistoryTaskFragment == null) {
                mDiggleHistoryTaskFragment = new RzDiggleHistoryTaskFragment();
                fragmentTransaction.add(R.id.ly_content, mDiggleHistoryTaskFragment, TAG_HISTORY);
            } else {
                fragmentTransaction.show(mDiggleHistoryTaskFragment);
            }
        }
        // commit throws IllegalStateException if called after the activity state has been saved.
        fragmentTransaction.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

}
