/*
 * Animatable property that expresses an extended floating action button's text opacity as a
 * fraction of its original text color's alpha.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FabTextAlphaProperty extends Property {
    public FabTextAlphaProperty(FabAnimator fabAnimator, Class cls, String str) {
        super(cls, str);
    }

    /**
     * Example: original alpha 200 and current alpha 100 give 0.5; an original alpha of 0 returns 0
     * instead of dividing.
     */
    public final Object get(Object target) {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;

        int alpha = Color.alpha(extendedFloatingActionButton.getCurrentOriginalTextColor());
        int alpha2 = Color.alpha(extendedFloatingActionButton.getCurrentTextColor());
        if (alpha != 0) {
            return (float) alpha2 / alpha;
        }
        return 0.0f;
    }

    public final void set(Object target, Object value) {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
        float floatValue = ((Float) value).floatValue();
        // Exactly 1 restores the original color state list rather than a single recomputed color.
        if (((double) floatValue) == 1.0d) {
            extendedFloatingActionButton.z(extendedFloatingActionButton.getOriginalTextColor());
            return;
        }
        int currentOriginalTextColor = extendedFloatingActionButton.getCurrentOriginalTextColor();
        // Alpha is interpolated from 0 to the original alpha and rounded; e.g. original 200 at
        // 0.25 gives 50.
        extendedFloatingActionButton.z(ColorStateList.valueOf(ColorHelper.setAlpha(currentOriginalTextColor, Math.round(AnimationMath.lerp(0.0f, (float) Color.alpha(currentOriginalTextColor), floatValue)))));
    }
}
