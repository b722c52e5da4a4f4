package unnamed;

/**
 * Holds a single default index constant, which is zero.
 */
public final class DefaultValues5 {
    public static final int DEFAULT_INDEX = 0;
}
