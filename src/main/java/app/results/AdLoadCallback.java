/*
 * Receives the outcome of the Ld.a call made by NumbersFragment and stores or clears that
 * fragment's ad field accordingly.
 */
package app.results;

import android.util.Log;

import com.google.android.gms.internal.ads.Ld;

public final class AdLoadCallback extends M0.b_2 {
    public final NumbersFragment fragment;

    public AdLoadCallback(NumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(D0.i_2 loadAdError) {
        Log.d("JODI_FRAGMENT", loadAdError.toString());
        this.fragment.ad = null;
    }

    @Override
    public final void f(Object o) {
        Ld interstitialAd = (Ld)o;
        fragment.ad = interstitialAd;
        Log.d("JODI_FRAGMENT", "Ad was loaded.");

        Ld local = fragment.ad;
        // Attaching a mode-0 AdEventCallback routes later events for this object back to the same
        // fragment.
        local.c.f = new AdEventCallback(fragment);
    }
}
