/*
 * Run on the main looper by CheckUriHandler.postDialog, shows one dialog titled with infoTitle and
 * carrying the given message, its kind chosen by type.
 */
package app.download

import com.prilavel.badesaba.R
import dialog.DialogBuilder
import dialog.ErrorDialog
import dialog.InfoDialog
import dialog.WarningDialog

class DialogRunnable(
    private val type: Int,
    private val handler: CheckUriHandler,
    private val message: String,
    private val appSelection: Int
) : Runnable {
    override fun run() {
        val context = handler.context
        when (type) {
            3 -> {
                // Stored before showing, so DialogCallback and the later download reply read this
                // position.
                handler.selectedIndex = appSelection
                val builder = DialogBuilder()
                WarningDialog(context, builder)
                val title = context.getString(R.string.infoTitle)
                val buttonYes = context.getString(R.string.yes)
                val buttonNo = context.getString(R.string.no)
                builder.title = title
                builder.message = message
                builder.positiveText = buttonYes
                builder.positiveListener = DialogCallback(handler)
                builder.negativeText = buttonNo
                // Both buttons share one callback class: yes maps to onConfirm and no to onCancel.
                builder.negativeListener = DialogCallback(handler)
                builder.show()
            }

            // Types 1, 2 and 4 get an error dialog without buttons; any other type except 3 gets
            // an info dialog.
            1, 2, 4 -> {
                val builder = DialogBuilder()
                ErrorDialog(context, builder)
                builder.title = context.getString(R.string.infoTitle)
                builder.message = message
                builder.show()
            }

            else -> {
                val builder = DialogBuilder()
                InfoDialog(context, builder)
                builder.title = context.getString(R.string.infoTitle)
                builder.message = message
                builder.show()
            }
        }
    }
}
