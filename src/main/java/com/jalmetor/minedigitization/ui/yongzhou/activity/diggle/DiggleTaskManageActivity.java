/*
 * Hosts a today-tasks tab and a history-tasks tab in ly_content. Each fragment is created on first
 * selection and re-found among the FragmentManager's fragments after recreation. While the
 * activity lives, it is subscribed to the event bus, so a dispatch-task update refreshes today's
 * list. initView builds the tabs and picks the start page, and initData registers the subscription
 * that onDestroy removes.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.diggle;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.bean.event.MsgEventDispatchTaskUpdate;
import com.jalmetor.minedigitization.databinding.ActivityDiggleTaskManageBinding;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.diggle.DiggleHistoryTaskFragment;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.diggle.DiggleTodayTaskFragment;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiggleTaskManageActivity extends BaseDBActivity<ActivityDiggleTaskManageBinding>
{
    private FragmentManager fManager;
    private String params = "params";
    protected DiggleTodayTaskFragment mDiggleTodayTaskFragment;
    protected DiggleHistoryTaskFragment mDiggleHistoryTaskFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        initView();

        initData();
    }

    /**
     * Runs on the main thread. It ignores null events, events whose update flag is false, and
     * truck-role users. It refreshes only if the today fragment has already been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEventDispatchTaskUpdate event)
    {
        LogUtils.i( "友盟", "挖机任务管理收到新的调度任务");
        if (event == null || !event.isDispatchTaskUpdate()) return;
        if (Utils.isTruckRole()) return;
        if (mDiggleTodayTaskFragment != null) mDiggleTodayTaskFragment.updateData();
    }

    private void initData()
    {
        registerEventBus();
    }

    private void initView()
    {
        // An empty StateListDrawable removes the default radio circle, so only the button's own
        // background and text show.
        binding.idRbTodayTask.setButtonDrawable(new StateListDrawable());
        binding.idRbHistoryTask.setButtonDrawable(new StateListDrawable());

        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

        binding.idLayBack.setOnClickListener(view -> finish());

        binding.idRbTodayTask.setOnClickListener(view -> switchPage(true));

        binding.idRbHistoryTask.setOnClickListener(view -> switchPage(false));

        fManager = getSupportFragmentManager();
        for (Fragment f : fManager.getFragments()) {    // 恢复已由FragmentManager重建的Fragment
            if (f instanceof DiggleTodayTaskFragment) {
                mDiggleTodayTaskFragment = (DiggleTodayTaskFragment) f;
            } else if (f instanceof DiggleHistoryTaskFragment) {
                mDiggleHistoryTaskFragment = (DiggleHistoryTaskFragment) f;
            }
        }

        // Always opens on today's tasks; a "flag" extra (as MainViewModel.toDiggleManager puts it)
        // may then override this: 0 or 1 keeps today, any other value shows history.
        binding.idRbTodayTask.performClick();

        if (getIntent().getExtras() != null)
        {
            // getInt returns 0 when "flag" is absent, so extras without a flag stay on today.
            // Example: with flag 2, performClick first adds the today fragment, then this second
            // switchPage hides it and adds the history fragment.
            int flag = getIntent().getExtras().getInt("flag");

            if (flag == 0 || flag == 1) switchPage(true);
            else switchPage(false);
        }
    }

    /**
     * Only queues hide operations. The caller's transaction commits them.
     */
    private void hideAllFragment(FragmentTransaction transaction)
    {
        if (mDiggleTodayTaskFragment != null){
            transaction.hide(mDiggleTodayTaskFragment);
        }
        if (mDiggleHistoryTaskFragment != null){
            transaction.hide(mDiggleHistoryTaskFragment);
        }
    }

    private void switchPage(boolean isToday)
    {
        // Both buttons are set explicitly because the click listeners call switchPage directly
        // rather than relying on the group's own check handling.
        binding.idRbTodayTask.setChecked(isToday);
        binding.idRbHistoryTask.setChecked(!isToday);

        FragmentTransaction fTransaction = fManager.beginTransaction();

        hideAllFragment(fTransaction);

        // A newly added fragment is visible without show(). Only an existing one, hidden earlier,
        // needs show.
        if (isToday) {
            if (mDiggleTodayTaskFragment == null) {
                mDiggleTodayTaskFragment = new DiggleTodayTaskFragment();
                fTransaction.add(R.id.ly_content, mDiggleTodayTaskFragment);
            } else {
                fTransaction.show(mDiggleTodayTaskFragment);
            }
        }
        else {
            if (mDiggleHistoryTaskFragment == null) {
                mDiggleHistoryTaskFragment = new DiggleHistoryTaskFragment();
                fTransaction.add(R.id.ly_content, mDiggleHistoryTaskFragment);
            } else {
                fTransaction.show(mDiggleHistoryTaskFragment);
            }
        }
        // Plain commit() throws IllegalStateException if it is called after the activity's state
        // has been saved.
        fTransaction.commit();
    }

    @Override
    protected int inflateContentView()
    {
        return R.layout.activity_diggle_task_manage;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with registerEventBus in initData, so no further events reach this instance after
        // it is destroyed.
        unRegisterEventBus();
    }
}
