/*
 * Sets a view's transition visibility: on API 28 through the superclass, and elsewhere by calling
 * View.setTransitionVisibility directly until that call throws NoSuchMethodError.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class CompatVisibilityView extends SafeViewBounds {
    /**
     * Shared by all instances. Once it is cleared, later calls on devices other than API 28 do
     * nothing at all.
     */
    public static boolean useNativeVisibility = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setTransitionVisibility(view, visibility);
        } else if (useNativeVisibility) {
            try {
                TransitionVisibilityImpl.setVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // Ignore and don't try again
                useNativeVisibility = false;
            }
        }
    }

    public static class TransitionVisibilityImpl {
        private TransitionVisibilityImpl() {
        }

        public static void setVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
