/*
 * Routes the install prompt's buttons to a CheckUriHandler: confirm calls checkUri with
 * packageNames[selectedIndex], and cancel notifies callback, then listener.
 */
package app.download

import dialog.PermissionDenyListener
import dialog.PermissionResultListener

class DialogCallback(private val handler: CheckUriHandler) : PermissionResultListener,
    PermissionDenyListener {
    override fun onConfirm() {
        val packageName = handler.packageNames[handler.selectedIndex]
        handler.checkUri(packageName)
    }

    override fun onCancel() {
        handler.callback?.onCancelDownloadCheckUri()
        handler.listener?.onDialogClosed()
    }
}
