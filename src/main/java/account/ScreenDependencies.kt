package account

import android.app.Activity
import android.content.Context
import app.handler.RequestHandler
import app.profile2.ProfileProvider
import app.services.ConfigRepository
import dialog.InfoDialog

class ScreenDependencies(
    context: Activity,
    val client: RequestHandler,
    val cache: ConfigRepository,
    val settings: ProfileProvider,
    val dialogs: InfoDialog
) {
    /**
     * The activity is exposed only as a Context and held for this object's lifetime.
     */
    val context: Context = context
}
