/*
 * Include and exclude lists of profile ids, read by Gson from keys "i" and "e"; either list stays
 * null when its key is missing.
 */
package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ProfileFcmConditionModel {
    @SerializedName("i")
    private ArrayList<String> includeProfileIds;
    @SerializedName("e")
    public ArrayList<String> excludeProfileIds;

    public final ArrayList<String> getIncludeProfileIds() {
        return this.includeProfileIds;
    }
}
