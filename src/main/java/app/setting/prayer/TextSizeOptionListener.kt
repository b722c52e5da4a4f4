/*
 * On confirm, reads the size string at the chosen index, parses it as an Int, stores it through
 * the view model and refreshes the notification. Back does nothing.
 */
package app.setting.prayer

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment
import app.dialog.OptionListener

class TextSizeOptionListener(val fragment: PrayTimesNotificationSettingsFragment) : OptionListener {
    override fun selectOptionBackPressed() {
    }

    override fun selectOptionConfirmPressed(selectedOption: Int) {
        // The index must fall within this array, and an entry that is not numeric makes toInt
        // throw.
        val sizes = fragment.resources.getStringArray(2130903074)

        fragment.viewModel.updateTextSize(sizes[selectedOption].toInt())
        fragment.refreshNotification()
    }
}
