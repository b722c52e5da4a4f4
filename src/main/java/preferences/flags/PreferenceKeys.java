/*
 * Shared DataStore boolean keys for three flags, which the edit blocks in this package write. The
 * string names are what gets persisted, so renaming one would leave stored values unread.
 */
package preferences.flags;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {

    public static final Preferences.Key<Boolean> forceBackupKey = PreferencesKeys.booleanKey("isForceBackupEnabled");

    public static final Preferences.Key<Boolean> showBackupInfoKey = PreferencesKeys.booleanKey("shouldShowSuccessfulBackupInfo");

    public static final Preferences.Key<Boolean> tokenVerificationKey = PreferencesKeys.booleanKey("shouldCallTokenVerification");
}
