/*
 * Keeps the bounds, tick entries and label formatting of a chart axis. computeAxisValues sets the
 * minimum, maximum and range from a data span. The label methods format entries through a
 * formatter that getFormatter rebuilds whenever the decimals count changes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AxisBase extends r61 {
    public final boolean drawAxisLine;
    public final boolean drawGridLines;
    public final boolean drawLabels;
    public final boolean drawLimitLines;
    public final int gridColor;
    public final ArrayList limitLines = new ArrayList();
    public float axisMinimum = 0.0f;
    public float axisMaximum = 0.0f;
    public float axisRange = 0.0f;
    public final float axisLineWidth = 1.0f;
    public final int axisLineColor = -7829368;
    public final float gridLineWidth = 1.0f;
    public float[] entries = new float[0];
    public final int labelCount = 6;
    public float spacePerUnit = 0.0f;
    public float offset = 0.0f;
    public int entryCount;
    public int decimals = 0;
    public r1a valueFormatter = null;

    public AxisBase() {
        this.drawLabels = true;
        this.drawAxisLine = true;
        this.drawGridLines = true;
        this.drawLimitLines = true;
        this.gridColor = -7829368;
        this.e_2 = e1a.c(10.0f);
        this.b_3 = e1a.c(5.0f);
        this.c_3 = e1a.c(5.0f);
    }

    /**
     * The minimum is pushed down by spacePerUnit and the maximum up by offset. A zero span is
     * widened by one on each side, so inputs of 5 and 5 with both pads zero give an axis from 4 to
     * 6 with range 2.
     */
    public void computeAxisValues(float f, float f2) {
        float f3 = this.spacePerUnit;
        float f4 = f - f3;
        float f5 = f2 + this.offset;
        if (Math.abs(f5 - f4) == 0.0f) {
            f5 += 1.0f;
            f4 -= 1.0f;
        }
        this.axisMinimum = f4;
        this.axisMaximum = f5;
        this.axisRange = Math.abs(f5 - f4);
    }

    public final String getFormattedLabel(int i) {
        // Positions outside entries give an empty label rather than throwing.
        if (i >= 0 && i < this.entries.length) {
            return getFormatter().a(this.entries[i]);
        }
        return "";
    }

    public final String getLongestLabel() {
        int i = 0;
        String str = "";
        while (i < this.entries.length) {
            String formattedLabel = getFormattedLabel(i);
            i++;
            // Only a strictly longer label replaces the current one, so the first of several
            // equally long labels wins. With no entries the result is empty.
            if (formattedLabel != null && str.length() < formattedLabel.length()) {
                str = formattedLabel;
            }
        }
        return str;
    }

    public final r1a getFormatter() {
        r1a formatter = this.valueFormatter;
        // A formatter that is not an as1 is kept as set. An as1 formatter is replaced when its b
        // differs from decimals.
        if (formatter == null || ((formatter instanceof as1) && ((as1) formatter).b != this.decimals)) {
            this.valueFormatter = new as1(this.decimals);
        }
        return this.valueFormatter;
    }
}
