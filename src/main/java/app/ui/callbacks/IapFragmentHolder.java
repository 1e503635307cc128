/*
 * Holds one IapFragment reference in a final field that the constructor sets once.
 */
package app.ui.callbacks;

import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;

public final class IapFragmentHolder {

    public final IapFragment fragment;

    public IapFragmentHolder(IapFragment fragment) {
        this.fragment = fragment;
    }
}
