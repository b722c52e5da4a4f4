/*
 * Shows on a small card the first event that the recurrence loader returns for the current moment,
 * with the title as label and the date and time as footer. The query time is the current instant
 * shifted by the gap between the device zone and GMT+3:30. The event time is rendered in GMT+3:30,
 * and initialize rebinds the updated card model.
 */
package app.calendar.cards

import android.content.Context
import android.view.ViewGroup
import app.card3.SmallCard
import app.date.Epoch
import app.date.MillisUnit
import app.date.TimeOfDay
import app.model2.Event
import app.schedule.RecurrenceLoader
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone
import ui.card.EmptyCardModel

class RemindCardPresenter(
    context: Context,
    cardData: EmptyCardModel,
    container: ViewGroup,
) : SmallCard(context, cardData, container) {

    override fun onDateChanged() {
        onUpdate(cardKey = CARD_KEY)
    }

    override fun initialize() {
        bindData(cardData)
    }

    override fun onRemove(cardKey: String) = Unit

    override fun onDestroyView() {
        instance = null
    }

    override fun onUpdate(cardKey: String) {
        if (cardKey == CARD_KEY) {
            val queryBuild = RecurrenceLoader()

            val defaultZone = TimeZone.getDefault()
            val gReminderZone = TimeZone.getTimeZone("GMT+3:30")
            val systemDefaultZone = TimeZone.getDefault()
            val gmtMin330Zone = TimeZone.getTimeZone("GMT+3:30")
            val currentTime = Calendar.getInstance().timeInMillis
            val td = Epoch(currentTime)

            // Shifts now by the device zone offset minus the GMT+3:30 offset. On a device at GMT+0
            // that is 0 − 12,600,000 ms, so the query time moves 3.5 hours earlier.
            val now = td.plus(
                MillisUnit(
                    systemDefaultZone.getOffset(currentTime) -
                        gmtMin330Zone.getOffset(currentTime)
                )
            )

            val dueEvents: MutableList<Event> = ArrayList()
            val recurrenceEvents = queryBuild.loadEvents(now.millis, "")

            // Keeps at most the first loaded event.
            if (recurrenceEvents.size >= 1)
                dueEvents.addAll(recurrenceEvents.subList(0, 1))
            else if (recurrenceEvents.isNotEmpty())
                dueEvents.addAll(recurrenceEvents.subList(0, recurrenceEvents.size - 1))

            if (dueEvents.isNotEmpty()) {
                val timeZone = TimeZone.getTimeZone("GMT+3:30")
                // Hour and minute are read in GMT+3:30, the same zone used for the date.
                val calendar = Calendar.getInstance(timeZone)
                calendar.timeInMillis = dueEvents[0].time
                val time = TimeOfDay(
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    calendar[Calendar.SECOND],
                    timeZone
                )
                val month = Epoch(dueEvents[0].time)
                    .toStructMonth(gReminderZone)

                val timeStr = "( " + time.hour + ":" +
                    time.minute + " )"

                // The footer is year/month/day followed directly by "( hour:minute )", built by
                // plain concatenation.
                val date = month.year.toString() + "/" +
                    month.month.toString() + "/" +
                    month.day.toString()

                cardData.label = dueEvents[0].title
                cardData.footer = date + timeStr

            } else {
                cardData.label = ""
                cardData.footer = ""
            }
            initialize()
        }
    }

    companion object {
        var instance: WeakReference<RemindCardPresenter>? = null
        private const val CARD_KEY = "ShowRemind"
    }
}
