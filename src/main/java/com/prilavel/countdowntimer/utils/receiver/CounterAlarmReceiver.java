/*
 * Handles every counter broadcast by branching on the intent action. Two update actions refresh
 * the home widgets, and the click variant also shows a toast. showNotificationAction loads one
 * counter by id, shows its notification unless the countdown has finished, and reschedules widget
 * updates when needed. Any other action is treated as a counter alarm: for the current profile it
 * posts an alert that opens CountDownTimerActivity, and once the target date is reached it cancels
 * the counter's other notification and refreshes the widgets.
 */
package com.prilavel.countdowntimer.utils.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Pair;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;

import java.util.Calendar;
import java.util.Objects;

import unnamed.NotificationCreateModel;
import unnamed.CountDownCalculator;
import unnamed.NotificationPublisher;
import unnamed.CounterNotificationFactory;
import unnamed.CountDownInfo;
import kotlin.Lazy;
import unnamed.TimeDiffUtils;
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import unnamed.PendingIntentHelper;
import unnamed.WidgetAlarmUtils;
import unnamed.CountDownNotificationBuilder;
import unnamed.RecordEntity;
import unnamed.ContextDependencyPair;
import unnamed.CounterDao;
import unnamed.IdGenerator;
import unnamed.WidgetUpdater;

public class CounterAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Actions are compared case-insensitively, and each handled action returns, so only one
        // branch runs.
        if ("updateAction".equalsIgnoreCase(intent.getAction())) {
            WidgetUpdater.update(context);
            return;
        }

        if ("updateActionClick".equalsIgnoreCase(intent.getAction())) {
            WidgetUpdater.update(context);
            Toast.makeText(context, context.getString(R.string.updateCounter), Toast.LENGTH_SHORT).show();
            return;
        }

        if ("showNotificationAction".equalsIgnoreCase(intent.getAction())) {
            int counterId = intent.getIntExtra("id", 0);
            // An id of 0 means the extra was absent, and then nothing is done.
            if (counterId != 0) {
                CounterDao.getInstance();
                RecordEntity item = CounterDao.getById(counterId);
                ContextDependencyPair component = new ContextDependencyPair(context, new CountDownNotificationBuilder(context, new CountDownCalculator(new TimeDiffUtils())));
                CountDownNotificationBuilder builder = component.builder;
                CountDownInfo info = builder.calculator.calculate(item);
                // A finished countdown gets no notification, but the widget update check below
                // still runs.
                if (!info.finished) {
                    builder.showNotification(info, item.id);
                }
                new WidgetAlarmUtils();
                Context componentContext = component.context;
                if (WidgetAlarmUtils.shouldUpdate(componentContext)) {
                    WidgetAlarmUtils.scheduleUpdate(componentContext);
                }
            }
            return;
        }

        // Alarm extras: id sets the notification ids, title is displayed, and date is the target
        // time in milliseconds compared with now.
        int rowId = intent.getIntExtra("id", 0);
        String title = intent.getStringExtra("title");
        long date = intent.getLongExtra("date", 0L);
        String profileId = intent.getStringExtra("profileId");
        // Runs only for profile "-1" or the id IdGenerator produces; an alarm carrying any other
        // profile id is dropped without notice.
        if (Objects.equals(profileId, "-1") || Objects.equals(profileId, new IdGenerator().generate())) {
            Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            CounterNotificationFactory factory = new CounterNotificationFactory(context, new ContextDependencyPair(context, new CountDownNotificationBuilder(context, new CountDownCalculator(new TimeDiffUtils()))));
            new TimeDiffUtils();
            // Long titles are cut to 40 characters
            String shortTitle = title.length() > 40 ? title.substring(0, 40).concat("...") : title;
            RemoteViews views = factory.createRemoteViews(shortTitle);
            RemoteViews bigViews = factory.createRemoteViews(shortTitle);
            Context factoryContext = factory.context;
            String channelId = factoryContext.getString(R.string.counter_notify_channel_id);
            String channelTitle = factoryContext.getString(R.string.counter_notify_channel_title);
            Intent openIntent = new Intent(factoryContext, CountDownTimerActivity.class);
            openIntent.putExtra(CountDownTimerExtraKey.ID.getKey(), rowId);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A distinct action per alarm makes each PendingIntent distinct, so
            // FLAG_UPDATE_CURRENT cannot overwrite the intent behind an earlier notification still
            // on screen.
            openIntent.setAction("counterAction" + System.currentTimeMillis());
            PendingIntent pendingIntent = PendingIntentHelper.getActivity(factoryContext, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String groupName = factoryContext.getString(R.string.countdown_reminder_notify_group_name);
            NotificationCreateModel model = new NotificationCreateModel(views, bigViews, shortTitle, channelId, channelTitle, defaultRingtone, pendingIntent, R.drawable.ic_notify_counter, 2,
                    0, true, false, false, null, 0, false, groupName, 64000, null);
            Lazy notificationManager = factory.notificationManager;
            Notification notification = new NotificationPublisher(factoryContext, (NotificationManager) notificationManager.getValue()).setModel(model).build();
            ((NotificationManager) notificationManager.getValue()).notify(rowId + 2000, notification);
            Pair pair = TimeDiffUtils.calculateDiff(Calendar.getInstance().getTimeInMillis(), date);
            // NO_TIME from calculateDiff between now and the target date means the countdown is
            // over.
            if (TimeDiffUtils.DiffState.NO_TIME == pair.first) {
                ContextDependencyPair dependencies = factory.dependencies;
                NotificationManager manager = (NotificationManager) dependencies.builder.notificationManager.getValue();
                // An offset of 1500 targets a different notification id from the alert, so for row
                // 7 notification 1507 is cancelled and alert 2007 stays.
                rowId += 1500;
                manager.cancel(rowId);
                new WidgetAlarmUtils();
                WidgetAlarmUtils.refreshWidgets(dependencies.context);
            }
        }
    }
}
