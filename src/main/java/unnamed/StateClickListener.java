/*
 * Handles a click on a CaptchaDialog answer: when the dialog's correctSlot is 3 it shows success
 * and dismisses the dialog, otherwise it reports a wrong answer.
 */
package unnamed;

import android.view.View;

public final class StateClickListener implements View.OnClickListener {
    public final CaptchaDialog owner;

    public StateClickListener(CaptchaDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.correctSlot == 3) {
            CaptchaDialog.showSuccessAndDismiss(this.owner);
        } else {
            CaptchaDialog.showWrongAnswer(this.owner);
        }
    }
}
