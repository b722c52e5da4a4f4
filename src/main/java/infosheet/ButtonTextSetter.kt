/*
 * Sets a text on one of the info sheet's confirm-row buttons, makes that button visible and
 * attaches an InfoButtonClickListener. Kind 0 targets confirmBtn with listener kind 0; any other
 * kind targets cancelBtn with listener kind 1.
 */
package infosheet

import app.ui.coroutines.visible
import com.prilavel.base.ui.bottomsheet.info.InfoBottomSheetFragment

class ButtonTextSetter(
    val fragment: InfoBottomSheetFragment,
    val kind: Int
) : (String) -> Unit {

    override fun invoke(value: String): Unit = if (kind == 0) {
        val buttonText = value
        with(fragment) {
            binding.rootConfirmButtons.confirmBtn.text = buttonText
            binding.rootConfirmButtons.confirmBtn.visible()
            // The listener's kind matches this button, so a click here runs the positive path.
            binding.rootConfirmButtons.confirmBtn.setOnClickListener(
                InfoButtonClickListener(
                    fragment,
                    0
                )
            )
        }
    } else {
        val buttonText = value
        with(fragment) {
            binding.rootConfirmButtons.cancelBtn.text = buttonText
            binding.rootConfirmButtons.cancelBtn.visible()
            binding.rootConfirmButtons.cancelBtn.setOnClickListener(
                InfoButtonClickListener(
                    fragment,
                    1
                )
            )
        }
    }
}
