package app.city

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.content.ContentValues
import android.content.Context
import app.activitylog.MultiTaskFunction
import app.azan.AzanManager
import app.location3.AppSettings
import app.notification4.NotificationHelper
import app.othercity.OtherCityDb
import app.settings.DownloadItem
import app.sound2.PrayerUtil

/**
 * Keeps the stored city lists and the selected city in sync when a city id
 * is replaced by another one.
 */
class CityManager(
    val context: Context,
    val callback: AzanManager,
    val cityStore: MultiTaskFunction
) {

    /** Shared settings store. */
    val settings: AppSettings = AppSettings.getInstance(context)

    /**
     * The push token fetch's answer: a token that arrived is stored as the FCM token; a failed
     * fetch keeps the one stored before.
     */
    fun savePushToken(token: String, isSuccessful: Boolean) {
        if (isSuccessful) settings.setFcmToken(token)
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Default tab ordering
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Puts card id 29 at the front of the arranged-cards ordering unless it
     * is already part of it.
     */
    fun addDefaultTabId() {
        val arrangedCards = settings.arrangedCards
        val tabIdToAdd = intArrayOf(29)

        // Returns early when 29 is already present, so repeated calls never add it twice.
        for (existingId in arrangedCards) {
            if (existingId == tabIdToAdd[0]) return
        }

        // One extra slot for 29 at index 0, with the existing ids shifted right by one. For
        // example, [3, 5] becomes [29, 3, 5].
        val newArray = IntArray(arrangedCards.size + 1)
        System.arraycopy(tabIdToAdd, 0, newArray, 0, 1)
        System.arraycopy(arrangedCards, 0, newArray, 1, arrangedCards.size)
        settings.setArrangedCards(newArray)
    }

    // ════════════════════════════════════════════════════════════════════════
    //  City replacement logic
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Replaces a city id with a substitute city id.
     *
     * In the other-cities table the matching entry is re-pointed to the new
     * city if it is the selected one (and the stored location is refreshed),
     * otherwise it is deleted. Without that table, the third entry of the
     * iran-cities list is replaced when it holds the old id.
     *
     * @param oldCityId    the city id being replaced
     * @param newCityId    the city id to use as replacement
     */
    fun replaceCityId(oldCityId: Int, newCityId: Int) {
        val cityStores = java.util.ArrayList<DownloadItem>()
        val cityStore = OtherCityDb()

        if (OtherCityDb.hasExtraColumns()) {
            cityStore.createTable(context)
            val currentSelectedTable = settings.customCity
            cityStores.addAll(cityStore.close())
            // Stays -1 when no stored entry has oldCityId, and then nothing is changed.
            var map = -1
            for (i in 0 until cityStores.size) {
                if (cityStores[i].position == oldCityId) {
                    map = i
                    break
                }
            }
            if (map == -1) return
            // The selected custom city is kept as an index into the list from close(), so it is
            // compared with the list position.
            if (currentSelectedTable == map) {
                // This city is currently selected, update it
                val id = cityStores[map].type
                val whereClause = "id=$id"
                // The id is already in the where clause, so no selection arguments are bound.
                val selectionArgs = arrayOfNulls<String>(0)
                val contentValues = ContentValues()
                contentValues.put("cityConstDbID", newCityId)
                val database = OtherCityDb.copyFromAssets()
                database.update("TABLE_OTHER_CITY", contentValues, whereClause, selectionArgs)
                // Reloaded after the update so the entry at the same index carries the new city's
                // coordinates and name.
                cityStores.clear()
                cityStores.addAll(cityStore.close())
                val item = cityStores[map]

                // The row carries the latitude as iconUrl, the longitude as summary and the city
                // name as name (OtherCityDb.readCities).
                val latitude = item.iconUrl.toDouble()
                val longitude = item.summary.toDouble()
                val city = item.name

                val preferences = settings.prefs
                val latitudeEditor = preferences.edit()
                // Coordinates are stored as strings, each through its own synchronous commit.
                latitudeEditor.putString("latitude_type", "" + latitude)
                latitudeEditor.commit()
                val longitudeEditor = preferences.edit()
                longitudeEditor.putString("longitude_type", "" + longitude)
                longitudeEditor.commit()
                settings.setCity(city)

                val channelNotifyPray = context.getString(2131953724)
                // The prayer notification is rescheduled only when this check passes and
                // notify-pray is on.
                if (NotificationPermissionUtil.isChannelEnabled(channelNotifyPray)) {
                    if (settings.isNotifyPray) {
                        NotificationHelper.getInstance().setTimeNotification(settings.isNotifyPray)
                    }
                }
                val prt = PrayerUtil()
                // Dispatched only after the new coordinates and city name are saved.
                prt.schedulePrayerAlarms(context, app.reminder.ReminderAction.UPDATE_TABLE)
            } else {
                // Delete the non-selected city; a selected city after it moves up one position,
                // so its stored position follows.
                val id = cityStores[map].type
                val databaseOCD = OtherCityDb.copyFromAssets()
                val whereClause = "id=$id"
                databaseOCD.delete("TABLE_OTHER_CITY", whereClause, null)
                if (map < currentSelectedTable) {
                    settings.prefs.edit().putInt("customCity", currentSelectedTable - 1).commit()
                }
            }
        } else {
            // A missing key counts as 2, the iran-cities tab.
            val savedTab = settings.prefs.getInt("tabCity", 2)
            if (savedTab == 2) {
                val newValue = settings.iranCityIndexes
                // Only index 2 is checked, so the stored list must hold at least three ids.
                if (newValue[2] == oldCityId) {
                    newValue[2] = newCityId
                    val stringBuilder = StringBuilder()
                    // Joins the ids with commas and no trailing comma. For example, [1, 4, 7]
                    // becomes "1,4,7".
                    for (i in 0 until newValue.size - 1) {
                        stringBuilder.append(newValue[i])
                        stringBuilder.append(",")
                    }
                    stringBuilder.append(newValue[newValue.size - 1])
                    val editor = settings.prefs.edit()
                    editor.putString("iranCity", stringBuilder.toString())
                    editor.commit()
                    // Runs only after the changed list has been committed.
                    cityStore.createTable(context)
                }
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  City-name update
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Refreshes the stored city name when the city with the given id is the
     * currently selected entry of the other-cities list.
     *
     * @param cityStoreId  the city id to look up
     */
    fun updateCurrentCityName(cityStoreId: Int) {
        val cityStore = OtherCityDb()

        if (!OtherCityDb.hasExtraColumns()) return

        cityStore.createTable(context)
        val list = cityStore.close()
        val selectCity = settings.customCity

        var found = -1
        for (i in list.indices) {
            if (list[i].position == cityStoreId) {
                found = i
                break
            }
        }

        if (found != -1) {
            if (selectCity == found) {
                settings.setCity(list[found].name)
            }
        }
    }

}
