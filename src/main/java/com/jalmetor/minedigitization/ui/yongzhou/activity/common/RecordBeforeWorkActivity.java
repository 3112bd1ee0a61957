/*
 * Shows two tabs of the same record fragment inside id_fl_container: tag "0" for all records and
 * tag "1" for hitch records, switched by the radio group id_rg. onCreate first picks up any
 * fragments the FragmentManager restored under those tags, then wires the listeners, then checks
 * the "all" button so the first tab appears. The floating quick-switch icon only flips the radio
 * buttons, and the group listener does the actual switch. stickyHead and expandHead let the shown
 * fragment swap between the full header and the compact icon.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.databinding.ActivityRecordBeforeWorkBinding;
import com.jalmetor.minedigitization.interfaces.IRecordHeadStickyOrExpandInterface;
import com.jalmetor.minedigitization.ui.yongzhou.fragment.common.RecordBeforWorkFragment;
import com.jalmetor.minedigitization.utils.LogUtils;

public class RecordBeforeWorkActivity extends BaseDBActivity<ActivityRecordBeforeWorkBinding> implements IRecordHeadStickyOrExpandInterface
{
    /**
     * Each tag is used three ways: as the fragment's getInstance argument, as its FragmentManager
     * tag, and as the key that changeFragment compares against.
     */
    private String mAllFragTag, mHitchFragTag;

    protected RecordBeforWorkFragment mAllFragment, mHitchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        bindView();
        // This runs after bindView so the group listener is already attached. When the check
        // changes the selection, it calls changeFragment("0") and sets the "all" icon.
        binding.idRbAll.setChecked(true);
    }

    private void bindView()
    {
        // Toggles whichever radio button is checked. The group listener then swaps the fragment
        // and the icon, so this handler never touches fragments directly.
        binding.idIvQuickChangeTab.setOnClickListener(view -> {
            if (binding.idRbAll.isChecked())
            {
                binding.idRbHitch.setChecked(true);
            } else if (binding.idRbHitch.isChecked())
            {
                binding.idRbAll.setChecked(true);
            }
        });

        try
        {
            binding.idRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId)
                {
                    if (checkedId == R.id.id_rb_all)
                    {
                        changeFragment(mAllFragTag);
                        binding.idIvQuickChangeTab.setImageResource(R.mipmap.day_button_all);
                    } else if (checkedId == R.id.id_rb_hitch)
                    {
                        changeFragment(mHitchFragTag);
                        binding.idIvQuickChangeTab.setImageResource(R.mipmap.day_img_abnormal);
                    }
                }
            });
        } catch (Exception e)
        {
            LogUtils.e("error", e.getMessage());
        }
    }

    private void changeFragment(String tag)
    {
        // Hiding happens in its own committed transaction before this one. An unknown tag
        // therefore only hides both fragments and commits an empty transaction.
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tag.equals(mAllFragTag))
        {
            if (mAllFragment == null)
            {
                mAllFragment = RecordBeforWorkFragment.getInstance(mAllFragTag);
                // The tag given here is what initData's findFragmentByTag looks up after
                // recreation. Without it, a recreated activity would add a second copy of the
                // fragment.
                transaction.add(R.id.id_fl_container, mAllFragment, String.valueOf(mAllFragTag));
            }
            transaction.show(mAllFragment);
        } else if (tag.equals(mHitchFragTag))
        {
            if (mHitchFragment == null)
            {
                mHitchFragment = RecordBeforWorkFragment.getInstance(mHitchFragTag);
                transaction.add(R.id.id_fl_container, mHitchFragment, String.valueOf(mHitchFragTag));
            }
            transaction.show(mHitchFragment);
        }
        // commitAllowingStateLoss does not throw when called after the activity's state is saved.
        // The price is that this change may be lost.
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragment()
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mAllFragment != null)
        {
            transaction.hide(mAllFragment);
        }
        if (mHitchFragment != null)
        {
            transaction.hide(mHitchFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void initData()
    {
        mAllFragTag = "0";
        mHitchFragTag = "1";
        // Returns null on a fresh start, in which case changeFragment creates the fragment lazily.
        // After recreation it returns the restored instance, which keeps changeFragment from
        // adding a duplicate.
        mAllFragment = (RecordBeforWorkFragment) getSupportFragmentManager().findFragmentByTag(mAllFragTag);
        mHitchFragment = (RecordBeforWorkFragment) getSupportFragmentManager().findFragmentByTag(mHitchFragTag);
    }

    private void initView()
    {
        // Hides the base page's shared header.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
    }

    /**
     * The single View parameter fits the signature of a layout android:onClick handler.
     */
    public void backCheckRecord(View view)
    {
        finish();
    }

    @Override
    protected int inflateContentView()
    {
        return R.layout.activity_record_before_work;
    }

    @Override
    public void stickyHead()
    {
        // stickyHead and expandHead are mirror images. The quick-switch icon is visible only while
        // the check header is hidden.
        binding.idLayCheckHead.setVisibility(View.GONE);
        binding.idIvQuickChangeTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void expandHead()
    {
        binding.idLayCheckHead.setVisibility(View.VISIBLE);
        binding.idIvQuickChangeTab.setVisibility(View.GONE);
    }
}
