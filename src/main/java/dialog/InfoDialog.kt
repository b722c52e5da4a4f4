package dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.R

/** The information message dialog: title, icon and buttons in colorAccent. */
class InfoDialog(context: Context, @JvmField val builder: DialogBuilder) : BaseDialog(context) {

    init {
        builder.dialog = this
    }

    override fun applyStyle() {
        val color = ContextCompat.getColor(context, R.color.colorAccent)
        with(binding) {
            rlBackgroundToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundLight))
            tvTitle.setTextColor(color)
            tvTitle.text = context.getString(R.string.infoTitle)
            fitIcon.text = context.getString(R.string.bs_info)
            fitIcon.setTextColor(color)
            btnPositive.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorAccent)
            btnPositive.text = context.getString(R.string.confirm)
            btnNegative.text = context.getString(R.string.cancel)
            btnNegative.visibility = View.GONE
        }
    }
}
