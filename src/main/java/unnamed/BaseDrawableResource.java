/*
 * Holds a non-null Drawable and hands out copies of it. get returns a fresh drawable from the
 * constant state when there is one, so callers get independent instances, and initialize prepares
 * the underlying bitmap for drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BaseDrawableResource implements ResourceRef, Preparable
{
    public final Drawable drawable;

    public BaseDrawableResource(final Drawable drawable) {
        ArgumentChecks.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        final Drawable drawable = this.drawable;
        // Only BitmapDrawable and WrapperDrawable have a bitmap to prepare; any other drawable is
        // left as it is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        }
        else if (drawable instanceof WrapperDrawable) {
            ((WrapperDrawable)drawable).state.frameState.bitmap.prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        final Drawable drawable = this.drawable;
        final Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable drawable2;
        // Without a constant state no copy can be made, so every caller gets this same shared
        // instance.
        if (constantState == null) {
            drawable2 = drawable;
        }
        else {
            drawable2 = constantState.newDrawable();
        }
        return drawable2;
    }
}
