/*
 * On confirm, looks up the chosen font name in the font string array, applies it to the
 * date-notification preview, commits it synchronously under "fontTypeNB" and refreshes the
 * notification; back press does nothing.
 */
package app.notification.settings

import androidx.core.content.edit
import app.dialog.OptionListener
import com.prilavel.badesaba.R
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate

class FontTypeOptionListener(
    private val fragment: ManageNotificationDate
) : OptionListener {

    override fun selectOptionBackPressed() {

    }

    override fun selectOptionConfirmPressed(item: Int) {
        val fontNames = fragment.resources.getStringArray(R.array.fontArray)
        val selectedFontName = fontNames[item]
        fragment.applyTypeFaceToDateNotificationPreview(selectedFontName)
        fragment.preferences.prefs.edit(commit = true) {
            putString("fontTypeNB", selectedFontName)
        }
        fragment.refreshNotification(true)
    }

}
