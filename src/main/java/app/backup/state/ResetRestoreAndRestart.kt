/*
 * Resets and restarts the app: clears user data through the view model's optional
 * resetRestorePref, resets theme resources, then starts SplashActivity in a new task.
 */
package app.backup.state

import android.content.Intent
import app.theme.apply.ThemeResourceManager
import com.prilavel.backup.ui.BackupRestoreViewModel
import com.prilavel.splash.ui.SplashActivity

internal class ResetRestoreAndRestart(private val viewModel: BackupRestoreViewModel) {
    suspend operator fun invoke() {
        viewModel.resetRestorePref?.clearUserData()
        val context = viewModel.applicationContext
        ThemeResourceManager.reset()
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK drops the task's existing activities, and it only takes effect together with
        // NEW_TASK.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
