/*
 * ViewPager adapter over a fixed list of fragments handed in at construction: a
 * BaseFragmentAdapter with those pages added. Only the current page is resumed, so a
 * QuickFragment's lazyInit runs when its page is first shown.
 */
package com.ixvera.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvera.base.ui.BaseFragmentAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends BaseFragmentAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        for (Fragment fragment : fragments) {
            add(fragment);
        }
    }
}
