/*
 * Immutable Gson payload holding one time value under the JSON key time, with a getter. Equality
 * and hashing use only that value.
 */
package com.prilavel.report.data.model.request.widget;

import com.google.gson.annotations.SerializedName;

public final class WidgetAlarmSetEventMeta {
    @SerializedName("time")
    private final long time;

    public WidgetAlarmSetEventMeta(long time) {
        this.time = time;
    }

    public final long getTime() {
        return time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetAlarmSetEventMeta)) {
            return false;
        }
        WidgetAlarmSetEventMeta meta = (WidgetAlarmSetEventMeta) o;
        return time == meta.time;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Folds the long as Long.hashCode does, so times differing only in the high 32 bits can
        // collide. For example, 1L<<32 and 1 both hash to 1.
        return (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        return "WidgetAlarmSetEventMeta(time=" + time + ")";
    }
}
