/*
 * Min and max ints read from keys "n" and "m"; each is zero when its key is absent.
 */
package com.prilavel.firbase.fcm.data.datasources.model;

import com.google.gson.annotations.SerializedName;

public final class RangeModel {
    @SerializedName("n")
    public int minRangeValue;
    @SerializedName("m")
    public int maxRangeValue;
}
