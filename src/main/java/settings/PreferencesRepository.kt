/*
 * Reads individual values from a Preferences DataStore and writes the add-event-member hint count.
 * Each getter takes one snapshot of the stored data and substitutes a default when the key is
 * absent.
 */
package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import settings.SyncPreferenceKeys.lastServerTimestampKey
import settings.SyncPreferenceKeys.nextPageTokenKey
import settings.SyncPreferenceKeys.oldDataCopiedKey
import settings.SyncPreferenceKeys.showAddEventMemberHintKey
import settings.SyncPreferenceKeys.syncEventEnabledKey
import settings.SyncPreferenceKeys.syncEventTimeKey

class PreferencesRepository(val dataStore: DataStore<Preferences>) {

    /**
     * first() reads the current snapshot once and then stops, so callers get a value, not updates.
     * The fallback here is 0.
     */
    suspend fun getLongValue() = dataStore.data.first()[lastServerTimestampKey] ?: 0L

    suspend fun getStringValue(): String? = dataStore.data.first()[nextPageTokenKey]

    suspend fun getBooleanValue() = dataStore.data.first()[oldDataCopiedKey] ?: false

    /**
     * Falls back to 3 until setShowAddEventMemberHint stores a value.
     */
    suspend fun getViewMode(): Int = dataStore.data.first()[showAddEventMemberHintKey] ?: 3

    /**
     * Stores how many more times the add-event-member hint shows (the count getViewMode reads).
     */
    suspend fun setShowAddEventMemberHint(value: Int) {
        dataStore.edit { it[showAddEventMemberHintKey] = value }
    }

    /**
     * Reads syncEventTimeKey and falls back to 0.
     */
    suspend fun getSortOrder(): Int = dataStore.data.first()[syncEventTimeKey] ?: 0

    suspend fun getNotificationsEnabled(): Boolean =
        dataStore.data.first()[syncEventEnabledKey] ?: false

}
