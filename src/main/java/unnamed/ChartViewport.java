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
        float[] fArr = this.matrixValues;
        matrix.getValues(fArr);
        float f = fArr[2];
        float f2 = fArr[0];
        float f3 = fArr[5];
        float f4 = fArr[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, f2), this.maxScaleX);
        float min = Math.min(Math.max(this.minScaleY, f4), this.maxScaleY);
        this.scaleY = min;
        float f5 = 0.0f;
        float max = -(rectF != null ? rectF.width() : 0.0f) * (this.scaleX - 1.0f);
        float offsetX = this.offsetX;
        float min2 = Math.min(Math.max(f, max - offsetX), offsetX);
        this.transX = min2;
        if (rectF != null) {
            f5 = rectF.height();
        }
        float f7 = f5 * (min - 1.0f);
        float offsetY = this.offsetY;
        float transY = Math.max(Math.min(f3, f7 + offsetY), -offsetY);
        fArr[2] = min2;
        fArr[0] = this.scaleX;
        fArr[5] = transY;
        fArr[4] = min;
        matrix.setValues(fArr);
    }

    public final float getBottomOverflow() {
        return this.contentHeight - this.contentRect.bottom;
    }

    public final boolean isAtLeftEdge(float f) {
        return this.contentRect.left <= f + 1.0f;
    }

    public final boolean isAtRightEdge(float f) {
        // Truncates f to two decimals before comparing, so 300.456 is tested as 300.45, and the
        // one-pixel tolerance lowers that to 299.45.
        return this.contentRect.right >= ((float) ((int) (f * 100.0f))) / 100.0f - 1.0f;
    }

    public final boolean isInVerticalBounds(float f) {
        return this.contentRect.top <= f && this.contentRect.bottom >= ((float) ((int) (f * 100.0f))) / 100.0f;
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

    public final void refreshMatrix(Matrix matrix, View view, boolean z) {
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        constrainMatrix(matrix2, this.contentRect);
        if (z) {
            view.invalidate();
        }
        matrix.set(matrix2);
    }

    public final void setContentBounds(float f, float f2, float f3, float f4) {
        this.contentRect.set(f, f2, this.contentWidth - f3, this.contentHeight - f4);
    }
}
