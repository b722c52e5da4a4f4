/*
 * Transition epicenter callback that reports a fixed rectangle, or none at all when that rectangle
 * is missing or empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public class FixedEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;

    public FixedEpicenterCallback(TransitionSupport owner, Rect rect) {
        epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        Rect a = this.epicenter;
        // A null rectangle and a zero-area rectangle both give null, so the transition gets no
        // epicenter.
        if (a != null && !a.isEmpty()) {
            return a;
        }
        return null;
    }
}
