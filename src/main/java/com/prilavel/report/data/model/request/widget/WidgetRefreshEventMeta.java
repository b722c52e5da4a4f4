/*
 * Immutable Gson payload holding one long count with a getter. Equality and hashing are based only
 * on that value.
 */
package com.prilavel.report.data.model.request.widget;

import com.google.gson.annotations.SerializedName;

public final class WidgetRefreshEventMeta {
    /**
     * The field is count but serializes under the JSON key refresh.
     */
    @SerializedName("refresh")
    private final long count;

    public WidgetRefreshEventMeta(long count) {
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetRefreshEventMeta)) {
            return false;
        }
        WidgetRefreshEventMeta meta = (WidgetRefreshEventMeta) o;
        return count == meta.count;
    }

    @Override
    public final int hashCode() {
        long count = this.count;
        // Folds the long by XOR of its halves. For example, 2 gives 2, and -1 gives 0.
        return (int) (count ^ count >>> 32);
    }

    @Override
    public final String toString() {
        return "WidgetRefreshEventMeta(count=" + count + ")";
    }
}
