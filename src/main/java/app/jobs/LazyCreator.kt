package app.jobs

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.recyclerview.widget.LinearLayoutManager
import app.activitylog.ActivityLogSyncer
import app.occasion.data.OccasionRepository
import app.prefs.PreferenceStoreProvider
import app.evnotro.occasions.MonthOccasionsLoader
import app.tutorial.DayInfo
import app.tutorial.ScrollToDate
import unnamed.AppLogPager
import calendar2.MonthCalendar
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.profile.ProfileFragment
import com.prilavel.events.presentation.ui.list.MonthEventsFragment
import com.prilavel.log.domain.worker.LogSenderWorker

class LazyCreator(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Any {
    /**
     * The meaning and type of first and second depend on kind. A mismatched pair throws
     * ClassCastException when invoked, not when constructed.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val w = second as LogSenderWorker
            ActivityLogSyncer(
                first as Context,
                w.getLogsRepository(),
                AppLogPager(w.getLogsRepository()),
                w.getLogsRepository()
            )
        }
        1 -> {
            val frag = first as MonthEventsFragment
            val list = frag.getEventRecurrenceAdapter().getCurrentList()
            // Stays -1 when no DayInfo matches the requested date, which skips the scroll.
            var index = -1
            for (i in list.indices) {
                val item = list[i]
                if (item is DayInfo &&
                    item.date == (second as ScrollToDate).date
                ) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                val rv = frag.binding.rvDayAndEvents
                val lm = rv.layoutManager
                if (lm is LinearLayoutManager) {
                    // Posted so the scroll runs after pending layout. Offset 0 aligns the matched
                    // day with the top of the list.
                    rv.post { lm.scrollToPositionWithOffset(index, 0) }
                }
            }
            // This kind works only through side effects.
            Unit
        }
        // Gives one file per key. For example, second = "user" gives "preferences_user".
        2 -> (first as PreferenceStoreProvider).context
            .preferencesDataStoreFile("preferences_" + (second as String))
        3 -> MonthOccasionsLoader(
            first as Context,
            (second as MonthCalendar).weekdayLazy.value as OccasionRepository
        )
        else -> {
            val frag = first as ProfileFragment
            // The alarms are cancelled before the default cards are checked. The invoke result is
            // whatever addDefaultCardsIfNeeded returns.
            frag._viewModel.cancelPopupAlarms()
            frag._viewModel.addDefaultCardsIfNeeded(second as ProfileModel)
        }
    }
}
