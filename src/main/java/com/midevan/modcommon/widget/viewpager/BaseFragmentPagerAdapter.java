/*
 * Fragment pager adapter that asks a caller-supplied callback for the page count and for each new
 * fragment, and keeps the fragments currently instantiated in a position-keyed map.
 */
package com.midevan.modcommon.widget.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midevan.modcommon.utils.ALog;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Supplies both getCount and getItem, so it must be non-null before the pager first queries
     * the adapter.
     */
    OnRegisterFragmentCallBack callBack;
    /**
     * Filled in instantiateItem and emptied in destroyItem, so it holds only positions between
     * those two calls.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentManager fm, int behavior, OnRegisterFragmentCallBack callBack) {
        super(fm, behavior);
        this.callBack = callBack;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, OnRegisterFragmentCallBack callBack) {
        // Defaults to resuming only the visible fragment, while the others stay at STARTED.
        this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, callBack);
    }

    @Override
    public Fragment getItem(int position) {
        return callBack.createFragment(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        ALog.d("BaseFRAGEMTN instantiateItem: " + fragment.getTag() + "   pos: " + position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Fraction of the pager width each page takes: 1 fills it, 0.5 fits two pages side by side,
     * and the same value applies to every position.
     */
    private float pageWidth = 1f;

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public int getCount() {
        return callBack.size();
    }

    public interface OnRegisterFragmentCallBack {
        Fragment createFragment(int pos);

        int size();
    }
}
