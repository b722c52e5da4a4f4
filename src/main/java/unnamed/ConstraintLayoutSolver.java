/*
 * Widget group that measures children through a Measurer and marks children resolved on reset.
 * measureWidget finds the measurer and fills the shared MeasureRequest with the requested
 * behaviours and sizes. The measurer then writes the measured width, height, baseline flag and
 * baseline into that request, which are copied onto the widget.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintLayoutSolver extends ConstraintWidgetGroup {
    public int leftPadding = 0;
    public int topPadding = 0;
    public int rightPadding = 0;
    public int bottomPadding = 0;
    public int wrapWidth = 0;
    public int wrapHeight = 0;
    public boolean needsMeasure = false;
    public int passCount = 0;
    public int optimizationLevel = 0;
    /**
     * One request object is reused for every measurement, so its results are read back before
     * measureWidget returns.
     */
    public final ConstraintMeasurer.MeasureRequest measure = new ConstraintMeasurer.MeasureRequest();

    public Measurer layoutParams = null;

    /**
     * Measure a given widget.
     *
     * @param widget         the widget to measure
     * @param widthBehavior  the width dimension behavior
     * @param width          the width
     * @param heightBehavior the height dimension behavior
     * @param height         the height
     */
    public final void measureWidget(LayoutWidget widget,
            LayoutWidget.DimensionBehaviour widthBehavior, int width,
            LayoutWidget.DimensionBehaviour heightBehavior, int height) {
        Measurer measurer;
        // When no measurer is cached, the parent's measurer is copied into layoutParams and
        // checked again; with no parent the loop stops with measurer null.
        while (true) {
            measurer = layoutParams;
            if (measurer != null) {
                break;
            }
            LayoutWidget parent = this.parent;
            if (parent == null) {
                break;
            }
            layoutParams = ((WidgetContainer) parent).measurer;
        }
        measure.horizontalBehavior = widthBehavior;
        measure.verticalBehavior = heightBehavior;
        measure.width = width;
        measure.height = height;
        ((ConstraintLayout.b) measurer).b(widget, measure);
        widget.setMeasuredWidth(measure.measuredWidth);
        widget.setMeasuredHeight(measure.measuredHeight);
        widget.needsBaseline = (measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
    }

    @Override
    public final void onReset() {
        // Only the first childCount slots are read, and null slots are skipped.
        LayoutWidget[] widgets = this.children;
        int widgetsSize = childCount;
        for (int i = 0; i < widgetsSize; i++) {
            LayoutWidget cur = widgets[i];
            if (cur != null)
                cur.resolved = true;
        }
    }

    public void onSolved(int r, int t, int b, int l){

    }
}
