/*
 * Passes the host to the superclass and returns from getItemCount() a fixed count given at
 * construction.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int count;

    public TabPagerAdapter(FragmentActivity hostActivity, int i) {
        super(hostActivity);
        this.count = i;
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }
}
