/*
 * Holds a chart's zoom and pan state and the content rectangle the chart must stay within. Callers
 * pass a touch matrix to refreshMatrix, which copies it into matrix, clamps the copy with
 * constrainMatrix against contentRect and writes the result back. The edge and zoom queries then
 * read contentRect and the clamped scaleX and scaleY. contentWidth and contentHeight must be set
 * before setContentBounds, which measures insets from them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ChartViewport {
    public final float[] matrixValues;
    public float contentHeight = 0.0f;
    public final RectF contentRect = new RectF();
    public float contentWidth = 0.0f;
    public final Matrix matrix = new Matrix();
    public float minScaleX = 1.0f;
    public float maxScaleX = Float.MAX_VALUE;
    public final float minScaleY = 1.0f;
    public final float maxScaleY = Float.MAX_VALUE;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float transX = 0.0f;

    public float offsetX = 0.0f;

    public float offsetY = 0.0f;
    public final Matrix savedMatrix = new Matrix();

    public ChartViewport() {
        this.matrixValues = new float[9];
    }

    /**
     * Reads matrix slots 0, 2, 4 and 5 (scale X, translate X, scale Y, translate Y) and clamps
     * both scales into their min and max. It then clamps translation so the scaled content cannot
     * slide past the rect. Example: width 100, scaleX 2 and offsetX 0 give a translate X range of
     * -100 to 0, so -150 becomes -100.
     */
    public final void constrainMatrix(Matrix matrix, RectF rectF) {
        float[] values = this.matrixValues;
        matrix.getValues(values);
        float requestedTransX = values[2];
        float requestedScaleX = values[0];
        float requestedTransY = values[5];
        float requestedScaleY = values[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, requestedScaleX), this.maxScaleX);
        float clampedScaleY = Math.min(Math.max(this.minScaleY, requestedScaleY), this.maxScaleY);
        this.scaleY = clampedScaleY;
        float rectHeight = 0.0f;
        float minTransX = -(rectF != null ? rectF.width() : 0.0f) * (this.scaleX - 1.0f);
        float offsetX = this.offsetX;
        float clampedTransX = Math.min(Math.max(requestedTransX, minTransX - offsetX), offsetX);
        this.transX = clampedTransX;
        if (rectF != null) {
            rectHeight = rectF.height();
        }
        float scrollableHeight = rectHeight * (clampedScaleY - 1.0f);
        float offsetY = this.offsetY;
        float transY = Math.max(Math.min(requestedTransY, scrollableHeight + offsetY), -offsetY);
        values[2] = clampedTransX;
        values[0] = this.scaleX;
        values[5] = transY;
        values[4] = clampedScaleY;
        matrix.setValues(values);
    }

    public final float getBottomOverflow() {
        return this.contentHeight - this.contentRect.bottom;
    }

    public final boolean isAtLeftEdge(float x) {
        return this.contentRect.left <= x + 1.0f;
    }

    public final boolean isAtRightEdge(float x) {
        // Truncates x to two decimals before comparing, so 300.456 is tested as 300.45, and the
        // one-pixel tolerance lowers that to 299.45.
        return this.contentRect.right >= ((float) ((int) (x * 100.0f))) / 100.0f - 1.0f;
    }

    public final boolean isInVerticalBounds(float y) {
        return this.contentRect.top <= y && this.contentRect.bottom >= ((float) ((int) (y * 100.0f))) / 100.0f;
    }

    public final boolean isScaleXFullyZoomedOut() {
        float scaleX = this.scaleX;
        float minScaleX = this.minScaleX;
        // True only when scaleX is at or below minScaleX and minScaleX itself is at most 1, so a
        // raised minimum scale never counts as fully zoomed out.
        return !(scaleX > minScaleX) && !(minScaleX > 1.0f);
    }

    public final boolean isScaleYFullyZoomedOut() {
        float scaleY = this.scaleY;
        float minScaleY = this.minScaleY;
        return !(scaleY > minScaleY) && !(minScaleY > 1.0f);
    }

    public final void refreshMatrix(Matrix matrix, View view, boolean invalidate) {
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        constrainMatrix(matrix2, this.contentRect);
        if (invalidate) {
            view.invalidate();
        }
        matrix.set(matrix2);
    }

    public final void setContentBounds(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        this.contentRect.set(offsetLeft, offsetTop, this.contentWidth - offsetRight, this.contentHeight - offsetBottom);
    }
}
