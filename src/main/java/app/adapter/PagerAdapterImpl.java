package app.adapter;

import androidx.lifecycle.Lifecycle;

import checks.Preconditions2;

import java.util.List;

import fragments.FragmentHost;

import pager.StatePagerAdapter;

/**
 * Pager over a fragment list and a matching title list.
 */
public final class PagerAdapterImpl extends StatePagerAdapter {
    public final List fragments;
    public final List titles;

    public PagerAdapterImpl(FragmentHost fragmentHost, Lifecycle lifecycle, List list, List list2) {
        super(fragmentHost, lifecycle);
        Preconditions2.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = list;
        this.titles = list2;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
