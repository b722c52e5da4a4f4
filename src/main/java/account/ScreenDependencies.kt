package account

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.config2.ThemeConfigProvider
import app.profile2.ProfileProvider
import app.services.ConfigRepository
import com.prilavel.badesaba.R
import com.prilavel.theme.ui.main.ThemeActivity
import dialog.InfoDialog
import dialog.PermissionResultListener

class ScreenDependencies(
    context: Activity,
    val cache: ConfigRepository,
    val settings: ProfileProvider,
    val dialogs: InfoDialog
) {
    /**
     * The activity is exposed only as a Context and held for this object's lifetime.
     */
    val context: Context = context

    /**
     * Offers the profile's own theme when it has one (not empty, "null" or "default_theme") that
     * differs from the theme the app config holds, unless the config says to skip this dialog.
     */
    fun manageUserThemeInformation() {
        val profile = settings.getProfile() ?: return
        val profileTheme = profile.defaultTheme ?: ""
        if (profileTheme.isEmpty() || profileTheme.equals("null", ignoreCase = true) || profileTheme == "default_theme") return
        val config = ThemeConfigProvider().currentTheme
        if (config.selectedTheme == profileTheme || config.shouldByPassThemeDownloadDialog) return
        dialogs.builder.apply {
            title = context.getString(R.string.information_str)
            message = context.getString(R.string.install_profiles_default_theme, profile.name)
            positiveText = context.getString(R.string.go_to_theme)
            negativeText = context.getString(R.string.enseraf_fa)
            positiveListener = PermissionResultListener { context.startActivity(Intent(context, ThemeActivity::class.java)) }
        }.show()
    }
}
