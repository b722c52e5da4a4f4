/*
 * Orders rating chart items by value from highest to lowest; it returns 1 when the first value is
 * smaller.
 */
package com.prilavel.activity;

import entity.RatingChartItem;

import java.util.Comparator;

public final class RatingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        int i1 = ((RatingChartItem) o1).value;
        int i2 = ((RatingChartItem) o2).value;
        return i1 < i2 ? 1 : (i1 > i2 ? -1 : 0);
    }
}
