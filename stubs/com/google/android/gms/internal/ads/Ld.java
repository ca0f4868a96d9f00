// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import D0.e_2;
import D0.r_2;
import M0.b_2;

/**
 * The interstitial ad. This stand-in reaches no ad server and draws nothing: a load always gives an
 * ad, and showing it only reports to the callback in c.f that it showed, made an impression and
 * closed.
 */
public final class Ld {
    public final Callbacks c = new Callbacks();

    public static final class Callbacks {
        public r_2 f;
    }

    /** Loads an ad and hands it to the callback on the main thread. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(new Ld()));
    }

    public void show() {
        r_2 callback = c.f;
        if (callback == null) return;
        callback.g();
        callback.e();
        callback.b();
    }
}
