/*
 * Runnable that enables nested scrolling on the stored view when it runs, so the change can be
 * posted to happen later.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class NestedScrollRunnable implements Runnable{

    public final View view;

    public NestedScrollRunnable(MotionLayout motionLayout, View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setNestedScrollingEnabled(true);
    }
}
