/*
 * Mutable holder of alpha, scale, rotation, two objects and minimum coordinates, with no
 * behaviour.
 */
package unnamed;

public class Placement {
    public float alpha;
    public float scale;
    public float rotation;
    public Object owner;
    public Object payload;
    public float minX;
    public float minY;
}
