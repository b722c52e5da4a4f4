/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. One bar: its height y at position x.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
