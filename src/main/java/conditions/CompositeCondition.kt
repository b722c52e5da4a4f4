/*
 * Decides whether a message's targeting holds for this device, in one of two modes set by the
 * constructor used. The category constructor gives type 1, which checks a list of item ids. It
 * first requires a stored note or event when 20 is listed, then delegates to an FcmCondition of
 * key 1 built on the same list. The location constructor gives type 0, which looks up the selected
 * city and tests it against an FcmLocationModel's city names, state ids and country names. Both
 * modes query their databases when matches() runs, not at construction.
 */
package conditions

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.category.FcmCategoryTable
import app.database2.DlDatabase
import app.event.db.EventTable
import app.fcm3.FcmLocationModel
import app.othercity.DefaultDbHelper
import app.othercity.OtherCityDb
import app.location3.AppSettings
import app.settings.DownloadItem
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment
import notes.db.NoteDatabase
import condition.Condition

class CompositeCondition private constructor(
        private val type: Int, private val context: Any?,
        private var cachedValue: Any?,
        private val contextConditionParent: ArrayList<Int>?,
        private val actualCondition: Any?) : Condition {


    constructor(categoryTable: FcmCategoryTable, noteDatabase: NoteDatabase, eventTable: EventTable, personalCategory: ArrayList<Int>?) :
            this(1, noteDatabase, eventTable, personalCategory, FcmCondition(1, categoryTable, personalCategory))

    constructor(context: Context, fcmLocationParent: FcmLocationModel) :
            this(0, context, null, null, fcmLocationParent)

    override fun matches(): Boolean = when (type) {
        0 -> matchesLocation()
        else -> matchesItems()

    }

    private fun matchesItems(): Boolean {
        // A null or empty list passes without touching any database. FcmCondition was built on
        // this same list object, so the remove(20) below also takes 20 out of the ids it checks,
        // and later calls no longer see 20 at all.
        return contextConditionParent.isNullOrEmpty() || (actualCondition as Condition).run {

            // Item 20 requires at least one stored note or event
            return@run contextConditionParent.run {
                       (if (contains(20)) {
                           (DatabaseUtils.queryNumEntries(NoteDatabase.getDatabase(), "note_table") > 0 ||
                            DatabaseUtils.queryNumEntries(EventTable.getDatabase(), "event_table") > 0)
                                   .also { remove(20) }
                       } else true)
                }
                    && matches()

        }
    }

    private fun matchesLocation(): Boolean {
        // cachedValue is replaced with the suggested city on every call: the other-city table's
        // row at the selected position (R8's MultiRoleDispatcher kind 13); null when the table
        // can't be made.
        val cityDb = OtherCityDb()
        // createTable needs context to be a Context, which only the location constructor supplies.
        cachedValue = if (cityDb.createTable(context as Context)) {
            cityDb.getCityAt(AppSettings.getInstance(context).customCity)
        } else {
            null
        }
        val parent = actualCondition as FcmLocationModel
        // Without a city only a message that names no city, state or country matches.
        val downloadItem = this@CompositeCondition.cachedValue as? DownloadItem
            ?: return parent.cityNames.isNullOrEmpty() && parent.stateIds.isNullOrEmpty() && parent.countryNames.isNullOrEmpty()

        // With a city found, a non-empty name list must contain it, ignoring case. The item's name
        // is compared when count is 2, and its code otherwise.
        if (!parent.cityNames.isNullOrEmpty() &&
                parent.cityNames.none { (if (downloadItem.count == 2) downloadItem.name else downloadItem.code).equals(it, true) }) {
            return false
        }

        if (!parent.stateIds.isNullOrEmpty()) {
            // A state filter accepts only items whose count is 3; any other count fails here.
            if (downloadItem.count != 3) {
                return false
            }
            val sortIds = IntArray(3) { 1 }
            val iranDatabase = DlDatabase.getInstance(context).let {
                it.openDatabase()
                it.database
            }
            // Joins minor rows up to their city and state, and reads the three sort ids of the row
            // whose minor sort id equals the item's position. Only the first, the state's, is
            // used; with no open database the id is -1.
            val selectedProvinceInId = (iranDatabase?.let { sqLiteDatabase: SQLiteDatabase ->
                val item = downloadItem.position
                val rawQuery = sqLiteDatabase.rawQuery("select COLUMN_SORT_ID_STATE,COLUMN_SORT_ID_CITY,COLUMN_SORT_ID_MINOR from TABLE_NAME_STATE AS a " +
                        "LEFT JOIN TABLE_NAME_CITY AS b " +
                        "on b.REFERENCES_TO_COLUMN_STATE_ID = a.COLUMN_SORT_ID_STATE " +
                        "join TABLE_NAME_MINOR as c " +
                        "on c.REFERENCES_TO_COLUMN_CITY_ID = b.COLUMN_SORT_ID_CITY " +
                        "where c.COLUMN_SORT_ID_MINOR =$item", null)
                rawQuery.moveToFirst()
                for (i in sortIds.indices) {
                    sortIds[i] = rawQuery.getInt(i)
                }
                rawQuery.close()
                sortIds
            } ?: intArrayOf(-1))[0]

            if (!parent.stateIds.contains(selectedProvinceInId)) {
                return false
            }

        }

        // An empty country list ends the check as a match and skips every country lookup.
        if (parent.countryNames.isNullOrEmpty()) return true
        // The English country name comes from a different source per count: a fixed value for 3,
        // the download database for 2, and otherwise the default database, only when a complete
        // saved database is reported. Every other path yields an empty string.
        val countryEN = when {
            downloadItem.count == 3 -> "IRAN"

            downloadItem.count == 2 -> {
                DlDatabase.getInstance(context).let { dlDatabase ->
                    dlDatabase.openDatabase()
                    val database = dlDatabase.database
                    if (database == null) "" else database.queryCountryName(downloadItem)
                }
            }
            ShowCitysDefaultFragment.isSaveCompleteDB(context) -> {
                DefaultDbHelper.getInstance(context).let {
                    if (it.openDatabase() != null) {
                        it.openDatabase()
                        it.database!!.queryCountryName(downloadItem)
                    } else ""
                }
            }
            else -> ""

        }
        // A null name from queryCountryName matches nothing, since equals with null is false.
        return parent.countryNames.any { (it as String).equals(countryEN, ignoreCase = true) }
    }

    /**
     * Returns the English name of the country referenced by the city row whose MainID equals the
     * item's position, reading only the first row.
     */
    private fun SQLiteDatabase.queryCountryName(downloadItem: DownloadItem): String? = run {
        val rawQuery = rawQuery(
            " SELECT country.EN_Name " +
                " FROM TABLE_NAME_COUNTRY country " +
                " JOIN TABLE_NAME_FCITY city ON country.MainID=city.REFERENCES_TO_Main_ID" +
                " WHERE city.MainID = ${downloadItem.position}", null
        )
        rawQuery.moveToFirst()
        val enName = rawQuery.getString(rawQuery.getColumnIndex("EN_Name"))
        rawQuery.close()
        enName
    }
}
