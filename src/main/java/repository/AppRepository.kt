package repository

import android.content.Context
import app.calbeRel.CalbeRelEntity
import app.calbeRel.CalbeRelUpdateEntity
import app.calbeRel.toEvent
import app.calendar.model2.ScheduleItem
import app.config.urls.UrlKey
import app.date.Epoch
import app.keys.JwtSignedUrlBuilder
import app.location3.AppSettings
import app.prayer.state.PrayerTimes
import app.sound2.PrayerUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shiftschedule.ShiftCalendar
import unnamed.CalendarDateProvider
import unnamed.TimelineDao

/**
 * The my-today screen's store (the app component's provideMessagingService): the stored timeline
 * of a day (day_timeline), which EventSyncer reconciles with the day's sources and
 * TimelineFlowProvider shows, and the screen's header: today's prayer times and city, shift,
 * day of the week and the signed web view URL.
 */
class AppRepository(
    @JvmField val context: Context,
    @JvmField val urlBuilder: JwtSignedUrlBuilder,
    @JvmField val timelineDao: TimelineDao,
    @JvmField val prayerUtil: PrayerUtil,
    @JvmField val shiftCalendar: ShiftCalendar,
) {
    /**
     * The stored items due between the two instants whose type falls under [parentType] (one
     * source's EventType.parentType()); each item's createdAt is its row id.
     */
    fun getTimeline(startTime: Long, endTime: Long, parentType: String): Flow<List<ScheduleItem>> =
        timelineDao.observeTimeline(startTime, endTime, parentType).map { rows -> rows.map { it.toEvent() } }

    /** Stores new items, each under a new row id. */
    suspend fun insert(items: List<ScheduleItem>) {
        timelineDao.insert(items.map { it.toEntity() })
    }

    /** Rewrites each stored row (first: its row id) with the item that replaces it. */
    suspend fun update(items: List<Pair<Long?, ScheduleItem>>) {
        timelineDao.update(items.mapNotNull { (rowId, item) ->
            rowId?.let { CalbeRelUpdateEntity(it, item.id, item.type, item.repeat.resolve(context), item.dueTime, item.offset) }
        })
    }

    /** Deletes stored items (as getTimeline gives them: createdAt is the row id). */
    suspend fun delete(items: List<ScheduleItem>) {
        timelineDao.delete(items.map { item -> item.toEntity().also { it.syncTime = item.createdAt } })
    }

    suspend fun updateCheckStatus(rowId: Long, isChecked: Boolean) {
        timelineDao.updateCheckStatus(rowId, isChecked)
    }

    // The row of an item: its title (repeat), checked state (enabled) and colour (offset).
    private fun ScheduleItem.toEntity() =
        CalbeRelEntity(id, type, repeat.resolve(context), dueTime, enabled, offset)

    fun getCityName(): String = AppSettings.getInstance(context).getCity().orEmpty()

    /** Today's eight times (sobh, tolo, zohr, asr, qorob, maqreb, esha, nimeshab) at the stored city. */
    fun getTodayPrayerTimes(): PrayerTimes {
        val settings = AppSettings.getInstance(context)
        val today = Epoch(System.currentTimeMillis()).toStructDay()
        val times = PrayerUtil.getPrayTimes(context, today, settings.longitude, settings.latitude)
        return PrayerTimes(times[0], times[1], times[2], times[3], times[4], times[5], times[6], times[7])
    }

    fun isShiftActive(): Boolean = ShiftCalendar.isActiveShift(context)

    /** Today's shift (a ShiftType id), -1 when there is none; the schedule runs on the solar calendar. */
    fun getTodayShiftId(): Int = shiftCalendar.getShiftId(Epoch(System.currentTimeMillis()).toStructDay().toMonth())

    /** Today's day of the week, the index the amaal section shows. */
    fun getTodayAmaal(): Int = CalendarDateProvider.getInstance(context).getDayIndex()

    /** The weather page's address signed for the my-today source, or null when no base URL is stored. */
    fun getWebViewUrl(): String? =
        AppSettings.getInstance(context).getBaseUrl(UrlKey.WEATHER_WEB_KEY.key)
            ?.let { urlBuilder.buildSignedUrl("$it/${urlBuilder.appSource}") }
}
