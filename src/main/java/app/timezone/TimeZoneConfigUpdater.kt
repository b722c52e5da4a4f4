/*
 * Refreshes the stored daylight-saving periods for the chosen custom city. It resolves that city
 * from OtherCityDb into holder.city and holder.country, sends them through LoginPhoneSuspend
 * inside safeApiCall, and turns each returned TimeZoneConfigResponse into a SummerTimeEntry saved
 * in AppSettings. It then stores the version, re-saves the summer-time check and reschedules
 * prayer alarms. Error codes go to holder.onError, and a CityChangeHelper listener is refreshed
 * after any successful response.
 */
package app.timezone

import app.network3.safeApiCall
import retrofit2.Response
import preference.PreferenceUtil

import com.prilavel.badesaba.R

import android.content.Context
import app.database2.DlDatabase
import app.location3.AppSettings
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.othercity.DefaultDbHelper
import app.othercity.OtherCityDb
import app.reminder.ReminderAction
import app.settings.DownloadItem
import app.sound2.PrayerUtil
import app.date.parseIsoDate
import app.timesync.CityChangeHelper
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment
import com.prilavel.time.data.model.TimeZoneConfigResponse
import kotlinx.coroutines.CoroutineScope
import summertime.SummerTimeEntry

class TimeZoneConfigUpdater(
    private val holder: TimeZoneSync,
    private val dayLightVersion: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = holder.context
        val dbCity = OtherCityDb()
        val city: DownloadItem?
        if (dbCity.createTable(context)) {
            val settings = AppSettings.getInstance(context)
            city = dbCity.getCityAt(settings.customCity)
        } else {
            city = null
        }
        // The fallback's count of -1 lands in the else branch, so holder.country only changes if
        // its link is +3:30.
        val resolvedCity = city ?: DownloadItem().apply { count = -1 }
        // holder.city takes the city code, or the name when the code is null or blank.
        holder.city = if (resolvedCity.code.isNullOrBlank()) {
            resolvedCity.name
        } else {
            resolvedCity.code
        }

        // count picks the source of holder.country: 1 the default database once saved complete, 2
        // DlDatabase, 3 a fixed string; otherwise holder.country changes only for a +3:30 link.
        when (resolvedCity.count) {
            1 -> {
                val ctx2 = holder.context
                // Until the default database is saved complete, holder.country keeps its earlier
                // value.
                if (ShowCitysDefaultFragment.isSaveCompleteDB(ctx2)) {
                    val defaultDb = DefaultDbHelper.getInstance(ctx2)
                    // The query only runs when the database opens; otherwise holder.country keeps its
                    // earlier value.
                    if (defaultDb.openDatabase() != null) {
                        defaultDb.openDatabase()
                        // Joins the country table to the city table and reads the country's
                        // English name for the city whose MainID equals the item's position; only
                        // the first row is read.
                        val cursor = defaultDb.database.rawQuery(
                            " SELECT country.EN_Name  FROM TABLE_NAME_COUNTRY country  JOIN TABLE_NAME_FCITY city ON country.MainID=city.REFERENCES_TO_Main_ID WHERE city.MainID = ${resolvedCity.position}",
                            null,
                        )
                        cursor.moveToFirst()
                        holder.country = cursor.getString(cursor.getColumnIndex("EN_Name"))
                        cursor.close()
                    }
                }
            }

            2 -> {
                // Same query as count 1, against DlDatabase with no completeness check.
                val nativeDb = DlDatabase.getInstance(holder.context)
                nativeDb.openDatabase()
                val cursor = nativeDb.database.rawQuery(
                    " SELECT country.EN_Name  FROM TABLE_NAME_COUNTRY country  JOIN TABLE_NAME_FCITY city ON country.MainID=city.REFERENCES_TO_Main_ID WHERE city.MainID = ${resolvedCity.position}",
                    null,
                )
                cursor.moveToFirst()
                holder.country = cursor.getString(cursor.getColumnIndex("EN_Name"))
                cursor.close()
            }

            3 -> {
                holder.country = holder.context.resources.getString(R.string.iran)
            }

            else -> {
                if ("+3:30".equals(
                        resolvedCity.link,
                        ignoreCase = true,
                    )
                ) {
                    holder.country = holder.context.resources.getString(R.string.iran)
                }
            }
        }

        // The request reads holder.city and holder.country, so they are filled in before it runs.
        val result = safeApiCall { LoginPhoneSuspend(holder)() as Response<*> }
        // safeApiCall wraps the request's outcome; only SuccessResult and ErrorResult are handled.
        when (result) {
            is SuccessResult -> {
                // A null or empty list saves no periods, yet the version, the summer-time check
                // and the alarms still run.
                val timeZoneConfig = result.data as List<*>?
                val collection: Collection<*>? = timeZoneConfig
                val appSettings = holder.settings
                // A failed entry reports the error and skips saving, but the listener below is still notified
                run saveConfig@{
                    if (!collection.isNullOrEmpty()) {
                        val summerTimes = ArrayList<SummerTimeEntry>()
                        // Each item must be a TimeZoneConfigResponse, or the cast throws.
                        for (item in collection) {
                            val response = item as TimeZoneConfigResponse
                            // A date or field that fails to parse turns this entry into null.
                            val entry = try {
                                val startDate = parseIsoDate(response.startDate)
                                val endDate = parseIsoDate(response.endDate)
                                val daylight = response.daylight
                                val gmt = response.GMT
                                SummerTimeEntry().apply {
                                    this.startDate = startDate
                                    this.endDate = endDate
                                    this.daylight = daylight
                                    this.gmt = gmt
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (entry != null) {
                                summerTimes.add(entry)
                            } else {
                                holder.onError(-1)
                                // Leaving the run block here also skips the version, the
                                // summer-time check and the alarm scheduling; no periods from this
                                // response are saved, not even those parsed before.
                                return@saveConfig
                            }
                        }
                        // Saved before saveSummerTimeCheck runs, because its resolveIranDate path
                        // reads serverTimeZones from these settings.
                        appSettings.saveNewServerTimeZone(summerTimes)
                    }

                    // A null version leaves day_light_version unchanged.
                    dayLightVersion?.let { version ->
                        PreferenceUtil.putInt(
                            appSettings.prefs,
                            "day_light_version",
                            version,
                        )
                    }

                    val appContext = holder.context
                    SummerTimeResolver(appContext).saveSummerTimeCheck()
                    // Alarms are rescheduled only after the new periods and check are stored.
                    PrayerUtil().schedulePrayerAlarms(appContext, ReminderAction.CHANGE_TIME_ZONE_CONFIG)
                }
                (holder.listener as CityChangeHelper?)?.let {
                    CityChangeHelper.refreshCityCache(it)
                }
            }
            is ErrorResult -> {
                // The server error code goes to holder.onError; -1 is used above for an unparsable
                // entry.
                holder.onError(result.code)
            }
        }
    }
}
