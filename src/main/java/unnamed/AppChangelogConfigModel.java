/*
 * Immutable value holding three integer settings that Gson maps from the JSON keys
 * displayInterval, maxDisplayLimit and latestVersionCode. The constructor sets all three once and
 * the getters return them unchanged. Equality, hashing and the string form each use every one of
 * the three fields, so two instances built from the same numbers behave as the same key in hashed
 * collections.
 */
package unnamed;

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
        return this.displayInterval;
    }

    public final int getLatestVersionCode() {
        return this.latestVersionCode;
    }

    public final int getMaxDisplayLimit() {
        return this.maxDisplayLimit;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppChangelogConfigModel)) {
            return false;
        }

        AppChangelogConfigModel appChangelogConfigModel = (AppChangelogConfigModel) other;
        if (this.displayInterval != appChangelogConfigModel.displayInterval) {
            return false;
        }

        if (this.maxDisplayLimit != appChangelogConfigModel.maxDisplayLimit) {
            return false;
        }

        if (this.latestVersionCode != appChangelogConfigModel.latestVersionCode) {
            return false;
        }

        return true;
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier, since
     * Integer.hashCode returns the value itself; for example 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public final int hashCode() {
        return ((Integer.hashCode(this.displayInterval) * 31) + Integer.hashCode(this.maxDisplayLimit)) * 31 + Integer.hashCode(this.latestVersionCode);
    }

    public final String toString() {
        return "AppChangelogConfigModel(displayInterval=" + this.displayInterval + ", maxDisplayLimit=" + this.maxDisplayLimit + ", latestVersionCode=" + this.latestVersionCode + ")";
    }
}
