/*
 * Immutable Gson payload holding one time value under the JSON key time. Equality and hashing
 * depend only on that long value.
 */
package com.prilavel.report.data.model.request.widget;

import com.google.gson.annotations.SerializedName;

public final class WidgetAlarmCanceledTimeEventMeta {
    @SerializedName("time")
    private final long time;

    public WidgetAlarmCanceledTimeEventMeta(long time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetAlarmCanceledTimeEventMeta)) {
            return false;
        }
        WidgetAlarmCanceledTimeEventMeta meta = (WidgetAlarmCanceledTimeEventMeta) o;
        return time == meta.time;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // The high half is XORed into the low half. For example, a time of 3 has a zero high half,
        // so the hash is 3.
        return (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        return "WidgetAlarmCanceledTimeEventMeta(time=" + time + ")";
    }
}
