/*
 * Theme attribute helpers built on resolveAttribute, which follows references and returns null
 * when the theme lacks the attribute. On a null result, callers fall back to a default, to a
 * dimension resource, or to an error raised through ThrowHelper.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.prilavel.badesaba.R;

public class ThemeUtils2 {
    public static boolean getBooleanAttribute(Resources.Theme theme, int attributeResId, boolean defaultValue) {
        TypedValue resolveAttribute = resolveAttribute(attributeResId, theme);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, such as a string, yields the
        // default.
        if (resolveAttribute == null || resolveAttribute.type != 18) {
            return defaultValue;
        }
        return resolveAttribute.data != 0;
    }

    public static TypedValue getAttributeOrThrow(Context context, int attributeResId, String componentName) {
        TypedValue resolveAttribute = resolveAttribute(attributeResId, context.getTheme());
        if (resolveAttribute != null) {
            return resolveAttribute;
        }
        ThrowHelper.throwFormattedIllegalArgument("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{componentName, context.getResources().getResourceName(attributeResId)});
        // Reached only if ThrowHelper returns instead of throwing.
        return null;
    }

    public static int getMinTouchTargetSize(Context context) {
        Resources.Theme theme = context.getTheme();
        // NaN marks a missing value. Type 5 is TypedValue.TYPE_DIMENSION, and any other result
        // falls back to mtrl_min_touch_target_size.
        float minTouchTargetSize = Float.NaN;
        TypedValue resolveAttribute = resolveAttribute(R.attr.minTouchTargetSize, theme);
        if (resolveAttribute != null && resolveAttribute.type == 5) {
            minTouchTargetSize = resolveAttribute.getDimension(theme.getResources().getDisplayMetrics());
        }
        if (Float.isNaN(minTouchTargetSize)) {
            minTouchTargetSize = context.getResources().getDimension(R.dimen.mtrl_min_touch_target_size);
        }
        // The cast truncates, so 47.9 pixels becomes 47.
        return (int) minTouchTargetSize;
    }

    public static TypedValue resolveAttribute(int attributeResId, Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static TypedValue getViewAttributeOrThrow(View view, int attributeResId) {
        // The view's canonical class name goes into the error message; it is null for anonymous or
        // local view classes.
        return getAttributeOrThrow(view.getContext(), attributeResId, view.getClass().getCanonicalName());
    }
}
