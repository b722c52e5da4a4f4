/*
 * Captures one analytics event's arguments when it is queued. When run, it passes them with a
 * resolved timestamp to the owner's pendingConfig AdManager.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;

import java.util.Objects;

public final class EventLogTask extends GuardedTask2 {
    public final Bundle params;
    public final AnalyticsHelper owner;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final String eventName;
    public final String eventOrigin;
    public final Long startTimeMillis;
    public final Long endTimeMillis;

    public EventLogTask(AnalyticsHelper this$0, Long startTimeMillis, Long endTimeMillis, String eventName, String eventOrigin, Bundle params, boolean isRealtime, boolean isInternal) {
        super(this$0, true);
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.eventName = eventName;
        this.eventOrigin = eventOrigin;
        this.params = params;
        this.isRealtime = isRealtime;
        this.isInternal = isInternal;
        Objects.requireNonNull(this$0);
        this.owner = this$0;
    }

    @Override
    public final void execute() {
        long longValue;
        Long l = this.startTimeMillis;
        // Without an explicit start time, the task's own creationTime becomes the event timestamp.
        if (l == null) {
            longValue = this.creationTime;
        } else {
            longValue = l.longValue();
        }
        // startElapsedTime is sent only when endTimeMillis is null; when an end time is given, the
        // elapsed value is 0.
        long elapsedTime = this.endTimeMillis == null ? this.startElapsedTime : 0L;
        AdManager adManager = this.owner.pendingConfig;
        // pendingConfig has to be set by the time the task runs, and it is checked before use.
        Preconditions.checkNotNull(adManager);
        adManager.logEventWithElapsedTime(this.eventName, this.eventOrigin, this.params, this.isRealtime, this.isInternal, longValue, elapsedTime);
    }
}
