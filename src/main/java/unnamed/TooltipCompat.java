/*
 * Sets a view's tooltip text on any Android version. API 26 and up call View.setTooltipText, and
 * older versions go through Retriable.setTooltipText.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    private TooltipCompat() {
    }

    /**
     * Kept in its own class so the API 26 call is loaded only on devices that have it.
     */
    public static class Api26Impl {
        private Api26Impl() {
        }

        public static void setTooltip(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }

    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltip(view, charSequence);
        } else {
            Retriable.setTooltipText(view, charSequence);
        }
    }
}
