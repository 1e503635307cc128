/*
 * Passes the host to the superclass and returns from getItemCount() a fixed count given at
 * construction.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.callbacks.ForecastFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int count;

    public TabPagerAdapter(FragmentActivity hostActivity, int count) {
        super(hostActivity);
        this.count = count;
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }

    /** Each page is a ForecastFragment that reads its position from "fragment_position". */
    @Override
    public final Fragment createFragment(int position) {
        ForecastFragment fragment = new ForecastFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("fragment_position", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
