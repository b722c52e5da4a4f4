/*
 * Mutable pair of doubles drawn from a shared ObjectRecycler pool. obtain overwrites both
 * coordinates on a pooled object and recycle returns it, after which the caller must stop using
 * that instance.
 */
package unnamed;

public class PointD extends ObjectRecycler.Entry {
    public static final ObjectRecycler POOL;
    public double pointX;
    public double pointY;

    static {
        PointD pointD = new PointD(0.0d, 0.0d);
        POOL = ObjectRecycler.create(64, pointD);
        POOL.refillFraction = 0.5f;
    }

    private PointD(double d, double d2) {
        this.pointX = d;
        this.pointY = d2;
    }

    public static PointD obtain(double d, double d2) {
        PointD pointD = (PointD) POOL.obtain();
        pointD.pointX = d;
        pointD.pointY = d2;
        return pointD;
    }

    public static void recycle(PointD pointD) {
        POOL.recycle(pointD);
    }

    @Override // unnamed.ObjectRecycler.Entry
    public final ObjectRecycler.Entry copy() {
        // Returns a new zeroed instance rather than one holding this point's coordinates; obtain
        // overwrites both values anyway.
        return new PointD(0.0d, 0.0d);
    }

    @Override
    public final String toString() {
        return "MPPointD, x: " + this.pointX + ", y: " + this.pointY;
    }
}
