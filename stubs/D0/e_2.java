// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package D0;

import B.h_2;

/** An ad request, made from its builder. */
public final class e_2 {
    public e_2(h_2 builder) {}
}
