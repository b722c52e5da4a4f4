package app.events.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.location3.AppSettings
import settings.SetLastServerTimestampAction
import settings.SetNextPageTokenAction

/**
 * The server address stored under the given URL key (the event links in the invitation texts).
 */
fun EventRepository.getBaseUrl(key: String?): String? = AppSettings.getInstance(context).getBaseUrl(key)

/**
 * The event sync's paging state, kept in the sync preferences: the server time of the last full
 * sync (0 when none) and the token of the next page to fetch (blank when no page is left). The
 * writes run the preference edits that settings holds for these keys.
 */
suspend fun EventRepository.lastTimestamp(): Long = preferences.getLongValue()

suspend fun EventRepository.nextPage(): String? = preferences.getStringValue()

@Suppress("UNCHECKED_CAST")
suspend fun EventRepository.setLastServerTimestamp(timestamp: Long) {
    preferences.dataStore.edit(SetLastServerTimestampAction(timestamp, null) as suspend (MutablePreferences) -> Unit)
}

@Suppress("UNCHECKED_CAST")
suspend fun EventRepository.setNextPageToken(token: String) {
    preferences.dataStore.edit(SetNextPageTokenAction(token, null) as suspend (MutablePreferences) -> Unit)
}
