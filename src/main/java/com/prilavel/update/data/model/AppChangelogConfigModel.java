/*
 * Holds the three changelog display settings as an immutable value, with equality and hashing over
 * all three fields. The class has no no-arg constructor, so Gson creates it without running a
 * constructor and a key missing from the JSON leaves its field at 0.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public final class AppChangelogConfigModel {
    @SerializedName("displayInterval")
    private final int displayInterval;
    @SerializedName("maxDisplayLimit")
    private final int maxDisplayLimit;
    @SerializedName("latestVersionCode")
    private final int latestVersionCode;

    public AppChangelogConfigModel(int displayInterval, int maxDisplayLimit, int latestVersionCode) {
        this.displayInterval = displayInterval;
        this.maxDisplayLimit = maxDisplayLimit;
        this.latestVersionCode = latestVersionCode;
    }

    public final int getDisplayInterval() {
        return displayInterval;
    }

    public final int getLatestVersionCode() {
        return latestVersionCode;
    }

    public final int getMaxDisplayLimit() {
        return maxDisplayLimit;
    }

    @Override
    public final String toString() {
        return "AppChangelogConfigModel(displayInterval=" + displayInterval + ", maxDisplayLimit=" + maxDisplayLimit
                + ", latestVersionCode=" + latestVersionCode + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppChangelogConfigModel)) {
            return false;
        }
        AppChangelogConfigModel model = (AppChangelogConfigModel) o;
        if (displayInterval != model.displayInterval) {
            return false;
        }
        if (maxDisplayLimit != model.maxDisplayLimit) {
            return false;
        }
        return latestVersionCode == model.latestVersionCode;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. For example,
        // displayInterval 1, maxDisplayLimit 2 and latestVersionCode 3 give (1*31+2)*31+3 = 1026.
        // It agrees with equals, which compares the same three fields.
        return (displayInterval * 31 + maxDisplayLimit) * 31 + latestVersionCode;
    }
}
