/*
 * Derives a themed Context for a view from its XML attributes. It reads a materialThemeOverlay
 * style and, when one is found, wraps the context in an OverlayContextWrapper. It then layers any
 * caller-chosen theme attributes onto that wrapper, and finally android:theme or app:theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

import com.prilavel.badesaba.R;

public class ThemeOverlayUtils {

  private ThemeOverlayUtils() {
    // no instance
  }

  public static Context createThemedContext(
      int attrDefaultStyle, @StyleRes int defStyleRes, Context context, AttributeSet attributeSet, @StyleableRes int[] themeAttributeResourcesToApply) {
    // Obtain the overlay attribute
    TypedArray overlayArray =
        context.obtainStyledAttributes(
            attributeSet, MATERIAL_OVERLAY_ATTRS, attrDefaultStyle, defStyleRes);
    // Reads index 0 of MATERIAL_OVERLAY_ATTRS; ID_NULL means no overlay was set. The array is
    // recycled right after the read, as TypedArray requires.
    int themeOverlayResourceId = overlayArray.getResourceId(index_specifier, Resources.ID_NULL);
    overlayArray.recycle();

    // True when the context is already an OverlayContextWrapper for this same overlay id, so
    // applying the same overlay twice adds no extra wrapper layer.
    boolean isContextThemeWrappersEqual = context instanceof OverlayContextWrapper
                && ((OverlayContextWrapper) context).themeResId == themeOverlayResourceId;

    OverlayContextWrapper wrappedContext;
    // Returning here also skips the extra attributes and theme attributes below; those are applied
    // only to a newly created wrapper.
    if (themeOverlayResourceId == Resources.ID_NULL || isContextThemeWrappersEqual) {
      // No theme overlay was obtained or was the same as the context wrapper already applied to
      // the context
      return context;
    } else {
      wrappedContext = new OverlayContextWrapper(context, themeOverlayResourceId);
    }

    if (themeAttributeResourcesToApply.length > 0) {
      // Try and apply themes from any of the themeAttributeResourcesToApply IDs
      int[] themeResourceIds = new int[themeAttributeResourcesToApply.length];
      TypedArray ta =
          context.obtainStyledAttributes(
            attributeSet, themeAttributeResourcesToApply, attrDefaultStyle, defStyleRes);
      for (int i = 0; i < themeAttributeResourcesToApply.length; i++) {
        themeResourceIds[i] = ta.getResourceId(i, Resources.ID_NULL);
      }
      ta.recycle();

      // Styles are applied in array order with force set to true, so a later entry overrides
      // attributes set by an earlier one.
      for (int i = 0; i < themeResourceIds.length; i++) {
        if (themeResourceIds[i] != Resources.ID_NULL) {
          wrappedContext.getTheme().applyStyle(themeResourceIds[i], /* force= */ true);
        }
      }
    }

    // Apply android:theme, or else app:theme, after the themes above.
    TypedArray ta = context.obtainStyledAttributes(attributeSet, STYLEABLE_THEME_ATTRS);
    int expectedM3ThemeId = ta.getResourceId(index_specifier, Resources.ID_NULL);
    int alternativeM3ThemeId = ta.getResourceId(1, Resources.ID_NULL);
    ta.recycle();

    // android:theme (index 0) takes priority, and app:theme (index 1) is used only when the first
    // is unset. Either one is applied last, so it wins over everything above.
    if (expectedM3ThemeId == Resources.ID_NULL) {
      expectedM3ThemeId = alternativeM3ThemeId;
    }

    if (expectedM3ThemeId != Resources.ID_NULL) {
      wrappedContext.getTheme().applyStyle(expectedM3ThemeId, /* force= */ true);
    }

    return wrappedContext;
  }

  /** The same as {@link #createThemedContext(int, int, Context, AttributeSet, int[])} with no extra theme attributes. */
  public static Context wrapWithOverlay(
      Context context, AttributeSet attributeSet, int attrDefaultStyle, @StyleRes int defStyleRes) {
    return createThemedContext(attrDefaultStyle, defStyleRes, context, attributeSet, new int[]{});
  }

  private static final int index_specifier = 0;
  public static final int[] STYLEABLE_THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
  public static final int[] MATERIAL_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
}
