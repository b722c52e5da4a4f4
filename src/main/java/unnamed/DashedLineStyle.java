/*
 * Describes how a legend entry is drawn: form, size, line width, optional dash effect and color,
 * all fixed at construction. The label can still be changed afterwards.
 */
package unnamed;

import android.graphics.DashPathEffect;

public class DashedLineStyle {
    public final ChartLegend.Form form;
    public final float formSize;
    public final float formLineWidth;
    public final DashPathEffect dashPathEffect;
    public final int color;
    public String label;

    /**
     * The no-argument form uses the DEFAULT form, NaN for size and width, no dash effect, a fixed
     * color value and a null label.
     */
    public DashedLineStyle() {
        this.form = ChartLegend.Form.DEFAULT;
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.dashPathEffect = null;
        this.color = 1122867;
    }

    public DashedLineStyle(String label, ChartLegend.Form form, float formSize, float formLineWidth, DashPathEffect dashPathEffect, int color) {
        ChartLegend.Form none = ChartLegend.Form.NONE;
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.dashPathEffect = dashPathEffect;
        this.color = color;
    }
}
