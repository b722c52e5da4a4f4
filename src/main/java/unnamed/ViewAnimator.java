/*
 * Forwards alpha, translation, duration, cancel and listener calls to a view's property animator
 * without keeping the view alive. Every method first resolves the weak reference and does nothing
 * once the view has been collected, so callers get no signal that a call was dropped.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    /**
     * Held weakly so this helper never by itself keeps the view from being garbage collected.
     */
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A non-null callback is wrapped in a ViewAnimationListener with this helper and the view;
     * null removes any listener set before.
     */
    public final void setListener2(AnimationCallback callback) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (callback != null) {
                view.animate().setListener(new ViewAnimationListener(this, callback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }
}
