/*
 * Turns a reminder-note alarm broadcast into one of two things: a notification with custom
 * collapsed and expanded layouts, or, on API 28 and below, a direct launch of ShowAlarmActivity
 * under a wake lock. onReceive reads the reminder extras (Mode, id, subject, time) and edits that
 * same bundle before passing it on to the alarm screen. The notification path resolves a sound
 * file, draws button labels as bitmaps, wires two deep-link buttons and a tap action, and posts
 * under an id derived from the reminder id. computeAlarmTime and logNotification are helpers that
 * read this receiver's fields; onReceive assigns only context, at its very end.
 */
package com.prilavel.receiver;

import app.date.TimeOfDay;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

import java.io.File;
import java.util.TimeZone;

import unnamed.AlarmLogStore;
import unnamed.AppAlarmLog;
import unnamed.AzanType;
import unnamed.BitmapTextRenderer;
import unnamed.ClockConverter;
import unnamed.ContextHolder;
import unnamed.CoroutineLauncher;
import unnamed.EventReminderRepository;
import unnamed.EventType;
import unnamed.FileHelper;
import unnamed.NotificationCreateModel;
import unnamed.NotificationHelper;
import unnamed.NotificationPublisher;
import unnamed.SendStatus;
import unnamed.WakeLockManager;
import app.location3.AppSettings;
import unnamed.InjectingAlarmNoteReceiver;
import unnamed.n86;

public final class AlarmNoteReceiver extends InjectingAlarmNoteReceiver{
    public EventReminderRepository settings;
    public Context context;
    /**
     * Event type whose indexValue logNotification writes into every log row.
     */
    public EventType reason;
    /**
     * Shared converter; computeAlarmTime changes its timeZone and leaves it on the device default
     * when it returns.
     */
    public ClockConverter calendarConverter;
    public int notifyMode;
    public int alarmId;
    public int repeatCount;
    /**
     * Reference instant that computeAlarmTime passes to calendarConverter.getTime together with
     * the converted TimeOfDay.
     */
    public long baseTime;
    public long lastCheckTime;
    public long lastShownTime;

    static {
        new Companion(null);
    }

    /**
     * Converts range into a TimeOfDay through TimeOfDay.fromMillis and resolves it
     * against baseTime with the shared converter, returning millis. The converter's zone is the
     * fixed GMT+3:30 offset only around the conversion. It is back on TimeZone.getDefault() when
     * getTime runs, so the final instant is computed in the device zone.
     */
    public final long computeAlarmTime(final long range){
        final ClockConverter miladiCalendar;
        miladiCalendar=this.calendarConverter;
        TimeZone timeZone=TimeZone.getTimeZone("GMT+3:30");
        miladiCalendar.timeZone=timeZone;
        TimeOfDay prayTime;
        prayTime=TimeOfDay.fromMillis(range);
        final ClockConverter miladiCalendar2;
        miladiCalendar2=this.calendarConverter;
        TimeZone timeZone2=TimeZone.getDefault();
        miladiCalendar2.timeZone=timeZone2;
        final ClockConverter miladiCalendar3;
        miladiCalendar3=this.calendarConverter;
         return miladiCalendar3.getTime(this.baseTime, prayTime);
    }
    /**
     * Builds an AppAlarmLog row keyed by notifyId with this receiver's reason and the given azan
     * mode, always starting in SendStatus.NOT_SENT, and inserts it through a new AlarmLogStore.
     * reason and context must be non-null here, and context is only assigned at the end of
     * onReceive.
     */
    public final void logNotification(final int notifyId,final AzanType mode){
         AppAlarmLog appAlarmLog=new AppAlarmLog();
        appAlarmLog.setNotificationId(notifyId);
        appAlarmLog.setEventType( this.reason.indexValue);
        appAlarmLog.status=SendStatus.NOT_SENT.index;
        appAlarmLog.setAzanType(mode.indexValue);
        final Context ctx;
        ctx=this.context;
        new AlarmLogStore(ctx).insertLog(appAlarmLog);
    }
    public AlarmNoteReceiver(){
        super();
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final ContextHolder contextHolder;
        contextHolder=new ContextHolder(context);
        final Bundle bundle;
        bundle=intent.getExtras();
        // Without extras nothing is shown; only the context field is updated.
        if (bundle != null) {
            int notificationMode=bundle.getInt("Mode", 0);
            final long id;
            // id defaults to -1 when absent and is later narrowed to int, so values outside the
            // int range wrap.
            id=bundle.getLong("id", -1L);
            String content;
            content=bundle.getString("subject");
            final long time;
            // A missing time key yields 0, which is formatted as 0 millis.
            time=bundle.getLong("time");
            // Mode is removed and status set to 1 on the very bundle later handed to
            // ShowAlarmActivity, so the activity sees status but never Mode.
            bundle.remove("Mode");
            bundle.putInt("status", 1);
            ClockConverter timeZoneMillis;
            // Clock text on the notification is formatted in the fixed GMT+3:30 offset regardless
            // of the device zone.
            timeZoneMillis=new ClockConverter(new String("GMT+3:30"));
            // Mode 0, which is also the default when the key is missing, or any negative value
            // shows nothing.
            if (notificationMode >= 1) {
                // API levels above 28 post a notification; 28 and below start the alarm activity
                // directly.
                if (Build.VERSION.SDK_INT > 28) {
                    int notificationId;
                    notificationId=(int)id;
                    String textClock;
                    textClock=timeZoneMillis.formatTime(time);
                    boolean notifyMode;
                    // Inside this branch the SDK check always holds, so notifyMode is always true
                    // and the full-screen builder path below is the one taken.
                    if(Build.VERSION.SDK_INT > 28){
                        notifyMode=true;
                    }else {
                        notifyMode=false;
                    }
                    AppSettings appPreferencesManager;
                    appPreferencesManager=AppSettings.getInstance(contextHolder.context);
                    String soundUri;
                    // The saved sound comes from the patch_note preference, defaulting to the
                    // system notification sound URI.
                    soundUri= appPreferencesManager.prefs.getString("patch_note",
                                "content://settings/system/notification_sound");
                    FileHelper fileProvider;
                    fileProvider=new FileHelper();
                    String fileUri;
                    // The existence check below uses this resolved path, not the URI string.
                    fileUri=fileProvider.getPathFromUri(contextHolder.context, Uri.parse(soundUri));
                    // Fall back to the bundled sound when the saved one is blank or its file is missing.
                    boolean useDefaultSound;
                    useDefaultSound=true;
                    if (soundUri != null) {
                        String soundPath;
                        soundPath=soundUri;
                        int i;
                        i=0;
                        final int soundSample;
                        soundSample=soundPath.length();
                        // Walks code points only to learn whether the URI has any non-whitespace
                        // character; on the first one it checks the file once and stops. Example:
                        // "   " never reaches the check, so useDefaultSound stays true.
                        while (i < soundSample) {
                            int codePointAt;
                            codePointAt=soundPath.codePointAt(i);
                            if (!Character.isWhitespace(codePointAt)) {
                                final File file;
                                file=new File(fileUri);
                                useDefaultSound=!file.exists();
                                break;
                             }i += Character.charCount(codePointAt);
                         }
                    }
                    if (useDefaultSound) {
                        // The bundled fallback is an android.resource URI built from the package
                        // name and a fixed numeric resource id.
                        fileUri="android.resource://" + contextHolder.context.getPackageName() + "/2131886080";
                    }
                    Uri soundUri2;
                    soundUri2=Uri.parse(fileUri);
                    String textClock2;
                    textClock2=textClock;
                    NotificationHelper notificationHelper;
                    notificationHelper=new NotificationHelper(contextHolder.context);
                    // Both values are read back later: showFullScreen picks the builder path and
                    // soundUri fills the notification model.
                    notificationHelper.showFullScreen=(notifyMode);
                    notificationHelper.soundUri=(soundUri2);
                    final Context context2;
                    context2=notificationHelper.context;
                    String packageName;
                    packageName=context2.getPackageName();
                    int ini_content= R.layout.notification_alarm_note;
                    final RemoteViews ini;
                    ini=new RemoteViews(packageName, ini_content);
                    // Collapsed layout: time and subject are bound into notification_alarm_note.
                    notificationHelper.bindContent(ini,textClock2,content,new BitmapTextRenderer());
                    String packageNameBig;
                    packageNameBig=context2.getPackageName();
                    int cont_big=R.layout.notification_alarm_note_big;
                    final RemoteViews contentRemoteViewsBig=new RemoteViews(packageNameBig,cont_big);
                    final BitmapTextRenderer o;
                    o=new BitmapTextRenderer();
                    // The expanded layout gets the same content plus two buttons drawn as bitmaps.
                    notificationHelper.bindContent(contentRemoteViewsBig, textClock2, content,o);
                    String k19=context2.getString( R.string.create_alarm);
                    final byte n19=28;
                    // The label is rendered with the helper's paint, and the value 28 is passed
                    // straight to renderLabelWithAlign.
                    contentRemoteViewsBig.setImageViewBitmap(R.id.ivCreateRemind, BitmapTextRenderer.renderLabelWithAlign(o,notificationHelper.paint, k19, n19));
                    final int n7;
                    // Notification id is the reminder id plus 6000; for example, reminder 15 posts
                    // as 6015. The same number goes into both deep links, serves as the tap
                    // request code and is the notify id, so a new alarm for the same reminder
                    // replaces its earlier notification.
                    n7=notificationId + 6000;
                    final Uri parse19;
                    parse19=Uri.parse("badesaba://showremind?tab=add_event&notification_id=" + n7);
                    final RemoteViews rv5;
                    rv5=contentRemoteViewsBig;
                    final int id19;
                    id19=R.id.ivCreateRemind;
                    final Intent intent19;
                    intent19=new Intent("android.intent.action.VIEW", parse19);
                    final int b21;
                    b21=5009;
                    final int n25;
                    n25=134217728;
                    final PendingIntent tryActivity18;
                    final Context context18=context2;
                    // Fixed request code 5009 for the create-reminder button; the list button
                    // below uses 5010.
                    tryActivity18=CoroutineLauncher.getActivityPendingIntent(context18, b21, intent19, n25);
                    rv5.setOnClickPendingIntent(id19, tryActivity18);
                    String k20;
                    k20=context2.getString(R.string.all_list_title);
                    final RemoteViews rv6=contentRemoteViewsBig;
                    final int id20=R.id.ivRemindList;
                    rv6.setImageViewBitmap(id20, BitmapTextRenderer.renderLabelWithAlign(o,notificationHelper.paint, k20, n19));
                    final Uri parse20;
                    // The list button opens the full event list and carries the same
                    // notification_id as the create link.
                    parse20=Uri.parse("badesaba://showremind?tab=event_list&event_list_type=ALL" + "&notification_id=" + n7);
                    final int id21=R.id.ivRemindList;
                    final int requestCode2;
                    requestCode2=5010;
                    final int flags;
                    flags=134217728;
                    final Intent terVal;
                    terVal=new Intent("android.intent.action.VIEW", parse20) ;
                    contentRemoteViewsBig.setOnClickPendingIntent(
                    id21,
                    CoroutineLauncher.getActivityPendingIntent(context18,
                    requestCode2,
                    terVal, flags));
                    final String title;
                    // title holds the channel id string and id3 the channel title; they are passed
                    // to NotificationCreateModel in that order.
                    title=context18.getString(R.string.alarm_notify_channel_id);
                    final String id3;
                    id3=context18.getString( R.string.alarm_channel_title);
                    Uri alarmUri;
                    alarmUri=notificationHelper.soundUri;
                    final Intent tent;
                    tent=new Intent(context18, ShowAlarmActivity.class);
                    // The tap intent carries every reminder extra, so the activity can read id,
                    // subject and time the same way this receiver did.
                    tent.replaceExtras(bundle);
                    int tFlags=335544320;
                    tent.addFlags(tFlags);
                    final PendingIntent pi;
                    // Using n7 as the request code gives each reminder its own tap PendingIntent
                    // instead of reusing another reminder's extras.
                    pi=CoroutineLauncher.getActivityPendingIntent(context18, n7, tent, PendingIntent.FLAG_UPDATE_CURRENT);
                    final String alarmGroup;
                    alarmGroup=context18.getString(R.string.alarm_notify_group_name);
                    final NotificationCreateModel builder4;
                    builder4=new NotificationCreateModel(ini,contentRemoteViewsBig , content,title,id3, alarmUri, pi, R.drawable.ic_notification_reminder, 2, 0, true, false, false, null, 0, false, alarmGroup, 64000, null);
                    NotificationManager systemService;
                    systemService=(NotificationManager)notificationHelper.notificationManager.getValue();
                    final NotificationPublisher receiver;
                    receiver=new NotificationPublisher(context18, systemService);
                    Notification notification16;
                    // The full-screen path calls ensureChannel before buildBuilder so the channel
                    // exists first; the other branch relies on createNotification alone.
                    if (notificationHelper.showFullScreen) {
                        receiver.ensureChannel(builder4);
                        final n86 b25;
                        b25=receiver.buildBuilder(builder4);
                        b25.i = builder4.intent;
                        b25.d(128, true);
                        notification16=b25.a();
                    }
                    else{
                        notification16=receiver.createNotification(builder4).a();
                    }
                    final NotificationManager notificationManager;
                    notificationManager=(NotificationManager)notificationHelper.notificationManager.getValue();
                    notificationManager.notify(n7, notification16);
                } else {
                    // Older API levels hold a wake lock and then start the activity with the
                    // edited bundle; the new-task flag is needed because a receiver context has no
                    // activity stack.
                    WakeLockManager.getInstance().acquire(contextHolder.context);
                    final Intent message;
                    message=new Intent(contextHolder.context, ShowAlarmActivity.class);
                    message.replaceExtras(bundle);
                    message.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                    message.addFlags(67108864);
                    contextHolder.context.startActivity(message);
                }
            }
        }
        // Stored after all work, including when extras were null, so logNotification can only
        // succeed after at least one onReceive.
        this.context=context;
    }
    /**
     * Holds no state; the public constructor ignores its marker argument.
     */
    public static final class Companion{
        public Companion(DefaultConstructorMarker marker){
            this();
        }

        private Companion(){}
    }
}
