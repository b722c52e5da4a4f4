/*
 * Mutable holder for a tint color list and a tint mode, each with its own presence flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
	public ColorStateList tintList;
	public PorterDuff.Mode tintMode;
	public boolean hasTintMode;
	public boolean hasTintList;
}
