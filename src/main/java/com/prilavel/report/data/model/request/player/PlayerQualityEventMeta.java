/*
 * Immutable Gson payload pairing a quality value with the time it changed, under the JSON keys
 * quality and changeTime. Equality and hashing use both fields.
 */
package com.prilavel.report.data.model.request.player;

import com.google.gson.annotations.SerializedName;

public final class PlayerQualityEventMeta {
    @SerializedName("quality")
    private final int quality;
    @SerializedName("changeTime")
    private final long changeTime;

    public PlayerQualityEventMeta(int quality, long changeTime) {
        this.quality = quality;
        this.changeTime = changeTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerQualityEventMeta)) {
            return false;
        }
        PlayerQualityEventMeta meta = (PlayerQualityEventMeta) o;
        // The cheaper int field is compared first; changeTime is checked only when the qualities
        // match.
        if (quality != meta.quality) {
            return false;
        }
        return changeTime == meta.changeTime;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times quality plus the folded changeTime. For example, quality 2 with
        // changeTime 5 gives 62 + 5 = 67.
        int i = quality * 31;
        long changeTime = this.changeTime;
        return i + (int) (changeTime ^ changeTime >>> 32);
    }

    @Override
    public final String toString() {
        return "PlayerQualityEventMeta(quality=" + quality + ", changeTime=" + changeTime + ")";
    }
}
