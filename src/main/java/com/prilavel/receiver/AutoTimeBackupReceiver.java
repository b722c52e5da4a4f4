/*
 * Handles the scheduled auto-backup broadcast. It marks auto-backup status true for any intent
 * with extras and, when the mode extra reaches the scheduler's threshold, posts a backup reminder
 * notification. The notification uses collapsed and expanded layouts prepared by
 * RemoteViewsPainter, with the next-backup label and the start-backup button drawn as bitmaps. The
 * next date is taken from the stored AutoBackupSettings: its last date and time stepped forward in
 * whole repeat periods past now, or, for MONTHLY, from AutoBackupDao.nextMonthlyDate. Tapping opens
 * SettingActivity with keyFragment 8 and autobackup set to true.
 */
package com.prilavel.receiver;

import app.autobackup.AutoBackupDao;
import app.autobackup.AutoBackupSettings;
import app.backup.BackupManager;
import app.calendar2.CalendarUtils;
import app.date.StructDate;
import app.date.StructMonth;
import app.date.TimeOfDay;
import app.di4.AppContextProvider;
import app.notification5.RemoteViewsPainter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.activity.SettingActivity;

import app.theme.apply.ThemeResourceManager;
import notification.NotificationCreateModel;

import java.util.TimeZone;

import notification2.NotificationTextPaint;
import reminder.alarm.TextBitmap;

import unnamed.CoroutineLauncher;
import unnamed.NotificationPublisher;

public final class AutoTimeBackupReceiver extends Hilt_AutoTimeBackupReceiver {
    /**
     * Both dependencies must be set before a broadcast arrives; if either is null when used,
     * handling stops with an exception.
     */
    public BackupManager locationRepository;
    public RemoteViewsPainter remoteViewsPainter;

    public AutoTimeBackupReceiver() {
        super();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        BaseBundle extras;
        final NotificationPublisher notificationBuilder;
        extras = intent.getExtras();
        // Extras are the only gate for setting the status; the mode check below only decides
        // whether a notification is shown.
        if (extras != null) {
            BackupManager repository=this.locationRepository;
            if(repository==null){
                Intrinsics.throwUninitializedPropertyAccessException("locationRepository");
                throw null;
            }
            // Status is recorded before the mode check, so it is set even when no notification
            // follows.
            repository.setAutoBackupStatus(true);
            if(extras.getInt("Mode",0)>=1){
                final RemoteViewsPainter backupNotification;
                backupNotification=this.remoteViewsPainter;
                if(backupNotification==null){
                    Intrinsics.throwUninitializedPropertyAccessException("remoteViewsPainter");
                    throw null;
                }
                final TextBitmap notificationText;
                notificationText =backupNotification.getTextRenderer();
                final Context appContext;
                appContext=backupNotification.getContext();
                final NotificationManager notificationManager;
                notificationManager=backupNotification.getLazyNotificationManager().getValue();
                notificationBuilder=new NotificationPublisher(appContext, notificationManager);
                String backup_id;
                backup_id=appContext.getPackageName();
                int cont= R.layout.notification_backup;
                final RemoteViews tent;
                tent=new RemoteViews(backup_id, cont);
                // setupViews runs on both layouts so they share the same base content; only the
                // big one gets the date and button bitmaps.
                backupNotification.applyTitleBitmap(tent);
                String backup_guy;
                backup_guy=appContext.getPackageName();
                int cmake= R.layout.notification_backup_big;
                RemoteViews remoteViews;
                remoteViews=new RemoteViews(backup_guy,cmake);
                backupNotification.applyTitleBitmap(remoteViews);
                final NotificationTextPaint notification;
                notification=backupNotification.getPaintProvider();
                final Paint autoLabelPaint;
                autoLabelPaint=notification.getSecondaryTextPaint();
                Object service = backupNotification.getLazyInfo().getValue();
                final AutoBackupDao autoBackupRepository;
                autoBackupRepository=(AutoBackupDao)service;
                final AutoBackupSettings autoBackup;
                autoBackup=AutoBackupDao.loadSettings();
                // Stays empty when auto-backup is disabled, so the date image renders an empty
                // string.
                String nextBackup = "";
                if (autoBackup.isAuto) {
                    // Compute the next backup label only when there is an active backup.
                    final long nowInMillis;
                    nowInMillis=System.currentTimeMillis();
                    final CalendarUtils calendarConverter;
                    calendarConverter=backupNotification.getCalendarLazy().getValue();
                    final StructMonth lastBackupDate;
                    lastBackupDate=autoBackup.date;
                    final TimeOfDay lastBackupTime;
                    lastBackupTime=autoBackup.time;
                    long dateInMilliS;
                    // Last backup moment in millis, built from the stored date converted to
                    // Gregorian plus its time of day.
                    dateInMilliS=calendarConverter.toMillisWithTime(lastBackupDate,lastBackupTime);
                    final long timeDifference;
                    timeDifference=nowInMillis-dateInMilliS;
                    long nextBackupMilis;
                    long repeatCycle;
                    // When the last backup is in the past, the next one is the first whole repeat
                    // period beyond the elapsed full days. Example: WEEKLY with 10 days elapsed
                    // gives 10/7 = 1, then (1+1)*7 = 14 days added to the last backup.
                    if (timeDifference>0){
                        final int millisPerDay;
                        millisPerDay=86400000;
                        // Integer division counts only complete days elapsed.
                        repeatCycle=timeDifference/millisPerDay;
                        int repeatUnit;
                        String backupRepeat;
                        backupRepeat=autoBackup.kindOfRepeat;
                        if(backupRepeat!=null){
                            // MONTHLY and YEARLY use fixed 30- and 365-day steps here; unknown or
                            // null types give 0.
                            switch(backupRepeat){
                                case "WEEKLY":
                                    repeatUnit=7;
                                    break;
                                case "YEARLY":
                                    repeatUnit=365;
                                    break;
                                case "DAILY":
                                    repeatUnit=1;
                                    break;
                                case "MONTHLY":
                                    repeatUnit=30;
                                    break;
                                default :
                                    repeatUnit=0;
                                    break;
                            }
                        }else{
                            repeatUnit=0;
                        }
                        final int repeatCycles;
                        // A unit of 0 makes the product 0, so the next time stays at the last
                        // backup.
                        repeatCycles=((int)((double)repeatCycle/repeatUnit)+1)*repeatUnit;
                        final StructDate lastBackupDate2;
                        lastBackupDate2=autoBackup.date;
                        final TimeOfDay lastBackupTime2;
                        lastBackupTime2=autoBackup.time;
                        long backupTime;
                        // The base for adding days comes from computeMillisAt in the default
                        // zone, not from the calendarConverter's zone used for the elapsed
                        // check.
                        backupTime=lastBackupDate2.computeMillisAt(lastBackupTime2,TimeZone.getDefault(),true);
                        nextBackupMilis=CalendarUtils.addDays(-repeatCycles,backupTime);
                    }else{
                        final CalendarUtils calendarConverter3;
                        calendarConverter3=backupNotification.getCalendarLazy().getValue();
                        nextBackupMilis=calendarConverter3.toMillisWithTime(autoBackup.date,autoBackup.time);
                    }
                    StructMonth nextBackupDate;
                    // For MONTHLY the day-count result is not used; the date comes from
                    // AutoBackupDao.nextMonthlyDate working on the model.
                    nextBackupDate = Intrinsics.areEqual(autoBackup.kindOfRepeat, "MONTHLY") ? AutoBackupDao.nextMonthlyDate(autoBackup) : backupNotification.getCalendarLazy().getValue().toCalendarDate(nextBackupMilis);
                    if (Intrinsics.areEqual(autoBackup.kindOfRepeat, "MONTHLY")) {
                        nextBackupDate = AutoBackupDao.nextMonthlyDate(autoBackup);
                    }
                    // The label shows day, solar month name and year; month is 1-based, hence the
                    // -1 index into solarMonthName.
                    String nextBackupDateText=AppContextProvider.getAppContext().getResources().getString(R.string.backup_date_format1,Integer.valueOf(nextBackupDate.day),AppContextProvider.getAppContext().getResources().getStringArray(R.array.solarMonthName)[nextBackupDate.month-1],Integer.valueOf(nextBackupDate.year));
                    nextBackup= AppContextProvider.getAppContext().getResources().getString(R.string.nextTimeForAutoBackupNotification) + " " + nextBackupDateText;
                }
                Paint.Align align=Paint.Align.RIGHT;
                // Both labels are rendered right-aligned: the date with the label paint, the
                // button with the button paint.
                remoteViews.setImageViewBitmap(R.id.iv_next_backup_date, notificationText.renderLine(autoLabelPaint,nextBackup,align));
                final Paint buttonPaint;
                buttonPaint=notification.getTextPaint();
                backup_guy=appContext.getString(R.string.start_backup);
                remoteViews.setImageViewBitmap(R.id.iv_backup, notificationText.renderLine(buttonPaint,backup_guy,align));
                final String channelId;
                channelId =appContext.getString(R.string.backup_notify_channel_id);
                backup_guy=appContext.getString(R.string.backup_notify_channel_title);
                String title=backup_guy;
                Intent tent_backup=new Intent(appContext, SettingActivity.class);
                tent_backup.putExtra("keyFragment",8);
                tent_backup.putExtra("autobackup",true);
                PendingIntent pi;
                // Fixed request code 5013 for the settings PendingIntent.
                pi=CoroutineLauncher.getActivityPendingIntent(appContext , 5013, tent_backup, PendingIntent.FLAG_UPDATE_CURRENT);
                String group_name;
                group_name=appContext.getString(R.string.backup_notify_group_name);
                final NotificationCreateModel model;
                // The collapsed layout tent and the expanded remoteViews come first, followed by
                // channel id, title, PendingIntent, icon and group name; the other fields take the
                // model's defaults.
                model=new NotificationCreateModel(tent, remoteViews, "", channelId,title,Settings.System.DEFAULT_NOTIFICATION_URI,pi, R.drawable.ic_notification_backup, 2, -1,true,false,false,new NotificationCompat.DecoratedCustomViewStyle(),ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary),true,group_name);
                final Notification backupNote;
                backupNote =notificationBuilder.createNotification(model).build();
                final NotificationManager notificationManager1;
                notificationManager1=backupNotification.getLazyNotificationManager().getValue();
                // The fixed id 1085 means each new backup reminder replaces the previous one
                // instead of stacking.
                notificationManager1.notify(1085,backupNote);
            }
        }
    }
}
