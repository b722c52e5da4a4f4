package preferences.flags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The DataStore that the sign-in flags (PreferenceKeys) are kept in, as the flag readers and
 * savers read it (target). The DI builds it over the app's preferences DataStore and hands it to
 * AuthPreferences.
 */
class FlagStore(@JvmField val target: DataStore<Preferences>)
