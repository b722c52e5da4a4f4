/*
 * Runnable that resets an ErrorMarkView's progress to 0 and sets its offset from the view's
 * current width, then calls scheduleNextFrame.
 */
package unnamed;

import android.content.res.Resources;

import com.telnono.lib.mpl.view.ErrorMarkView;

public final class ErrorMarkRefresher implements Runnable {
    public final ErrorMarkView view;

    public ErrorMarkRefresher(ErrorMarkView errorMarkView) {
        this.view = errorMarkView;
    }

    @Override
    public final void run() {
        ErrorMarkView errorMarkView = this.view;
        errorMarkView.progress = 0.0f;
        float width = errorMarkView.getWidth();
        Resources system = Resources.getSystem();
        // offset is 5 divided by the width in dp, truncated to int. For example, 300 px at density 2
        // gives 5/150, and a width under 1 dp divides by 0, giving Infinity.
        errorMarkView.offset = 5.0f / ((int) (width / system.getDisplayMetrics().density));
        errorMarkView.scheduleNextFrame();
    }
}
