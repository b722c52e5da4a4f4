package dialog

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.coroutines.setGone
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.CustomDialogBinding
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium

class InfoDialog2(activity: Activity, val presenter: DialogBuilder) :
    BaseDialog(activity) {

    init {
        // Registers this dialog with the presenter during construction, so the presenter holds it
        // from then on.
        presenter.infoDialog = this
    }

    override fun applyStyle() {
        with(binding) {
            rlBackgroundToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.backgroundLight
                )
            )
            // Only the positive button stays visible; it is relabelled as a close button below.
            btnNegative.setGone()
            with(tvTitle) {
                setTextColor(
                    ContextCompat.getColor(
                        this@InfoDialog2.context, R.color.colorAccent
                    )
                )
                // Title, button tint and icon share colorAccent, while the toolbar uses
                // backgroundLight.
                text = this@InfoDialog2.context.resources.getString(R.string.comment)
            }
            with(btnPositive) {
                backgroundTintList = ContextCompat.getColorStateList(
                    this@InfoDialog2.context, R.color.colorAccent
                )
                text = this@InfoDialog2.context.resources.getString(R.string.close)
            }
            with(binding.fitIcon) {
                text = this@InfoDialog2.context.resources.getString(R.string.icon_comment)
                setTextColor(
                    ContextCompat.getColor(
                        this@InfoDialog2.context, R.color.colorAccent
                    )
                )
            }
        }
    }
}
