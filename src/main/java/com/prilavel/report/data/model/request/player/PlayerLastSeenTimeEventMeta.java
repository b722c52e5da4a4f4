/*
 * Immutable Gson payload holding one time value under the JSON key time. Its equality is
 * value-based, so two instances with the same time compare equal and hash alike.
 */
package com.prilavel.report.data.model.request.player;

import com.google.gson.annotations.SerializedName;

public final class PlayerLastSeenTimeEventMeta {
    @SerializedName("time")
    private final long time;

    public PlayerLastSeenTimeEventMeta(long time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerLastSeenTimeEventMeta)) {
            return false;
        }
        PlayerLastSeenTimeEventMeta meta = (PlayerLastSeenTimeEventMeta) o;
        return time == meta.time;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Folds the 64-bit time into an int by XOR of its high and low halves, as Long.hashCode
        // does. For example, time 1L<<32 has halves 1 and 0, giving 1.
        return (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        return "PlayerLastSeenTimeEventMeta(time=" + time + ")";
    }
}
