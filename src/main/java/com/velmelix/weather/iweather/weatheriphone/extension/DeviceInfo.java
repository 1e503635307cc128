package com.velmelix.weather.iweather.weatheriphone.extension;

/**
 * The region flag: enabled is set from the location (LocationHandler) and hides the map box and
 * the map button; showRemote is cleared unless "hideVNRemote" is stored as true.
 */
public final class DeviceInfo {
    public static boolean enabled;
    public static boolean showRemote = true;

    private DeviceInfo() {
    }
}
