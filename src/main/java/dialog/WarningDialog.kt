package dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.R

/** The warning message dialog: title, icon and buttons in warningPrimary. */
class WarningDialog(context: Context, @JvmField val builder: DialogBuilder) : BaseDialog(context) {

    init {
        builder.dialog = this
    }

    override fun applyStyle() {
        val color = ContextCompat.getColor(context, R.color.warningPrimary)
        with(binding) {
            rlBackgroundToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundLight))
            tvTitle.setTextColor(color)
            tvTitle.text = context.getString(R.string.warning)
            fitIcon.text = context.getString(R.string.icon_warning)
            fitIcon.setTextColor(color)
            btnPositive.backgroundTintList = ContextCompat.getColorStateList(context, R.color.warningPrimary)
            btnPositive.text = context.getString(R.string.confirm)
            btnNegative.text = context.getString(R.string.cancel)
            btnNegative.visibility = View.GONE
        }
    }
}
