/*
 * Builds once, in its static initializer, an array indexed by SyncMode ordinal for use by switch
 * statements. Each assignment sits in its own try, so a constant missing at run time leaves its
 * slot at 0 instead of failing class loading.
 */
package unnamed;

// Maps each SyncMode constant to its switch case index.
public abstract class SyncModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SyncMode;

    static {
        int[] cases = new int[SyncMode.values().length];
        try {
            cases[SyncMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SyncMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SyncMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SyncMode = cases;
    }
}
