// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.android.gms.internal.ads;

public class EI {}
