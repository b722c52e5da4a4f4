/*
 * Thin static wrappers around platform WindowInsets and WindowInsetsController calls, including
 * creating insets animations and their bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {
    /**
     * setSystemBarsAppearance changes only the bits in its mask, so the value passed here affects
     * bit 16 alone.
     */
    public static void setNavigationBarsAppearance(WindowInsetsController controller, int eight) {
        controller.setSystemBarsAppearance(eight, 16);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    /**
     * Bars hidden by the controller reappear briefly when the user swipes.
     */
    public static void setSwipeBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Clears exactly the bits in mask and leaves the others as they are.
     */
    public static void clearAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }

    /**
     * The zero mask changes no bit: the call only brings the controller's appearance up to date
     * before it is read.
     */
    public static void clearAllAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    /**
     * Only bit 8 is changed; the others are kept.
     */
    public static void setStatusBarsAppearance(WindowInsetsController controller, int sixteen) {
        controller.setSystemBarsAppearance(sixteen, 8);
    }

}
