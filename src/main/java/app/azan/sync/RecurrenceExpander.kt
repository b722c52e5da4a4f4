package app.azan.sync

import app.date.DayUnit

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.card2.CardCacheProvider
import app.card2.CardSaveContinuation
import app.layout2.LazyFactory
import app.function.NoArgFunction
import app.database3.MultiEntityDeleteOrUpdateAdapter
import app.database3.MultiEntityInsertAdapter
import app.database3.QueryStatement
import app.date.Epoch
import app.date.MillisUnit
import app.date.MonthUnit
import app.date.StructMonth
import app.date.TimeOfDay
import app.date.TimeSpan
import app.date.YearUnit
import app.location3.AppSettings
import com.prilavel.card.remote.model.CardServerModel
import app.calendar.event.DailyRecurrence
import app.calendar.event.MonthlyRecurrence
import app.calendar.event.NoReminder
import com.prilavel.events.domain.models.RecurrenceRule
import app.calendar.event.YearlyRecurrence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class RecurrenceExpander : CardRepository {
    // Each constructor keeps its own state in these shared fields.
    val rule: Any
    val eventStartTime: Any
    val eventEndTime: Any
    var startBound: Any
    val referenceTime: Any
    val cursor: Any
    var rangeStart: Any
    var rangeEnd: Any

    constructor(recurrence: RecurrenceRule, eventStartTime: Epoch, eventEndTime: Epoch) {
        rule = recurrence
        this.eventStartTime = eventStartTime
        this.eventEndTime = eventEndTime
        startBound = Epoch(0L)
        Epoch(Long.MAX_VALUE)
        referenceTime = eventStartTime.timeOfDay()
        cursor = eventStartTime.toStructMonth()
        rangeStart = eventStartTime
        rangeEnd = eventEndTime
    }

    constructor(mContext: Context) {
        rule = mContext
        eventStartTime = ArrayList<Any>()
        eventEndTime = "0"
        startBound = AppSettings.getInstance(mContext)
        referenceTime = lazy(LazyFactory(this, 0))
        cursor = lazy(LazyFactory(this, 2))
        rangeStart = lazy(LazyFactory(this, 1))
        rangeEnd = lazy(NoArgFunction.INSTANCE)
    }

    constructor(database: RoomDatabase) {
        rule = database
        eventStartTime = MultiEntityInsertAdapter(database, 1)
        MultiEntityDeleteOrUpdateAdapter(database, 3)
        eventEndTime = MultiEntityDeleteOrUpdateAdapter(database, 4)
        startBound = QueryStatement(database, 3)
        referenceTime = QueryStatement(database, 4)
        cursor = QueryStatement(database, 5)
        rangeStart = QueryStatement(database, 6)
        rangeEnd = QueryStatement(database, 7)
        EntityUpsertionAdapter(MultiEntityInsertAdapter(database, 2), MultiEntityDeleteOrUpdateAdapter(database, 2))
    }

    override fun saveCard(model: CardServerModel?, profileId: String, listener: CardSaveContinuation?) {
        // The work is fire-and-forget: this returns before the save finishes, and the scope is not
        // kept, so nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            getCardCacheProvider().saveCard(model, profileId, listener)
        }
    }

    /**
     * Every method here casts the shared fields to the types that one constructor stored, so it
     * only works on an instance built by that constructor.
     */
    @Synchronized
    fun getOccurrences(startDate: Epoch, endDate: Epoch): List<Epoch> {
        // The @Synchronized on this method matters because it overwrites startBound, rangeStart
        // and rangeEnd. firstCandidate, isInRange and the generators all read those fields.
        val start = eventStartTime as Epoch
        val end = eventEndTime as Epoch
        // The method returns an empty list when the query window and the event window do not
        // overlap, or when either window is inverted.
        if (start <= endDate && end >= startDate && startDate <= endDate && start <= end) {
            startBound = startDate
            // The search range is clamped to where the two windows overlap. For example, an event
            // spanning 10..20 queried over 5..15 gives a range of 10..15.
            rangeStart = if (start >= startDate) start else startDate
            rangeEnd = if (end <= endDate) end else endDate

            // This must run after the three assignments above, since it reads them.
            val first = firstCandidate()
            val occurrences = when (rule as RecurrenceRule) {
                is NoReminder -> if (isInRange(first)) listOf(first) else emptyList()
                is DailyRecurrence -> generateDailyOccurrences(first)
                is RecurrenceRule.Weekly -> generateWeeklyOccurrences(first)
                is MonthlyRecurrence -> generateMonthlyOccurrences(first)
                is YearlyRecurrence -> generateYearlyOccurrences(first)
            }
            // The time of day is converted to milliseconds. For example, 13:30:15 becomes (810*60
            // + 15) * 1000 = 48,615,000 ms after the start of the day.
            return occurrences.map { occurrence ->
                val time = referenceTime as TimeOfDay
                // Start of the occurrence's day plus the event's time of day
                Epoch(occurrence.startOfDay().millis + (time.totalMinutes.toInt() * 60 + time.second) * 1000)
            }
        }
        return emptyList()
    }

    /**
     * getOccurrences is called twice below, so the shared range fields end up set by the second
     * call.
     */
    fun nextOccurrence(after: Epoch): Epoch? {
        val recurrence = rule as RecurrenceRule
        val eventStart = eventStartTime as Epoch
        // A one-off event returns its start time whatever `after` is.
        if (recurrence == NoReminder) return eventStart

        // The probe point is kept inside the event's own start..end window.
        val start = when {
            after < eventStart -> eventStart
            after > eventEndTime as Epoch -> eventEndTime
            else -> after
        }

        val interval: TimeSpan = when (recurrence) {
            NoReminder -> MillisUnit(0)
            is DailyRecurrence -> DayUnit(1)
            is RecurrenceRule.Weekly -> DayUnit(7)
            is MonthlyRecurrence -> MonthUnit(6)
            is YearlyRecurrence -> YearUnit(4)
        }

        // The method first looks forward one interval, then back one interval, taking the
        // occurrence nearest the probe. It returns null when both windows are empty.
        getOccurrences(start, start.plusUnit(interval)).firstOrNull()?.let { return it }
        return getOccurrences(start.minusUnit(interval), start).lastOrNull()
    }

    /**
     * Generation stops at the first value outside the range, so a start before rangeStart yields
     * an empty list.
     */
    private fun generateDailyOccurrences(start: Epoch): List<Epoch> {
        val results = ArrayList<Epoch>()
        var current = start
        while (isInRange(current)) {
            results.add(current)
            current = current.plusUnit((rule as RecurrenceRule).interval)
        }
        return results
    }

    fun generateWeeklyOccurrences(start: Epoch): List<Epoch> {
        val weekly = rule as RecurrenceRule.Weekly
        val days = weekly.days

        // A rule with no weekdays selected produces no occurrences.
        if (!days.any { it }) return emptyList()

        val result = ArrayList<Epoch>()
        // Start from the beginning of the week
        var weekStart = start.minusUnit(DayUnit(start.dayOfWeek()))

        // Each pass covers seven days from weekStart, then jumps by the rule's interval, so the
        // weeks in between are skipped.
        while (weekStart <= rangeEnd as Epoch) {
            for (offset in 0..6) {
                val candidate = weekStart.plusUnit(DayUnit(offset))
                if (candidate > rangeEnd as Epoch) break
                // Days before rangeStart in the first week are dropped here.
                if (candidate >= rangeStart as Epoch && days[candidate.dayOfWeek()]) {
                    result.add(candidate)
                }
            }
            weekStart = weekStart.plusUnit(weekly.interval)
        }
        return result
    }

    fun generateMonthlyOccurrences(start: Epoch): ArrayList<Epoch> {
        val results = ArrayList<Epoch>()
        // Same day of month as the event start
        var current = (start.toStructMonth().copy(day = (cursor as StructMonth).day) as StructMonth).toMonth()

        while (true) {
            val time = referenceTime as TimeOfDay
            // Both ends of the range are checked, so the list ends at the first month past
            // rangeEnd.
            if (!isInRange(Epoch(current.toMillisAt(time)))) {
                return results
            }
            results.add(Epoch(current.toMillisAt(time)))
            current = current.nextMonth().toMonth()
        }
    }

    fun generateYearlyOccurrences(start: Epoch): ArrayList<Epoch> {
        val results = ArrayList<Epoch>()
        val eventDate = cursor as StructMonth
        // Same month and day as the event start
        var current = (start.toStructMonth().copy(month = eventDate.month, day = eventDate.day) as StructMonth).normalizeYear()

        while (true) {
            val time = referenceTime as TimeOfDay
            if (!isInRange(Epoch(current.toMillisAt(time)))) {
                return results
            }
            results.add(Epoch(current.toMillisAt(time)))
            current = current.nextYear().normalizeYear()
        }
    }

    fun firstCandidate(): Epoch {
        val start = eventStartTime as Epoch
        // startBound holds the query start. An event that begins on or after it uses its own start
        // time as the first candidate.
        if (start >= startBound as Epoch) return start

        val time = referenceTime as TimeOfDay
        val from = rangeStart as Epoch

        return when (val recurrence = rule as RecurrenceRule) {
            is DailyRecurrence -> {
                // The candidate is the event's time of day on the range's first day, moved on when
                // that falls before the range.
                val epoch = Epoch(from.toStructMonth().toMillisAt(time))
                if (epoch < from) epoch.plusUnit(DayUnit(1)) else epoch
            }
            is YearlyRecurrence -> {
                val eventDate = cursor as StructMonth
                var current = (from.toStructMonth().copy(month = eventDate.month, day = eventDate.day) as StructMonth).normalizeYear()

                while (current.toMillisAt(time) < (rangeStart as Epoch).millis) {
                    current = current.nextYear().normalizeYear()
                }
                Epoch(current.toMillisAt(time))
            }
            is MonthlyRecurrence -> {
                val eventDate = cursor as StructMonth
                var current = (from.toStructMonth().copy(day = eventDate.day) as StructMonth).toMonth()

                while (current.toMillisAt(time) < (rangeStart as Epoch).millis) {
                    current = current.nextMonth().toMonth()
                }
                Epoch(current.toMillisAt(time))
            }
            is RecurrenceRule.Weekly -> {
                var candidate = Epoch(from.toStructMonth().toMillisAt(time))
                // Advance day by day to the first selected weekday in range
                while (!recurrence.days[candidate.dayOfWeek()] || candidate < rangeStart as Epoch) {
                    candidate = candidate.plusUnit(DayUnit(1))
                }
                candidate
            }
            NoReminder -> start
        }.let {
            // Ensure normalized millis
            Epoch(it.toStructMonth().toMillisAt(time))
        }
    }

    fun getCardCacheProvider(): CardCacheProvider {
        // This needs the Context constructor, which stored the provider lazily in referenceTime.
        return (referenceTime as Lazy<*>).value as CardCacheProvider
    }

    /**
     * A null phone number is bound as SQL NULL. Because `= NULL` never matches, such a call finds
     * no row.
     */
    suspend fun findContactByPhoneNumber(phoneNumber: String?): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM event_contact WHERE phoneNumber = ? LIMIT 1", 1)
        if (phoneNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumber)
        }
        val signal: CancellationSignal = createCancellationSignal()
        val callable = EventContactCallable(this, query, 1)
        // The query runs outside a transaction. It can be cancelled through the signal when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(rule as RoomDatabase, false, signal, callable)
    }

    fun createLorsaNoCard(): CardServerModel {
        val model = CardServerModel()
        model.setType("offline")
        model.setSize("small")
        model.setCode(OFFLINE_CARD_GIFT_STEP_CODE)
        model.setTitle((rule as Context).getString(2131953038))
        model.setIcon("ic_walking_inprogress")
        model.setLink("exampleapp://lorsaNo")
        model.setDescription("")
        model.setBackgroundColor("")
        model.setTextColor("")
        model.setClosable(false)
        model.setItems(ArrayList())
        model.setActions(ArrayList())
        // eventEndTime holds the profile id string, which is "0" when built from a Context.
        model.profileId = eventEndTime as String
        return model
    }

    fun createMyTodayCard(): CardServerModel {
        val model = CardServerModel()
        model.setType("offline")
        model.setSize("small")
        model.setCode(OFFLINE_CARD_MYTODAY_CODE)
        model.setTitle((rule as Context).getString(2131953457))
        model.setIcon("ic_my_today")
        model.setLink("exampleapp://mytoday")
        model.setDescription("")
        model.setBackgroundColor("")
        model.setTextColor("")
        val enabled: Boolean = true
        model.setVisible(enabled)
        model.setItems(ArrayList())
        model.setActions(ArrayList())
        model.profileId = eventEndTime as String
        model.setEditable(enabled)
        return model
    }

    fun createNoteCard(): CardServerModel {
        return CardServerModel("offline", "small", OFFLINE_CARD_NOTE_CODE, (rule as Context).getString(2131953541),
            "exampleapp://showremind?tab=note_list", "ic_note", "", "", "", ArrayList(), ArrayList(),
            eventEndTime as String)
    }

    /**
     * Both bounds are inclusive.
     */
    fun isInRange(time: Epoch): Boolean {
        val start = (rangeStart as Epoch).millis
        val end = (rangeEnd as Epoch).millis
        val millis = time.millis
        return start <= millis && millis <= end
    }

    companion object {
        const val PLAYMODE_INTERNAL: String = "INTERNAL"
        const val OFFLINE_CARD_MYTODAY_CODE: String = "myTodayCard"
        const val OFFLINE_CARD_NOTE_CODE: String = "NoteCard"
        const val OFFLINE_CARD_GIFT_STEP_CODE: String = "LorsaNo"

        @JvmStatic
        val defaultTypes: ArrayList<String>
            get() {
                val result = ArrayList<String>()
                result.add(PLAYMODE_INTERNAL)
                return result
            }
    }
}
