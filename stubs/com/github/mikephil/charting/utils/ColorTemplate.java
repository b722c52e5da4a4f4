/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting), which no Maven
 * registry serves; written from the app's callers. Parses "#rrggbb" into an opaque colour.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {}

    public static int rgb(String hex) {
        return Color.parseColor(hex) | 0xFF000000;
    }
}
