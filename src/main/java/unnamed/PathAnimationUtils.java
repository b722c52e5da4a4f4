/*
 * Builds an ObjectAnimator that drives a target's property along a Path, with a null
 * TypeConverter, so the property receives the path's PointF positions directly and must accept
 * PointF.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public class PathAnimationUtils {
    private PathAnimationUtils() {
    }

    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(
                target,
                property,
                null,
                path
        );
    }
}
