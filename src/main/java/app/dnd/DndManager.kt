/*
 * Looks for a prayer whose stored silent offset is non-zero and that is switched on in azan_on. On
 * Android N or later without notification policy access, it flags the snackbar, stores which
 * silent-time slot was in use and zeroes every prayer's silent offset. enableSilentDnd returns
 * true only in that case. All store reads and writes block the calling thread through runBlocking.
 */
package app.dnd

import alarms.PreferencesStore
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.content.edit
import app.azan3.AzanPrayer
import app.location3.AppSettings
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class DndManager(val context: Context, val prefsStore: PreferencesStore) {

    val prefsLazy = lazy { AppSettings(context) }

    fun enableSilentDnd(): Boolean {
        val notManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var isSilentDndModeEnabled = false

        if (findEnabledPrayer() != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            !notManager.isNotificationPolicyAccessGranted
        ) {
            prefsLazy.value.prefs.edit { putBoolean("dndSnackBar", true) }
            // Translates the enabled prayer's index to the stored silent-time index; -1 when there is none
            val prayerIndexes = intArrayOf(0, 1, 2, -1, 4, 5)
            val silentTimeIndexes = intArrayOf(0, 2, 3, -1, 5, 6)
            val position = prayerIndexes.indexOfFirst { it == findEnabledPrayer()?.index }
            // Example: enabled index 1 sits at position 1, so 2 is stored; index 3 is absent, so
            // position -1 is stored as is.
            val prayerTimeIndex = if (position >= 0) silentTimeIndexes[position] else position
            prefsLazy.value.prefs.edit {
                putInt("prayerTimeIndexWithSilentTimeDnd", prayerTimeIndex)
            }
            isSilentDndModeEnabled = true

            AzanPrayer.entries.forEach {
                runBlocking { updatePrefSuspend(it) }
            }
        }
        return isSilentDndModeEnabled
    }

    fun findEnabledPrayer(): AzanPrayer? {
        // Missing settings count as offset 0. With the default azan_on string, prayer index 2
        // reads "0" and is skipped.
        return AzanPrayer.entries.firstOrNull { p ->
            val silentOffset =
                runBlocking(EmptyCoroutineContext) { readPrefFlowSuspend(p)?.silentTimeOffset } ?: 0
            if (silentOffset == 0) false else {
                prefsLazy.value.prefs.getString("azan_on", "1,1,0,0,1,0")
                    ?.split(",")?.get(p.index)?.equals("1") ?: false
            }
        }
    }
}
