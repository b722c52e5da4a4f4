/*
 * Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. The data of a pie chart: one data set.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSets().get(0);
    }
}
