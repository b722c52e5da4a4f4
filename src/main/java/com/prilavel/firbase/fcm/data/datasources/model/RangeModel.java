package com.prilavel.firbase.fcm.data.datasources.model;

import l7.b_2;

/**
 * Both bounds are 0 when unassigned. Nothing here checks that the minimum is at most the maximum.
 */
public final class RangeModel {
    @b_2("n")
    public int minRangeValue;
    @b_2("m")
    public int maxRangeValue;
}
