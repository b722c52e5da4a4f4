/*
 * Runnable that copies transition names onto two parallel view lists. For each i below count,
 * fromViews[i] gets fromNames[i] and toViews[i] gets toNames[i]. All four lists need at least
 * count entries, or get throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class TransitionNamesRunnable implements Runnable {
    public final  int count;
    public final  ArrayList fromViews;
    public final  ArrayList fromNames;
    public final  ArrayList toViews;
    public final  ArrayList toNames;

    /**
     * The impl argument is accepted but not stored, and count fixes how many pairs run copies.
     */
    public TransitionNamesRunnable(FragmentTransitionImpl impl, int count,
                                   ArrayList fromViews, ArrayList fromNames,
                                   ArrayList toViews, ArrayList toNames) {
        this.count = count;
        this.fromViews = fromViews;
        this.fromNames = fromNames;
        this.toViews = toViews;
        this.toNames = toNames;
    }

    @Override
    public final void run() {
        for (int i = 0; i < this.count; i++) {
            View fromView = (View) this.fromViews.get(i);
            String fromName = (String) this.fromNames.get(i);
            WeakHashMap registry = ViewCompatRegistry.a;
            fromView.setTransitionName(fromName);
            View toView = (View) this.toViews.get(i);
            String toName = (String) this.toNames.get(i);
            toView.setTransitionName(toName);
        }
    }
}
