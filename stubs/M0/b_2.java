// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package M0;

import D0.i_2;

/** The interstitial load callback: failed (c) or loaded (f). */
public abstract class b_2 {
    public abstract void c(i_2 loadAdError);

    public abstract void f(Object ad);
}
