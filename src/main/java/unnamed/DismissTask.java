/*
 * Timer task that posts a SubmitRequestRunnable to the UI thread of the dialog's context; the cast
 * requires that context to be an Activity.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

public final class DismissTask
        extends TimerTask {
    public final CaptchaDialog dialog;

    public DismissTask(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ((Activity)this.dialog.context).runOnUiThread(new SubmitRequestRunnable(this));
    }
}
