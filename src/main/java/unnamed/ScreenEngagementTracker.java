/*
 * Measures how long a screen has been engaged and reports the duration as an _e event with an _et
 * parameter. Two timestamps are kept: sessionStartMs marks the start of the current span, and
 * lastEventMs marks the last reported event. recordEngagement first marks the session active. It
 * drops spans shorter than one second unless forced. Otherwise it logs the duration, starts a new
 * span, and reposts the timer.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

public final class ScreenEngagementTracker {

    public final EngagementHost host;
    public final ScreenTimer timer;
    public long sessionStartMs;
    public long lastEventMs;

    public ScreenEngagementTracker(EngagementHost host) {
        Objects.requireNonNull(host);
        this.host = host;
        this.timer = new ScreenTimer(this, host.guards);
        // Both timestamps start from the same elapsedRealtime value, so the timeMs given to
        // recordEngagement must be on that clock for the differences to mean anything.
        this.sessionStartMs = SystemClock.elapsedRealtime();
        this.lastEventMs = this.sessionStartMs;

    }

    public final boolean recordEngagement(long timeMs, boolean force, boolean skipEvent) {
        this.host.prepare();
        this.host.validate();
        Guards guards = this.host.guards;
        boolean measurementEnabled = guards.isMeasurementEnabled();
        LogHolder2 logger = guards.logger;
        if (measurementEnabled) {
            SessionHolder sessionHolder = guards.sessionHolder;
            Guards.requireSessionHolder(sessionHolder);
            SessionState sessionState = sessionHolder.sessionState;
            // The last-active time is wall-clock time, unlike the spans, which use elapsed
            // realtime.
            long now = System.currentTimeMillis();

            sessionState.setLastActiveTime(now);
        }

        long elapsed = timeMs - this.sessionStartMs;
        // Example: with a start of 5000 and a call at 5600 with force false, elapsed is 600, which
        // is under 1000, so the call logs and returns false with no state changed.
        if (!force && elapsed < 1000L) {
            Guards.requireLogger(logger);
            logger.eventLogger.logValue(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        } else {
            long engagementMs;
            // With an event, the duration runs from lastEventMs and lastEventMs advances; with
            // skipEvent, the span since sessionStartMs is used instead. For example, with start
            // 5000, last event 2000 and time 9000, the result is 7000 or 4000 respectively.
            if (!skipEvent) {
                engagementMs = timeMs - this.lastEventMs;
                this.lastEventMs = timeMs;
            } else {
                engagementMs = elapsed;
            }

            Guards.requireLogger(logger);
            logger.eventLogger.logValue(engagementMs, "Recording user engagement, ms");
            Bundle params = new Bundle();
            params.putLong("_et", engagementMs);
            boolean background = guards.appState.isBackground();
            PlayerState playerState = guards.playerState;
            Guards.requireInitialized(playerState);
            // true ^ background is the negation of background, so the params are built with true
            // only when the app is not in the background.
            Config.logEvent(playerState.buildParams(true ^ background), params, true);
            // The bundle always goes to Config.logEvent, but the _e event is logged only when
            // skipEvent is false.
            if (!skipEvent) {
                Session session = guards.session;
                Guards.requireInitialized(session);
                session.logEvent("auto", "_e", params);
            }

            // A new span starts at timeMs, and the timer is cancelled before being posted again
            // with the delay from engagementIntervalMs.
            this.sessionStartMs = timeMs;
            DelayedTask4 delayedTask = this.timer;
            delayedTask.cancel();
            delayedTask.postDelayed2((Long) ConstantsHolder4.engagementIntervalMs.get(null));
            return true;
        }
    }


}
