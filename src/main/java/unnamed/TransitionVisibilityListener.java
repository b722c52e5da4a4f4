/*
 * A transition callback that, when the transition ends, hides one view and makes each view in the
 * list visible. Start and cancel remove this listener and add it again, and resume is handled as
 * an end. The helper passed to the constructor is not stored.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class TransitionVisibilityListener implements TransitionCallback {
    public final View view;
    public final ArrayList views;

    public TransitionVisibilityListener(FragmentTransitionHelper helper, View view, ArrayList list) {
        this.view = view;
        this.views = list;
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // The listener detaches itself first, so a later end or resume event on the same
        // transition does not repeat the swap.
        transition.removeListener(this);
        // 8 is View.GONE; the loop's 0 is View.VISIBLE.
        view.setVisibility(8);
        // Elements are cast to View, so a non-View entry throws ClassCastException partway through
        // the loop.
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((View) views.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void finishTransition() {
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
        onTransitionStart(transition);
    }

    @Override
    public final void onTransitionPause(SceneTransition transition) {
    }

    @Override
    public final void onTransitionResume(SceneTransition transition) {
        onTransitionEnd(transition);
    }
}
