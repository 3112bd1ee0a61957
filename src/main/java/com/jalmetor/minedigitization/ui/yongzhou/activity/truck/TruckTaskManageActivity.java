/*
 * Hosts three truck task pages (today, history and wrong) in the ly_content container and shows
 * one at a time. Each radio button, and the optional "flag" int extra, calls switchPage with 1, 2
 * or 3. switchPage hides whichever pages exist, then adds the chosen page on first use or shows it
 * again later. Pages the FragmentManager has already rebuilt are copied into the fields before the
 * first switch, so they are reused instead of added twice. While the activity lives it is
 * registered on EventBus, and a dispatch task update refreshes the today page for truck users.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.truck;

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
import com.jalmetor.minedigitization.ui.yongzhou.fragment.truck.TruckHistoryTaskFragment;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.truck.TruckTodayTaskFragment;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.truck.TruckWrongTaskFragment;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.Utils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds three task pages (today, history, wrong) in ly_content and switches between them by tab
 * buttons or by the "flag" int extra.
 */
public class TruckTaskManageActivity extends BaseDBActivity<ActivityTruckTaskManageBinding> implements CustomAdapt {
    /**
     * Each page field stays null until that page is first shown or restored, so hideAllFragment
     * and onEvent check it before use.
     */
    protected TruckTodayTaskFragment mTruckTodayTaskFragment;
    protected TruckHistoryTaskFragment mTruckHistoryTaskFragment;
    protected TruckWrongTaskFragment mTruckWrongTaskFragment;
    private FragmentManager fManager;
    private final String params = "params";

    @Override
    protected int inflateContentView() {
        return R.layout.activity_truck_task_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();

    }

    /**
     * Runs on the main thread, so it can call into the fragment directly. Events arrive only
     * between registerEventBus in initData and unRegisterEventBus in onDestroy, and only an
     * already created today page is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEventDispatchTaskUpdate msgEvent) {
        LogUtils.i("友盟","矿车任务管理收到新的调度任务");
        if(msgEvent==null)
            return;
        if (msgEvent.isDispatchTaskUpdate() && Utils.isTruckRole()) {
            if(mTruckTodayTaskFragment!=null) {
                mTruckTodayTaskFragment.updateData();
            }
        }

    }

    private void initData() {
        registerEventBus();
    }

    private void initView() {
        // An empty StateListDrawable replaces the default radio mark, so each tab shows only its
        // own background and text.
        binding.idRbTodayTask.setButtonDrawable(new StateListDrawable());
        binding.idRbHistoryTask.setButtonDrawable(new StateListDrawable());
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        binding.idLayBack.setOnClickListener(itemView -> finish());

        binding.idRbTodayTask.setOnClickListener(itemView -> {
            switchPage(1);

        });
        binding.idRbHistoryTask.setOnClickListener(itemView -> {
            switchPage(2);

        });

        binding.idRbWorngTask.setOnClickListener(itemView -> {
            switchPage(3);
        });
        fManager = getSupportFragmentManager();
        // After a configuration change the FragmentManager recreates the pages itself. Without
        // binding them here, switchPage would see null fields and add a second copy into
        // ly_content.
        for (Fragment f : fManager.getFragments()) {    // 恢复已由FragmentManager重建的Fragment
            if (f instanceof TruckTodayTaskFragment) {
                mTruckTodayTaskFragment = (TruckTodayTaskFragment) f;
            } else if (f instanceof TruckHistoryTaskFragment) {
                mTruckHistoryTaskFragment = (TruckHistoryTaskFragment) f;
            } else if (f instanceof TruckWrongTaskFragment) {
                mTruckWrongTaskFragment = (TruckWrongTaskFragment) f;
            }
        }
        // Goes through the today tab's click listener, so the today page is always created and
        // shown first. A "flag" extra then runs a second switch on top of it.
        binding.idRbTodayTask.performClick();

        /**跳转过来，跳转到具体页面*/
        if(getIntent().getExtras()!=null)
        switchPage(getIntent().getExtras().getInt("flag"));

    }

    /**
     * Hides every page created so far, so after the caller's add or show only one page is visible.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mTruckTodayTaskFragment != null)
            fragmentTransaction.hide(mTruckTodayTaskFragment);
        if (mTruckHistoryTaskFragment != null)
            fragmentTransaction.hide(mTruckHistoryTaskFragment);
        if (mTruckWrongTaskFragment != null)
            fragmentTransaction.hide(mTruckWrongTaskFragment);

    }

    /**
     * Builds one transaction per call. Flag 1 is today, 2 is history and 3 is wrong: the matching
     * radio is checked, the other two are unchecked, and the page is added on first use or shown.
     * For example, a first switchPage(2) creates and adds the history page while the today page is
     * hidden. A value outside 1 to 3 matches no case, so the commit only hides pages.
     */
    private void switchPage(int flag) {
        FragmentTransaction fragmentTransaction = fManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (flag) {
            case 1:
                binding.idRbTodayTask.setChecked(true);
                binding.idRbHistoryTask.setChecked(false);
                binding.idRbWorngTask.setChecked(false);
                if (mTruckTodayTaskFragment == null) {
                    mTruckTodayTaskFragment = new TruckTodayTaskFragment();
                    fragmentTransaction.add(R.id.ly_content, mTruckTodayTaskFragment);
                } else {
                    fragmentTransaction.show(mTruckTodayTaskFragment);
                }
                break;
            case 2:
                binding.idRbTodayTask.setChecked(false);
                binding.idRbHistoryTask.setChecked(true);
                binding.idRbWorngTask.setChecked(false);
                if (mTruckHistoryTaskFragment == null) {
                    mTruckHistoryTaskFragment = new TruckHistoryTaskFragment();
                    fragmentTransaction.add(R.id.ly_content, mTruckHistoryTaskFragment);
                } else {
                    fragmentTransaction.show(mTruckHistoryTaskFragment);
                }
                break;
            case 3:
                binding.idRbTodayTask.setChecked(false);
                binding.idRbHistoryTask.setChecked(false);
                binding.idRbWorngTask.setChecked(true);
                if (mTruckWrongTaskFragment == null) {
                    mTruckWrongTaskFragment = new TruckWrongTaskFragment();
                    fragmentTransaction.add(R.id.ly_content, mTruckWrongTaskFragment);
                } else {
                    fragmentTransaction.show(mTruckWrongTaskFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initData, so a destroyed activity receives no more
        // dispatch events.
        unRegisterEventBus();
    }

    /**
     * With isBaseOnWidth false, AndroidAutoSize scales this screen so that its height equals a 375
     * dp design.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
