// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.android.gms.internal.ads;

import N0.j_2;

/** A mediation listener: f holds its Fb, g what Il hands on. */
public final class st implements j_2 {
    public Object f;
    public Object g;
}
