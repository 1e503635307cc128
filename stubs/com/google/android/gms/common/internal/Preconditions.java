package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' precondition helper (not reachable here) that
 * app/main/AdsInitCoroutine.java calls: k(message, condition) fails when the condition is false.
 */
public final class Preconditions {
    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
