/*
 * Mutable popup style settings with default values: size limits of -1, a scale-with-alpha enter
 * animation, a white rounded background, no elevation or padding, and centered gravity. Callers
 * change fields directly.
 */
package unnamed;

import android.view.Gravity;

import com.prilavel.badesaba.R;

public class PopupStyleConfig {
    public int width = -1;
    public int height = -1;
    public int maxHeight = -1;
    public int enterAnimation = R.animator.scale_with_alpha;
    public int elevation = 0;
    public int style;
    public int background = R.drawable.white_radius;
    public int padding = 0;
    public int gravity = Gravity.CENTER;
}
