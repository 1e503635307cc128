/*
 * Passes the host to the superclass and returns from a() a fixed count given at construction.
 */
package app.ui.actions;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final int count;

    public TabPagerAdapter(h.h_2 hostActivity, int i) {
        super(hostActivity);
        this.count = i;
    }

    @Override
    public final int a() {
        return this.count;
    }
}
