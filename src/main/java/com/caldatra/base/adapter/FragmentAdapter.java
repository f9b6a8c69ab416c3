/*
 * Feeds a ViewPager fragments and tab titles from two parallel lists; position n takes the nth
 * entry of each.
 */
package com.caldatra.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fragments with their tab titles, for a ViewPager. */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        // With this behaviour only the current page's fragment is resumed; the other pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so the titles list needs at least as
        // many entries, or a tab without a title throws.
        return titles.get(position);
    }
}
