/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting), which no Maven registry
 * serves; written from the app's callers. The horizontal axis of a bar chart: where its labels go
 * and how an x value becomes a label.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private ValueFormatter valueFormatter = new ValueFormatter();
    private XAxisPosition position = XAxisPosition.TOP;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
