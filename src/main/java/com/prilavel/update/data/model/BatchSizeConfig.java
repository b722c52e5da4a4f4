/*
 * Immutable min and max pair read by Gson, compared and hashed on both fields. The class has no
 * no-arg constructor, so Gson leaves a missing key at 0.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public final class BatchSizeConfig {
    @SerializedName("min")
    private final int min;
    @SerializedName("max")
    private final int max;

    public BatchSizeConfig(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public final int getMax() {
        return max;
    }

    public final int getMin() {
        return min;
    }

    @Override
    public final String toString() {
        return "BatchSizeConfig(min=" + min + ", max=" + max + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchSizeConfig)) {
            return false;
        }
        BatchSizeConfig config = (BatchSizeConfig) o;
        if (min != config.min) {
            return false;
        }
        return max == config.max;
    }

    @Override
    public final int hashCode() {
        // For min 10 and max 50 this gives 10*31+50 = 360, while swapping the values gives
        // 50*31+10 = 1560, so the order of the fields matters.
        return min * 31 + max;
    }
}
