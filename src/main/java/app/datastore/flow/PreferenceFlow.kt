package app.datastore.flow

import androidx.datastore.preferences.core.Preferences
import app.azan3.PrayerIntKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Key of the entry with the given index; an unknown index reads the morning prayer's key (SOBH), as the player's prayer mapping falls back. */
internal fun preferenceKeyFor(index: Int): Preferences.Key<Int> =
    PrayerIntKey.entries.firstOrNull { it.index == index }?.dataStoreKey ?: PrayerIntKey.SOBH.dataStoreKey

/** Stored value for [index]; when nothing is stored, the first value of the "default" profile is used. */
internal fun Flow<Preferences>.profileValues(store: ProfileStore, index: Int): Flow<Int> = map { prefs ->
    val key = preferenceKeyFor(index)
    val stored = prefs[key]
    if (stored != null) {
        stored
    } else {
        // Lookup order: current store, then the "default" profile, then 1.
        val data = store.profileDataStoreFactory.getStore("default").data
        // An IOException on the default profile reads as empty, so the result falls back to 1.
        data.catch { recover(it) }.defaultProfileValues(index).first()
    }
}

/** Stored value for [index], or 1 when nothing is stored. */
internal fun Flow<Preferences>.defaultProfileValues(index: Int): Flow<Int> = map { prefs ->
    val key = preferenceKeyFor(index)
    prefs[key] ?: 1
}
