/*
 * Static argument checks: a null check that reports through Logger2.fail and a check that an int
 * is strictly positive.
 */
package unnamed;

public final class Preconditions2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Instances();
    }

    public static final class Instances {
    }

    private Preconditions2() {
        throw new IllegalStateException("No instances!");
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            Logger2.fail(str);
        }
    }

    /**
     * Zero and negative values fail; for example, checkPositive(0, "count") throws with the
     * message "count > 0 required but it was 0".
     */
    public static void checkPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
