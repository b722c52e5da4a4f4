/*
 * Immutable Gson payload pairing an int delayed-event value with a long time, under the JSON keys
 * delayedEvent and delayedEventTime. Two instances are equal only when both fields match, and the
 * hash mixes both.
 */
package com.prilavel.report.data.model.request.widget;

import com.google.gson.annotations.SerializedName;

public final class WidgetDelayedTimeInfoEventMeta {
    @SerializedName("delayedEvent")
    private final int delayedEvent;
    @SerializedName("delayedEventTime")
    private final long delayedEventTime;

    public WidgetDelayedTimeInfoEventMeta(int delayedEvent, long delayedEventTime) {
        this.delayedEvent = delayedEvent;
        this.delayedEventTime = delayedEventTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetDelayedTimeInfoEventMeta)) {
            return false;
        }
        WidgetDelayedTimeInfoEventMeta meta = (WidgetDelayedTimeInfoEventMeta) o;
        // The int field is checked before the long one; both must match for equality.
        if (delayedEvent != meta.delayedEvent) {
            return false;
        }
        return delayedEventTime == meta.delayedEventTime;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times delayedEvent plus the folded time. For example, delayedEvent 1 with
        // delayedEventTime 10 gives 31 + 10 = 41.
        int i = delayedEvent * 31;
        long delayedEventTime = this.delayedEventTime;
        return i + (int) (delayedEventTime ^ delayedEventTime >>> 32);
    }

    @Override
    public final String toString() {
        return "WidgetDelayedTimeInfoEventMeta(delayedEvent=" + delayedEvent + ", delayedEventTime=" + delayedEventTime
                + ")";
    }
}
