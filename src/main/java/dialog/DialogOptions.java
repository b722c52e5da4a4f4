package dialog;

/**
 * The flags that a view model hands to its screen with a dialog message (TaskData's payload):
 * finishOnClose, whether confirming the dialog also leaves the screen; showLogButton, whether the
 * payment dialogs offer the payment log as their second button.
 */
public class DialogOptions {
    public boolean finishOnClose;
    public boolean showLogButton;

    public DialogOptions() {
    }

    public DialogOptions(boolean finishOnClose, boolean showLogButton) {
        this.finishOnClose = finishOnClose;
        this.showLogButton = showLogButton;
    }
}
