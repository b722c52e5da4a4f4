package app.cardtocard.ui;

import android.content.res.Resources;
import android.view.KeyEvent;

import com.telnono.lib.mpl.view.CheckMarkView;

/**
 * Kind 0 advances the check mark animation, kind 1 restarts it,
 * any other kind scrolls the dialog's list to the next page and schedules the next step.
 */
public final class AnimationTask implements Runnable {
    public final int kind;
    public KeyEvent.Callback view;

    public AnimationTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        CardToCardDialog dialog;
        switch (this.kind) {
            case 0:
                ((CheckMarkView) this.view).invalidate();
                CheckMarkView checkMarkView = (CheckMarkView) this.view;
                // Progress grows by one offset before scheduleNextFrame runs.
                checkMarkView.progress += checkMarkView.offset;
                ((CheckMarkView) this.view).scheduleNextFrame();
                return;
            case 1:
                ((CheckMarkView) this.view).progress = 0.0f;
                CheckMarkView checkMarkView2 = (CheckMarkView) this.view;
                // The step is 5 divided by the width in whole dp: 300 px at density 2.0 is 150 dp,
                // giving an offset of about 0.033. Under 1 dp the int cast yields 0, and 5/0f is
                // Infinity rather than an exception.
                checkMarkView2.offset = ((float) 5) / ((float) ((int) (((float) ((CheckMarkView) this.view).getWidth()) / Resources.getSystem().getDisplayMetrics().density)));
                ((CheckMarkView) this.view).scheduleNextFrame();
                return;
            default:
                dialog = (CardToCardDialog) this.view;
                // currentPage is never wrapped or capped here; each run moves one item further.
                int currentPage = dialog.currentPage + 1;
                dialog.currentPage = currentPage;
                dialog.recyclerView.smoothScrollToPosition(currentPage);
                // Re-posts pageAdvancer every 2000 ms, so paging goes on until it is removed from
                // the handler.
                dialog.handler.postDelayed(dialog.pageAdvancer, 2000);
                return;
        }
    }
}
