/*
 * Fragment pager adapter over a fixed list of fragments. getItem looks a position up first in a
 * soft-reference cache, and otherwise reads the list and caches the result.
 */
package com.midevan.modcommon.widget.viewpager;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Soft references let the collector clear entries under memory pressure, and a cleared entry
     * just sends getItem back to the list.
     */
    private SparseArray<SoftReference<Fragment>> viewCache = new SparseArray<>();

    public BaseFragmentViewPagerAdapter(FragmentManager fragmentManager, Fragment... fragment) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.addAll(Arrays.asList(fragment));
    }

    public BaseFragmentViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragment) {
        this(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragment);
    }

    public BaseFragmentViewPagerAdapter(FragmentManager fragmentManager, int behavior, List<Fragment> fragment) {
        super(fragmentManager, behavior);
        // Keeps the caller's list object rather than copying it, so later changes to that list
        // change getCount and getItem. The varargs constructor instead copies into its own list.
        this.fragments = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        SoftReference<Fragment> fragmentRef = viewCache.get(position);
        if (null != fragmentRef && fragmentRef.get() != null) {
            f = fragmentRef.get();
        }
        if (null == f) {
            f = fragments.get(position);
            fragmentRef = new SoftReference<Fragment>(f);
            viewCache.put(position, fragmentRef);
        }
        return f;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Builds a mutable list for the list constructors, and null varargs give an empty list.
     */
    public static List<Fragment> add(Fragment... fragments) {
        if (fragments == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Arrays.asList(fragments));
        }
    }

}
