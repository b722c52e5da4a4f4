/*
 * Drives the card payment steps on the card-entry screen. A click checks the typed or stored card
 * and opens a PreOtpDialog. showConfirmDialog builds a PaymentResult from the card and the owner's
 * phone and opens a CaptchaDialog. onStatus shows the status message in a dialog. Each dialog
 * receives this controller as its callback and, after show(), is sized to four fifths of the
 * display width with content height. The card choice comes from the static AppViews.useStoredCard
 * and AppViews.storedCardNumber, so that shared state must be set before the user clicks.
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

public final class CardEntryController
        implements View.OnClickListener, StatusCallback, ConfirmCallback {

    /**
     * Screen this controller acts for; it supplies the context, the card number input, the phone
     * and the pay button binding used by every step.
     */
    public final AppViews owner;

    @Override
    public final void onStatus(int status, String msg) {
        Dialog dialog = new StatusMessageDialog(owner.context, msg);
        dialog.show();
        // The message dialog cannot be closed with back or an outside touch, so the user can only
        // leave through the dialog's own controls.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The shown window's current attributes are copied first, so only width and height change
        // and the dialog's other window settings are kept.
        params.copyFrom(window.getAttributes());
        Point displaySize = new Point();
        ((WindowManager) owner.context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(displaySize);
        // Width is 80% of the display width in pixels, computed in integers with the multiply
        // first. For example, a 1080-pixel wide display gives 1080*4/5 = 864.
        params.width = (displaySize.x * 4) / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Only status 0 disables the pay button, so it cannot be pressed again, and starts the
        // follow-up thread; any other status only shows the message.
        if (status == 0) {
            owner.layoutBinding.payButton.setEnabled(false);
            new PaymentFollowUpThread(owner).start();
        }
    }

    public CardEntryController(AppViews owner) {
        this.owner = owner;
    }

    // ── Callback implementations ───────────────────────────────────────────

    @Override
    public final void showConfirmDialog() {
        // The static flag is read once, so the stored-card choice and the card number below come
        // from the same value.
        boolean useStoredCard = AppViews.useStoredCard;
        // A typed number has the dashes inserted by the text watcher stripped, so a 19-character
        // grouped entry becomes 16 digits; the last argument is always null here.
        PaymentResult result = new PaymentResult(
                useStoredCard,
                useStoredCard
                        ? AppViews.storedCardNumber
                        : owner.cardNumberInput.getText().toString().replaceAll("-", ""),
                owner.phone,
                null
        );
        Dialog dialog = new CaptchaDialog(owner.context, result, this);
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        Point displaySize = new Point();
        ((WindowManager) owner.context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(displaySize);
        params.width = (displaySize.x * 4) / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    // ── OnClickListener ────────────────────────────────────────────────────

    @Override
    public final void onClick(View v) {
        // A typed card needs 19 characters, which is 16 digits plus three dashes. Shorter input
        // gets a warning toast and the field's shake animation and stops here. A stored card skips
        // this check.
        if (!AppViews.useStoredCard && owner.cardNumberInput.getText().length() < 19) {
            Toast.makeText(
                    owner.context,
                    "مشتری گرامی، لطفا ابتدا شماره کارت خود را وارد و یا انتخاب نمایید.",
                    Toast.LENGTH_SHORT
            ).show();
            owner.cardNumberInput.startAnimation(
                    AnimationUtils.loadAnimation(owner.context, R.anim.wrong_field));
            return;
        }

        boolean isGiftCard = false;
        if (!AppViews.useStoredCard) {
            String cardNum = owner.cardNumberInput.getText().toString();
            // Index 7 of the grouped text is the seventh digit, because index 4 holds a dash. A
            // '2' or '3' there sets isGiftCard for the dialog. The length check above guarantees
            // that substring(7, 8) is in range.
            String substring = cardNum.substring(7, 8);
            isGiftCard = substring.equals("2") || substring.equals("3");
        }

        PreOtpDialog dialog = new PreOtpDialog(owner.context, isGiftCard, this);
        dialog.show();
        // The same sizing as the other dialogs: 80% of the display width and content height,
        // applied after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        Point displaySize = new Point();
        ((WindowManager) owner.context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(displaySize);
        params.width = (displaySize.x * 4) / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
