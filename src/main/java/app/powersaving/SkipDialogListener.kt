/*
 * Forwards both outcomes of the power-saving skip dialog to the fragment's view model: confirm
 * maps to confirmSkipDialog, cancel to cancelSkipDialog.
 */
package app.powersaving

import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogFragment
import dialog.PermissionDenyListener
import dialog.PermissionResultListener

class SkipDialogListener(
    val fragment: AdhanPowerSavingWarningLogFragment,
) : PermissionResultListener,
    PermissionDenyListener {
    override fun onConfirm() {
        fragment.viewModel.confirmSkipDialog()
    }

    override fun onCancel() {
        fragment.viewModel.cancelSkipDialog()
    }
}
