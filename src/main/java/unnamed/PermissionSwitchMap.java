/*
 * Maps each PermissionMode ordinal to a switch case number: WITHOUT_PERMISSIONS gives 1,
 * WITH_PERMISSIONS_AFTER_21_DAY gives 2, and every other ordinal stays 0.
 */
package unnamed;

public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$unnamed$PermissionMode;

    static {
        int[] iArr = new int[PermissionMode.values().length];
        try {
            iArr[PermissionMode.WITHOUT_PERMISSIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            iArr[PermissionMode.WITH_PERMISSIONS_AFTER_21_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$unnamed$PermissionMode = iArr;
    }
}
