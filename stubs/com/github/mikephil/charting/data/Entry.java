/*
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. A value y at position x.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
