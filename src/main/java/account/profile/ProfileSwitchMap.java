/*
 * Maps each ProfileChangeType ordinal to a fixed case number from 1 to 3, so a switch can branch
 * on these numbers whatever order the enum's constants are in.
 */
package account.profile;

import app.profile2.ProfileChangeType;

// Ordinal lookup table for switches over ProfileChangeType
public abstract class ProfileSwitchMap {
    public static final int[] $SwitchMap$profilechange$ProfileChangeType;

    static {
        // The array is sized to every constant, and unlisted constants keep 0, which matches no
        // case. Each store is guarded, so a constant missing at run time is skipped without
        // failing class loading.
        int[] ordinals = new int[ProfileChangeType.values().length];
        try {
            ordinals[ProfileChangeType.DELETE_ACTIVE_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ProfileChangeType.ADD_NEW_PROFILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ProfileChangeType.DELETE_INACTIVE_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$profilechange$ProfileChangeType = ordinals;
    }
}
