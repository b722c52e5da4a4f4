/*
 * Click listener for a PreOtpDialog button that notifies the dialog's listener and then dismisses
 * the dialog.
 */
package unnamed;

import android.view.View;

public final class PreOtpDialogClickListener implements View.OnClickListener {
	public final PreOtpDialog dialog;

	public PreOtpDialogClickListener(PreOtpDialog preOtpDialog) {
		this.dialog = preOtpDialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		PreOtpDialog preOtpDialog = this.dialog;
		preOtpDialog.listener.onAction();
		preOtpDialog.dismiss();
	}
}
