/*
 * Runnable that smoothly scrolls a horizontal view so that the target child sits centred in it.
 */
package unnamed;

import android.view.View;

public class ScrollToCenterTask implements Runnable {
    public final androidx.appcompat.widget.d scrollView;
    public final View target;

    public ScrollToCenterTask(androidx.appcompat.widget.d dVar, View view) {
        this.scrollView = dVar;
        this.target = view;
    }

    @Override
    public final void run() {
        // Example: a 400-wide scroll view and a 100-wide target at left 500 scroll to x = 500 -
        // 150 = 350; y stays 0.
        this.scrollView.smoothScrollTo(this.target.getLeft() - ((this.scrollView.getWidth() - this.target.getWidth()) / 2), 0);
        this.scrollView.i = null;
    }
}
