/*
 * Groups several ViewAnimators so they start and cancel together and report as one animation.
 * start applies the shared duration value and interpolator to each animator, attaches one proxy
 * listener only when a listener is set, and starts each view's animation. The proxy turns many
 * start and end events into a single start and a single end, and clears running once every
 * animator has ended. running guards start and cancel, so repeated calls do nothing until the
 * group finishes or is cancelled.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimatorSet {
    public final ArrayList<ViewAnimator> animators;
    public AnimationCallback listener;
    /**
     * Shared by every animator in the set; its counters live inside it, so one proxy can track
     * only one run of the group at a time.
     */
    public final AnimationListenerAdapter proxyListener;
    public boolean running;
    public long startDelay;
    public Interpolator interpolator;

    public ViewAnimatorSet() {
        // -1 means unset, so start leaves each animator's own duration alone.
        this.startDelay = -1L;

        // Forwards the first start and the last end of all animators to the listener
        this.proxyListener = new AnimationListenerAdapter() {
            public boolean started;
            public int endCount = 0;
            {
                this.started = false;
            }

            @Override
            public final void onAnimationEnd() {
                // The group ends only when the count equals the number of animators; with three
                // animators, the first two ends do nothing and the third fires the listener.
                int ended = ++this.endCount;
                ViewAnimatorSet viewAnimatorSet = ViewAnimatorSet.this;
                if (ended == viewAnimatorSet.animators.size()) {
                    AnimationCallback animationCallback = viewAnimatorSet.listener;
                    if (animationCallback != null) {
                        animationCallback.onAnimationEnd();
                    }
                    // Resetting the counters lets the same proxy report the next run correctly.
                    this.endCount = 0;
                    this.started = false;
                    viewAnimatorSet.running = false;
                }
            }

            @Override
            public final void onAnimationStart() {
                // Only the first animator to start fires the listener; later starts in the same
                // run are ignored until the end resets the flag.
                if (!this.started) {
                    this.started = true;
                    AnimationCallback animationCallback = ViewAnimatorSet.this.listener;
                    if (animationCallback != null) {
                        animationCallback.onAnimationStart();
                    }
                }
            }
        };

        this.animators = new ArrayList<ViewAnimator>();
    }

    public final void cancel() {
        if (!this.running) {
            return;
        }
        ArrayList<ViewAnimator> list = this.animators;
        int size = list.size();
        int index = 0;
        while (index < size) {
            ViewAnimator viewAnimator = list.get(index);
            ++index;
            viewAnimator.cancelAnimation();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        ArrayList<ViewAnimator> list = this.animators;
        int size = list.size();
        int index = 0;
        while (index < size) {
            ViewAnimator viewAnimator = list.get(index);
            ++index;
            long delay = this.startDelay;
            if (delay >= 0L) {
                viewAnimator.setDuration(delay);
            }
            Interpolator currentInterpolator = this.interpolator;
            if (currentInterpolator != null) {
                View target = (View) viewAnimator.viewRef.get();
                if (target != null) {
                    target.animate().setInterpolator(currentInterpolator);
                }
            }
            // Without a listener the proxy is never attached, so running stays true until cancel
            // is called.
            if (this.listener != null) {
                viewAnimator.setListener(this.proxyListener);
            }
            View animatedView = (View) viewAnimator.viewRef.get();
            if (animatedView != null) {
                animatedView.animate().start();
            }
        }
        this.running = true;
    }
}
