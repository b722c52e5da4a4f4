/*
 * Holds a shape as a starting point, a closed flag and a list of curve segments.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {

    public final ArrayList<CurveSegment> curves;

    public boolean closed;
    public PointF b;

    /**
     * Creates the point lazily. When the constructor was given a startingPoint, this mutates that
     * same PointF object, which the caller may still hold.
     */
    public final void a(float x, float y) {

        if (b == null) {
            b = new PointF();
        }
        b.set(x, y);
    }

    public ShapeData(PointF startingPoint, boolean closed, List<CurveSegment> curves) {
        this.b = startingPoint;
        this.closed = closed;
        // The segments are copied, so later changes to the caller's list do not reach curves.
        this.curves = new ArrayList<>(curves);
    }

    public ShapeData() {
        curves = new ArrayList<>();
    }

    @Override
    public final String toString() {
        return "ShapeData{" + "numCurves=" + curves.size() + "closed=" + closed + '}';
    }
}
