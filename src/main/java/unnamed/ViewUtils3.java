/*
 * Picks one helper implementation when the class loads, ViewPropertyProxy on API 29 and above and
 * FadeTransitionView below, and routes every static method through it. TRANSLATION_ALPHA is a
 * Property that property animators can drive; its get and set read and write alpha through the
 * same implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewUtils3 {
    public static FadeTransitionView IMPL;
    public static final Property<View, Float> TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewPropertyProxy();
        } else {
            IMPL = new FadeTransitionView();
        }
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public final Float get(final View view) {
                return ViewUtils3.IMPL.getAlpha(view);
            }

            @Override
            public final void set(final View view, final Float n) {
                ViewUtils3.IMPL.setAlpha(view, n);
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public final Rect get(final View view) {
                return view.getClipBounds();
            }

            @Override
            public final void set(final View view, final Rect clipBounds) {
                view.setClipBounds(clipBounds);
            }
        };
    }

    private ViewUtils3() {
    }

    /**
     * The four ints are passed unchanged, in the same order, to IMPL.setBoundsSafely.
     */
    public static void setLeftTopRightBottom(final View view, final int n, final int n2, final int n3, final int n4) {
        ViewUtils3.IMPL.setBoundsSafely(view, n, n2, n3, n4);
    }

    /**
     * The int goes to IMPL.setTransitionVisibility.
     */
    public static void setTransitionAlpha(final View view, final int n) {
        ViewUtils3.IMPL.setTransitionVisibility(view, n);
    }
}
