/*
 * Click handler for a confirmation dialog in a payment flow. It closes the dialog, reports the
 * payment response's code and token to PaymentSessionManager with the captured flags, and then
 * closes the owning AppViews.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final  AppViews owner;
    public final  Dialog dialog;
    public final  PaymentResponse item;
    public final  String source;
    public final  boolean isLocal;
    public final  int mode;

    public DialogConfirmClickListener(AppViews owner, Dialog dialog, PaymentResponse item,
                                      String source, boolean isLocal, int mode) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
        this.source = source;
        this.isLocal = isLocal;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it closes even if the later session call throws.
        this.dialog.dismiss();
        AppViews ownerViews = this.owner;
        PaymentSessionManager sessionManager = PaymentSessionManager.getInstance(ownerViews.context);
        PaymentResponse response = this.item;
        String token = response.token;
        // The code and token come from the response captured at construction, and the isLocal,
        // mode and source values also come from the constructor.
        sessionManager.finishInitiators(response.code, this.isLocal, this.mode, token, this.source);
        // The owner's state is reset to 0 before it is dismissed, so any dismissal handling sees
        // the reset state.
        ownerViews.state = 0;
        ownerViews.dismiss();
    }
}
