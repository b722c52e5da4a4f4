/*
 * Float geometry helpers: distance between points, the farthest corner of an origin-anchored
 * rectangle from a point, and linear interpolation.
 */
package unnamed;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float maxCornerDistance(float x, float y, float width, float height) {
        float topLeft = distance(x, y, 0.0f, 0.0f);
        float topRight = distance(x, y, width, 0.0f);
        float bottomRight = distance(x, y, width, height);
        float bottomLeft = distance(x, y, 0.0f, height);
        // Picks the largest of the four distances; topLeft wins only if it is strictly greater
        // than all three others. For the point (0,0) in a 3 by 4 box the distances are 0, 3, 5 and
        // 4, so bottomRight, 5, is returned.
        return (topLeft <= topRight || topLeft <= bottomRight || topLeft <= bottomLeft) ? (topRight <= bottomRight || topRight <= bottomLeft) ? bottomRight > bottomLeft ? bottomRight : bottomLeft : topRight : topLeft;
    }

    public static float lerp(float start, float end, float fraction) {
        // A fraction of 0 gives start and 1 gives end; values outside 0 to 1 extrapolate past
        // them.
        return (fraction * end) + ((1.0f - fraction) * start);
    }
}
