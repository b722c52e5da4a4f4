/*
 * Maps each LoadState ordinal to case numbers 1 to 4 for switches. An unmapped slot stays 0, and a
 * constant missing at run time is skipped by its NoSuchFieldError guard instead of failing class
 * initialization.
 */
package app.state;

// Ordinal lookup table for switches over LoadState
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$state$LoadState;

    static {
        int[] ordinals = new int[LoadState.values().length];
        try {
            ordinals[LoadState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$state$LoadState = ordinals;
    }
}
