/*
 * Keeps a view visually in place while an inset animation runs. b records the view's screen Y
 * before the change, d measures the new Y and shifts the view back by the difference, c updates
 * the shift while an animation with bit 8 runs, and a clears it.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class ViewTranslationListener extends sca.b {

    public final View view;
    public final int[] locationOnScreen = new int[2];
    public int initialY;
    public int translationOffset;

    public ViewTranslationListener(final View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void a(final sca animation) {
        view.setTranslationY(0f);
    }

    @Override
    public final void b(final sca animation) {
        final View view = this.view;

        view.getLocationOnScreen(locationOnScreen);

        initialY = locationOnScreen[1];
    }

    @Override
    public final xca c(final xca insets, final List runningAnimations) {
        for (final sca animation : (List<sca>) runningAnimations) {
            // 8 is the IME inset type mask
            if ((animation.a_4.d() & 8) != 0) {
                // Only the first matching running animation drives the translation; the loop stops
                // after it.
                view.setTranslationY(lm.c(animation.a_4.c(), translationOffset, 0));

                break;
            }
        }

        return insets;
    }

    @Override
    public final sca.a d(final sca animation, final sca.a bounds) {
        final View view = this.view;

        view.getLocationOnScreen(locationOnScreen);

        final int currentY = locationOnScreen[1];

        // For example, initialY 1200 and currentY 900 give an offset of 300, so the view is pushed
        // down 300 px and first appears where it was.
        translationOffset = initialY - currentY;

        view.setTranslationY(translationOffset);

        return bounds;
    }
}
