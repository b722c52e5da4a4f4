package app.calendar.events

import app.timeperiod.EventTimeState
import app.calendar.model2.CustomIconEvent
import app.calendar.model2.EventType
import app.calendar.model2.ScheduleItem
import app.calendar.event.ThemeColorOption
import app.date.Epoch
import app.date.TimeOfDay
import app.calendar.event.DefaultEventColor
import app.calendar.event.EighthEventColor
import app.calendar.event.EventColor
import app.calendar.event.FifthEventColor
import app.calendar.event.FirstEventColor
import app.calendar.event.FourthEventColor
import app.calendar.event.NinthEventColor
import app.calendar.event.SecondEventColor
import app.calendar.event.SeventhEventColor
import app.calendar.event.SixthEventColor
import app.calendar.event.TenthEventColor
import app.calendar.event.ThirdEventColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timeline.TimelineUiModel
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Collecting this collects originalFlow, mapping each emitted list to one list of timeline models.
 */
class MappingFlow(
    private val originalFlow: Flow<List<ScheduleItem>>,
    private val owner: EventTimelineLoader
) : Flow<List<TimelineUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimelineUiModel>>) {
        val mappingCollector = MappingCollector(collector, owner)
        originalFlow.collect(mappingCollector)
    }
}

class MappingCollector(
    private val collector: FlowCollector<List<TimelineUiModel>>,
    private val owner: EventTimelineLoader
) : FlowCollector<List<ScheduleItem>> {
    override suspend fun emit(value: List<ScheduleItem>) {
        val uiMapper = owner.uiMapper
        val models = ArrayList<TimelineUiModel>()
        // The CURRENT test looks only at the previous item, so value must be in ascending
        // dateTimeMillis order.
        value.forEachIndexed { index, item ->
            val itemId = item.id
            val context = uiMapper.context
            val itemTitle = item.title.asString(context)

            // Clock time of the item in the default time zone
            val zone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(zone)
            calendar.timeInMillis = item.dateTimeMillis
            val time = TimeOfDay(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                zone
            ).format()

            val colorId = item.colorId
            val resourceId = if (item !is CustomIconEvent) {
                // Non-custom items need a colorId present in ThemeColorOption; otherwise !! throws
                // and the whole emission fails.
                ThemeColorOption.entries.firstOrNull { it.colorId == colorId }!!.resourceId
            } else {
                val colors = listOf<EventColor>(
                    FirstEventColor, SecondEventColor, ThirdEventColor, FourthEventColor, FifthEventColor,
                    SixthEventColor, SeventhEventColor, EighthEventColor, NinthEventColor, TenthEventColor,
                    DefaultEventColor
                )
                (colors.firstOrNull { it.id == colorId } ?: DefaultEventColor).resourceId
            }

            val typeId = item.typeId
            // An unknown typeId throws here, aborting the whole list.
            val type = EventType.entries.firstOrNull { it.typeId == typeId }!!

            // now is read for each item, so items in one list may be compared with slightly
            // different instants.
            val now = Calendar.getInstance().timeInMillis
            Epoch(now)
            // Example: items at 9:00, 11:00 and 13:00 with now at 10:00 give PAST, CURRENT,
            // FUTURE. An item exactly at now is FUTURE.
            val dateMillis = value[index].dateTimeMillis
            // The first item still ahead of now is the current one
            val timeState = if (now < dateMillis && (index == 0 || value[index - 1].dateTimeMillis < now)) {
                EventTimeState.CURRENT
            } else if (dateMillis < now) {
                EventTimeState.PAST
            } else {
                EventTimeState.FUTURE
            }

            val model = TimelineUiModel()
            model.id = itemId
            model.timestampUpdateMillis = item.timestampUpdateMillis
            model.title = itemTitle
            model.time = time
            model.isCompleted = item.isCompleted
            model.isAllDay = item.isAllDay
            model.iconResId = resourceId
            model.hasReminder = item.hasReminder
            model.type = type
            model.eventTimeState = timeState
            models.add(model)
        }
        collector.emit(models)
    }
}
