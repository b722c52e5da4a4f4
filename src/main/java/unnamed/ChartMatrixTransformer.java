/*
 * Converts points between chart values and screen pixels with three android Matrix stages.
 * mapPoints applies displayMatrix (value offset and scale), then chart.a, then contentMatrix
 * (translation). invertPoints undoes them in reverse order. tempPoints and inverseMatrix are
 * shared scratch objects, so calls must not overlap across threads.
 */
package unnamed;

import android.graphics.Matrix;

public class ChartMatrixTransformer {
    public final Matrix displayMatrix = new Matrix();
    public final Matrix contentMatrix = new Matrix();
    public final float[] tempPoints = new float[2];
    public final Matrix inverseMatrix = new Matrix();

    public final m6a chart;

    public ChartMatrixTransformer(m6a vph) {
        new Matrix();
        new Matrix();
        this.chart = vph;
    }

    public final m75 screenToDataPoint(float screenX, float screenY) {
        m75 dataPoint = m75.b(0.0, 0.0);
        screenToDataInto(screenX, screenY, dataPoint);
        return dataPoint;
    }

    public final m75 screenToData(float screenX, float screenY) {

        // The shared buffer is overwritten by the next call, which is why the values are copied
        // into a new point before returning.
        float[] pts = tempPoints;
        pts[0] = screenX;
        pts[1] = screenY;

        mapPoints(pts);

        return m75.b(pts[0], pts[1]);
    }

    public final void screenToDataInto(float x, float y, m75 outputPoint) {

        float[] pts = tempPoints;
        pts[0] = x;
        pts[1] = y;

        invertPoints(pts);

        outputPoint.b = pts[0];
        outputPoint.c = pts[1];
    }

    public final void invertPoints(float[] pts) {
        Matrix tmp = inverseMatrix;
        tmp.reset();

        // Inverses run content, chart.a, display, the reverse of mapPoints, because the last
        // forward stage must be undone first.
        contentMatrix.invert(tmp);
        tmp.mapPoints(pts);

        chart.a.invert(tmp);
        tmp.mapPoints(pts);

        displayMatrix.invert(tmp);
        tmp.mapPoints(pts);
    }

    public final void mapPoints(float[] pts) {
        displayMatrix.mapPoints(pts);
        chart.a.mapPoints(pts);
        contentMatrix.mapPoints(pts);
    }

    public void resetContentMatrix() {
        Matrix matrix = contentMatrix;
        matrix.reset();
        // This is only a translation: x by chart.b.left and y by chart.d minus chart.g().
        matrix.postTranslate(this.chart.b.left, this.chart.d - this.chart.g());
    }

    public final void updateMatrices(float xMin, float xRange, float yRange, float yMin) {
        m6a vph = this.chart;
        // The scale fits the value range to chart.b's size; for example, width 300 and xRange 60
        // give 5 pixels per unit. A zero range gives infinity, which is clamped to 0.
        float xScale = vph.b.width() / xRange;
        float yScale = vph.b.height() / yRange;
        xScale = Float.isInfinite(xScale) ? 0 : xScale;
        yScale = Float.isInfinite(yScale) ? 0 : yScale;

        Matrix matrix = this.displayMatrix;
        matrix.reset();
        matrix.postTranslate(-xMin, -yMin);
        // Translating first puts xMin and yMin at the origin. The y scale is negated because
        // screen y grows downward, so larger values are drawn higher.
        matrix.postScale(xScale, -yScale);
    }
}
