// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package B;

/** The ad request builder. */
public final class h_2 {
    public h_2(int kind) {}
}
