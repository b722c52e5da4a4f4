/*
 * Computes an integer bounding rectangle for a rectangle turned about a pivot point.
 */
package unnamed;

import android.graphics.Rect;

public class RectRotationUtils {

    // Bounding box of push rotated by angle degrees around (sweep, px), written to out or a new Rect.
    public static final void rotateBounds(Rect push, int sweep, int px, float angle, Rect out) {
        Rect result = out == null ? new Rect() : out;
        // The constant is π/180, which converts degrees to radians.
        double rad = angle * 0.017453292519943295;
        double sin = Math.sin(rad);
        double cos = Math.cos(rad);

        double left = (double) (push.left - sweep);
        double top = (double) (push.top - px);
        double right = (double) (push.right - sweep);
        double bottom = (double) (push.bottom - px);

        // Each corner offset (dx, dy) from the pivot maps to (sweep − dx·cos + dy·sin, px − dx·sin
        // − dy·cos). For example, push (0,0,20,10) with pivot (10,5) and angle 90 gives corners
        // spanning x 5..15 and y −5..15, so the result is (5,−5,15,15).
        double tlX = (double) sweep - left * cos + top * sin;
        double tlY = (double) px - left * sin - top * cos;
        double trX = (double) sweep - right * cos + top * sin;
        double trY = (double) px - right * sin - top * cos;
        double blX = (double) sweep - left * cos + bottom * sin;
        double blY = (double) px - left * sin - bottom * cos;
        double brX = (double) sweep - right * cos + bottom * sin;
        double brY = (double) px - right * sin - bottom * cos;

        double minX = Math.min(Math.min(tlX, blX), Math.min(trX, brX));
        double maxX = Math.max(Math.max(tlX, blX), Math.max(trX, brX));
        double minY = Math.min(Math.min(tlY, blY), Math.min(trY, brY));
        double maxY = Math.max(Math.max(tlY, blY), Math.max(trY, brY));

        // Flooring the minima and ceiling the maxima makes the integer box enclose every
        // fractional corner, so it never falls inside the exact bounds.
        result.left = MathUtils.toInt(Math.floor(minX));
        result.top = MathUtils.toInt(Math.floor(minY));
        result.right = MathUtils.toInt(Math.ceil(maxX));
        result.bottom = MathUtils.toInt(Math.ceil(maxY));
    }
}
