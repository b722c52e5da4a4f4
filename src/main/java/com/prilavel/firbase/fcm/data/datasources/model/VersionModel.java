package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.ArrayList;

import l7.b_2;

/**
 * Holds a list of versions and a range. Either may be null when unassigned.
 */
public final class VersionModel {
    @b_2("g")
    private ArrayList<Integer> versionArray;
    @b_2("r")
    public RangeModel rangeValue;

    public final ArrayList getVersionArray() {
        return this.versionArray;
    }
}
