/*
 * Runnable that moves an ErrorMarkView one frame: it requests a redraw, adds offset to progress,
 * then calls scheduleNextFrame.
 */
package unnamed;

import com.telnono.lib.mpl.view.ErrorMarkView;

public final class ErrorMarkAnimator
        implements Runnable {
    public final ErrorMarkView view;

    public ErrorMarkAnimator(ErrorMarkView errorMarkView) {
        this.view = errorMarkView;
    }


    @Override
    public final void run() {
        view.invalidate();
        view.progress += view.offset;
        view.scheduleNextFrame();
    }

}
