/*
 * Passes an animated drawable's start and end events on to a DrawableTransitionListener, handing
 * over the same drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public class AnimationEndCallback extends Animatable2.AnimationCallback {
    public final DrawableTransitionListener listener;

    public AnimationEndCallback(DrawableTransitionListener drawableTransitionListener) {
        this.listener = drawableTransitionListener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onTransitionEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onTransitionStart(drawable);
    }
}
