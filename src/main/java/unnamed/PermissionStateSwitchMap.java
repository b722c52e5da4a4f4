/*
 * Maps each AdhanDiagnosisState ordinal to a fixed case number from 1 to 7, for switch statements
 * over that enum.
 */
package unnamed;

public abstract class PermissionStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$AdhanDiagnosisState;

    static {
        // The array is sized to the enum. Each lookup sits in its own try, so a constant missing
        // at run time leaves its slot at 0 without stopping the others. For example,
        // ADHAN_PLAYED_IN_TIME maps to 3 whatever its ordinal is.
        int[] ordinals = new int[AdhanDiagnosisState.values().length];
        try {
            ordinals[AdhanDiagnosisState.WAIT_TO_HAVE_AT_LEAST_ONE_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdhanDiagnosisState.ALL_ADHAN_ARE_DISABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdhanDiagnosisState.ADHAN_PLAYED_IN_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdhanDiagnosisState.WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdhanDiagnosisState.PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdhanDiagnosisState.WITHOUT_PERMISSIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdhanDiagnosisState.PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AdhanDiagnosisState = ordinals;
    }
}
