/*
 * Drives a frame loop on an error mark view. A restart task zeroes progress and sets the step
 * size, and an advance task redraws and adds one step. Each then calls scheduleNextFrame. The view
 * field must be set before run, because both branches dereference it.
 */
package app.cardtocard.ui;

import android.content.res.Resources;

import com.telnono.lib.mpl.view.ErrorMarkView;

/**
 * Kind 0 restarts the error mark animation, any other kind advances it.
 */
public final class ErrorMarkAnimator implements Runnable {
    public final int kind;
    public ErrorMarkView view;

    public ErrorMarkAnimator(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.progress = 0.0f;
                ErrorMarkView errorMarkView = this.view;
                // The step is 5 divided by the width in dp, truncated to int. For example, a 300
                // px view at density 2 is 150 dp, giving an offset of 5/150, about 0.033.
                errorMarkView.offset = ((float) 5) / ((float) ((int) (((float) this.view.getWidth()) / Resources.getSystem().getDisplayMetrics().density)));
                this.view.scheduleNextFrame();
                return;
            default:
                this.view.invalidate();
                ErrorMarkView errorMarkView2 = this.view;
                errorMarkView2.progress += errorMarkView2.offset;
                this.view.scheduleNextFrame();
                return;
        }
    }
}
