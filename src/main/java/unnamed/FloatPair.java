/*
 * Immutable holder for one horizontal and one vertical float, both fixed at construction.
 */
package unnamed;

public final class FloatPair {
    
    public final float horizontal;
    
    public final float vertical;

    public FloatPair(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
