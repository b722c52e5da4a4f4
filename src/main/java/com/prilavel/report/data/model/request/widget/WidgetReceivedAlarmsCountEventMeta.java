/*
 * Immutable Gson payload holding one int count with a getter. Equality and hashing use only that
 * count.
 */
package com.prilavel.report.data.model.request.widget;

import app.text.StringUtils;

import com.google.gson.annotations.SerializedName;

public final class WidgetReceivedAlarmsCountEventMeta {
    /**
     * The field is count but serializes as receivedAlarmsCount, so the JSON key differs from the
     * name toString prints.
     */
    @SerializedName("receivedAlarmsCount")
    private final int count;

    public WidgetReceivedAlarmsCountEventMeta(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(count, "WidgetReceivedAlarmsCountEventMeta(count=", ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetReceivedAlarmsCountEventMeta)) {
            return false;
        }
        WidgetReceivedAlarmsCountEventMeta meta = (WidgetReceivedAlarmsCountEventMeta) o;
        return count == meta.count;
    }

    @Override
    public final int hashCode() {
        // The count is its own hash. For example, a count of 0 hashes to 0, consistent with
        // equals.
        return count;
    }
}
