/*
 * Click handler for a CaptchaDialog answer. It shows success and dismisses when the dialog's
 * correct slot is 1, and otherwise shows the wrong-answer state.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final CaptchaDialog host;

    public ClickDelegate(CaptchaDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        CaptchaDialog owner = host;
        // Any other value, including 0, counts as a wrong answer.
        if (owner.correctSlot == 1) {
            CaptchaDialog.showSuccessAndDismiss(owner);
        } else {
            CaptchaDialog.showWrongAnswer(owner);
        }
    }
}
