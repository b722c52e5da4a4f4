/*
 * Immutable Gson payload holding one traffic amount under the JSON key trafficAmount. Equality and
 * hashing are based on that single long value.
 */
package com.prilavel.report.data.model.request.player;

import com.google.gson.annotations.SerializedName;

public final class PlayerTrafficEventMeta {
    @SerializedName("trafficAmount")
    private final long trafficAmount;

    public PlayerTrafficEventMeta(long trafficAmount) {
        this.trafficAmount = trafficAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerTrafficEventMeta)) {
            return false;
        }
        PlayerTrafficEventMeta meta = (PlayerTrafficEventMeta) o;
        return trafficAmount == meta.trafficAmount;
    }

    @Override
    public final int hashCode() {
        long trafficAmount = this.trafficAmount;
        // The high and low 32 bits are XORed into an int. For example, -1 folds to
        // 0xFFFFFFFF00000000, whose low int is 0, so the hash is 0.
        return (int) (trafficAmount ^ trafficAmount >>> 32);
    }

    @Override
    public final String toString() {
        return "PlayerTrafficEventMeta(trafficAmount=" + trafficAmount + ")";
    }
}
