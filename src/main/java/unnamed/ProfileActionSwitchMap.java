/*
 * Precomputes a table from ProfileAction ordinals to case numbers 1 to 3, which a switch indexes
 * instead of using the ordinals. Ordinals left unmapped stay 0.
 */
package unnamed;

public abstract class ProfileActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProfileAction;

    // Maps enum ordinals to switch case indices.
    static {
        int[] map = new int[ProfileAction.values().length];
        try {
            // Each assignment is guarded by NoSuchFieldError, so a missing constant leaves its
            // slot at 0 instead of failing class initialization.
            map[ProfileAction.DELETE_ACTIVE_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileAction.ADD_NEW_PROFILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileAction.DELETE_INACTIVE_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProfileAction = map;
    }
}
