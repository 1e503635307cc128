/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): the error handed to load failure
 * callbacks. The stand-in's loads all fail with AdRequest.ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
