/*
 * Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. One pie slice: its value (slices share the circle in proportion).
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
