/*
 * Turns each list of ScheduleItem from an upstream flow into a list of TimelineUiModel rows.
 * MappingFlow starts a MappingCollector on every collection and lets the upstream feed it. The
 * collector maps the whole list item by item and emits the result downstream once. For each item
 * it resolves the title, formats the due time as a clock time, picks a colour resource and an
 * EventType, and marks the item past, current or future against the wall clock.
 */
package app.calendar.events

import app.timeperiod.EventTimeState
import app.calendar.model2.CalendarColor
import app.calendar.model2.CustomIconEvent
import app.calendar.model2.EventType
import app.calendar.model2.ScheduleItem
import app.calendar.event.ThemeBlue
import app.calendar.event.ThemeColorOption
import app.calendar.event.ThemeDarkPurple
import app.calendar.event.ThemeDefault
import app.calendar.event.ThemeGreen
import app.calendar.event.ThemeLightGreen
import app.calendar.event.ThemeLightPurple
import app.calendar.event.ThemeOrange
import app.calendar.event.ThemePink
import app.calendar.event.ThemePurple
import app.calendar.event.ThemeRed
import app.calendar.event.ThemeYellow
import app.date.Epoch
import app.date.TimeOfDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timeline.TimelineUiModel
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class MappingFlow(
    private val originalFlow: Flow<List<ScheduleItem>>,
    private val owner: TimelineFlowProvider
) : Flow<List<TimelineUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimelineUiModel>>) {
        // A new collector is made on each collection; it holds no state across lists and reads
        // owner.database anew on every emit.
        val mappingCollector = MappingCollector(collector, owner)
        originalFlow.collect(mappingCollector)
    }
}

class MappingCollector(
    private val collector: FlowCollector<List<TimelineUiModel>>,
    private val owner: TimelineFlowProvider
) : FlowCollector<List<ScheduleItem>> {
    override suspend fun emit(value: List<ScheduleItem>) {
        // The use case's context holder (MigrationManager) gives the context the titles resolve with
        val uiMapper = owner.database
        val models = ArrayList<TimelineUiModel>()
        // The CURRENT test looks only at the previous item, so value must be in ascending
        // dueTime order.
        value.forEachIndexed { index, item ->
            val itemId = item.createdAt
            val context = uiMapper.context
            val itemTitle = item.repeat.resolve(context)

            // Clock time of the item in the default time zone
            val zone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(zone)
            calendar.timeInMillis = item.dueTime
            val time = TimeOfDay(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                zone
            ).formatHourMinute()

            val colorId = item.offset
            // The colour id is read from item.offset. Non-CustomIconEvent items must match a
            // CalendarColor, or the !! throws. CustomIconEvent items search eleven theme options
            // and fall back to ThemeDefault when none has this id.
            val resourceId = if (item !is CustomIconEvent) {
                CalendarColor.entries.firstOrNull { it.colorId == colorId }!!.resourceId
            } else {
                val colors = listOf<ThemeColorOption>(
                    ThemeYellow.INSTANCE, ThemePink.INSTANCE, ThemeOrange.INSTANCE, ThemeRed.INSTANCE,
                    ThemeLightGreen.INSTANCE, ThemeGreen.INSTANCE, ThemeLightPurple.INSTANCE,
                    ThemeDarkPurple.INSTANCE, ThemePurple.INSTANCE, ThemeBlue.INSTANCE, ThemeDefault.INSTANCE
                )
                (colors.firstOrNull { it.id == colorId } ?: ThemeDefault.INSTANCE).colorRes
            }

            val typeId = item.type
            // Throws NullPointerException when no EventType carries this typeId.
            val type = EventType.entries.firstOrNull { it.typeId == typeId }!!

            // Read once per item, so items of one list are judged against slightly different
            // instants.
            val now = Calendar.getInstance().timeInMillis
            Epoch(now)
            val dateMillis = value[index].dueTime
            // The first item still ahead of now is the current one
            val timeState = if (now < dateMillis && (index == 0 || value[index - 1].dueTime < now)) {
                EventTimeState.CURRENT
            } else if (dateMillis < now) {
                EventTimeState.PAST
            } else {
                EventTimeState.FUTURE
            }

            // The row's id, the event's id, whether it can be checked, whether it is, and its icon
            val model = TimelineUiModel(
                id = itemId,
                eventId = item.id,
                title = itemTitle,
                time = time,
                isCheckable = item.notify,
                isChecked = item.enabled,
                colorRes = resourceId,
                iconId = item.duration,
                type = type,
                eventTimeState = timeState
            )
            models.add(model)
        }
        // Emits once per upstream list, after every item is mapped; an empty list yields an empty
        // list.
        collector.emit(models)
    }
}
