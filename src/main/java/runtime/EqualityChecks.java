/*
 * A static helper: the private constructor stops instances, and a non-null first argument's equals
 * decides.
 */
package runtime;

public final class EqualityChecks {
    private EqualityChecks() {
    }

    /**
     * equals that takes null on either side: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
