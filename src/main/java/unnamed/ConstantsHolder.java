package unnamed;

public final class ConstantsHolder {
    public static final int DEFAULT_FLAGS = 0;
}
