// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.android.gms.internal.ads;

/** The builder that ll is made from; its fields start null. */
public final class o3 {
    public Object a, b, c, d, e, f, g;
}
