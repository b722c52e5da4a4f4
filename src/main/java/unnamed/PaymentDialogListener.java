/*
 * Coordinates the steps of CardToCardDialog. A click checks the source card input and opens the
 * pre-OTP dialog. showConfirmDialog opens a captcha dialog with the card number, session token and
 * last reference id. onStatus shows a non-cancelable message and, on status 0, locks submit behind
 * a resend timer. Each dialog receives this listener, so its result comes back here. Every dialog
 * is sized to four fifths of the screen width with wrap-content height.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.prilavel.badesaba.R;

public final class PaymentDialogListener implements View.OnClickListener, StatusCallback, ConfirmDialogListener {

    public final CardToCardDialog fragment;

    public PaymentDialogListener(CardToCardDialog cardToCardDialog) {
        this.fragment = cardToCardDialog;
    }

    @Override
    public final void showConfirmDialog() {
        CardToCardDialog cardToCardDialog = this.fragment;
        // Once initiated, the stored card number is used. Otherwise the typed text is used with
        // hyphens removed, so "1234-5678" becomes "12345678". lastResult must already be set, or
        // reading referenceId throws.
        RootDetector rootDetector = new RootDetector(cardToCardDialog.isInitiated, cardToCardDialog.isInitiated ? cardToCardDialog.sourceCardNumber : cardToCardDialog.sourceCardInput.getText().toString().replaceAll("-", ""), cardToCardDialog.sessionToken, cardToCardDialog.lastResult.referenceId);
        Dialog captchaDialog = new CaptchaDialog(cardToCardDialog.context, rootDetector, this);
        captchaDialog.show();
        // The attributes are copied only after show, when the dialog's window exists.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = captchaDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        Point point = new Point();
        ((WindowManager) cardToCardDialog.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        // Shifting left by 2 multiplies by 4, so a 1080-pixel screen gives (1080×4)/5 = 864
        // pixels. A height of -2 is WRAP_CONTENT.
        layoutParams.width = (point.x << 2) / 5;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }

    @Override
    public final void onStatus(int i, String str) {
        CardToCardDialog cardToCardDialog = this.fragment;
        Dialog messageDialog = new MessageDialog(cardToCardDialog.context, str);
        messageDialog.show();
        // The message can only close from its own controls, not by back or by touching outside.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = messageDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        Point point = new Point();
        ((WindowManager) cardToCardDialog.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        layoutParams.width = (point.x << 2) / 5;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
        // Only status 0 disables submit and starts the ResendTimer. Any other status just shows
        // the message.
        if (i == 0) {
            cardToCardDialog.binding.submitButton.setEnabled(false);
            new ResendTimer(cardToCardDialog).start();
            
        }
    }

    @Override
    public final void onClick(View view) {
        CardToCardDialog cardToCardDialog = this.fragment;
        // Before initiation, input shorter than 19 characters shows a toast and shakes the field
        // with the wrong_field animation. A hyphenated 16-digit number is exactly 19 characters.
        if (!CardToCardDialog.isInitiated && cardToCardDialog.sourceCardInput.getText().length() < 19) {
            Toast.makeText(cardToCardDialog.context, "ابتدا شماره کارت را وارد کنید", Toast.LENGTH_SHORT).show();
            cardToCardDialog.sourceCardInput.startAnimation(AnimationUtils.loadAnimation(cardToCardDialog.context, R.anim.wrong_field));
            return;
        }
        boolean z = false;
        if (!CardToCardDialog.isInitiated) {
            // This is the character at index 7, which in the hyphenated form is the seventh digit.
            // A '2' or '3' makes the flag passed to PreOtpDialog true. After initiation the flag
            // stays false.
            String substring = cardToCardDialog.sourceCardInput.getText().toString().substring(7, 8);
            if (substring.equals("2") || substring.equals("3")) {
                z = true;
            }
        }
        Dialog preOtpDialog = new PreOtpDialog(cardToCardDialog.context, z, this);
        preOtpDialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = preOtpDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        Point point = new Point();
        ((WindowManager) cardToCardDialog.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        layoutParams.width = (point.x << 2) / 5;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }
}
