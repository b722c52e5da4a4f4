/*
 * Click handler on the card-to-card dialog: it opens an OtpInfoDialog and resizes its window to a
 * share of the screen width.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class FullWidthDialogListener implements View.OnClickListener {

    public final CardToCardDialog owner;

    public FullWidthDialogListener(CardToCardDialog cardToCardDialog) {
        this.owner = cardToCardDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog otpInfoDialog = new OtpInfoDialog(owner.context);
        // The dialog is shown first, and its window attributes are copied and then changed.
        otpInfoDialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = otpInfoDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Example: a 1080-px-wide display gives (1080 << 2) / 5 = 864 px.
        Point point = new Point();
        ((WindowManager) owner.context.getSystemService("window")).getDefaultDisplay().getSize(point);
        // Dialog takes four fifths of the screen width.
        layoutParams.width = (point.x << 2) / 5;
        // -2 is WRAP_CONTENT, so the height follows the dialog's content.
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }
}
