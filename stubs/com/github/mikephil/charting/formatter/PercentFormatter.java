/*
 * Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting), which no Maven
 * registry serves; written from the app's callers. Shows a value that already is a percentage with
 * one decimal and a percent sign.
 */
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) + " %";
    }
}
