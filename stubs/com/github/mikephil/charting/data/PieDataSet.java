/*
 * Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. The slices of a pie chart, and how far (dp) a highlighted slice moves out.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float selectionShift = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public float getValueSum() {
        float sum = 0f;
        for (int i = 0; i < getEntryCount(); i++) {
            sum += getEntryForIndex(i).getValue();
        }
        return sum;
    }
}
