/*
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), which no Maven
 * registry serves; written from the app's callers. Turns a chart value into the text drawn for it;
 * this base shows the value with one decimal.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
