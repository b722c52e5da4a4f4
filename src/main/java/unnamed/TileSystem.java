/*
 * Converts between geographic coordinates, normalized map fractions and integer tile or pixel
 * indices. Subclasses supply the four projections between degrees and fractions. The final methods
 * clamp inputs when asked, scale the fraction by mapSize and floor it through toTileIndex, or
 * divide by mapSize before projecting back to degrees.
 */
package unnamed;

import android.graphics.Rect;

import org.osmdroid.util.GeoPoint;

public abstract class TileSystem {
    public static int mTileSize = 256;
    public static int mMaxZoomLevel = 29;

    public TileSystem() {
    }

    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Floors the value; when clipping, keeps it within zero and the last index below max.
     */
    public static long toTileIndex(double value, double max, boolean clip) {
        // Casting truncates toward zero, so a negative value needs one step down: -0.5 casts to 0,
        // fails the check and becomes -1.
        long floor = (long) value;
        if (!(floor <= value)) {
            floor -= 1L;
        }
        if (clip) {
            if (floor <= 0L) {
                return 0L;
            }
            double last = max - 1.0;
            long lastFloor = (long) last;
            if (!(lastFloor <= last)) {
                lastFloor -= 1L;
            }
            // With max 256, value 256.0 floors to 256 and returns 255, while 255.7 floors to 255
            // and is kept. Anything at or below zero returns 0.
            if (floor >= max) {
                return lastFloor;
            }
        }
        return floor;
    }

    public static void projectedBoxToRect(ProjectedBox projectedBox, double scale, Rect rect) {
        Rect rect2 = rect;
        if (rect == null) {
            rect2 = new Rect();
        }
        // Each edge is divided by scale and rounded, so a left edge of 1000 at scale 4 becomes
        // 250.
        rect2.left = MathUtils.round(projectedBox.left / scale);
        rect2.top = MathUtils.round(projectedBox.top / scale);
        rect2.right = MathUtils.round(projectedBox.right / scale);
        rect2.bottom = MathUtils.round(projectedBox.bottom / scale);
    }

    public static int clampToInt(long value) {
        // Saturates instead of wrapping, so 3,000,000,000 becomes Integer.MAX_VALUE.
        return (int)Math.max(Math.min(value, Integer.MAX_VALUE), Integer.MIN_VALUE);
    }

    public final double wrapLongitude(double longitude) {
        // Shifts by whole turns until the value is in range, so 190 becomes -170 and 540 becomes
        // 180.
        while (longitude < -180.0) {
            longitude += 360.0;
        }
        while (longitude > 180.0) {
            longitude -= 360.0;
        }
        return TileSystem.clamp(longitude, -180.0, 180.0);
    }

    public final GeoPoint toGeoPoint(long x, long y, double mapSize, GeoPoint geoPoint, boolean clipLongitude, boolean clipLatitude) {
        // The result is written into the given point when one is passed, so callers can reuse a
        // single instance; otherwise a new point is filled and returned.
        GeoPoint geoPoint2 = geoPoint != null ? geoPoint : new GeoPoint(0.0, 0.0);
        double y01 = clipLatitude ? TileSystem.clamp((double)y / mapSize, 0.0, 1.0) : (double)y / mapSize;
        if (clipLatitude) {
            y01 = TileSystem.clamp(y01, 0.0, 1.0);
        }
        double latitude = this.yToLatitude(y01);
        geoPoint2.w = clipLatitude ? TileSystem.clamp(latitude, -85.05112877980658, 85.05112877980658) : latitude;
        double x01 = (double)x / mapSize;
        if (clipLongitude) {
            x01 = TileSystem.clamp(x01, 0.0, 1.0);
        }
        double longitude = this.xToLongitude(x01);
        geoPoint2.i = clipLongitude ? TileSystem.clamp(longitude, -180.0, 180.0) : longitude;
        return geoPoint2;
    }

    public final long longitudeToTileX(double longitude, double mapSize, boolean clip) {
        double x01 = this.longitudeToX(clip ? TileSystem.clamp(longitude, -180.0, 180.0) : longitude);
        if (clip) {
            x01 = TileSystem.clamp(x01, 0.0, 1.0);
        }
        // With mapSize 512, an x01 of 0.5 lands at index 256. With clip on, x01 1.0 gives 512,
        // which toTileIndex turns into 511.
        return TileSystem.toTileIndex(x01 * mapSize, mapSize, clip);
    }

    public final long latitudeToTileY(double latitude, double mapSize, boolean clip) {
        double y01 = this.latitudeToY(clip ? TileSystem.clamp(latitude, -85.05112877980658, 85.05112877980658) : latitude);
        if (clip) {
            y01 = TileSystem.clamp(y01, 0.0, 1.0);
        }
        return TileSystem.toTileIndex(y01 * mapSize, mapSize, clip);
    }

    /**
     * Callers treat the results as map fractions, clamping them to 0..1 when clipping and
     * multiplying them by mapSize.
     */
    public abstract double longitudeToX(double longitude);

    public abstract double xToLongitude(double x01);

    public abstract double latitudeToY(double latitude);

    public abstract double yToLatitude(double y01);
}
