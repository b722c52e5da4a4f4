/*
 * Mutable three-float vector. The marker constructor gives (0, 0, 0) through the private
 * no-argument one, and the copy constructor copies all three components.
 */
package unnamed;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    private Vector3() {
    }

    public Vector3(AccessMarker marker) {
        this();
    }

    public Vector3(Vector3 other) {
        this(other.x, other.y, other.z);
    }
}
