/*
 * A BaseDialog that shows a single close action, with its title and icon in the accent colour on a
 * light toolbar. It binds itself to its DialogBuilder when constructed, and its styling is applied
 * through applyStyle.
 */
package dialog

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.CustomDialogBinding

class InfoDialog2(activity: Activity, @JvmField val builder: DialogBuilder) :
    BaseDialog(activity) {

    init {
        // Registers this dialog with the builder during construction, so the builder's show()
        // shows it from then on.
        builder.dialog = this
    }

    /**
     * Restyles the shared layout from BaseDialog's binding for this variant. The title, the button
     * text and the icon glyph all come from string resources.
     */
    override fun applyStyle() {
        with(binding) {
            rlBackgroundToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.backgroundLight
                )
            )
            // Hiding the negative button leaves the positive button as the only action, labelled
            // close.
            btnNegative.visibility = View.GONE
            with(tvTitle) {
                setTextColor(
                    ContextCompat.getColor(
                        this@InfoDialog2.context, R.color.colorAccent
                    )
                )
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
