/*
 * Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting), which no Maven registry serves;
 * written from the app's callers. The data sets a chart draws, whether their values are written and how, and whether an entry can be highlighted.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<S extends DataSet<?>> {
    private final List<S> dataSets;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    @SafeVarargs
    protected ChartData(S... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMax() {
        float max = 0f;
        for (S set : dataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
