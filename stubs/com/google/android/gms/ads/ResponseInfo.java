/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): information about an ad response.
 * The stand-in never gets a response, so LoadAdError carries none.
 */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
