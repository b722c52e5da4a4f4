/*
 * Abstract base for shapes that produce an android Path. Subclasses receive the geometry size and
 * the expected output size, and can be built from code or from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathShape {

    public PathShape(Context context, AttributeSet attributeSet) {
        // Nothing required by the base class.
    }

    public PathShape() {
        // Nothing required by the base class.
    }

    abstract public Path createPath(float geometryWidth, float geometryHeight, float expectedWidth, float expectedHeight);
}
