/*
 * Holds the typed DataStore preference keys that the Set…Action lambdas write to. Each key's type
 * parameter fixes the boxed type an action must pass, for example Long for the timestamp and
 * Integer for the hint. The string names identify stored entries, so renaming one would stop reads
 * and writes from reaching values saved under the old name.
 */
package settings;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SyncPreferenceKeys {
    public static final Preferences.Key<Long> lastServerTimestampKey = PreferencesKeys.longKey("lastServerTimestamp");
    public static final Preferences.Key<String> nextPageTokenKey = PreferencesKeys.stringKey("nextPageToken");
    public static final Preferences.Key<Integer> showAddEventMemberHintKey = PreferencesKeys.intKey("showAddEventMemberHint");
    public static final Preferences.Key<Boolean> oldDataCopiedKey = PreferencesKeys.booleanKey("oldDataCopiedInNewStruct");
    public static final Preferences.Key<Boolean> syncEventEnabledKey = PreferencesKeys.booleanKey("syncEventEnabled");
    public static final Preferences.Key<Integer> syncEventTimeKey = PreferencesKeys.intKey("syncEventTime");
}
