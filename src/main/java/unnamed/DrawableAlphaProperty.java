/*
 * Animatable Property exposing a Drawable's alpha as an Integer, through a single shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public class DrawableAlphaProperty extends Property {
    /**
     * One shared instance; the private constructor stops any others being made.
     */
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public final Object get(Object drawable) {
        // Targets must be Drawables, and the value goes through an Integer box, so a null value
        // passed to set() throws.
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    @Override
    public final void set(Object drawable, Object value) {
        ((Drawable) drawable).setAlpha(((Integer) value).intValue());
    }
}
