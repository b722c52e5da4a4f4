package dialog

import android.text.Spanned

/**
 * What a message dialog shows: the InfoDialog, WarningDialog or ErrorDialog built with this
 * builder registers itself as [dialog]; callers set the texts and listeners, then call show().
 */
class DialogBuilder {
    @JvmField var dialog: BaseDialog? = null
    @JvmField var title: String? = null
    @JvmField var message: String? = null
    /** A message already styled (links, bold parts); shown in place of [message] when set. */
    @JvmField var spannedMessage: Spanned? = null
    @JvmField var positiveText: String? = null
    @JvmField var negativeText: String? = null
    /** A third (neutral) button, shown once it has a text or a listener. */
    @JvmField var neutralText: String? = null
    @JvmField var cancelable = true
    /** Only the positive button shows, whatever negative text or listener the builder still holds. */
    @JvmField var oneButton = false
    @JvmField var positiveListener: PermissionResultListener? = null
    @JvmField var negativeListener: PermissionDenyListener? = null
    @JvmField var neutralListener: OnThirdButton? = null
    /** Called when the dialog is cancelled without a button: true by the back key, false by a touch outside. */
    @JvmField var closeListener: SettingsPermissionListener? = null
    /** A check box under the message, with its text and first state. */
    @JvmField var hasCheckBox = false
    @JvmField var checkBoxText: String? = null
    @JvmField var isCheckBoxChecked = false
    /** Called after the positive button's listener with the check box's state. */
    @JvmField var checkBoxConfirmListener: ((Boolean) -> Unit)? = null

    fun show() {
        dialog?.show(this)
    }
}
