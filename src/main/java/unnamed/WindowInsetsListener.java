/*
 * Callback that receives a view, its insets and its relative padding, and returns the insets to
 * use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets, ViewPaddingUtils.RelativePadding padding);
}
