/*
 * Named group of Lottie shape items with a hidden flag. a passes this group, with the drawable,
 * the layer and the composition, into a new ub1, and toString lists its shapes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements zb1 {
    public final String name;
    public final List shapes;
    public final boolean isHidden;

    public ShapeGroup(String name, List<zb1> items, boolean isHidden) {
        this.name = name;
        this.shapes = items;
        this.isHidden = isHidden;
    }

    @Override
    public rb1 a(LottieDrawable drawable, LottieComposition composition, i80 layer) {
        return new ub1(drawable, layer, this, composition);
    }

    public String toString() {
        // Example output: ShapeGroup{name='g' Shapes: [s1, s2]}, where each shape prints with its
        // own toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
