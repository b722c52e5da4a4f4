/*
 * Shape drawable that can leave a rectangular hole in the shape it draws. The hole rectangle is
 * kept in RectClipState. ClippedRectDrawable excludes that rectangle from the canvas before
 * drawing the base shape. setRectBounds changes the rectangle and triggers a redraw only when the
 * value actually changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class RectClipDrawable extends MaterialShapeDrawable {
    public static final int DEFAULT_FLAGS = 0;
    public RectClipState shapeState;

    public static final class RectClipState extends MaterialShapeState {
        public final RectF bounds;

        private RectClipState(RectClipState rectClipState) {
            super(rectClipState);
            this.bounds = rectClipState.bounds;
        }

        @Override
        public final Drawable newDrawable() {
            // The new drawable uses this same state object and is invalidated straight away so it
            // draws on first use.
            ClippedRectDrawable clippedRectDrawable = new ClippedRectDrawable(this);
            clippedRectDrawable.invalidateSelf();
            return clippedRectDrawable;
        }

        private RectClipState(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
            super(shapeAppearanceModel, null);
            this.bounds = rectF;
        }
    }

    public static class ClippedRectDrawable extends RectClipDrawable {
        public ClippedRectDrawable(RectClipState rectClipState) {
            super(rectClipState);
        }

        @Override
        public final void drawShape(Canvas canvas) {
            // An empty rectangle means there is no hole, so the base shape is drawn without any
            // clipping.
            if (this.shapeState.bounds.isEmpty()) {
                super.drawShape(canvas);
                return;
            }
            // Saves the canvas before clipping, so the restore below drops the clip and later
            // drawing on the same canvas is not cut.
            canvas.save();
            // Leave the area inside the bounds undrawn.
            if (Build.VERSION.SDK_INT >= 26) {
                CanvasCompat.clipOutRect(canvas, this.shapeState.bounds);
            } else {
                canvas.clipRect(this.shapeState.bounds, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            canvas.restore();
        }
    }

    private RectClipDrawable(RectClipState rectClipState) {
        super(rectClipState);
        this.shapeState = rectClipState;
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.shapeState.bounds;
        // Exact float comparison. Setting the same four values does nothing and avoids a redundant
        // invalidate.
        if (left == rectF.left && top == rectF.top && right == rectF.right && bottom == rectF.bottom) {
            return;
        }
        rectF.set(left, top, right, bottom);
        invalidateSelf();
    }

    @Override
    public final Drawable mutate() {
        // Swaps in a state built from the current one and returns this same drawable.
        this.shapeState = new RectClipState(this.shapeState);
        return this;
    }
}
