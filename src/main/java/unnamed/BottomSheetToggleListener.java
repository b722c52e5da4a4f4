/*
 * Click handler for a CaptchaDialog: a correctSlot of exactly 4 shows success and dismisses, and
 * any other value reports a wrong answer.
 */
package unnamed;

import android.view.View;

public final class BottomSheetToggleListener implements View.OnClickListener {
    public final CaptchaDialog sheet;

    public BottomSheetToggleListener(CaptchaDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (sheet.correctSlot == 4) {
            CaptchaDialog.showSuccessAndDismiss(sheet);
        } else {
            CaptchaDialog.showWrongAnswer(sheet);
        }
    }
}
