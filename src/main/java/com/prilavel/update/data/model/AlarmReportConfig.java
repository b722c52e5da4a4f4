/*
 * Holds alarm report settings read by Gson. The implicit no-arg constructor runs the field
 * initializers first, so they act as defaults for keys missing from the JSON.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class AlarmReportConfig {

    @SerializedName("minDelay")
    private int minDelay = 2 * 60 * 1000;

    @SerializedName("isActive")
    private boolean isActive = true;

    @SerializedName("faultCount")
    private int faultCount = 2;

    public final int getMinDelay() {
        return minDelay;
    }

    public final boolean isActive() {
        return isActive;
    }

    public final int getFaultCount() {
        return faultCount;
    }
}
