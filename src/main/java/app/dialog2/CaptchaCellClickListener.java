package app.dialog2;

import android.view.View;

/**
 * Handles one captcha cell or the refresh button. dialog must be assigned before the first click.
 */
public final class CaptchaCellClickListener implements View.OnClickListener {
    public final int index;
    public CaptchaDialog dialog;

    public CaptchaCellClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0-4 are captcha cells (each checked against a position), anything else is the refresh button
        switch (this.index) {
            // Listener indices are not cell positions. CaptchaDialog gives cell 1 index 2 and cell
            // 2 index 1, so case 1 checks position 2 and case 2 checks position 1.
            case 0:
                CaptchaDialog captchaDialog = this.dialog;
                if (captchaDialog.correctPosition == 0) {
                    CaptchaDialog.showSuccess(captchaDialog);
                } else {
                    CaptchaDialog.showFailure(captchaDialog);
                }
                break;
            case 1:
                CaptchaDialog captchaDialog2 = this.dialog;
                if (captchaDialog2.correctPosition == 2) {
                    CaptchaDialog.showSuccess(captchaDialog2);
                } else {
                    CaptchaDialog.showFailure(captchaDialog2);
                }
                break;
            case 2:
                CaptchaDialog captchaDialog3 = this.dialog;
                if (captchaDialog3.correctPosition == 1) {
                    CaptchaDialog.showSuccess(captchaDialog3);
                } else {
                    CaptchaDialog.showFailure(captchaDialog3);
                }
                break;
            case 3:
                CaptchaDialog captchaDialog4 = this.dialog;
                if (captchaDialog4.correctPosition == 3) {
                    CaptchaDialog.showSuccess(captchaDialog4);
                } else {
                    CaptchaDialog.showFailure(captchaDialog4);
                }
                break;
            case 4:
                CaptchaDialog captchaDialog5 = this.dialog;
                if (captchaDialog5.correctPosition == 4) {
                    CaptchaDialog.showSuccess(captchaDialog5);
                } else {
                    CaptchaDialog.showFailure(captchaDialog5);
                }
                break;
            default:
                // Refresh draws a new image pair and position, then hides the result layouts and
                // the refresh button itself. 8 is View.GONE.
                CaptchaDialog captchaDialog6 = this.dialog;
                captchaDialog6.shuffleCaptcha();
                captchaDialog6.failLayout.setVisibility(8);
                captchaDialog6.successLayout.setVisibility(8);
                captchaDialog6.refreshButton.setVisibility(8);
                break;
        }
    }
}
