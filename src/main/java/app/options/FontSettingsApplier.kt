/*
 * Rewrites the two stored notification-bar font preferences from font file names to display
 * titles. For each of eight file names, a current value that contains that name, ignoring case, is
 * overwritten with the title at the same index of `R.array.array_font_titles`.
 */
package app.options

import preference.PreferenceUtil
import com.prilavel.badesaba.R

import android.content.Context
import app.location3.AppSettings

class FontSettingsApplier(
    val context: Context,
    kind: Int
) {
    fun applyFontSettings() {
        val appSettings = AppSettings.getInstance(context)
        val englishFonts = arrayOf(
            "BYekan.ttf", "BHoma.ttf", "BMITRA.TTF", "BNAZANIN.TTF",
            "BTITRBD.TTF", "BKOODB.TTF", "tahoma.ttf",
            "IRANSansMobile(FaNum)_Light.ttf"
        )
        val currentFont = appSettings.fontTypeNB
        val currentFontPray = appSettings.fontTypePrayNotificationBar
        val persianFonts = context.resources.getStringArray(R.array.array_font_titles)
        // Indexes both arrays in step, so the resource array needs at least eight titles in the
        // same order as `englishFonts`; if several names match, the last match wins.
        for (i in 0..7) {
            if (currentFont.contains(englishFonts[i], true)) {
                PreferenceUtil.putString(appSettings.prefs, "fontTypeNB", persianFonts[i])
            }
            if (currentFontPray.contains(englishFonts[i], true)) {
                PreferenceUtil.putString(appSettings.prefs, "fontTypePrayNB", persianFonts[i])
            }
        }
    }
}
