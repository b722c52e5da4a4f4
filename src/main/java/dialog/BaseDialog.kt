package dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.prilavel.badesaba.databinding.CustomDialogBinding

/**
 * A message dialog on the custom_dialog layout. The info, warning and error dialogs colour it in
 * applyStyle; the DialogBuilder they register with fills in the texts and listeners when shown.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {
    @JvmField
    val binding: CustomDialogBinding = CustomDialogBinding.inflate(LayoutInflater.from(context))
    private var closedByBackKey = false

    init {
        setContentView(binding.root)
    }

    abstract fun applyStyle()

    /** Shows the builder's title, message, buttons and check box; texts left empty keep
     * applyStyle's; the negative button shows once it has a text or a listener, unless oneButton; so does the neutral one. */
    fun show(builder: DialogBuilder) {
        applyStyle()
        with(binding) {
            if (!builder.title.isNullOrEmpty()) tvTitle.text = builder.title
            tvContent.text = builder.spannedMessage
                ?: builder.message?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
            if (!builder.positiveText.isNullOrEmpty()) btnPositive.text = builder.positiveText
            if (!builder.negativeText.isNullOrEmpty()) btnNegative.text = builder.negativeText
            if (!builder.oneButton && (!builder.negativeText.isNullOrEmpty() || builder.negativeListener != null)) {
                btnNegative.visibility = View.VISIBLE
            }
            btnNeutral.visibility = if (!builder.neutralText.isNullOrEmpty() || builder.neutralListener != null) View.VISIBLE else View.GONE
            if (!builder.neutralText.isNullOrEmpty()) btnNeutral.text = builder.neutralText
            llCheckBox.visibility = if (builder.hasCheckBox) View.VISIBLE else View.GONE
            tvCheckBoxMessage.text = builder.checkBoxText
            cbChecked.isChecked = builder.isCheckBoxChecked
            llCheckBox.setOnClickListener { cbChecked.isChecked = !cbChecked.isChecked }
            btnPositive.setOnClickListener {
                dismiss()
                builder.positiveListener?.onConfirm()
                if (builder.hasCheckBox) builder.checkBoxConfirmListener?.invoke(cbChecked.isChecked)
            }
            btnNeutral.setOnClickListener {
                dismiss()
                builder.neutralListener?.onClick()
            }
            btnNegative.setOnClickListener {
                dismiss()
                builder.negativeListener?.onCancel()
            }
        }
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelable)
        closedByBackKey = false
        setOnCancelListener { builder.closeListener?.onResult(closedByBackKey) }
        super.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closedByBackKey = true
        super.onBackPressed()
    }
}
