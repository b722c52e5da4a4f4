/*
 * Moves a view's four edges through View.setLeftTopRightBottom. The first NoSuchMethodError clears
 * the static flag nativeAvailable, and from then on every instance skips the call.
 */
package unnamed;

import android.view.View;

public class SafeViewBounds extends ViewBoundsBase {
    /**
     * The flag is static, so one failure switches the call off for the rest of the process.
     */
    public static boolean nativeAvailable = true;

    public void setBoundsSafely(View view, int left, int top, int right, int bottom) {
        if (!nativeAvailable) {
            return;
        }
        try {
            ViewHelperApi.setLeftTopRightBottom(view, left, top, right, bottom);
        } catch (NoSuchMethodError e) {
            // The hidden method is missing on this device; stop trying.
            nativeAvailable = false;
        }
    }

    public static class ViewHelperApi {
        private ViewHelperApi() {
        }

        public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
