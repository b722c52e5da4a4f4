/*
 * Calls ViewGroup.suppressLayout on any API level. From API 29 it calls the method directly; below
 * that it tries the call and remembers when the method is missing.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupSuppressLayoutCompat {
    /**
     * Cleared after the first NoSuchMethodError so that later calls on that device skip the
     * attempt. This is a plain static field with no synchronization.
     */
    public static boolean suppressLayoutAvailable = true;

    private ViewGroupSuppressLayoutCompat() {
    }

    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroupApi.suppressLayout(viewGroup, suppress);
        } else if (suppressLayoutAvailable) {
            // Below API 29 the method may or may not exist. If it is absent, this call does
            // nothing and so does every later one.
            try {
                ViewGroupApi.suppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutAvailable = false;
            }
        }

    }

    public static class ViewGroupApi {
        private ViewGroupApi() {
        }

        public static int getChildDrawingOrder(ViewGroup group, int drawingPosition) {
            return group.getChildDrawingOrder(drawingPosition);
        }

        public static void suppressLayout(ViewGroup group, boolean suppress) {
            group.suppressLayout(suppress);
        }
    }
}
