/*
 * Immutable holder of a name, an index, an ItemsBinder and a closed flag; a() builds an ii8 from
 * the drawable, the layer and this path, ignoring composition.
 */
package unnamed;

public class ShapePath implements ItemFactory2 {
    public final String name;
    public final int    index;
    public final ItemsBinder c;
    public final boolean d;

    public ShapePath(String name, int index,ItemsBinder shapeModel,boolean closed) {
        this.name  = name;
        this.index = index;
        this.c = shapeModel;
        this.d = closed;
    }

    @Override public ListUpdateListener2 a(final p65 drawable,
                                          final a65 composition,
                                          i80 layer
    ) {
        return new ii8(drawable, layer, this);
    }

    @Override public String toString() {
        // Only name and index are printed.
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
