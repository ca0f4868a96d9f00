// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package c1;

import android.os.Looper;

public final class w_2 {
    /** Throws with the message when not called on the main thread. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
