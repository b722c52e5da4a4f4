/*
 * Restarts the app at the splash screen: it runs the analytics initializer, resets theme
 * resources, then starts SplashActivity.
 */
package account

import android.content.Intent
import app.theme.apply.ThemeResourceManager
import com.prilavel.splash.ui.SplashActivity

class SplashRedirectCoroutine(private val owner: AccountLoader) {
    suspend operator fun invoke() {
        owner.analytics.initialize()
        val context = owner.context
        ThemeResourceManager.reset()
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // setFlags replaces the value set by addFlags, so the intent ends with only NEW_TASK and
        // CLEAR_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
