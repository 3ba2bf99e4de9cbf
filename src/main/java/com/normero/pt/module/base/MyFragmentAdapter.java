/*
 * Pager adapter that serves pages straight from the list given at construction.
 */
package com.normero.pt.module.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：每页一个 Fragment（页面不显示标题）
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions come from the pager between 0 and getCount() - 1; List.get throws outside that
        // range.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a NullPointerException.
        return mFragments == null ? 0 : mFragments.size();
    }
}
