/*
 * Supplies ViewPager2 with fragments taken by position from a list given at construction.
 */
package app.adapter;

import androidx.lifecycle.Lifecycle;

import checks.Preconditions2;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PagerAdapterImpl extends FragmentStateAdapter {
    /**
     * Fragments in page order; page n shows fragments.get(n).
     */
    public final List fragments;
    public final List titles;

    public PagerAdapterImpl(FragmentManager fragmentHost, Lifecycle lifecycle, List list, List list2) {
        super(fragmentHost, lifecycle);
        Preconditions2.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = list;
        this.titles = list2;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at two whatever the list sizes, so fragments must hold at least two
        // entries or createFragment's lookup throws.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
