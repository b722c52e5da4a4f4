/*
 * Brings the app's SQLite tables and preferences up from an older schema version in one pass.
 * upgradeDatabase takes the previous version number and first runs migrateProfiles. It then adds
 * columns table by table, giving each ALTER TABLE its own try/catch so a column that already
 * exists only logs and the remaining columns still run. Steps gated on oldVersion thresholds
 * rewrite rows, move a data file, convert auto-backup settings and rebuild account, profile,
 * config and theme rows. The instance's context is set at the start of upgradeDatabase, and
 * updateLantaNiaVersion and the file move both read it, so they must run after that assignment.
 */
package app.coroutine3

import unnamed.DbHelper
import unnamed.ThemeNames
import android.content.ContentValues
import android.content.Context
import android.util.Log
import app.ads.db.AdsTable
import app.azan.cache.AzanBannerCache
import app.lantania.LantaNiaMigration
import app.lantania.databaseSupplier
import app.autobackup.AutoBackupDao
import app.calendar.db.MyCalendarStore
import app.cards.CardOrderStore
import app.config5.AppConfigModel
import app.config6.AppConfigDao
import app.container.AppContainer
import app.counter2.CounterDatabase
import app.database2.MthDatabase
import app.db.AccountTable
import app.db.AppConfigTable
import app.db.ProfileTable
import app.date.Epoch
import app.event.db.EventTable
import app.files.FileUtils
import app.location3.AppSettings
import unnamed.ReminderTableMigrator
import app.model2.Item as ModelItem
import app.network.LocalThemeModel
import unnamed.OccasionTable
import app.popup.db.PopupDatabase
import app.profile.ProfileStore
import app.profile3.GenderLabel
import app.profile3.GenderType
import app.services.LazyServiceFactory
import app.theme.local.LocalThemeManager
import app.theme.sync.ThemeConfigUpdater
import app.typed.CardDatabase
import account.work.AccountRepository2
import com.prilavel.account.data.model.account.AccountModel
import com.prilavel.account.data.model.profile.FeatureFlags
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.data.oldlocal.ProfileDataModel
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dk.OpinionDatabase
import org.json.JSONException
import org.json.JSONObject
import theme.storage.ThemeProfileDao
import unnamed.NewsTable

class DatabaseUpgrader {
    /**
     * The ads table, which addAdsColumns reads. (The search sections' constructor, over the context and
     * the search service, is app.search.data.SearchSectionsRepository.)
     */
    val lazyTable: Lazy<Any>
    /**
     * updateLantaNiaVersion and the file move dereference this with !!, so either one reached
     * while it is still null throws a NullPointerException.
     */
    var context: Context? = null

    /**
     * context stays null until upgradeDatabase assigns it, and updateLantaNiaVersion reads it.
     */
    constructor() {
        // The lazy holds off calling databaseSupplier until addAdsColumns first reads
        // lazyTable.value, where the result is cast to AdsTable.
        this.lazyTable = lazy(databaseSupplier)
    }

    @Synchronized
    fun upgradeDatabase(context: Context, oldVersion: Int) {
        this.context = context
        // Runs first because it creates the Profiles and AppConfigs tables and, below 113, inserts
        // the AppConfigs row that updateLantaNiaVersion later updates.
        migrateProfiles(context, oldVersion)
        EventTable.createTable(EventTable.getDatabase())
        val database = MthDatabase.getInstance().openDatabase()
        NewsTable.upgradeTable(database)
        // Each new opinion column gets its own ALTER TABLE, so one failing column, such as one
        // that already exists, does not stop the others; the statement runs on MthDatabase's
        // database.
        for (newColumnName in OpinionDatabase.getInstance().newColumnNames) {
            try {
                MthDatabase.getInstance().openDatabase().execSQL("ALTER TABLE opinion_tbl ADD $newColumnName")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // getInstance is called with the context before the static getDatabase calls below, and
        // its result is not kept.
        CardDatabase.getInstance(context)
        val cardColumns = CardDatabase.getColumnDefinitions()
        val cardColumnCount = cardColumns.size
        var cardColumnIndex = 0
        while (cardColumnIndex < cardColumnCount) {
            val cardColumn = cardColumns[cardColumnIndex]
            try {
                CardDatabase.getDatabase().execSQL("ALTER TABLE card ADD $cardColumn")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cardColumnIndex++
        }
        if (oldVersion < 104) {
            AzanBannerCache.getInstance()
            AzanBannerCache.addNewColumnsOnUpdate()
        }
        createSelviMexColumns()
        CardDatabase.getInstance(this.context)
        // Upgrades from below 76 tag every online card with the locale marker; the WHERE clause
        // leaves other card types unchanged.
        if (oldVersion < 76) {
            CardDatabase.getDatabase()
                .execSQL("UPDATE card SET includeLocale = '[INTERNAL]' WHERE cardType = 'online'")
        }
        if (oldVersion < 113) {
            // With no WHERE clause, every card row is assigned to profile '0', the default profile
            // that migrateProfiles inserts for the same version range.
            CardDatabase.getDatabase().execSQL("UPDATE card SET profileId = '0'")
        }
        EventTable.createTable(EventTable.getDatabase())
        for (eventColumn in EventTable.getColumnDefinitions()) {
            try {
                EventTable.getDatabase().execSQL("ALTER TABLE event_table ADD $eventColumn")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Popup column failures are logged under the popup tag rather than printed, but they still
        // do not stop the loop.
        PopupDatabase.instance
        val popupColumns = PopupDatabase.getColumns()
        val popupColumnCount = popupColumns.size
        var popupColumnIndex = 0
        while (popupColumnIndex < popupColumnCount) {
            val popupColumn = popupColumns[popupColumnIndex]
            try {
                PopupDatabase.database.execSQL("ALTER TABLE popup ADD $popupColumn")
            } catch (e: Exception) {
                Log.e("popup", "addNewColumnOnUpdateVersion: ", e)
            }
            popupColumnIndex++
        }
        AzanBannerCache.getInstance()
        AzanBannerCache.addNewColumnsOnUpdate()
        // Counter columns are added on every upgrade; the oldVersion passed in only decides
        // whether existing rows are also marked as user counters.
        addCounterColumns(oldVersion)
        if (oldVersion < 131) {
            // The migration is launched on an IO coroutine and not awaited, so it runs alongside
            // the rest of this method, and updateLantaNiaVersion on the next line does not wait
            // for it; the scope is not kept, so nothing here cancels it.
            CoroutineScope(Dispatchers.IO).launch { LantaNiaMigration(context).migrate() }
            updateLantaNiaVersion()
        }
        if (oldVersion < 104) {
            addAdsColumns()
        }
        if (oldVersion < 109) {
            MyCalendarStore.getInstance()
            try {
                // Below 109, calendar items get an occasionId column; the same threshold later
                // empties occasion_table.
                MyCalendarStore.getDatabase()
                    .execSQL("ALTER TABLE myCalendar_Items ADD occasionId integer ")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Moves mth.df from the app folder into files directory 2. The source is deleted only when
        // copyFile reports success and the source still exists, so a failed copy leaves the
        // original in place; with no app folder, nothing is moved.
        val appContext = this.context!!
        val appFolder = FileUtils.getAppFolder(appContext)
        val filesDirectory = FileUtils.getFilesDirectory(appContext, 2)
        if (appFolder != null) {
            val sourceFile = File(appFolder, "mth.df")
            val targetFile = File(filesDirectory, "mth.df")
            if (sourceFile.exists()) {
                if (FileUtils.copyFile(sourceFile, targetFile) && sourceFile.exists()) {
                    sourceFile.delete()
                }
            }
        }
        // The legacy note and task tables' migration (the merged DataMigrator's role).
        val dataMigrator = ReminderTableMigrator(context)
        // The migration runs only when the legacy tables are present, so later upgrades with no
        // legacy tables skip it.
        if (dataMigrator.hasLegacyTables()) {
            dataMigrator.migrate()
        }
        // resetDatabase runs on every upgrade, whatever oldVersion is.
        AppContainer(context, false).resetDatabase()
        if (oldVersion <= 61) {
            migrateAutoBackup(context)
        }
        if (oldVersion <= 61) {
            CardDatabase.getInstance(context)
            // The localized title is passed as a bind argument rather than concatenated into the
            // SQL, so quotes inside the string cannot break the statement.
            val eventCardTitle = context.getString(2131953830)
            CardDatabase.getDatabase()
                .execSQL("UPDATE card SET title = ? WHERE cardName = 'eventCard'", arrayOf<Any>(eventCardTitle))
        }
        // Only versions 62 and 63 fall in this range: oldVersion 63 runs trimLongTexts, while 61
        // and 64 do not.
        if (62 <= oldVersion && oldVersion < 64) {
            trimLongTexts()
        }
        if (oldVersion < 109) {
            // Making the helper creates occasion_table when missing (the first commit's
            // OccasionHelper()), so a first start empties a table that is there.
            OccasionTable()
            OccasionTable.getDatabase().execSQL("delete from occasion_table")
        }
    }

    /**
     * Every banner_id is read before the columns are added, but the list is only checked for
     * emptiness. With, say, three existing rows, all of them get close_count -1, click_count 0 and
     * display_count 1 once the new columns exist; an empty table gets no UPDATE, and its cursor
     * loop never calls getColumnIndexOrThrow.
     */
    fun addAdsColumns() {
        val adsTable = lazyTable.value as AdsTable
        val arrayList = ArrayList<Int>()
        val rawQuery = AdsTable.openDatabase()
            .rawQuery("SELECT * FROM ads", null as Array<String?>?)
        rawQuery.moveToFirst()
        while (!rawQuery.isAfterLast) {
            arrayList.add(rawQuery.getInt(rawQuery.getColumnIndexOrThrow("banner_id")))
            rawQuery.moveToNext()
        }
        rawQuery.close()
        for (adsColumn in adsTable.columns) {
            try {
                AdsTable.openDatabase().execSQL("ALTER TABLE ads ADD $adsColumn")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            if (!arrayList.isEmpty()) {
                AdsTable.openDatabase()
                    .execSQL("UPDATE ads SET close_count = -1, click_count = 0, display_count = 1")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the cardAzanVerKey preference, or 1 when it is unset, into LantaNiaVersion. The null
     * where clause updates every AppConfigs row, which below 113 includes the row migrateProfiles
     * inserted.
     */
    fun updateLantaNiaVersion() {
        val lantaNiaVersion = AppSettings.getInstance(context!!).prefs.getInt("cardAzanVerKey", 1)
        AppConfigTable.getInstance()
        val contentValues = ContentValues()
        contentValues.put("LantaNiaVersion", Integer.valueOf(lantaNiaVersion))
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, null, null)
    }

    companion object {
        /**
         * Each counter column is added separately. For upgrades below 76, every counter row is
         * then flagged with isUserCounter = 1, since that UPDATE has no WHERE clause.
         */
        fun addCounterColumns(oldVersion: Int) {
            CounterDatabase.getInstance()
            val counterColumns = CounterDatabase.getColumns()
            for (counterColumn in counterColumns) {
                try {
                    CounterDatabase.getDatabase().execSQL("ALTER TABLE counter_table ADD $counterColumn")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (oldVersion < 76) {
                CounterDatabase.getDatabase().execSQL("Update counter_table SET isUserCounter = 1")
            }
        }

        /**
         * Brings the Profiles and AppConfigs columns up to date on every call. Below 113 it turns
         * the old preference-based user data into account 0, profile '0' and one AppConfigs row,
         * and below 115 it moves theme choices onto profile '0'. Each lazy defers building its
         * LazyServiceFactory object until first read, so a version of 113 or above reads none of
         * them.
         */
        fun migrateProfiles(context: Context, oldVersion: Int) {
            val lazyAccountRepository = lazy(LazyServiceFactory.apiClient)
            val lazyProfileStore = lazy(LazyServiceFactory.remoteSource)
            val lazyAppConfigDb = lazy(LazyServiceFactory.statsTracker)
            val lazySettings = lazy(LazyServiceFactory.appDataStore)
            val lazyCardOrderStore = lazy(LazyServiceFactory.contextStore)
            ProfileTable.getInstance()
            for (profileColumn in ProfileTable.getColumnDefinitions()) {
                try {
                    ProfileTable.getDatabase().execSQL("ALTER TABLE Profiles ADD $profileColumn")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            AppConfigTable.getInstance()
            for (appConfigColumn in AppConfigTable.getColumnDefinitions()) {
                try {
                    AppConfigTable.getDatabase().execSQL("ALTER TABLE AppConfigs ADD $appConfigColumn")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (oldVersion < 76) {
                // The message version is reset here, before the branch below 113 reads the same
                // ID_mess_UpdateSoft key into the AppConfigs row, so that row receives 0.
                val edit = (lazyCardOrderStore.value as CardOrderStore).prefs.edit()
                edit.putInt("ID_mess_UpdateSoft", 0)
                edit.apply()
            }

            if (oldVersion < 113) {

                val cardOrderStore = CardOrderStore(context)


                val editor = cardOrderStore.prefs
                // A missing key and a null value both become an empty string, and an empty
                // userInfo skips parsing altogether.
                val userInfoJson = editor.getString("userInfo", "") ?: ""
                val mobileNumber = editor.getString("mobile", "") ?: ""

                var oldProfile: ProfileDataModel? = null

                if (userInfoJson.isNotEmpty()) {
                    try {
                        val json = JSONObject(userInfoJson)
                        // getString throws JSONException when name, gender or birthday is absent,
                        // which leaves oldProfile null and falls through to the empty profile
                        // below.
                        val name = json.getString("name")
                        val gender = json.getString("gender")
                        val birthDay = json.getString("birthday")
                        // A missing updatedAt is replaced by the current time in milliseconds as a
                        // string, so the toLong below still parses.
                        val updatedAt = try {
                            json.getString("updatedAt")
                        } catch (e: Exception) {
                            val timeInMillis = Calendar.getInstance().timeInMillis
                            Epoch(timeInMillis)
                            timeInMillis.toString()
                        }
                        oldProfile = ProfileDataModel(
                            mobileNumber,
                            name,
                            gender,
                            birthDay,
                            updatedAt.toLong()
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }


                // This is reached both when userInfo was empty and when parsing failed: the
                // profile keeps the mobile number but has an empty name, gender and birthday,
                // stamped with the current time.
                if (oldProfile == null) {
                    val timeInMillis = Calendar.getInstance().timeInMillis
                    Epoch(timeInMillis)
                    oldProfile = ProfileDataModel(
                        mobileNumber,
                        "",
                        "",
                        "",
                        timeInMillis
                    )
                }
                val accountRepository2 = lazyAccountRepository.value as AccountRepository2


                // The account always has id 0. A non-blank gender equal to the FEMALE label maps
                // to the FEMALE type and any other non-blank value to MALE, while blank or null
                // gives an empty string. An empty birthday becomes null; otherwise it must parse
                // as a Long.
                val account = AccountModel(
                    id = 0L,
                    phoneNumber = (lazyCardOrderStore.value as CardOrderStore).prefs.getString("mobile", "") ?: "",
                    authorizationToken = (lazyCardOrderStore.value as CardOrderStore).prefs.getString("token", "") ?: "",
                    name = oldProfile.name,
                    gender = if (oldProfile.gender?.isBlank() == false) {
                        if (oldProfile.gender == GenderLabel.FEMALE.value) GenderType.FEMALE.value else GenderType.MALE.value
                    } else "",
                    birthDate = oldProfile.birthDay.let { if (it.isEmpty()) null else it.toLong() },
                    updatedAt = oldProfile.updatedAt.toLong()
                )

                // Getting the table creates it (CREATE TABLE IF NOT EXISTS): without it the insert
                // below finds no Accounts table and the signed-in number has no row to go into.
                AccountTable.getInstance()
                try {

                    val values = AccountTable.toContentValues(account)

                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // so the catch only sees exceptions from toContentValues or getDatabase.
                    AccountTable.getDatabase().insert(
                        "Accounts",
                        null,
                        values
                    )


                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // account id=0 حالا وجود داره → active روی id=0 بگذار
                val accountEditor = accountRepository2.getSession().prefs.edit()
                // commit, unlike apply, writes synchronously before returning, so account id 0 is
                // stored before the profile below is built.
                accountEditor.putLong("selected_account_id", 0L)
                accountEditor.commit()

                val profileStore =
                    lazyProfileStore.value as ProfileStore

                val settingsStore =
                    lazySettings.value as AppSettings


                // The default profile has id '0' under the selected account id, which is
                // dereferenced with !!, so a null id throws here; its name comes from a string
                // resource.
                val profile = ProfileModel(

                    profileId = "0",

                    accountId = settingsStore
                        .getSelectedAccountId()!!
                        .toLong(),

                    profileKey = "default",

                    name = context.getString(
                        2131953459
                    ),

                    expireDate = 0L,

                    defaultTheme = "default_theme",

                    badgeUrl = "",

                    _featureFlags = FeatureFlags()
                )

                val profileTable = profileStore.database

                try {
                    val values = profileTable.toContentValues(profile)
                    ProfileTable.getDatabase()
                        .insert(
                            "Profiles",
                            null,
                            values
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                val appConfigDao =
                    lazyAppConfigDb.value as AppConfigDao

                val activeProfileId =
                    (lazySettings.value as AppSettings)
                        .getProfileId()

                /*
           نسخه کارت های محلی
           */
                val cardVersion =
                    (lazyCardOrderStore.value as CardOrderStore)
                        .prefs
                        .getInt("cardVerKey", 0)

                /*
           ترتیب کارت ها
           */
                val order =

                    (lazyCardOrderStore.value as CardOrderStore)
                        .getCardOrder()

                        .let {

                            // A card order such as [3, 1, 2] is stored as "3,1,2", and an empty
                            // order as an empty string.
                            if (it.isNotEmpty())
                                it.joinToString(",")
                            else
                                ""
                        }

                /*
           پیام داخل اپ
           */
                val messageVersion =
                    (lazyCardOrderStore.value as CardOrderStore)
                        .prefs
                        .getInt(
                            "ID_mess_UpdateSoft",
                            0
                        )

                /*
           تم انتخاب شده فعلی
           */
                val selectedTheme =
                    (lazyCardOrderStore.value as CardOrderStore)
                        .prefs
                        .getString(
                            "theme_key",
                            "default_theme"
                        ) ?: "default_theme"


                // A single config row for the active profile, carrying the card version, message
                // version, card order and theme read from the old preferences.
                val appConfig = AppConfigModel(

                    profileId = activeProfileId,

                    cardVersion = cardVersion,

                    inAppMessagingVersion = messageVersion,

                    cardOrder = order,

                    selectedTheme = selectedTheme
                )

                val appConfigTable = appConfigDao.database

                try {
                    val values = AppConfigTable.toContentValues(appConfig)
                    AppConfigTable.getDatabase()
                        .insert(
                            "AppConfigs",
                            null,
                            values
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Below 115, the theme stored under theme_key, or default_theme when it is absent,
            // becomes profile '0''s theme, and every installed theme is recorded again for that
            // profile.
            if (oldVersion < 115) {

                val themeUpdater = ThemeConfigUpdater()

                val selectedTheme =
                    CardOrderStore(context)
                        .prefs
                        .getString(
                            "theme_key",
                            "default_theme"
                        ) ?: "default_theme"


                themeUpdater.updateProfileTheme(
                    selectedTheme,
                    "0"
                )


                // Each installed theme becomes a LocalThemeModel for profile '0', with its package
                // name passed through ThemeNames.stripVersion.
                val tempThemes =
                    LocalThemeManager(context)
                        .findInstalledThemes()
                        .map { theme ->

                            LocalThemeModel(

                                packageName = ThemeNames.stripVersion(
                                    theme.getPackageName()
                                ),

                                profileId = "0"
                            )
                        }


                // The reset runs before insertAll, so the new entries are written after whatever
                // resetForMigration clears.
                ThemeProfileDao.getInstance()
                    .resetForMigration()

                ThemeProfileDao
                    .insertAll(
                        ArrayList(tempThemes)
                    )

            }
        }

        /**
         * For each returned event whose title exceeds 40 characters, prepends the title to the
         * description and saves the event; the title itself stays unchanged. With a 45-character
         * title T and a one-line description D, trimIndent drops the template's blank first and
         * last lines and the shared 20-space indent, giving "T\nD". A description with unindented
         * lines lowers that shared indent and leaves spaces before T.
         */
        fun trimLongTexts() {
            EventTable.createTable(EventTable.getDatabase())
            for (item in EventTable.searchEvents("") as ArrayList<ModelItem>) {
                if (item.title.length > 40) {
                    item.description =
                        ("\n                    " + item.title + "\n                    " + item.description + "\n                    ").trimIndent()
                    EventTable.updateEvent(item, item.position)
                }
            }
        }

        /**
         * Settings are loaded before the table is dropped, since reading after the DROP would find
         * no table. initialize runs again after the drop, updateSettings then writes the converted
         * values back, and the next backup is scheduled. Stored repeat codes "0" to "3" become
         * DAILY, MONTHLY, YEARLY and WEEKLY; null and any other value, including a name already
         * converted, stay as they are.
         */
        fun migrateAutoBackup(context: Context) {
            AutoBackupDao.initialize(context)
            val load = AutoBackupDao.loadSettings()
            AutoBackupDao.getDatabase().execSQL("DROP TABLE IF EXISTS AutoBackup_tbl")
            val repeatKind = load.kindOfRepeat
            if (repeatKind != null) {
                when (repeatKind) {
                    "0" -> load.kindOfRepeat = "DAILY"
                    "1" -> load.kindOfRepeat = "MONTHLY"
                    "2" -> load.kindOfRepeat = "YEARLY"
                    "3" -> load.kindOfRepeat = "WEEKLY"
                }
            }
            AutoBackupDao.initialize(context)
            AutoBackupDao.updateSettings(
                load.id,
                load.date,
                load.dayOfWeek,
                load.isAuto,
                load.time,
                load.isRepeat,
                load.periodOfRepeat,
                load.kindOfRepeat,
                load.weeklyDays
            )
            AutoBackupDao.scheduleNextBackup(context)
        }

        /**
         * DbHelper is constructed before its static database is used. Each fixed SelviMex column
         * is then added in its own try, so an existing column is skipped without stopping the
         * rest; this runs on every upgrade.
         */
        fun createSelviMexColumns() {
            DbHelper()
            for (type in arrayOf(
                "id integer ",
                "event_id  integer ",
                "delay  integer ",
                "play_date  long ",
                "due_date  long ",
                "city  text ",
                "display_permission  integer ",
                "battery_permission integer ",
                "notification_permission  integer ",
                "schedule_exact_alarm_permission  integer ",
                "full_screen_permission  integer ",
                "display_on_background  integer ",
                "background_auto_start  integer ",
                "power_mode  integer ",
                "play_in_silent_mode  integer ",
                "device_silent_state  integer ",
                "media_volume  integer ",
                "play_mode  integer ",
                "send_status  integer "
            )) {
                try {
                    val sb = StringBuilder()
                    sb.append("ALTER TABLE SelviMex ADD ")
                    sb.append(type)
                    DbHelper.getDatabase().execSQL(sb.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
