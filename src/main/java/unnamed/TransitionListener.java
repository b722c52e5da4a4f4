/*
 * Listener acting on an ExpandHost's view: c makes its content visible, and b sets the content
 * fully opaque, cancels the view's animator and clears that field.
 */
package unnamed;

import android.view.View;

public class TransitionListener extends AnimatorListener {

    public final ExpandHost host;

    public TransitionListener(ExpandHost host) {
        this.host = host;
    }

    @Override
    public final void b() {

        ExpandHost host = this.host;
        ExpandView view = host.view;
        View parent = view.content;
        parent.setAlpha(1.0f);
        ExpandView view2 = host.view;
        Animations animator = view2.animator;
        animator.cancel(null);
        view2.animator = null;
    }

    @Override
    public final void c() {
        host.view.content.setVisibility(View.VISIBLE);
    }
}
