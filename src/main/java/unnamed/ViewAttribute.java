/*
 * Per-view property setters that share one shape. Each subclass runs the position through the
 * interpolate method it inherits from SortEntries and writes the result to a single property of
 * the view, such as alpha, rotation, scale, elevation, translation or progress, or hands it to a
 * constraint set. The caller picks the subclass for the property being animated and calls applyTo
 * with the current position. NoOpAttribute ignores the call, so a caller can treat every attribute
 * the same way.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewAttribute extends SortEntries {
    /**
     * position is always mapped through interpolate before use; the subclass decides which
     * property receives the result.
     */
    public abstract void applyTo(View view, float position);

    public static class AlphaAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setAlpha(interpolate(position));
        }
    }

    public static class RotationAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setRotation(interpolate(position));
        }
    }

    public static class RotationXAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setRotationX(interpolate(position));
        }
    }

    public static class RotationYAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setRotationY(interpolate(position));
        }
    }

    public static class ScaleXAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setScaleX(interpolate(position));
        }
    }

    public static class ScaleYAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setScaleY(interpolate(position));
        }
    }

    public static class NoOpAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
        }
    }

    public static class ElevationAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setElevation(interpolate(position));
        }
    }

    public static class TranslationXAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setTranslationX(interpolate(position));
        }
    }

    public static class TranslationYAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setTranslationY(interpolate(position));
        }
    }

    public static class TranslationZAttribute extends ViewAttribute {
        @Override
        public final void applyTo(View view, float position) {
            view.setTranslationZ(interpolate(position));
        }
    }

    public static class ProgressAttribute extends ViewAttribute {
        /**
         * Set once a view's class has no setProgress(float). From then on every call skips all
         * views that are not MotionLayout, even views of other classes.
         */
        public boolean reportedMissing = false;

        @Override
        public final void applyTo(View view, float position) {
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(interpolate(position));
                return;
            }
            // other views are driven through a setProgress(float) method found by reflection
            if (!this.reportedMissing) {
                Method method;
                try {
                    // The method is looked up by reflection again on every call, since nothing
                    // caches it.
                    method = view.getClass().getMethod("setProgress", new Class[]{Float.TYPE});
                } catch (NoSuchMethodException e) {
                    this.reportedMissing = true;
                    method = null;
                }
                if (method != null) {
                    try {
                        // The float is boxed to Float to match the reflected parameter. Access and
                        // invocation errors are ignored, so a failing setter passes unnoticed.
                        method.invoke(view, interpolate(position));
                    } catch (IllegalAccessException | InvocationTargetException e) {
                    }
                }
            }
        }
    }

    public static class ConstraintSetAttribute extends ViewAttribute {
        public androidx.constraintlayout.widget.a constraintSet;
        /**
         * One array reused across calls; it holds the current interpolated value only while
         * CustomSetter.apply runs.
         */
        public final float[] values = new float[1];

        @Override
        public final void setConstraintSet(androidx.constraintlayout.widget.a constraintSet) {
            // applyTo passes whatever constraint set was last given here, or null if none was ever
            // set.
            this.constraintSet = constraintSet;
        }

        @Override
        public final void applyTo(View view, float position) {
            this.values[0] = interpolate(position);
            CustomSetter.apply(this.constraintSet, view, this.values);
        }
    }
}
