/*
 * Callback that receives a view with its insets and returns an InsetsCompat result.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener2 {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat);
}
