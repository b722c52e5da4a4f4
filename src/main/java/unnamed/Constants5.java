package unnamed;

public final class Constants5 {

    /**
     * The number zero.
     */
    public static final int ZERO = 0;


}
