/*
 * Measures layout widgets through an external measurer and lays out a container. measure copies a
 * widget's dimension behaviours and size into one shared MeasureRequest, hands it to the measurer,
 * then writes the measured size and baseline back onto the widget. applyLayout sets a container's
 * size while its minimums are briefly cleared, then runs the owning container's layout pass.
 * collectMatchConstraints gathers the children that have MATCH_CONSTRAINT on either axis and marks
 * the dependency graph for rebuilding.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class ConstraintMeasurer {

    /**
     * Refilled from scratch by collectMatchConstraints; holds each child that is MATCH_CONSTRAINT
     * horizontally, vertically or both, added once.
     */
    public final ArrayList matchConstraintWidgets = new ArrayList();

    /**
     * Carries the input behaviours and size to the measurer and brings back the measured size,
     * baseline and change flag; index 0 of the widget's arrays feeds the horizontal fields and
     * index 1 the vertical ones.
     */
    public static class MeasureRequest {
        public ItemSource4.DimensionBehaviour horizontalBehavior;
        public ItemSource4.DimensionBehaviour verticalBehavior;
        public int width;
        public int height;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean hasChanged;
        public int layoutPass;
    }

    /**
     * A single request reused by every measure call, so each call overwrites the previous call's
     * values.
     */
    public final MeasureRequest measure = new MeasureRequest();

    public final ConstraintWidgetContainer container;

    public ConstraintMeasurer(ConstraintWidgetContainer constraintWidgetContainer) {
        this.container = constraintWidgetContainer;
    }

    public final boolean measure(int measureStrategy, Measurer measurer, ItemSource4 widget) {
        measure.horizontalBehavior = widget.dimensionBehaviors[0];
        measure.verticalBehavior = widget.dimensionBehaviors[1];
        measure.width = widget.getWidth();
        measure.height = widget.getHeight();
        measure.hasChanged = false;
        measure.layoutPass = measureStrategy;
        boolean constrainedPrimary = measure.horizontalBehavior == ItemSource4.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean constrainedSecondary = measure.verticalBehavior == ItemSource4.DimensionBehaviour.MATCH_CONSTRAINT;
        // A side counts as ratio-dependent only when it is MATCH_CONSTRAINT and dimensionRatio is
        // positive; a ratio of 0 leaves both behaviours as copied.
        boolean horizontalDimensionDependent = constrainedPrimary && widget.dimensionRatio > 0.0f;
        boolean verticalDimensionDependent = constrainedSecondary && widget.dimensionRatio > 0.0f;
        // A side resolved through the ratio is handed to the measurer as fixed
        if (horizontalDimensionDependent && widget.resolvedMatchConstraintDefault[0] == 4) {
            measure.horizontalBehavior = ItemSource4.DimensionBehaviour.FIXED;
        }
        if (verticalDimensionDependent && widget.resolvedMatchConstraintDefault[1] == 4) {
            measure.verticalBehavior = ItemSource4.DimensionBehaviour.FIXED;
        }
        ((ConstraintLayout.b) measurer).b(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);
        // layoutPass is reset to 0 so the strategy value does not stay in the shared request after
        // the call.
        measure.layoutPass = 0;
        return measure.hasChanged;
    }

    public final void applyLayout(ConstraintWidgetContainer layout, int passes, int width, int height) {
        int originalWidth = layout.minWidth;
        int originalHeight = layout.minHeight;
        // Minimums are zeroed while the new width and height are set, then restored, with a
        // negative saved minimum stored back as 0.
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        if (originalWidth < 0) {
            layout.minWidth = 0;
        } else {
            layout.minWidth = originalWidth;
        }
        if (originalHeight < 0) {
            layout.minHeight = 0;
        } else {
            layout.minHeight = originalHeight;
        }
        // pass and layout() go to this measurer's own container, not to the layout argument.
        this.container.pass = passes;
        this.container.layout();
    }

    public final void collectMatchConstraints(ConstraintWidgetContainer constraintWidgetContainer) {
        this.matchConstraintWidgets.clear();
        int widgetCount = constraintWidgetContainer.children.size();
        for (int i = 0; i < widgetCount; i++) {
            ItemSource4 widget = (ItemSource4) constraintWidgetContainer.children.get(i);
            if (widget.dimensionBehaviors[0] == ItemSource4.DimensionBehaviour.MATCH_CONSTRAINT ||
                    widget.dimensionBehaviors[1] == ItemSource4.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.matchConstraintWidgets.add(widget);
            }
        }
        // Set on every call, even when the list comes out empty.
        constraintWidgetContainer.dependencyGraph.needBuildGraph = true;
    }
}
