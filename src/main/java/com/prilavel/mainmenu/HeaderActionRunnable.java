/*
 * Runnable that shows a dialog on a ManageNavigationAndHeader when run: action 0 forwards the
 * message to its warning dialog, and any other value forwards it to its error dialog.
 */
package com.prilavel.mainmenu;

public final class HeaderActionRunnable implements Runnable {
    public final int action;
    public final ManageNavigationAndHeader header;
    public final String message;

    public HeaderActionRunnable(ManageNavigationAndHeader header, String message, int action) {
        this.action = action;
        this.header = header;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ManageNavigationAndHeader.forwardWarningDialog(this.header, message);
                return;
            // Every non-zero action, negative values included, ends here.
            default:
                ManageNavigationAndHeader.forwardErrorDialog(this.header, message);
        }
    }
}
