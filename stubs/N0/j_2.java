// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package N0;

/** The listener of a mediation adapter. */
public interface j_2 {}
