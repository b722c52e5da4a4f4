/*
 * Handles the answer click for a CaptchaDialog. When the dialog's correctSlot is 0 it shows
 * success and dismisses. Otherwise it shows the wrong-answer state.
 */
package unnamed;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final CaptchaDialog panel;

    public PanelClickListener(CaptchaDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        CaptchaDialog panel = this.panel;
        if (panel.correctSlot == 0) {
            CaptchaDialog.showSuccessAndDismiss(panel);
        } else {
            CaptchaDialog.showWrongAnswer(panel);
        }
    }
}
