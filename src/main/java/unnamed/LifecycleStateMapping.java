/*
 * Lookup table that maps Lifecycle.State ordinals to the case numbers 1 to 5 of a switch over that
 * enum. Any state left out of the mapping keeps the value 0.
 */
package unnamed;

public abstract class LifecycleStateMapping {

    // Maps Lifecycle.State ordinals to the case numbers of a switch over the state
    public static final int[] $SwitchMap$unnamed$Lifecycle$State;

    static {
        int[] mapping = new int[Lifecycle.State.values().length];
        // Each entry has its own guard, so a constant missing at run time raises a
        // NoSuchFieldError that is swallowed. That slot stays 0 while the other slots are still
        // filled.
        try {
            mapping[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.State.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.State.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.State.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Lifecycle$State = mapping;
    }
}
