package transfer.mapper;

import com.android.billingclient.api.BillingResult;

public final class BillingResultData {

    public int code;
    public String name;

    /**
     * Copies code across and puts name into the debug message of a new BillingResult.
     */
    public BillingResult toMessage() {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(code);
        builder.setDebugMessage(name);
        return builder.build();
    }
}
