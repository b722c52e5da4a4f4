/*
 * Builds two independent tables from enum ordinals to case numbers, one per enum type. In both,
 * ACTION maps to case 1 and the other named constant to case 2; any other constant maps to 0.
 */
package unnamed;

public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$unnamed$DebounceEventType;
    public static final int[] $SwitchMap$unnamed$DeleteEventType;

    // Maps enum ordinals to switch case indices.
    static {
        // Sized from values().length so that every ordinal of the enum has a slot, including
        // constants not mapped below.
        int[] debounceMap = new int[DebounceEventType.values().length];
        try {
            debounceMap[DebounceEventType.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            debounceMap[DebounceEventType.DEBOUNCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DebounceEventType = debounceMap;
        // A separate array is needed because DeleteEventType ordinals are unrelated to those of
        // DebounceEventType, even where the constant names match.
        int[] deleteMap = new int[DeleteEventType.values().length];
        try {
            deleteMap[DeleteEventType.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deleteMap[DeleteEventType.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeleteEventType = deleteMap;
    }
}
