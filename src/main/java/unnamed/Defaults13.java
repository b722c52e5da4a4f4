package unnamed;

// Defaults class containing default values.
public final class Defaults13 {

    // Constant for DEFAULT_VALUE
    public static final int DEFAULT_VALUE = 0;
}
