/*
 * On click, shows an OtpInfoDialog and resizes its window to four fifths of the display width,
 * with wrap-content height.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DialogWidthClickListener implements View.OnClickListener {
    public final AppViews host;

    public DialogWidthClickListener(AppViews host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppViews host;
        Dialog dialog = new OtpInfoDialog((host = this.host).context);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Attributes are copied from the window after show, so only the width and height change
        // and everything else is kept.
        layoutParams.copyFrom(window.getAttributes());

        Point screenSize = new Point();
        ((WindowManager) host.context.getSystemService("window")).getDefaultDisplay().getSize(screenSize);
        // Shifting left by 2 multiplies by 4 before dividing by 5. For example, a 1080-pixel-wide
        // display gives 4320 / 5 = 864. The height of -2 is
        // WindowManager.LayoutParams.WRAP_CONTENT.
        layoutParams.width = (screenSize.x << 2) / 5;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }
}
