/*
 * Holds DEFAULT_ID, set to 0 in the static block, and an empty AdConfigHolder implementation named
 * Default.
 */
package unnamed;

public final class Constants {

    public static final class Default implements AdConfigHolder {
    }

    public static final int DEFAULT_ID;

    private Constants() {
    }

    static {
        DEFAULT_ID = 0;
        new Constants();
    }
}
