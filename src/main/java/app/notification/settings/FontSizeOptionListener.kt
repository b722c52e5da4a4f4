/*
 * Handles the font-size option dialog: on confirm it maps the chosen index to an entry of the
 * font-size string array, commits it synchronously under "fontSizeNB", then refreshes the
 * notification; back press does nothing.
 */
package app.notification.settings

import androidx.core.content.edit
import app.dialog.OptionListener
import com.prilavel.badesaba.R
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate

class FontSizeOptionListener(
    private val fragment: ManageNotificationDate
) : OptionListener {

    override fun selectOptionBackPressed() {

    }

    override fun selectOptionConfirmPressed(item: Int) {
        val fontSizes = fragment.resources.getStringArray(R.array.fontSizeArray)
        val selectedFontSize = fontSizes[item]
        fragment.preferences.prefs.edit(commit = true) {
            putString("fontSizeNB", selectedFontSize)
        }
        fragment.refreshNotification(true)
    }

}
