/*
 * Computes system window insets for a view through the WindowInsets API. computeInsets wraps the
 * incoming content rectangle as system window insets. It lets the view compute what it consumes
 * into the second rectangle, then writes the returned insets back into the first.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class WindowInsetsHelper {

    /**
     * True on API level 27 and above.
     */
    public static final boolean hasInsetsApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static Method computeInsetsMethod;
    public static boolean initialized;

    private WindowInsetsHelper() {
    }

    public static class ViewInsetsComputer {

        private ViewInsetsComputer() {
        }

        /**
         * Both rectangles are read and overwritten: the content rect receives the insets still
         * left after the view, and the visible rect receives the insets the view consumes.
         */
        public static void computeInsets(View view, Rect inoutContentInsets, Rect inoutVisibleInsets) {
            WindowInsets windowInsets = view.computeSystemWindowInsets(
                    new WindowInsets.Builder()
                            .setSystemWindowInsets(Insets.of(inoutContentInsets)).build(),

                    inoutVisibleInsets);

            Insets systemWindowInsets = windowInsets.getSystemWindowInsets();
            inoutContentInsets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
        }
    }

}
