/*
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting), which no
 * Maven registry serves; written from the app's callers. Labels the axis position i with the i-th
 * given text; positions outside the list get no label.
 */
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
