// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's log. */
public final class Ie {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
