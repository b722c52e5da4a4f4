/*
 * Touch listener that ignores the layout passed to its constructor and every event: onTouch always
 * returns false, leaving each event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class EmptyTouchListener implements View.OnTouchListener {
    public EmptyTouchListener(androidx.constraintlayout.motion.widget.c motionLayout) {
        // Do nothing.
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
