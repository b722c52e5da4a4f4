/*
 * Handles an alarm broadcast for a note. It reads the id, subject, time and mode from the extras,
 * and for mode 1 or above it alerts the user in one of two ways. Above Android 9 it posts a
 * high-priority custom notification whose tap opens ShowAlarmActivity. On older versions it sounds
 * a reminder and opens that activity at once. The receiver keeps the last Context it was given,
 * which saveAlarmRecord needs, while saveAlarmRecord and calcNextOccurrence also read the place,
 * calendar and startTime fields, so callers must set those first.
 */
package com.prilavel.receiver;

import aj.BaseReceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.activity.ShowAlarmActivity;

import f9.TimeOfDay;

import ih.AlarmEventType;
import ih.PlaceInfo;
import ih.SendStatus;

import jh.AlarmRecord;

import app.location3.AppSettings;

import sh.AlarmRecordSaver;

import u7.ThemeManager;

import u8.NotificationData;

import java.util.TimeZone;

import xa.AlarmSettings;

import y8.AlarmImageRenderer;
import y8.AlarmTextPaintFactory;
import y8.NotificationBuilder;
import y8.PersianCalendar;
import y8.ReminderNotifier;

public class AlarmNoteReciver extends BaseReceiver {

    public Context context;

    public int retryCount = 0;

    public int snoozeCount = 0;
    /**
     * Base time handed to calendar.computeTime in calcNextOccurrence.
     */
    public long startTime;
    public long endTime;
    public long lastTriggerTime;
    /**
     * Read by saveAlarmRecord, so it must be non-null before that call.
     */
    public PlaceInfo place;
    public int repeatType;
    public AlarmSettings alarmSettings;
    public PersianCalendar calendar;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        int mode;
        long id;
        String subject;
        Bundle sendbundle = intent.getExtras();
        if (sendbundle != null) {
            mode = sendbundle.getInt("Mode", 0);
            id = sendbundle.getLong("id", -1L);
            subject = sendbundle.getString("subject");
            // getLong returns 0 when "time" is absent, so a missing time is formatted as the epoch
            // instead of failing.
            Long alarmTimeMillis = sendbundle.getLong("time");

            // The same bundle is forwarded as the activity's extras, so the activity receives
            // status 1 in place of the mode.
            sendbundle.remove("Mode");

            sendbundle.putInt("status", 1);
            // The zone is fixed, so the time shown in the notification does not follow the device
            // zone.
            PersianCalendar persianCalendar = new PersianCalendar("GMT+3:30");
            // only notify modes show the alarm
            if (mode >= 1) {
                boolean newApi = false;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    newApi = true;
                }
                // newer APIs get a notification, older ones open the alarm screen directly
                if (newApi) {

                    // The long id is narrowed to int. The default of -1 gives notification id and
                    // request code 5999, while id 42 gives 6042.
                    int notifyId = (int) id;
                    String notificationBody = persianCalendar.formatTime(alarmTimeMillis);

                    int customAlarmRingTone = R.raw.ding;

                    String packageName = context.getPackageName();
                    String str = new StringBuilder("android.resource://").append(packageName).append("/")
                            .append(customAlarmRingTone).toString();
                    Uri alarmSound = Uri.parse(str);

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    AppSettings appPreferences = AppSettings.getInstance(context);

                    // get appearance params from preferences
                    int fontSize = appPreferences.getFontSize();

                    AlarmTextPaintFactory factory = new AlarmTextPaintFactory(context);
                    // The text is right-aligned in the user's chosen font and size, and it is
                    // drawn into a bitmap below.
                    Paint textPaint = factory.createPaint(appPreferences.getFontType(), fontSize, Paint.Align.RIGHT);

                    String[] customText = new String[]{subject, notificationBody};

                    int backgroundColor = ThemeManager.getInstance().getColor(2131099708);
                    textPaint.setColor(ThemeManager.getInstance().getColor(2131099714));
                    AlarmImageRenderer renderer = new AlarmImageRenderer();
                    RemoteViews bigViews = new RemoteViews(context.getPackageName(), 2131558458);
                    bigViews.setImageViewResource(2131364368, 2131231305);
                    // Renders the subject and formatted time as two lines of one bitmap, at the
                    // width the renderer computes for this paint.
                    bigViews.setImageViewBitmap(2131364341,
                            renderer.createTextBitmap(textPaint, renderer.computeWidth(textPaint), customText, 0, Paint.Align.RIGHT));
                    bigViews.setInt(2131364340, "setBackgroundColor", backgroundColor);
                    String contentText = context.getString(R.string.open_note_management);
                    String contentTitle = context.getString(R.string.activeNote);

                    NotificationData data = new NotificationData();
                    data.customView = bigViews;
                    data.tickerText = subject;
                    data.contentText = contentText;
                    data.contentTitle = contentTitle;
                    data.sound = alarmSound;

                    Intent replaceIntent = new Intent(context, ShowAlarmActivity.class);
                    replaceIntent.replaceExtras(sendbundle);
                    replaceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    replaceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The request code matches the notification id, so each alarm id keeps its own
                    // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when the same id
                    // fires again.
                    PendingIntent startAlarmIntent = PendingIntent.getActivity(context, notifyId + 6000, replaceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    data.contentIntent = startAlarmIntent;
                    data.smallIcon = R.drawable.custom_notification_icon;
                    data.priority = 2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        data.importance = NotificationManager.IMPORTANCE_HIGH;
                    }
                    data.autoCancel = true;
                    Notification result = null;

                    NotificationBuilder contentView = new NotificationBuilder(context, notificationManager);

                    if (newApi) {
                        result = contentView.buildForNewApi(data).build();
                    } else {
                        result = contentView.buildForOldApi(data).build();
                    }

                    // Reusing id + 6000 replaces any earlier notification for the same alarm
                    // instead of stacking a new one.
                    notificationManager.notify(notifyId + 6000, result);
                } else {
                    // Sounds the reminder before the activity is launched. NEW_TASK is required
                    // because a receiver has no activity task to start from.
                    ReminderNotifier.getInstance().alert(context);
                    Intent startAlarmActivity = new Intent(context, ShowAlarmActivity.class);
                    startAlarmActivity.replaceExtras(sendbundle);
                    startAlarmActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startAlarmActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(startAlarmActivity);
                }
            }

        }
        // Stored even when there are no extras, and saveAlarmRecord depends on it, so that method
        // only works after onReceive has run.
        this.context = context;
    }

    /**
     * Saves an event for itemId at the current place with status NOT_SENT, marking it for later
     * sending, and its type is taken from eventType.
     */
    public final void saveAlarmRecord(int itemId, AlarmEventType eventType) {
        AlarmRecord alarmRecord = new AlarmRecord();
        alarmRecord.setItemId(itemId);
        alarmRecord.setPlace(place.place);
        alarmRecord.sendStatus = SendStatus.NOT_SENT.value;
        alarmRecord.setType(eventType.type);
        new AlarmRecordSaver(context).save(alarmRecord);
    }

    /**
     * Refreshes the calendar and converts fromTimeMillis to a time of day before switching the
     * calendar to the device zone. That order means the conversion uses the calendar's previous
     * zone, while computeTime combines startTime with that time of day in the device zone.
     */
    public final long calcNextOccurrence(long fromTimeMillis) {
        calendar.refresh();
        TimeOfDay timeOfDay = calendar.toTimeOfDay(fromTimeMillis);
        calendar.timeZone = TimeZone.getDefault();
        return calendar.computeTime(startTime, timeOfDay);
    }
}
