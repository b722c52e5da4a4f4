/*
 * Runnable that calls c on the held transient bottom bar each time it runs.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class BarDismissTask implements Runnable {
    public final BaseTransientBottomBar bar;

    public BarDismissTask(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    public final void run() {
        bar.c();
    }
}
