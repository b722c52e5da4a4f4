/*
 * Click handler shared by the close button and the action text of a CustomSnackbar, which it tells
 * apart by mode.
 */
package app.ui.widget;

import android.view.View;

public final class SnackbarClickListener implements View.OnClickListener {

    public final CustomSnackbar snackbar;
    public final int mode; // 0 = dismiss, otherwise action callback

    public SnackbarClickListener(CustomSnackbar snackbar, int mode) {
        this.snackbar = snackbar;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                snackbar.dismiss();
                break;
            // Any non-zero mode runs the config's action listener if one is set; the snackbar is
            // not dismissed here.
            default: {
                SnackbarActionListener actionListener = snackbar.config.actionListener;
                if (actionListener != null) {
                    actionListener.onSnackBarActionClick(snackbar);
                }
                break;
            }
        }
    }
}
