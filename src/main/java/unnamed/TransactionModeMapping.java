/*
 * Holds a table from TransactionMode ordinals to fixed case numbers, built once in a static
 * initializer.
 */
package unnamed;

// Maps TransactionMode ordinals to switch case indices.
public abstract class TransactionModeMapping {
    public static final int[] $SwitchMap$unnamed$TransactionMode;

    static {
        int[] mapping = new int[TransactionMode.values().length];
        // Each constant is mapped in its own try block, so a missing enum constant does not stop
        // the rest; its slot stays 0 and matches no case.
        try {
            mapping[TransactionMode.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransactionMode.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransactionMode.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TransactionMode = mapping;
    }
}
