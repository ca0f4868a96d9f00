// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package D0;

/** The error that a failed ad load reports. */
public final class i_2 {
    public final String message;

    public i_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
