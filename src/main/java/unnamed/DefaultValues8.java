package unnamed;

public final class DefaultValues8 {
    /**
     * The zero value for a 32-bit int
     */
    public static final int ZERO = 0x0000_0000;

}
