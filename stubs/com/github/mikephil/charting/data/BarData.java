/*
 * Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. The data of a bar chart.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
