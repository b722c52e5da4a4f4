/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. The bars of a bar chart.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
