/*
 * Resets analytics data as of a given timestamp when run. It reaches shared state through the
 * Session's Guards context. It restarts the screen engagement timer, resets sessions and rewrites
 * the stored preference values. The measurement host then flushes its network client and queues a
 * ResetDataTask with the connection info, and the tracking buffer is cleared last.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsTask implements Runnable {

    public final long timestampMillis;
    public final Session analytics;

    public ResetAnalyticsTask(final Session analytics, final long timestampMillis) {
        this.timestampMillis = timestampMillis;
        this.analytics = Objects.requireNonNull(analytics);
    }

    @Override
    public final void run() {
        final Session analytics = this.analytics;
        analytics.lock();
        analytics.unlock();
        final Guards context = analytics.context;

        final MeasurementLogger logger = context.logger;
        Guards.requireLogger(logger);
        logger.infoLogger.info("Resetting analytics data (FE)");
        final TrackingService tracking = context.tracking;
        Guards.requireTracking(tracking);
        tracking.lock();

        final ScreenEngagementTracker screen = tracking.screen;
        screen.timer.reset();
        // Both fields take the same elapsedRealtime reading, so the span between them starts at
        // zero.
        screen.lastEventMs = screen.sessionStartMs = SystemClock.elapsedRealtime();

        final Sessions sessions = context.getSessions();
        sessions.reset();
        // Read before the preferences change; this inverse of the current state goes to
        // resetSessionState and ends up in resetAnalyticsOn.
        final boolean newAnalyticsOn = !context.isAnalyticsOn();

        SessionPreferences prefs = context.prefs;
        Guards.requirePrefs(prefs);

        // Stores the time passed to the constructor, not the current clock.
        prefs.lastResetMs.set(timestampMillis);

        Guards prefsCtx = prefs.context;
        SessionPreferences prefs2 = prefsCtx.prefs;
        Guards.requirePrefs(prefs2);

        // The check reads appInstanceId through prefs.context.prefs while the clear writes to
        // prefs; a null or empty id leaves it untouched.
        if (!TextUtils.isEmpty(prefs2.appInstanceId.get())) {
            prefs.appInstanceId.set(null);
        }

        prefs.engagementMs.set(0L);
        prefs.sessionCount.set(0L);

        Guards ctx2 = prefs.context;

        if (!ctx2.config.isEnabled()) {
            prefs.resetSessionState(newAnalyticsOn);
        }

        prefs.userId.set(null);
        prefs.sessionId.set(0L);
        prefs.campaign.set(null);

        final MeasurementHost appMeasurement = context.getMeasurementHost();
        appMeasurement.assertMainThread();
        appMeasurement.assertInitialized();
        // Read here and handed to the ResetDataTask queued below.
        final zzr connectionInfo = appMeasurement.getConnectionInfo(false);
        appMeasurement.release();
        Guards ctx3 = appMeasurement.context;
        NetworkClient network = ctx3.getNetworkClient();
        network.flush();
        appMeasurement.execute(new ResetDataTask(appMeasurement, connectionInfo));

        Guards.requireTracking(tracking);
        tracking.buffer.clear();
        analytics.resetAnalyticsOn = newAnalyticsOn;
        MeasurementHost measurementHost;
        measurementHost = context.getMeasurementHost();
        AtomicReference atomic = new AtomicReference<>();
        measurementHost.fetch(atomic);
    }
}
