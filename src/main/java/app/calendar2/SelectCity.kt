package app.calendar2

import android.content.Context
import android.content.Intent
import com.prilavel.activity.MyCityActivity

/**
 * Opens the city screen (MyCityActivity: the saved cities and the default-city choice); nothing
 * opens without a context. fromWizard is true where the first-run wizard's location step opens
 * it for a manual city choice (the wizard itself listens for the city change) and false from the
 * app's screens and cards. MyCityActivity reads no extra, so both open the same screen.
 */
fun PackageInstallChecker.showSelectCity(context: Context?, fromWizard: Boolean) {
    context ?: return
    context.startActivity(Intent(context, MyCityActivity::class.java))
}
