package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.ArrayList;

import l7.b_2;

/**
 * Only includeProfileIds has a getter. excludeProfileIds is read through its public field.
 */
public final class ProfileFcmConditionModel {
    @b_2("i")
    private ArrayList<String> includeProfileIds;
    @b_2("e")
    public ArrayList<String> excludeProfileIds;

    public final ArrayList getIncludeProfileIds() {
        return this.includeProfileIds;
    }
}
