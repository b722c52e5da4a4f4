/*
 * On confirm, stores the typeface string at the chosen index through the view model, unparsed, and
 * refreshes the notification. Back does nothing.
 */
package app.setting.prayer

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment
import app.dialog.OptionListener

class TypefaceOptionListener(val fragment: PrayTimesNotificationSettingsFragment) : OptionListener {
    override fun selectOptionBackPressed() {
    }

    override fun selectOptionConfirmPressed(selectedOption: Int) {
        // The index must fall within this array, or the lookup throws.
        val types = fragment.resources.getStringArray(2130903075)

        fragment.viewModel.updateTypeFace(types[selectedOption])
        fragment.refreshNotification()
    }
}
