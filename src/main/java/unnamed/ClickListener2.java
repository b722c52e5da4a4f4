/*
 * Click handler that a CustomSnackbar shares between two roles, chosen by the action code given
 * when it is created.
 */
package unnamed;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    /**
     * 0 means show the owning snackbar; any other value means pass the click on to the snackbar's
     * listener.
     */
    public final int action;

    public final CustomSnackbar owner;

    public ClickListener2(CustomSnackbar customSnackbar, int i) {
        this.action = i;
        this.owner = customSnackbar;
    }

    @Override
    public final void onClick(View view) {

        int i = action;
        final CustomSnackbar owner = this.owner;
        switch (i) {
            case 0:
                owner.show();
                return;
            // If config.listener is null, the click is ignored and nothing else happens.
            default:
                SnackbarListener listener = owner.config.listener;
                if (listener != null) {
                    listener.onActionClick(owner);
                    return;
                }
                return;
        }
    }
}
