/*
 * Posts or shows an alarm for a reminder when a broadcast arrives with a positive "Mode" extra. On
 * API levels above P it picks a sound from the "patch_note" preference and draws small and big
 * RemoteViews with the time, the subject and two deep-link buttons. It then posts a notification
 * whose tap opens ShowAlarmActivity with the broadcast's extras. On older levels it takes a wake
 * lock and starts that activity directly. onReceive stores the context in a field that
 * saveAlarmLog later needs, and toNextOccurrenceMillis reads the baseTime field, so both depend on
 * state set outside them.
 */
package com.prilavel.receiver

import unnamed.PendingIntentHelper

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import alarmlog.AlarmLogRepository
import app.notification.NotificationHelper
import app.calendar2.CalendarUtils
import unnamed.WakeLockManager
import com.prilavel.badesaba.R
import com.prilavel.powersaving.data.model.remote.AlarmLogModel
import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity
import dagger.hilt.android.AndroidEntryPoint
import app.date.Epoch
import app.date.TimeOfDay
import reminder.alarm.TextBitmap
import app.events3.EventRepository
import notification.NotificationCreateModel
import app.reminder.ReminderAction
import app.reminder.ReminderType
import app.reminder.SentState
import app.notification7.NotificationWidgetRenderer
import app.location3.AppSettings
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

/**
 * Hilt injects the fields in the generated base class's onReceive, so they are usable only after
 * super.onReceive has run.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmNoteReceiver : Hilt_AlarmNoteReceiver() {

    @Inject
    lateinit var eventRepository: EventRepository

    /**
     * Nullable, but toNextOccurrenceMillis dereferences it with !!, so it must be injected before
     * that call.
     */
    @JvmField
    @Inject
    var calendarUtils: CalendarUtils? = null

    var lastId: Long = 0
    /**
     * Start point passed to calendarUtils.addTime by toNextOccurrenceMillis; it stays 0 unless a
     * caller sets it.
     */
    var baseTime: Long = 0
    var lastTime: Long = 0
    var mode: Int = 0
    var index: Int = 0
    var count: Int = 0
    /**
     * Set at the end of every onReceive, even when the intent has no extras; saveAlarmLog builds
     * its repository from it.
     */
    var context: Context? = null
    /**
     * Must be assigned before saveAlarmLog, which dereferences it with !!.
     */
    var reminderAction: ReminderAction? = null

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val bundle = intent.extras
        if (bundle != null) {

            // A missing or non-positive "Mode" skips all alarm handling, and the receiver then
            // only records the context.
            val mode: Int = bundle.getInt("Mode", 0)
            val id: Long = bundle.getLong("id", -1L)
            val description = bundle.getString("subject")
            val timeInMs: Long = bundle.getLong("time")

            // Mode is removed and status set to 1 before the bundle is copied into the
            // ShowAlarmActivity intent, so the activity sees status 1 and no Mode.
            bundle.remove("Mode")
            bundle.putInt("status", 1)

            val httpSetting = TimeZone.getDefault()
            val iranTimeZone = TimeZone.getTimeZone("GMT+3:30")

            if (mode >= 1) {
                val sdk: Int = Build.VERSION.SDK_INT
                // Above API 28 a notification with a content intent is posted; on API 28 and below
                // the activity is started straight from the receiver.
                if (sdk > Build.VERSION_CODES.P) {
                    // The Long id is narrowed to Int; with the -1 default and the offset added
                    // below, the id becomes 5999.
                    var notificationId: Int = id.toInt()
                    // The alarm time is shown as hour and minute in the fixed GMT+3:30 zone,
                    // whatever the device zone is.
                    val timeStr: String =
                        Epoch(timeInMs).toStructTime(iranTimeZone).formatHourMinute()


                    val showFullScreen: Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    val pref = AppSettings.getInstance(context).prefs
                    // The preference holds a sound URI, defaulting to the system
                    // notification-sound setting; it is resolved to a file path through
                    // MediaStore's DATA column.
                    val patchNote: String? = pref.getString(
                        "patch_note",
                        "content://settings/system/notification_sound"
                    )
                    val uriPatch = Uri.parse(patchNote)
                    var pathName = ""
                    val columns = arrayOf(MediaStore.Audio.Media.DATA)
                    try {
                        val cursor: Cursor? = context.contentResolver.query(
                            uriPatch,
                            columns,
                            null,
                            null,
                            null
                        )
                        if (cursor != null) {
                            try {
                                // With an empty result pathName stays unset, which sends the
                                // choice below to the bundled sound.
                                cursor.moveToFirst()
                                if (cursor.count > 0) {
                                    pathName =
                                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                                }
                            } finally {
                                cursor.close()
                            }
                        }
                    } catch (e: Exception) {
                        // Without a file path the bundled sound is used below.
                    }
                    val validPathUri: String
                    // A null or whitespace-only preference, or a resolved path with no file on
                    // disk, falls back to the alert_job_service raw resource URI; only an existing
                    // file path is used as is.
                    validPathUri = if (patchNote == null ||
                        patchNote.codePoints()
                            .allMatch { codePoint: Int -> Character.isWhitespace(codePoint) }
                    ) {
                        "android.resource://" + context.packageName + "/" + R.raw.alert_job_service
                    } else {
                        if (File(pathName).exists()) pathName else "android.resource://" +
                                context.packageName + "/" + R.raw.alert_job_service
                    }
                    val notificationSoundUri = Uri.parse(validPathUri)

                    val notificationRenderer = NotificationWidgetRenderer(context)
                    notificationRenderer.needsRefresh = showFullScreen
                    // iconUri carries the chosen sound URI; it is read back below and passed as
                    // soundUri.
                    notificationRenderer.iconUri = notificationSoundUri

                    val smallViews =
                        RemoteViews(context.packageName, R.layout.rv_bg_widget_small)
                    val bigViews =
                        RemoteViews(context.packageName, R.layout.rv_bg_widget_big)
                    // The small layout is drawn with a throwaway TextBitmap and the big one with a
                    // kept TextBitmap that also renders the button labels; a missing "subject"
                    // extra throws NullPointerException here.
                    notificationRenderer.updateBitmaps(smallViews, timeStr, description!!, TextBitmap())
                    val textBitmap = TextBitmap()
                    notificationRenderer.updateBitmaps(bigViews, timeStr, description, textBitmap)

                    val boldFont: Paint = notificationRenderer.boldPaint
                    val addReminderTitle: String = context.getString(R.string.new_event)

                    bigViews.setImageViewBitmap(
                        R.id.iv_add_reminder,
                        textBitmap.renderLine(boldFont, addReminderTitle)
                    )

                    // The offset id serves as the notify id, the content intent's code and the
                    // deep links' notification_id; id 42 gives 6042.
                    notificationId += 6000
                    // The add and configure buttons use the fixed codes 5009 and 5010 for every
                    // alarm, while the content intent gets the per-alarm id.
                    val mode1 = 5000 + 9
                    val deepLinkAdd = "badesaba://showremind?tab=add_event&notification_id=$notificationId"

                    val addReminderUri = deepLinkAdd.toUri()
                    val addReminderIntent = Intent(Intent.ACTION_VIEW, addReminderUri)

                    val addReminderPendingIntent = PendingIntentHelper.getActivity(context, mode1, addReminderIntent)

                    bigViews.setOnClickPendingIntent(
                        R.id.iv_add_reminder,
                        addReminderPendingIntent
                    )

                    val configureReminderTitle: String = context.getString(R.string.configure_event)

                    bigViews.setImageViewBitmap(
                        R.id.iv_configure_reminder,
                        textBitmap.renderLine(boldFont, configureReminderTitle)
                    )

                    val configureReminderMode = 5000 + 10
                    val deepLinkConfigureReminder: String =
                        "badesaba://showremind?tab=event_list&event_list_type=ALL&notification_id=" +
                                notificationId
                    val configureReminderUri = deepLinkConfigureReminder.toUri()
                    val configureReminderIntent = Intent(Intent.ACTION_VIEW, configureReminderUri)

                    val configureReminderPendingIntent =
                        PendingIntentHelper.getActivity(context, configureReminderMode, configureReminderIntent)

                    bigViews.setOnClickPendingIntent(
                        R.id.iv_configure_reminder,
                        configureReminderPendingIntent
                    )

                    val title = context.getString(R.string.event)
                    val contentText = context.getString(R.string.event_time)
                    val iconUri = notificationRenderer.iconUri

                    val intentReminder = Intent(context, ShowAlarmActivity::class.java)
                    intentReminder.replaceExtras(bundle)
                    intentReminder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intentReminder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    val contentIntent: PendingIntent =
                        PendingIntentHelper.getActivityStartedInBackground(context, notificationId, intentReminder)

                    val channelName: String = context.getString(R.string.alarmNotificationChannelName)

                    // The strings map crosswise: the subject becomes the title, the event string
                    // the channel id, the event-time string the channel title, and the alarm
                    // channel name the group.
                    val notificationData = NotificationCreateModel(
                        smallNotificationLayout = smallViews,
                        bigNotificationLayout = bigViews,
                        title = description,
                        channelId = title,
                        channelTitle = contentText,
                        soundUri = iconUri,
                        intent = contentIntent,
                        iconDrawableID = R.drawable.ir_bd_ic_reminder_badesaba,
                        priority = NotificationCompat.PRIORITY_MAX,
                        isAutoCancel = true,
                        group = channelName
                    )
                    val notificationManager: NotificationManager =
                        notificationRenderer.notificationManager

                    val notificationHelper = NotificationHelper(notificationManager, context)

                    // needsRefresh, set from the SDK check above, selects the full-screen builder.
                    val notification = if (notificationRenderer.needsRefresh) {
                        notificationHelper.createFullScreenNotification(notificationData).build()
                    } else {
                        notificationHelper.buildNotification(notificationData).build()
                    }

                    // Posting under notificationId replaces any notification already shown for the
                    // same alarm id.
                    notificationRenderer.notificationManager.notify(notificationId, notification)

                } else {
                    WakeLockManager.getInstance().acquire(context)
                    val intentReminder = Intent(context, ShowAlarmActivity::class.java)
                    intentReminder.replaceExtras(bundle)
                    intentReminder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intentReminder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    context.startActivity(intentReminder)
                }
            }
        }
        this.context = context
    }

    /**
     * Takes the hour, minute and second of time in GMT+3:30 (for example 08:15:00), switches
     * calendarUtils to the default zone, and returns addTime applied to the baseTime field and
     * that TimeOfDay.
     */
    fun toNextOccurrenceMillis(time: Long): Long {
        calendarUtils!!.timeZone = TimeZone.getTimeZone("GMT+3:30")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"))
        calendar.timeInMillis = time

        val nextDateTime = TimeOfDay(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            calendar[Calendar.SECOND],
            TimeZone.getTimeZone("GMT+3:30")
        )

        val baseTime = baseTime
        val timeZone = TimeZone.getDefault()
        calendarUtils!!.timeZone = timeZone
        return calendarUtils!!.addTime(baseTime, nextDateTime)
    }

    /**
     * Stores mode as the count, copies the reminderAction place and the type string, and starts
     * retryCount at the NOT_SENT value; needs the context from an earlier onReceive.
     */
    fun saveAlarmLog(mode: Int, type: ReminderType) {
        val log = AlarmLogModel()
        log.setCount(mode)
        log.setPlace(reminderAction!!.place)
        log.retryCount = SentState.NOT_SENT.value
        log.setType(type.type)

        AlarmLogRepository(context).saveLog(log)
    }
}
