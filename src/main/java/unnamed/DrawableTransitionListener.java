/*
 * A base listener with empty start and end hooks for drawable transitions, so subclasses override
 * only what they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTransitionListener {
    public AnimationEndCallback owner;

    public void onTransitionStart(Drawable drawable) {
    }

    public void onTransitionEnd(Drawable drawable) {
    }
}
