/*
 * Holds one shared MapMerger that is created during class initialization.
 */
package unnamed;

public abstract class Defaults8 {
    public static final MapMerger instance;

    static {
        // Reading this field makes sure its holder class is initialized first.
        int initValue = NativeMemoryConstants.VALUE;
        instance = new MapMerger();
    }
}
