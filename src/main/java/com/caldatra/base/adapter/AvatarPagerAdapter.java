/*
 * Serves a list of fragments to a ViewPager2, one page per entry, in list order.
 */
package com.caldatra.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** Pages of fragments, in list order, for a ViewPager2. */
public class AvatarPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public AvatarPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list is kept by reference, not copied, so the caller must change it only together
        // with a notify call.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance for the position; a position past the end throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
