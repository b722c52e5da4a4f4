/*
 * Runnable that restarts a CheckMarkView's animation: progress back to 0, the step from the view's
 * current width, then scheduleNextFrame (the check mark's twin of ErrorMarkRefresher; the merged
 * R8 class app.cardtocard.ui.AnimationTask holds the same lines as its kind 1).
 */
package unnamed;

import android.content.res.Resources;

import com.telnono.lib.mpl.view.CheckMarkView;

public final class StartAnimationRunnable implements Runnable {
    public final CheckMarkView view;

    public StartAnimationRunnable(CheckMarkView checkMarkView) {
        this.view = checkMarkView;
    }

    @Override
    public final void run() {
        CheckMarkView checkMarkView = this.view;
        checkMarkView.progress = 0.0f;
        // The step is 5 divided by the width in whole dp: 300 px at density 2.0 gives about 0.033.
        checkMarkView.offset = 5.0f / ((int) (checkMarkView.getWidth() / Resources.getSystem().getDisplayMetrics().density));
        checkMarkView.scheduleNextFrame();
    }
}
