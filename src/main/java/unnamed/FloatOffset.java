/*
 * Mutable X and Y offset pair for subclasses; both start at 0.
 */
package unnamed;

public abstract class FloatOffset {
    public float offsetX;

    public float offsetY;
}
