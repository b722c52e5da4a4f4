/*
 * Immutable Gson payload holding one int watched time under the JSON key watchedTime. Two
 * instances compare equal when their values match.
 */
package com.prilavel.report.data.model.request.player;

import app.text.StringUtils;

import com.google.gson.annotations.SerializedName;

public final class PlayerWatchedTimeEventMeta {
    @SerializedName("watchedTime")
    private final int watchedTime;

    public PlayerWatchedTimeEventMeta(int watchedTime) {
        this.watchedTime = watchedTime;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(watchedTime, "PlayerWatchedTimeEventMeta(watchedTime=", ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerWatchedTimeEventMeta)) {
            return false;
        }
        PlayerWatchedTimeEventMeta meta = (PlayerWatchedTimeEventMeta) o;
        return watchedTime == meta.watchedTime;
    }

    @Override
    public final int hashCode() {
        // The int value is its own hash, so instances equal under equals always hash alike. For
        // example, watchedTime 42 hashes to 42.
        return watchedTime;
    }
}
