package app.events2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.calendar.event.DurationOption
import app.date.Epoch
import app.date.StructMonth
import com.prilavel.badesaba.R

/**
 * Builds the SMS that tells an event's participants what happened to it and hands it to the
 * phone's SMS app, addressed to the participants' numbers.
 */
class EventSmsHandler(val context: Context) {

    /**
     * The text for an added event or added participants (an invitation), a deleted event or an
     * accepted invitation: the title, the date with the start and end time, and the event's link.
     */
    fun buildMessage(
        title: String,
        structMonth: StructMonth,
        epoch: Epoch,
        duration: DurationOption,
        eventAction: EventAction,
        guid: String?
    ): String {
        val monthName = context.resources.getStringArray(R.array.monthArray)[structMonth.month - 1]
        val startTime = epoch.toStructTime().formatHourMinute()
        val endTime = (epoch + duration.duration).toStructTime().formatHourMinute()
        val dateTime = "${structMonth.day} $monthName ${structMonth.year}, $startTime - $endTime"
        val textId = when (eventAction) {
            EventAction.ADD_EVENT, EventAction.ADD_PARTICIPANTS -> R.string.event_sms_invitation
            EventAction.DELETE_EVENT -> R.string.event_sms_cancelled
            EventAction.ACCEPT_INVITATION -> R.string.event_sms_accepted
        }
        return context.getString(textId, title, dateTime, guid.orEmpty())
    }

    /** Opens the SMS app with the message, addressed to all the numbers; without one, nothing is sent. */
    fun sendSms(context: Context, message: String, phoneNumbers: List<String>) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumbers.joinToString(";")))
        intent.putExtra("sms_body", message)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
