/*
 * Runs a foreground service that counts steps for the active gift-step record from the
 * accelerometer and keeps a progress notification current. onStartCommand loads the record,
 * restores its passed count, registers the sensor and posts the ongoing notification under id
 * 1014. onSensorChanged detects steps with a gravity-projection filter held in MotionBuffer.
 * Progress goes to the lorsaNo table every 20 steps and on destroy. Reaching the target posts a
 * completion notification under id 1015, tells the activity through stepCallback and stops the
 * service.
 */
package com.prilavel.lorsano.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

import java.util.Random;

import unnamed.PendingTask;
import unnamed.NotificationCreateModel;
import unnamed.StepNotificationUpdater;
import unnamed.NotificationPublisher;
import unnamed.ReminderHelper;
import unnamed.ArrayStats;
import unnamed.EventBus;
import unnamed.CoroutineLauncher;
import unnamed.NotificationActionConsumer;
import unnamed.PriceFormatter;
import unnamed.FinishedStepCounterFragment;
import unnamed.BitmapTextRenderer;
import unnamed.MotionBuffer;
import unnamed.PlaybackHolder;
import unnamed.GiftRecord;
import unnamed.StepCounterServiceConnection;
import unnamed.LorsaNoRepository;
import unnamed.CommonUtils;
import unnamed.LorsaNoDao;
import unnamed.InjectableService;
import unnamed.DisposableHelper;

public class StepCounterService extends InjectableService implements SensorEventListener {
    public LorsaNoRepository stepRepository;
    public ReminderHelper logSender;

    public final LocalBinder binder = new LocalBinder();

    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
    }

    public MotionBuffer stepDetector;
    public SensorManager sensorManager;
    public Sensor stepSensor;

    /**
     * Restored from the record's passed count in onStartCommand and compared with targetSteps
     * after every detected step.
     */
    public int stepCount;
    public int targetSteps;

    public GiftRecord stepRecord;

    /**
     * Null unless set from outside. onSensorChanged checks it before reporting progress or
     * completion to LorsaNoActivity.
     */
    public PlaybackHolder stepCallback;
    public LorsaNoNotificationBuilder stepNotification;

    public StepNotificationUpdater completionNotifier;

    /**
     * Holds the EventBus subscription from onStartCommand. It is disposed before resubscribing, in
     * onDestroy and on completion.
     */
    public PendingTask wakeLock;

    public class LocalBinder extends Binder {
    }

    /**
     * Writes stepCount to the PassedCount column of the lorsaNo row whose id matches the active
     * record, and does nothing when no record is loaded. The where clause is built from the
     * integer id, so no selection arguments are passed.
     */
    public final void saveStepCount() {
        GiftRecord record = stepRecord;
        if (record != null) {
            LorsaNoRepository repository = stepRepository;
            int count = stepCount;
            int id = record.getId();
            LorsaNoDao dao = repository.dao;
            Integer passedCount = count;
            dao.getClass();
            String where = "id = " + id;
            ContentValues values = new ContentValues();
            values.put("PassedCount", passedCount);
            LorsaNoDao.getDatabase().update("lorsaNo", values, where, null);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used
    }

    /**
     * Re-applies styles to the views kept by onStartCommand and reposts id 1014, so it depends on
     * onStartCommand having built those views and the builder.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LorsaNoNotificationBuilder notificationBuilder = stepNotification;
        notificationBuilder.applySmallStyle(notificationBuilder.smallRemoteViews);
        notificationBuilder.applyBigStyle(notificationBuilder.bigRemoteViews);

        notificationBuilder.notificationManager.notify(1014, notificationBuilder.builder.build());
    }

    /**
     * The listener is unregistered first so no further sensor event can change stepCount after it
     * is saved. The active counter marker in preferences is then reset to 0.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) sensorManager.unregisterListener(this);
        stepRepository.setState(LorsaNoNotificationBuilder.StepState.STOPPED);
        saveStepCount();
        CommonUtils.putInt(stepRepository.preferences.sharedPreferences, "activeStepCounterNumberInSendLog", 0);
        if (wakeLock != null) {
            DisposableHelper.dispose(wakeLock);
        }
        stopForeground(true);
        stopSelf();
    }

    /**
     * Every start marks the repository IN_PROGRESS, registers the accelerometer at the UI rate and
     * reloads the active record. A system restart under START_STICKY therefore resumes from the
     * last saved PassedCount.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        LorsaNoNotificationBuilder.StepState state = LorsaNoNotificationBuilder.StepState.IN_PROGRESS;
        stepRepository.setState(state);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI);
        stepRecord = stepRepository.getActiveStep();
        if (stepRecord != null) {
            targetSteps = stepRecord.getTotalSteps();
            stepCount = stepRecord.getPassedCount();
        } else {
            sensorManager.unregisterListener(this);
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        // A new MotionBuffer per start resets the filter history. Its state links back to this
        // service, and onSensorChanged reaches stepCount through it.
        stepDetector = new MotionBuffer();
        stepDetector.state = new NotificationActionConsumer(this);

        LorsaNoNotificationBuilder notificationBuilder = stepNotification;
        GiftRecord record = stepRecord;
        NotificationManager notificationManager = notificationBuilder.notificationManager;
        record.getClass();
        notificationBuilder.stepRecord = record;
        notificationBuilder.totalSteps = record.getTotalSteps();
        notificationBuilder.stepsCounted = record.getPassedCount();
        notificationBuilder.activeStepId = record.getId();
        Context context = notificationBuilder.context;
        // Both views get the header and progress, and the big view also shows the "steps left"
        // label rendered as a bitmap.
        RemoteViews smallViews = new RemoteViews(context.getPackageName(), R.layout.notification_step_counter);
        notificationBuilder.setupHeader(smallViews);
        notificationBuilder.updateProgress(smallViews);
        notificationBuilder.applySmallStyle(smallViews);
        notificationBuilder.smallRemoteViews = smallViews;
        RemoteViews bigViews = new RemoteViews(context.getPackageName(), R.layout.notification_step_counter_big);
        notificationBuilder.setupHeader(bigViews);
        BitmapTextRenderer renderer = notificationBuilder.textRenderer;
        Paint paint = notificationBuilder.paintFactory.createPaint();
        String stepsLeft = context.getString(R.string.step_left);
        bigViews.setImageViewBitmap(R.id.ivStepsLeft, BitmapTextRenderer.render(renderer, paint, stepsLeft, 20));
        notificationBuilder.updateProgress(bigViews);
        notificationBuilder.applyBigStyle(bigViews);
        notificationBuilder.bigRemoteViews = bigViews;
        notificationBuilder.state = state;
        RemoteViews small = notificationBuilder.smallRemoteViews;
        String channelId = context.getString(R.string.gift_step_notify_channel_id);
        String channelName = context.getString(R.string.gift_step_notify_channel_title);
        Intent contentIntentSource = new Intent(context, LorsaNoActivity.class);
        contentIntentSource.setAction("LorsaNo");
        contentIntentSource.putExtra("page", "lorsaNoCounterPage");
        contentIntentSource.putExtra("activeStepId", notificationBuilder.activeStepId);
        // The request code is a random value from 0 to 999, and the intent carries activeStepId so
        // the activity opens the counter page for this record.
        PendingIntent contentIntent = CoroutineLauncher.getActivityPendingIntent(context, new Random().nextInt(1000), contentIntentSource, PendingIntent.FLAG_UPDATE_CURRENT);
        String groupName = context.getString(R.string.lorsano_notify_group_name);
        NotificationCreateModel params = new NotificationCreateModel(small, bigViews, null, channelId, channelName, null, contentIntent, R.drawable.gift_step_notification_small_icon,
                2, 0, false, true, false, null, 0, false, groupName, 61988, null);
        notificationBuilder.builder = new NotificationPublisher(context, notificationManager).createBuilder(params);

        Notification stepNotificationBuilder = notificationBuilder.builder.build();

        stepNotificationBuilder.getClass();
        notificationManager.notify(1014, stepNotificationBuilder);

        // The same notification and id 1014 go to startForeground, so later notify calls with 1014
        // update the foreground notification in place.
        startForeground(1014, stepNotificationBuilder);

        // Disposing the old subscription first keeps a single EventBus subscription across
        // repeated start commands.
        if (wakeLock != null) {
            DisposableHelper.dispose(wakeLock);
        }
        wakeLock = EventBus.getInstance().subscribe(new NotificationActionConsumer(this));
        return Service.START_STICKY;
    }

    /**
     * Each sample goes into a 50-slot ring whose average approximates gravity. The sample is
     * projected onto the unit gravity vector and the gravity magnitude subtracted. The last 10
     * results are summed into v. A step counts when v rises above 4 from at most 4, at least
     * 250,000,000 ns (250 ms) after the previous step.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            MotionBuffer buf = stepDetector;
            long timestamp = event.timestamp;
            float[] values = event.values.clone();
            // count is incremented before the write, so the first sample lands in slot 1, and
            // sample 51 overwrites slot 1 again.
            buf.count++;
            buf.xs[buf.count % 50] = values[0];
            buf.ys[buf.count % 50] = values[1];
            buf.ts[buf.count % 50] = values[2];

            float[] gravity = new float[3];
            // Until 50 samples have arrived the sum is divided by the number seen so far, for
            // example by 10 after ten samples. After that it is divided by 50.
            gravity[0] = ArrayStats.sum(buf.xs) / Math.min(buf.count, 50);
            gravity[1] = ArrayStats.sum(buf.ys) / Math.min(buf.count, 50);
            gravity[2] = ArrayStats.sum(buf.ts) / Math.min(buf.count, 50);
            float norm = 0;

            for (int i = 0; i < 3; i++) {
                norm += gravity[i] * gravity[i];
            }
            norm = (float) Math.sqrt(norm);
            gravity[0] /= norm;
            gravity[1] /= norm;
            gravity[2] /= norm;
            // Dot product with the unit gravity vector. Subtracting norm removes gravity, so a
            // phone at rest gives about zero.
            float accel = values[0] * gravity[0] + values[1] * gravity[1] + values[2] * gravity[2];
            accel -= norm;
            buf.index++;
            buf.samples[buf.index % 10] = accel;
            float v = ArrayStats.sum(buf.samples);

            // lastValue holds the previous v, so a run such as 3, 5, 6 counts only at 5. Event
            // timestamps are in nanoseconds.
            if (v > 4.0f && buf.lastValue <= 4 && timestamp - buf.timestamp > 250000000) {
                int stepCount = ++buf.state.stepService.stepCount;
                // Reaching the target turns off the sensor, saves progress, posts notification
                // 1015 and sets state STOPPED. It then moves the activity to the finished
                // fragment, resets the preference marker, disposes the subscription and stops the
                // service.
                if (buf.state.stepService.targetSteps == stepCount) {
                    buf.state.stepService.stopForeground(true);
                    SensorManager manager = buf.state.stepService.sensorManager;
                    if (manager != null) {
                        manager.unregisterListener(buf.state.stepService);
                    }
                    buf.state.stepService.saveStepCount();

                    StepNotificationUpdater notifier = buf.state.stepService.completionNotifier;
                    notifier.count = buf.state.stepService.stepRecord.getId();
                    notifier.stepCount = buf.state.stepService.stepRecord.getTotalSteps();
                    notifier.stepLabel = buf.state.stepService.stepRecord.getTitle();

                    RemoteViews notificationHeader = new RemoteViews(notifier.context.getPackageName(), R.layout.notification_completed_step);
                    notifier.bindViews(notificationHeader);
                    Context context = notifier.context;
                    RemoteViews notificationBody = new RemoteViews(context.getPackageName(), R.layout.notification_completed_step_big);
                    Intent intent = new Intent(context, LorsaNoActivity.class);
                    intent.setAction("LorsaNo");
                    intent.putExtra("page", "addEditCompletePage");
                    notificationBody.setOnClickPendingIntent(R.id.tvAddNewLorsaNoPlan,
                            CoroutineLauncher.getActivityPendingIntent(context, 5008, intent, PendingIntent.FLAG_UPDATE_CURRENT));

                    notifier.bindViews(notificationBody);
                    Context context2 = notifier.context;

                    String channelId = context2.getString(R.string.gift_step_notify_channel_id);
                    channelId.getClass();
                    String channelName = context2.getString(R.string.gift_step_notify_channel_title);
                    channelName.getClass();
                    int i = notifier.count;
                    Intent intent2 = new Intent(context2, LorsaNoActivity.class);
                    intent2.setAction("LorsaNo");
                    intent2.putExtra("page", "lorsaNoCompletePage");
                    intent2.putExtra("activeStepId", i);
                    PendingIntent contentIntent = CoroutineLauncher.getActivityPendingIntent(context2, new Random().nextInt(1000), intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                    String groupName = context2.getString(R.string.lorsano_notify_group_name);
                    groupName.getClass();

                    NotificationCreateModel params = new NotificationCreateModel(notificationHeader, notificationBody, null, channelId, channelName, null, contentIntent, R.drawable.gift_step_notification_small_icon, 2, 0, true, false, false, null, 0, false, groupName, 64036, null);
                    Notification publishedNotification = new NotificationPublisher(context2, notifier.notificationManager).createBuilder(params).build();
                    publishedNotification.getClass();
                    // Uses id 1015, separate from the ongoing 1014 notification that
                    // stopForeground(true) has already removed.
                    notifier.notificationManager.notify(1015, publishedNotification);

                    buf.state.stepService.stepRepository.setState(LorsaNoNotificationBuilder.StepState.STOPPED);
                    //Inform the activity
                    PlaybackHolder callback = buf.state.stepService.stepCallback;
                    if (callback != null) {
                        // The activity is unbound and its service intent cleared before its screen
                        // is replaced with FinishedStepCounterFragment for this record id.
                        int id = buf.state.stepService.stepRecord.getId();
                        StepCounterServiceConnection connection = callback.connection;
                        LorsaNoActivity activity = connection.activity;
                        activity.unbindStepService();
                        LorsaNoActivity activity2 = connection.activity;
                        activity2.serviceIntent = null;
                        activity2.navigateToFragment(FinishedStepCounterFragment.newInstance(id), false, "", false);
                    }

                    CommonUtils.putInt(buf.state.stepService.stepRepository.preferences.sharedPreferences, "activeStepCounterNumberInSendLog", 0);
                    PendingTask subscription = buf.state.stepService.wakeLock;
                    if (subscription != null) {
                        DisposableHelper.dispose(subscription);
                    }
                    //Stop the service
                    buf.state.stepService.stopSelf();
                    try {
                        // Sent only when the app config enables gift-step logging. An exception
                        // here is printed and does not undo the completion steps above.
                        if (buf.state.stepService.stepRepository.preferences.getAppConfig().getLorsaNo().isLogEnabled())
                            buf.state.stepService.logSender.send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Periodic save: a count of 40 writes the row and 41 does not, so up to 19
                    // counted steps are not yet stored between saves.
                    if ((buf.state.stepService.stepCount % 20) == 0) {
                        buf.state.stepService.saveStepCount();
                    }
                    //update service notification
                    LorsaNoNotificationBuilder builder = buf.state.stepService.stepNotification;
                    builder.stepsCounted = buf.state.stepService.stepCount;
                    builder.updateProgress(builder.smallRemoteViews);
                    builder.updateProgress(builder.bigRemoteViews);
                    RemoteViews bigViews = builder.bigRemoteViews;
                    BitmapTextRenderer renderer = builder.textRenderer;
                    Paint paint = builder.paintFactory.createPaint();
                    // Remaining steps are totalSteps - stepsCounted, so 1000 - 40 shows 960,
                    // formatted by PriceFormatter and drawn as a bitmap into the big view.
                    String stepsLeft = builder.context.getString(R.string.step, PriceFormatter.format(builder.totalSteps - builder.stepsCounted));
                    bigViews.setImageViewBitmap(R.id.ivStepsLeftNumber, BitmapTextRenderer.render(renderer, paint, stepsLeft, 20));

                    builder.notificationManager.notify(1014, builder.builder.build());

                    PlaybackHolder callback = buf.state.stepService.stepCallback;
                    // send count to activity
                    if (callback != null) {
                        callback.onStepChanged(buf.state.stepService.stepCount);
                    }
                }
                // Only a counted step moves this timestamp, so the 250 ms gap is measured from the
                // last step, not the last sample.
                buf.timestamp = timestamp;
            }
            // Stored for every sample so the next event can detect an upward crossing of 4.
            buf.lastValue = v;
        }
    }
}
