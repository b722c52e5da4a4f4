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

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            Logger2.fail(message);
        }
    }

    /**
     * Zero and negative values fail; for example, checkPositive(0, "count") throws with the
     * message "count > 0 required but it was 0".
     */
    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
