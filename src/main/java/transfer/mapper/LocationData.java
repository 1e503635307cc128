package transfer.mapper;

import com.android.billingclient.api.BillingResult;

public final class LocationData {

    public int code;
    public String name;

    /**
     * Copies code across and puts name into the debug message of a new BillingResult.
     */
    public BillingResult toMessage() {
        BillingResult.Builder locationData = BillingResult.newBuilder();
        locationData.setResponseCode(code);
        locationData.setDebugMessage(name);
        return locationData.build();
    }
}
