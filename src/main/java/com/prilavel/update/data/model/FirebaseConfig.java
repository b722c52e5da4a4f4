/*
 * Holds push-messaging settings read from the fm key under short JSON names, plus a DEFAULT
 * instance with every flag off. Gson finds no no-arg constructor and allocates without running
 * one, so a key missing from the JSON gives false or 0, not DEFAULT's values. equals and hashCode
 * both cover all five fields.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public final class FirebaseConfig {

    /**
     * Every flag is false, duration is 5 * 60 * 1000 = 300000 and remoteConfigVersion is 0.
     */
    public static final FirebaseConfig DEFAULT = new FirebaseConfig(
            false,
            false,
            false,
            5 * 60 * 1000,
            0
    );

    @SerializedName("ae")
    private final boolean enabled;

    @SerializedName("sn")
    private final boolean showNotification;

    @SerializedName("sd")
    private final boolean showData;

    @SerializedName("vw")
    private final long duration;

    @SerializedName("rcVersion")
    private final int remoteConfigVersion;

    public FirebaseConfig(boolean enabled, boolean showNotification, boolean showData, long duration, int remoteConfigVersion) {
        this.enabled = enabled;
        this.showNotification = showNotification;
        this.showData = showData;
        this.duration = duration;
        this.remoteConfigVersion = remoteConfigVersion;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRemoteConfigVersion() {
        return remoteConfigVersion;
    }

    public boolean isShowData() {
        return showData;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        // Each boolean hashes to 1231 or 1237, as Boolean.hashCode does, and the fields are folded
        // in declaration order with multiplier 31.
        result = prime * result + (enabled ? 1231 : 1237);
        result = prime * result + (showNotification ? 1231 : 1237);
        result = prime * result + (showData ? 1231 : 1237);
        // Folds the long's high 32 bits into the low ones, as Long.hashCode does. For DEFAULT's
        // duration of 300000 the high bits are zero, so the value is added unchanged and DEFAULT
        // hashes to 1189735701.
        result = prime * result + (int) (duration ^ (duration >>> 32));
        result = prime * result + remoteConfigVersion;
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof FirebaseConfig)) {
            return false;
        }
        FirebaseConfig other = (FirebaseConfig) object;
        if (enabled != other.enabled) {
            return false;
        }
        if (showNotification != other.showNotification) {
            return false;
        }
        if (showData != other.showData) {
            return false;
        }

        if (duration != other.duration) {
            return false;
        }

        if (remoteConfigVersion != other.remoteConfigVersion) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "FirebaseConfig(" + "enabled=" + enabled + ", showNotification=" + showNotification
                + ", showData=" + showData + ", duration=" + duration + ", remoteConfigVersion="
                + remoteConfigVersion + ')';
    }

}
