/*
 * Runs app startup and full reset. initializeApp clears caches, sets up logging, display scale,
 * image loading and theme, then matches the saved city (name, latitude, longitude and gmt from
 * preferences) against the custom-city table. A match stores its index as "customCity"; otherwise
 * the city is resolved through the Iran, world or foreign city sources and saved. It then applies
 * notification flags, refreshes widgets, records the version code, stops any running
 * StepCounterService and cancels notification 1015. resetAll wipes user data, searches and
 * preferences, reruns initializeApp, then clears online cards and rebuilds the main-page card
 * list.
 */
package unnamed

import app.location3.AppSettings

import app.theme.apply.ThemeResourceManager
import app.calendar2.DeviceUtils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.prilavel.lorsano.service.StepCounterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppInitializer(val context: Context) {

    /**
     * Optional; while null, the final notification cancel in initializeApp is skipped.
     */
    var notificationHelper: NotificationHelper? = null

    /**
     * Must be assigned before resetAll, which reads it first; an unassigned value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteAllRecentSearchUseCase: DeleteAllRecentSearchUseCase

    val appPreferences: AppSettings = AppSettings.getInstance(context)

    fun initializeApp() {
        CacheCleaner(context).clear()
        LogInitializer.init()

        val wrapperContext = ContextWrapperHelper(context)
        IranCityLocalSource.cryptKey = "CITY_DB_KEY_PLACEHOLDER"

        ActivityNavigator()

        val appContext = wrapperContext.context
        ScreenInfo.scaleFactor = appContext.resources.displayMetrics.scaledDensity
        ImageLoaderHelper.instance().init(appContext)
        ThemeResourceManager.reset()

        val cityDao = CityStore(context)
        val currentCity = City()
        val cityPreferences = AppSettings.getInstance(cityDao.context)
        val cityName = cityPreferences.getCity()
        // String concatenation turns the stored coordinates into text so they can be compared
        // case-insensitively with each table city's latitude and longitude.
        val latitude = "" + cityPreferences.getLatitude()
        val longitude = "" + cityPreferences.getLongitude()
        val gmt = cityPreferences.getGmt()
        val cityType = cityPreferences.getCityType()
        currentCity.latitude = latitude
        currentCity.longitude = longitude
        currentCity.name = cityName
        currentCity.gmt = gmt
        currentCity.type = cityType

        val cityTable = CityResolver()
        // When the table fails to initialize, the whole city lookup is skipped and no city is
        // saved.
        if (cityTable.initTable(cityDao.context)) {
            var foundIndex = -1
            val cities = cityTable.allCities
            // Linear scan where the first city whose latitude, longitude and gmt all match as text
            // wins; the city name is not compared.
            for (i in cities.indices) {
                val city = cities[i] as City
                if (city.latitude.equals(latitude, ignoreCase = true)
                    && city.longitude.equals(longitude, ignoreCase = true)
                    && city.gmt.equals(gmt, ignoreCase = true)
                ) {
                    foundIndex = i
                    break
                }
            }

            if (foundIndex != -1) {
                // Stores the list position, so a match at the third entry saves 2.
                AppState.saveInt(cityPreferences.prefs, "customCity", foundIndex)
            } else {
                // The saved city is not in the custom list: look it up in the city databases
                val savedCity = CityInfo(cityName, latitude, longitude, gmt, cityType)
                val lookup = CityLookup(cityDao.context)
                val lookupContext = lookup.context
                CityResolver().initTable(lookupContext)
                val savedName = savedCity.name
                val savedGmt = savedCity.gmt
                var resolvedCity: CityInfo? = null
                // Only a trimmed gmt equal to "+3:30", such as " +3:30 ", routes to the Iran
                // source by name; any other value tries the world source and then the foreign
                // table.
                if (savedGmt.trim { it <= ' ' }.equals("+3:30", ignoreCase = true)) {
                    val iranCity = IranCityLocalSource(lookupContext).dao.getCityByName(savedName)
                    if (iranCity != null) {
                        resolvedCity = iranCity.toCityInfo(3)
                        resolvedCity.name = iranCity.name
                    }
                } else {
                    val worldCity = WorldCityLocalSource(lookupContext).dao.getCityByName(savedName)
                    val fromWorld: CityInfo?
                    if (worldCity != null) {
                        fromWorld = CityInfo(
                            worldCity.id,
                            worldCity.name,
                            worldCity.latitude.contentToString(),
                            worldCity.longitude.contentToString(),
                            "+3:30",
                            2
                        )
                        fromWorld.name = worldCity.name
                    } else {
                        fromWorld = null
                    }
                    // The foreign table is queried only when the world source has no city of that
                    // name, and only if both the database and the table open.
                    if (fromWorld == null) {
                        val cityDatabase = CityDatabaseHelper.getInstance(lookupContext)
                        val foreignCityTable = CityTable()
                        if (cityDatabase.getDatabase() != null && foreignCityTable.open(cityDatabase)) {
                            val cursor = foreignCityTable.database.rawQuery(
                                " Select * from TABLE_NAME_FCITY where City_EN_Name = ?",
                                arrayOf(savedName)
                            )
                            // An empty result closes the cursor and leaves resolvedCity null, so
                            // the coordinate-based city below is saved.
                            cursor.moveToFirst()
                            if (cursor.count <= 0) {
                                cursor.close()
                            } else {
                                val id = cursor.getInt(cursor.getColumnIndex("MainID"))
                                val englishName = cursor.getString(cursor.getColumnIndex("City_EN_Name"))
                                val latitudeBlob = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"))
                                val longitudeBlob = cursor.getBlob(cursor.getColumnIndex("LON_COORD"))
                                val cityGmt = cursor.getString(cursor.getColumnIndex("GMT"))
                                // Coordinates are stored as encrypted blobs and decrypted with the
                                // IranCityLocalSource key, so the key assignment earlier in this
                                // method must come before this point.
                                val decryptor = Decryptor()
                                val decryptedLatitude = decryptor.decrypt(IranCityLocalSource.cryptKey, latitudeBlob)
                                val decryptedLongitude = decryptor.decrypt(IranCityLocalSource.cryptKey, longitudeBlob)
                                cursor.close()
                                val databaseCity = CityInfo(id, englishName, decryptedLatitude, decryptedLongitude, cityGmt, 1)
                                databaseCity.englishName = englishName
                                resolvedCity = databaseCity
                            }
                        }
                    } else {
                        resolvedCity = fromWorld
                    }
                }
                // A resolved city is saved by its source type and id; otherwise a city built from
                // the saved name, coordinates and gmt is saved, so this branch always saves a
                // city.
                cityDao.setCity(
                    if (resolvedCity != null) CityResolver.cityFromDatabase(resolvedCity.sourceType, resolvedCity.id)
                    else CityResolver.cityFromCoordinates(savedCity.name, savedCity.latitude, savedCity.longitude, savedGmt)
                )
            }
        }

        // Reads three notification switches from preferences, where "notifyDate" defaults to on
        // and "notifyEvents" defaults to off.
        RemainTimeCalculator.getInstance().apply {
            setPrayNotificationEnabled(appPreferences.isNotifyPray)
            setEventsNotificationEnabled(appPreferences.prefs.getBoolean("notifyEvents", false))
            setCalendarNotificationEnabled(appPreferences.prefs.getBoolean("notifyDate", true))
        }

        WidgetAlarmUtils().also { it.updateWidgets(context) }

        LogStateHolder().reset(context, EventType.RESET)

        val currentVersionCode = DeviceUtils.getPackageVersionCode(context, context.packageName)

        // Overwrites the "versionCode" entry with the installed version code on every
        // initialization.
        AppState.saveInt(appPreferences.prefs, "versionCode", currentVersionCode)

        // Scans all running services and stops StepCounterService if it is listed; any failure is
        // printed and initialization continues.
        try {
            val stepCounterService = StepCounterService::class.java
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val servicesList = manager.getRunningServices(Integer.MAX_VALUE)
            for (service in servicesList) {
                if (stepCounterService.name == service.service.className) {
                    context.stopService(Intent(context, stepCounterService))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A failed cancel is printed rather than thrown, so initialization still finishes.
        if (notificationHelper != null) {
            try {
                notificationHelper!!.manager.cancel(1015)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Order matters: preferences are wiped before the resetSettingByUser flag is written, and
     * initializeApp runs afterwards, so it starts from empty preferences.
     */
    suspend fun resetAll() {
        UserDataCleaner(context).clear()
        deleteAllRecentSearchUseCase.execute(Unit)

        val prefs = appPreferences.prefs
        // The clear is applied asynchronously, and the flag is then committed in a separate edit;
        // because edits apply in order, the flag survives the clear.
        prefs.edit().clear().apply()

        val editor = prefs.edit()
        editor.putBoolean("resetSettingByUser", true)
        editor.commit()

        val calendarSetting = CalendarDataProvider.getInstance(context)
        calendarSetting.reset(CalendarDataProvider.defaultValue())

        initializeApp()

        val cardDeleteUseCase = CardMemo()
        // Card deletion runs on a new IO coroutine that is not awaited, so it may still be running
        // while the statements below execute.
        CoroutineScope(Dispatchers.IO).launch {
            cardDeleteUseCase.run()
        }

        // getInstance is called before the static getDatabase is used; rows whose cardType is
        // 'online' are deleted.
        CardDatabase.getInstance(context)
        CardDatabase.getDatabase().execSQL("delete from card" + " where cardType='online'")

        val db = CardDatabase.getInstance(context)
        val cardManager = CardStore(App.instance.context)

        val allCards = cardManager.all()
        // Marks every card with isInMainPage -1 before the main-page name list is rebuilt.
        CardDatabase.getDatabase().execSQL("Update card SET isInMainPage = -1")
        val mainPageCards = db.getMainPageCards("0")

        val mainPageCardNames = ArrayList<String>()

        // Keeps the order of allCards and adds each name at most once, only when a main-page card
        // has the same name ignoring case; for example, allCards [a, b] with main-page [B] gives
        // [b].
        for (name in allCards) {
            for (card in mainPageCards) {
                if (name.equals(card.name, ignoreCase = true)) {
                    mainPageCardNames.add(name)
                    break
                }
            }
        }

        CardDatabase.setMainPageCards(mainPageCardNames)

        val cardWidgetHelper = CardWidgetUpdater()
        // Widgets are refreshed from a new read of all cards after the rebuild.
        cardWidgetHelper.update(CardStore(App.instance.context).all())
    }
}
