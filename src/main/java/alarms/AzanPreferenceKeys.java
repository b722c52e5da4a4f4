/*
 * Defines the DataStore preference keys for per-prayer settings, all typed as strings. There are
 * eight alarm keys, from sobh through nimeShab, and five azan keys for sobh, zohr, asr, maghreb
 * and esha.
 */
package alarms;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Has only static fields, and being abstract it is never instantiated.
 */
public abstract class AzanPreferenceKeys {
    /**
     * DataStore reads and writes values by the key name given here. Renaming any of these strings
     * leaves values saved under the old name unreachable.
     */
    public static final Preferences.Key<String> sobhAlarm = PreferencesKeys.stringKey("ralteLorSobhSetting");
    public static final Preferences.Key<String> toluAlarm = PreferencesKeys.stringKey("ralteLorToluSetting");
    public static final Preferences.Key<String> zohrAlarm = PreferencesKeys.stringKey("ralteLorZohrSetting");
    public static final Preferences.Key<String> ghorubAlarm = PreferencesKeys.stringKey("ralteLorGhorubSetting");
    public static final Preferences.Key<String> asrAlarm = PreferencesKeys.stringKey("ralteLorAsrSetting");
    public static final Preferences.Key<String> maghrebAlarm = PreferencesKeys.stringKey("ralteLorMaghrebSetting");
    public static final Preferences.Key<String> eshaAlarm = PreferencesKeys.stringKey("ralteLorEshaSetting");
    public static final Preferences.Key<String> nimeShabAlarm = PreferencesKeys.stringKey("ralteLorNimeShabSetting");
    /**
     * The azan keys cover five prayers, while the alarm keys above cover eight.
     */
    public static final Preferences.Key<String> sobhAzan = PreferencesKeys.stringKey("azanSobhSetting");
    public static final Preferences.Key<String> zohrAzan = PreferencesKeys.stringKey("azanZohrSetting");
    public static final Preferences.Key<String> asrAzan = PreferencesKeys.stringKey("azanAsrSetting");
    public static final Preferences.Key<String> maghrebAzan = PreferencesKeys.stringKey("azanMaghrebSetting");
    public static final Preferences.Key<String> eshaAzan = PreferencesKeys.stringKey("azanEshaSetting");
}
