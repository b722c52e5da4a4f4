/*
 * Records one adhan settings change as an event id, a state and a date under short JSON keys, with
 * a retry counter that stays local.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class AdhanSettingsModel {

    @SerializedName("ya")
    private int eventId;

    @SerializedName("yb")
    private int state;

    @SerializedName("yc")
    private long date;

    /**
     * Because it is transient, Gson neither writes it to JSON nor reads it back, so it lives only
     * on the device.
     */
    public transient int retryCount;

    public AdhanSettingsModel() {
    }

    public AdhanSettingsModel(int eventId, int state, long date, int retryCount) {
        this.eventId = eventId;
        this.state = state;
        this.date = date;
        this.retryCount = retryCount;
    }

    public long getDate() {
        return date;
    }

    public int getEventId() {
        return eventId;
    }

    public int getState() {
        return state;
    }
}
