/*
 * Applies a city picked from the stored city list and records azan ringtone choices in
 * AppSettings. applyCityFromList finds the city's list position in OtherCityDb and hands the row
 * to saveCity. saveCity writes the city's coordinates, name, GMT index and version into
 * preferences, then starts a time zone sync with this helper as listener, a banner fetch and a
 * card reload. refreshCityCache announces the change on EventChannel, and setAzanRingtone routes a
 * path to a slot by id range.
 */
package app.timesync

import android.content.Context
import app.alarm.storage.AlarmStore
import app.cardupdate.CardUpdater
import app.data.TaggedValue
import app.digits.ViewInflater
import app.location3.AppSettings
import app.multi.EventChannel
import app.othercity.OtherCityDb
import app.profile2.CurrentUserIdProvider
import app.settings.DownloadItem
import app.settings.model.RingtoneModel
import azanbanner.sync.AzanBannerSync
import app.timezone.TimeZoneSync

class CityChangeHelper(val context: Context, storageType: Int) {

    /**
     * resId picks the target by range: 5000 to 9999 sets azan slot resId - 5000, 10000 and up sets
     * reminder slot resId - 10000, and anything below 5000 stores the path as the note sound; for
     * example 10002 writes the path to reminder slot 2.
     */
    fun setAzanRingtone(resId: Int, ringTonePath: String) {
        val ctx: Context = context

        if (resId >= 5000 && resId < 10000) {
            val checker = RingtoneFileChecker(ctx)
            val success: Boolean = checker.isCorrectFile(ringTonePath)

            if (success) {
                AppSettings.patch_Select_azan = ringTonePath
                AppSettings.getInstance(ctx).setPatchAz(resId - 5000, ringTonePath)
            }

            // The event is posted on success and failure alike, with RingtoneModel carrying the
            // file check result.
            val event = TaggedValue(RingtoneModel(success), "change_azan_status", "action_change_azan_ringtone")
            EventChannel.getDefault().post(event)
        } else if (resId >= 10000) {
            val checker = RingtoneFileChecker(ctx)
            val success: Boolean = checker.isCorrectFile(ringTonePath)

            if (success) {
                AppSettings.patch_Select_remind_azan = ringTonePath
                AppSettings.getInstance(ctx).setPatchRe(resId - 10000, ringTonePath)
            }

            val event = TaggedValue(RingtoneModel(success), "change_azan_status", "action_change_azan_ringtone")
            EventChannel.getDefault().post(event)
        } else {
            // Only the azan and reminder branches run the file check; the note path is stored as
            // given and no event is posted.
            val settings: AppSettings = AppSettings.getInstance(ctx)
            ViewInflater.putString(settings.prefs, "patch_note", ringTonePath)
        }
    }

    companion object {
        @JvmStatic
        fun refreshCityCache(helper: CityChangeHelper) {
            val event = TaggedValue("change_city", "change_city")
            EventChannel.getDefault().post(event)
            EventChannel.getDefault().post(TaggedValue("oghatCard", "update"))
        }
    }

    /**
     * Returns true only when the city table is ready and the id has a list position; a position of
     * -1 leaves every setting untouched and returns false.
     */
    fun applyCityFromList(cityId: Int): Boolean {
        val dbHelper = OtherCityDb()
        if (dbHelper.createTable(context)) {
            val listIndex = OtherCityDb.findCityPosition(cityId)
            if (listIndex != -1) {
                val city = dbHelper.getCityById(cityId)
                saveCity(city, listIndex)
                return true
            }
        }
        return false
    }

    fun saveCity(cityModel: DownloadItem, cityIndex: Int) {
        val ctx = context
        val settings = AppSettings.getInstance(ctx)
        val editor = settings.prefs

        val latitude = cityModel.iconUrl.toDouble()
        val longitude = cityModel.summary.toDouble()
        val cityName = cityModel.name
        val gmtIndex = cityModel.link
        val versionId = cityModel.count

        ViewInflater.putInt(editor, "customCity", cityIndex)
        editor.edit().putString("latitude_type", "$latitude").commit()
        editor.edit().putString("longitude_type", "$longitude").commit()
        settings.setCity(cityName)
        editor.edit().putString("gmt_type", gmtIndex).commit()
        editor.edit().putInt("dbTypeCity", versionId).commit()

        // The stored server time zone is cleared before a fresh one is requested, with the saved
        // day_light_version (0 if none) sent as the version.
        settings.saveNewServerTimeZone(null)

        val service = TimeZoneSync(ctx)
        // The sync's listener is this helper (R8 wrapped it as CryptoUtils kind 18, read back only
        // to hand it to refreshCityCache once the server's time zones are saved).
        service.listener = this
        val version = AppSettings.getInstance(ctx).prefs.getInt("day_light_version", 0)
        service.sync(version)

        val banner = AzanBannerSync(ctx, AlarmStore(ctx, CurrentUserIdProvider()), 0)
        banner.fetchBanners()

        val cardUpdater = CardUpdater(ctx)
        cardUpdater.loadCards("changeOfogh")
    }
}
