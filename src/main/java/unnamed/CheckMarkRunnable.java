/*
 * Advances a check mark animation by one frame: it requests a redraw, adds offset to progress,
 * then calls scheduleNextFrame.
 */
package unnamed;

import com.telnono.lib.mpl.view.CheckMarkView;

public final class CheckMarkRunnable implements Runnable {
    public final CheckMarkView view;

    public CheckMarkRunnable(CheckMarkView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        CheckMarkView checkMarkView = this.view;
        checkMarkView.invalidate();
        checkMarkView.progress += checkMarkView.offset;
        checkMarkView.scheduleNextFrame();
    }
}
