/*
 * Feeds a ViewPager with fragments held in an in-memory list, which can be appended to one at a
 * time or replaced as a whole. Each change calls notifyDataSetChanged. getItemPosition answers
 * POSITION_NONE, so on every change the pager drops all its pages and asks getItem for them again
 * instead of keeping the old ones.
 */
package com.jalmetor.minedigitization.ui.reconstruction.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RzStateFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public RzStateFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    public void add(Fragment fragment) {
        if (fragments == null)
            return;
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole page list, while add(Fragment) appends a single page.
     */
    public void add(List<Fragment> list) {
        if (fragments == null)
            return;
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list throws IndexOutOfBoundsException from List.get.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
