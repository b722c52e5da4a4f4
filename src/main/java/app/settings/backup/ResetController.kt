/*
 * Puts the app's local state back to defaults after a settings reset. resetLocalState clears
 * cached calendar instances, re-applies font and display values, reselects the saved city by
 * matching it against stored cities or looking it up in the city databases, then re-applies
 * notification flags and alarms, stores the version code and stops the step counter service.
 * clearUserData wipes login info, recent searches and preferences first and then runs
 * resetLocalState, so that method reads default values. It then resets cards and their main-page
 * placement. deleteAllRecentSearchUseCase must be assigned before clearUserData runs;
 * notifications is optional.
 */
package app.settings.backup

import unnamed.DisplayConfig
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import app.lantania.AppDatabaseHelper
import app.calendar.CalendarController
import app.calendar.WeeklyCalendarEngine
import calendar2.MonthCalendar
import calendar2.PersianCalendar
import app.calendar2.DeviceUtils
import app.card.sort.CardCountSaveCoroutine
import app.cards.CardOrderStore
import app.city.CategoryItem
import app.database2.DlDatabase
import app.location3.AppSettings
import login.LoginInfoClearer
import app.lunar.LunarPrefs
import app.lunar.LunarTableUpdater
import app.notification4.NotificationHelper
import app.notification4.WidgetUpdater
import app.options.FontSettingsApplier
import app.othercity.DefaultDbHelper
import app.othercity.MinorDb
import app.othercity.OtherCityDb
import app.progress.LorsaNoImageRenderer
import app.reminder.ReminderAction
import app.services.ConfigRepository
import app.settings.DownloadItem
import app.sound2.PrayerUtil
import app.theme.apply.ThemeResourceManager
import app.timesync.CityChangeHelper
import app.typed.CardDatabase
import account.profile2.DataHelper
import unnamed.MainApplication2
import com.prilavel.lorsano.service.StepCounterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.usecase.SuspendUseCase
import java.util.ArrayList
import java.util.Arrays

class ResetController(private val context: Context) {
    
    /**
     * Settings read for the notification flags and written for versionCode and the
     * resetSettingByUser marker.
     */
    private val settings = AppSettings.getInstance(context)
    /**
     * Optional; only when it is set does resetLocalState cancel notification 1015 through its
     * notificationManager.
     */
    var notifications : LorsaNoImageRenderer? = null
    /**
     * Must be assigned before clearUserData is called, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteAllRecentSearchUseCase: SuspendUseCase<Unit, *>

    /**
     * Order matters here: MinorDb.path is assigned before the city lookup because every decrypt
     * call further down passes it as its first argument.
     */
    fun resetLocalState() {
        FontSettingsApplier(context,1).applyFontSettings()
        var cityItem: CategoryItem? = null
        // Cached calendar instances are nulled so none keeps state from before the reset.
        WeeklyCalendarEngine.instance = null

        CalendarController.instance = null
        PersianCalendar.instance = null
        MonthCalendar.instance = null

        MinorDb.path = "DATABASE_KEY_PLACEHOLDER"

        // scaledDensity already includes the user's font scale (density 2.0 with font scale 1.15
        // gives 2.3), and it is stored globally in DisplayConfig.scale.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        DisplayConfig.scale = scaledDensity

        AppDatabaseHelper.getInstance().onAppUpgrade(context)
        ThemeResourceManager.reset()
        // A single helper serves both endings of the city block, applying whichever list id is
        // chosen there.
        val handler= CityChangeHelper(context,1)

        // Start City Default ___________________________________________

        val set = AppSettings.getInstance(context)
        val city = set.getCity()
        // Coordinates become strings so they can be compared case-insensitively with the text
        // fields of stored cities; a latitude of 35.7 becomes "35.7".
        val lat = set.latitude.toString() + ""
        val lon = set.longitude.toString() + ""
        val gmtOffset = set.gmtType
        val dbType = set.dbTypeCity
        val dbOpsOtherCity = OtherCityDb()
        // The city block runs only when createTable returns true. The list from close() is then
        // scanned for a stored city whose iconUrl, summary and link equal the saved lat, lon and
        // GMT offset.
        if (dbOpsOtherCity.createTable(context)) {
            val listOtherCity = dbOpsOtherCity.close()
            var isCustomCity = false
            for (i in listOtherCity.indices) {
                val downloadData = listOtherCity[i] as DownloadItem
                if (
                    downloadData.iconUrl.equals(lat, ignoreCase = true) &&
                    downloadData.summary.equals(lon, ignoreCase = true) &&
                    downloadData.link.equals(gmtOffset, ignoreCase = true)
                ) {
                    // The first match's position in that list is saved as customCity, and the scan
                    // stops there.
                    set.prefs.edit().putInt("customCity", i).apply()
                    isCustomCity = true
                    break;
                }
            }
            // The default city is only resolved when no saved custom city matches
            if (!isCustomCity) {
                OtherCityDb().createTable(context)

                // The trim drops every character up to and including space, so " +3:30 " still
                // takes the minor-table branch. Any other offset goes to the FCITY lookups.
                if (gmtOffset.trim { it <= ' ' }.equals("+3:30", ignoreCase = true)) {
                    val dlDatabase = DlDatabase.getInstance(context)
                    dlDatabase.openDatabase()
                    val database = dlDatabase.database
                    val cursor: Cursor = database.rawQuery(
                        " Select * from TABLE_NAME_MINOR where COLUMN_NAME_MINOR = ?",
                        arrayOf(city)
                    )
                    // Only the first matching row is read. The count check guards the reads, and
                    // the cursor is closed on both paths.
                    cursor.moveToFirst()
                    if (cursor.count > 0) {
                        val mainID =
                            cursor.getInt(
                                cursor.getColumnIndexOrThrow(
                                    "COLUMN_SORT_ID_MINOR"
                                )
                            )
                        val cityName =
                            cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    "COLUMN_NAME_MINOR"
                                )
                            )
                        val latCoord =
                            cursor.getBlob(
                                cursor.getColumnIndexOrThrow(
                                    "LAT_COORD"
                                )
                            )
                        val longCoord =
                            cursor.getBlob(
                                cursor.getColumnIndexOrThrow(
                                    "LON_COORD"
                                )
                            )

                        //database is encrypted and we have to decrypt database based on the type of database
                        val dataHelper = DataHelper(9)
                        // Coordinates come back as blobs and are decrypted to strings. The
                        // resulting item gets type 3 and a fixed "+3:30" offset.
                        val latitude: String = dataHelper.decrypt(MinorDb.path, latCoord)
                        val longitude: String = dataHelper.decrypt(MinorDb.path, longCoord)
                        cityItem = CategoryItem(
                            mainID, 3, cityName, latitude, longitude, "+3:30"
                        )
                        cursor.close()
                    } else cursor.close()
                } else {
                    // Other offsets look the city up by City_EN_Name in DlDatabase's FCITY table.
                    // A hit gives a type 2 item named from City_FA_Name, also with a fixed "+3:30"
                    // offset.
                    val dbConfig = DlDatabase.getInstance(context)
                    dbConfig.openDatabase()
                    val database = dbConfig.database
                    val cursor: Cursor = database.rawQuery(
                        " Select * from TABLE_NAME_FCITY where City_EN_Name = ?",
                        arrayOf(city)
                    )
                    cursor.moveToFirst()
                    if (cursor.count > 0) {
                        val mainID =
                            cursor.getInt(cursor.getColumnIndex("MainID"))
                        val cityName =
                            cursor.getString(cursor.getColumnIndex("City_FA_Name"))
                        val latCoord =
                            cursor.getBlob(cursor.getColumnIndex("LAT_COORD"))
                        val longCoord =
                            cursor.getBlob(cursor.getColumnIndex("LON_COORD"))
                        val latitude =
                            DataHelper(9).decrypt(MinorDb.path, latCoord)
                        val longitude =
                            DataHelper(9).decrypt(MinorDb.path, longCoord)

                        cityItem = CategoryItem(
                            mainID, 2, cityName, latitude, longitude, "+3:30"
                        )
                        cursor.close()
                    } else cursor.close()
                    // Fallback when DlDatabase has no row: the same query runs against
                    // DefaultDbHelper's database. It is skipped if openDatabase returns null or
                    // database is null.
                    if (cityItem == null) {
                        val db = DefaultDbHelper.getInstance(context)
                        if (db.openDatabase() != null) {
                            db.openDatabase()
                            when (val database = db.database) {
                                null -> {}

                                else -> {
                                    val cityCursor: Cursor =
                                        database.rawQuery(
                                            " Select * from TABLE_NAME_FCITY where City_EN_Name = ?",
                                            arrayOf(city)
                                        )
                                    cityCursor.moveToFirst()
                                    if (cityCursor.count > 0) {
                                        val mainID =
                                            cityCursor.getInt(cityCursor.getColumnIndex("MainID"))
                                        val cityName =
                                            cityCursor.getString(cityCursor.getColumnIndex("City_EN_Name"))
                                        val latCoord =
                                            cityCursor.getBlob(cityCursor.getColumnIndex("LAT_COORD"))
                                        val longCoord =
                                            cityCursor.getBlob(cityCursor.getColumnIndex("LON_COORD"))

                                        // Unlike the two branches above, this item takes its
                                        // offset from the row's own GMT column and its name from
                                        // City_EN_Name, with type 1.
                                        val cityGmt =
                                            cityCursor.getString(cityCursor.getColumnIndex("GMT"))

                                        //database is encrypted and we have to decrypt database based on the type of database
                                        val dataHelper = DataHelper(9)
                                        val latitude: String =
                                            dataHelper.decrypt(MinorDb.path, latCoord)
                                        val longitude: String =
                                            dataHelper.decrypt(MinorDb.path, longCoord)
                                        // The cursor can close before the item is built because
                                        // every column value has already been copied out.
                                        cityCursor.close()
                                        cityItem = CategoryItem(
                                            mainID,
                                            1,
                                            cityName,
                                            latitude,
                                            longitude,
                                            cityGmt
                                        )
                                    } else cityCursor.close()
                                }
                            }
                        }
                    }
                }
                // A database hit is turned into a list id by getOrInsertOtherCity from its type
                // and id. With no hit, insertCity stores the saved name, coordinates and offset.
                // Either id is then applied through the helper.
                if (null != cityItem) {
                    val id = OtherCityDb.getOrInsertOtherCity(
                        cityItem.type, cityItem.id
                    )
                    handler.applyCityFromList(id)
                } else {
                    val id =
                        OtherCityDb.insertCity(city, lat, lon, gmtOffset)
                    handler.applyCityFromList(id)
                }
            }
        }
            /* ...................  End City Default  ........................ */


        val Not = NotificationHelper.getInstance()
        // Notification toggles are re-applied from prefs. After clearUserData has cleared prefs,
        // they fall back to the defaults shown: true for notifyDate and false for notifyEvents.
        Not.setPrayNotification(settings.prefs.getBoolean("notifyDate", true))
        Not.setTimeNotification(settings.isNotifyPray)
        Not.setEventNotification(settings.prefs.getBoolean("notifyEvents", false))

        //disable notifications widget
        WidgetUpdater.disableNotifications(context)

        //update alarms with reset settings
        val player = PrayerUtil()
        // Alarms are rescheduled with the RESET action so they follow the reset settings.
        player.schedulePrayerAlarms(context, ReminderAction.RESET)


        // The installed package's version code is written back so the stored versionCode matches
        // it after the reset.
        val currentVersion =
            DeviceUtils.getPackageVersionCode(context, context.packageName)
        settings.prefs.edit().putInt("versionCode", currentVersion).apply()

        // getRunningServices with Int.MAX_VALUE asks for every running service, and the step
        // counter is stopped if it is listed. Any failure is printed and ignored so the rest of
        // the reset still runs.
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (StepCounterService::class.java.name == service.service.className) {
                    // Service of interest is running
                    context.stopService(Intent(context, StepCounterService::class.java))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Notification 1015 is cancelled only when a renderer was assigned. Errors are printed and
        // swallowed.
        if (notifications != null) {
            try {
                notifications?.notificationManager?.cancel(1015)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Order matters: preferences are cleared before resetLocalState so it reads defaults, and
     * resetSettingByUser is written after the clear so the marker survives it.
     */
    suspend fun clearUserData() {
        (LoginInfoClearer(context)).clear()
        deleteAllRecentSearchUseCase.executeSuspending(Unit)
        settings.prefs.edit().clear().apply()
        settings.prefs.edit().putBoolean("resetSettingByUser", true).apply()
        LunarTableUpdater(LunarPrefs.getInstance(context)).saveYears(LunarPrefs.defaultYears())
        resetLocalState()
        // Launched on an IO scope and not awaited, so card counts may still be saving while the
        // card resets below run and after this function returns.
        CoroutineScope(Dispatchers.IO).launch(
            block = CardCountSaveCoroutine(ConfigRepository(3), 1, null) as suspend CoroutineScope.() -> Unit
        )

        // Reset online cards
        CardDatabase.getInstance(context)
        // Rows with cardType 'online' are deleted with no profile filter.
        CardDatabase.getDatabase()
            .execSQL("delete from card where cardType='online'")

        // Reset card position
        val cardDatabase = CardDatabase.getInstance(context)
        val cardOrder = CardOrderStore(MainApplication2.getAppContext()).getCardOrder()
        // Every card is first hidden from the main page (isInMainPage = -1), and only the default
        // set is shown again afterwards.
        CardDatabase.getDatabase()
            .execSQL("Update card SET isInMainPage = -1")
        val dbCard = CardDatabase.getCardsByProfile("0")
        val defaultCards = ArrayList<String>()
        // defaultCards keeps the stored order and its spelling, but only for names that profile
        // "0" has, compared case-insensitively. For example, order [Weather, Prayer, Clock] with
        // database names prayer and weather gives [Weather, Prayer].
        for (card in cardOrder) for (dbItem in dbCard) {
            if (card.equals(dbItem.name, ignoreCase = true)) {
                defaultCards.add(card)
                break
            }
        }
        CardDatabase.showCardsInMainPage(defaultCards)

        val configUseCase = ConfigRepository(2)
        // The card order is read again and synced through ConfigRepository(2), after the main-page
        // cards have been set.
        configUseCase.syncItems(
            CardOrderStore(MainApplication2.getAppContext()).getCardOrder()
        )

    }
}
