/*
 * Inset drawable that reports no minimum size and no padding, whatever the wrapped drawable
 * reports; the helper argument is not kept.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class FixedInsetDrawable extends InsetDrawable {

	public FixedInsetDrawable(MaterialCardViewHelper helper, Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
		super(drawable, insetLeft, insetTop, insetRight, insetBottom);
	}

	@Override
	public final int getMinimumHeight() {
		return -1;
	}

	@Override
	public final int getMinimumWidth() {
		return -1;
	}

	@Override
	public final boolean getPadding(Rect padding) {
		// Returning false also leaves the padding rect untouched, so callers get no padding from
		// this drawable.
		return false;
	}
}
