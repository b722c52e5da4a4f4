/*
 * Immutable Gson payload holding one long time with a getter. Equality and hashing use only that
 * value.
 */
package com.prilavel.report.data.model.request.widget;

import com.google.gson.annotations.SerializedName;

public final class WidgetLastTimeUpdateEventMeta {
    /**
     * The field is lastTimeUpdate but serializes as lastReceivedAlarmTime. Renaming the field
     * leaves the JSON unchanged, while toString shows the field name.
     */
    @SerializedName("lastReceivedAlarmTime")
    private final long lastTimeUpdate;

    public WidgetLastTimeUpdateEventMeta(long lastTimeUpdate) {
        this.lastTimeUpdate = lastTimeUpdate;
    }

    public final long getLastTimeUpdate() {
        return lastTimeUpdate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetLastTimeUpdateEventMeta)) {
            return false;
        }
        WidgetLastTimeUpdateEventMeta meta = (WidgetLastTimeUpdateEventMeta) o;
        return lastTimeUpdate == meta.lastTimeUpdate;
    }

    @Override
    public final int hashCode() {
        long lastTimeUpdate = this.lastTimeUpdate;
        // Folds high and low halves by XOR. For example, 5 gives 5, while 1L<<32 gives 1.
        return (int) (lastTimeUpdate ^ lastTimeUpdate >>> 32);
    }

    @Override
    public final String toString() {
        return "WidgetLastTimeUpdateEventMeta(lastTimeUpdate=" + lastTimeUpdate + ")";
    }
}
