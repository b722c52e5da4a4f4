/*
 * Animation listener bound to a RevealHost: on start it makes the reveal view visible (0 is
 * View.VISIBLE) and asks its parent to dispatch insets again; on end it restores full opacity and
 * detaches itself from the host's animation.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class ViewRevealCallback extends AnimationListenerBase {
    public final RevealHost host;

    public ViewRevealCallback(RevealHost host) {
        this.host = host;
    }

    @Override
    public final void onEnd() {
        host.revealView.setAlpha(1.0f);
        host.revealAnimation.setListener(null);
        host.revealAnimation = null;
    }

    @Override
    public final void onStart() {
        host.revealView.setVisibility(0);
        if (host.revealView.getParent() instanceof View) {
            View parent = (View) host.revealView.getParent();
            WeakHashMap map = ViewCompatRegistry.map;
            parent.requestApplyInsets();
        }
    }
}
