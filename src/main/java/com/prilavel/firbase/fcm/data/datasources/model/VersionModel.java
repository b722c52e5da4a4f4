/*
 * Version condition read by Gson: an int list under "g" and a RangeModel under "r";
 * getVersionArray returns that same list as a raw ArrayList.
 */
package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class VersionModel {
    @SerializedName("g")
    private ArrayList<Integer> versionArray;
    @SerializedName("r")
    public RangeModel rangeValue;

    public final ArrayList getVersionArray() {
        return this.versionArray;
    }
}
