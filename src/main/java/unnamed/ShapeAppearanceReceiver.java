/*
 * Implemented by objects that take a ShapeAppearanceModel through a single setter.
 */
package unnamed;

public interface ShapeAppearanceReceiver {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
