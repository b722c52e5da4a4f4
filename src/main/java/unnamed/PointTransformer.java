/*
 * Maps an x, y point to a Highlight.
 */
package unnamed;

public interface PointTransformer
{
    Highlight transformPoint( float x, float y );
}
