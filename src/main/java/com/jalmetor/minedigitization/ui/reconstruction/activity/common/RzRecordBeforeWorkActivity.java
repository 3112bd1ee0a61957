/*
 * Shows a before-work inspection record as two copies of one fragment type, tagged "0" for all
 * items and "1" for abnormal items only, in one container. onCreate first recovers any fragments
 * the fragment manager kept under those tags, then binds the listeners, then checks the all button
 * so the radio-group listener shows the first page. The quick-change icon and the radio group both
 * switch pages through the same listener. The header callbacks swap between the full header and
 * that icon.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.databinding.ActivityRecordBeforeWorkBinding;
import com.jalmetor.minedigitization.interfaces.IRecordHeadStickyOrExpandInterface;
import com.jalmetor.minedigitization.ui.reconstruction.fragment.common.RzRecordBeforWorkFragment;
import com.jalmetor.minedigitization.utils.LogUtils;

/**
 * description:通用 作业前点检记录
 */
public class RzRecordBeforeWorkActivity extends BaseDBActivity<ActivityRecordBeforeWorkBinding> implements IRecordHeadStickyOrExpandInterface {


    /**
     * Recovered by tag in initData or created lazily in changeFragment; stays null until one of
     * these runs.
     */
    protected RzRecordBeforWorkFragment mAllFragment;
    protected RzRecordBeforWorkFragment mHitchFragment;

    private String mAllFragTag;//全部
    private String mHitchFragTag;//仅异常

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        bindView();
        binding.idTitle.refreshUiByDayNightTheme();
        // This runs after bindView, so the checked-change listener is already registered and
        // switches to the all page.
        binding.idRbAll.setChecked(true);
    }


    private void bindView() {
        // Flipping the radio buttons here does not swap fragments directly; the change reaches the
        // group listener below, which swaps the fragment and the icon.
        binding.idIvQuickChangeTab.setOnClickListener(v -> {
            if (binding.idRbAll.isChecked()) {
                binding.idRbHitch.setChecked(true);
            } else if (binding.idRbHitch.isChecked()) {
                binding.idRbAll.setChecked(true);
            }
        });
        try {
            binding.idRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.id_rb_all) {
                        //全部
                        changeFragment(mAllFragTag);
                        binding.idIvQuickChangeTab.setImageResource(R.mipmap.day_button_all);
                    } else if (checkedId == R.id.id_rb_hitch) {
                        //仅异常
                        changeFragment(mHitchFragTag);
                        binding.idIvQuickChangeTab.setImageResource(R.mipmap.day_img_abnormal);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("error", e.getMessage());
        }
    }


    /**
     * Hides both pages in one committed transaction. A second transaction then adds the requested
     * page under its tag on first use and shows it. A tag matching neither field leaves both pages
     * hidden. Example: for "1" with no fragment yet, it creates one with tag "1", adds it to the
     * container as "1" and shows it.
     */
    private void changeFragment(String fragTag) {
        hideAllFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragTag.equals(mAllFragTag)) {
            if (mAllFragment == null) {
                mAllFragment = RzRecordBeforWorkFragment.getInstance(mAllFragTag);
                transaction.add(R.id.id_fl_container, mAllFragment, String.valueOf(mAllFragTag));
            }
            transaction.show(mAllFragment);
        } else if (fragTag.equals(mHitchFragTag)) {
            if (mHitchFragment == null) {
                mHitchFragment = RzRecordBeforWorkFragment.getInstance(mHitchFragTag);
                transaction.add(R.id.id_fl_container, mHitchFragment, String.valueOf(mHitchFragTag));
            }
            transaction.show(mHitchFragment);
        }
        // Unlike commit, this does not throw if the activity state was already saved, but such a
        // change may be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mAllFragment != null) {
            transaction.hide(mAllFragment);
        }
        if (mHitchFragment != null) {
            transaction.hide(mHitchFragment);
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * The tags must be set before the lookup. After the activity is recreated, the fragment
     * manager still holds fragments added under "0" and "1", and reusing them avoids adding a
     * second copy.
     */
    private void initData() {
        mAllFragTag = "0";
        mHitchFragTag = "1";
        mAllFragment = (RzRecordBeforWorkFragment) getSupportFragmentManager().findFragmentByTag(mAllFragTag);
        mHitchFragment = (RzRecordBeforWorkFragment) getSupportFragmentManager().findFragmentByTag(mHitchFragTag);
    }

    private void initView() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
    }


    @Override
    protected int inflateContentView() {
        return R.layout.activity_record_before_work;
    }


    public void backCheckRecord(View view) {
        finish();
    }

    @Override
    public void stickyHead() {
        binding.idLayCheckHead.setVisibility(View.GONE);
        binding.idIvQuickChangeTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void expandHead() {
        binding.idLayCheckHead.setVisibility(View.VISIBLE);
        binding.idIvQuickChangeTab.setVisibility(View.GONE);
    }
}
