// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.ads.mediation;

/** The mediation adapter that owns an ad view. */
public abstract class AbstractAdViewAdapter {}
