/*
 * Passes the launching intent's URI to the view model for in-app login, then reacts to the view
 * model's restartApp messages by either closing or asking the user to restart. Confirming that
 * dialog resets payment and theme state and starts over at the splash screen. No layout or view
 * binding is supplied.
 */
package com.prilavel.auth.ui

import dialog.PermissionResultListener
import com.prilavel.badesaba.R
import android.content.Intent
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.theme.apply.ThemeResourceManager
import com.prilavel.payment.activity.PaymentServiceActivity
import com.prilavel.splash.ui.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.WarningDialog

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {
    val viewModel: AuthViewModel by viewModels()
    /**
     * Must be assigned before a non-empty restart message arrives, because showLogoutDialog reads
     * it.
     */
    lateinit var warningDialog: WarningDialog

    override fun setupView() {
        val data = manageUri()
        viewModel.manageLoginInApp(data)
        // An empty message closes the screen; any other text is shown before restarting the app
        viewModel.restartApp.observe(this@AuthActivity) { message ->
            if (message!!.isEmpty()) {
                finish()
            } else {
                showLogoutDialog(message)
            }
        }
    }

    /**
     * Yields the intent's data URI as text, or an empty string when the intent carries none.
     */
    private fun manageUri(): String {
        return intent.data?.let {
            return@let it.toString()
        } ?: run {
            return@run ""
        }
    }

    private fun showLogoutDialog(message: String) {
        warningDialog.apply {
            builder.apply {
                title = getString(R.string.query)
                this.message = message
                positiveText = getString(R.string.yes)
                positiveListener = PermissionResultListener { logout() }
                cancelable = false
            }.show()
        }
    }

    /**
     * Clears the payment-run flag and theme resources before relaunching, so the splash screen
     * starts in a new task with earlier activities removed.
     */
    private fun logout() {
        PaymentServiceActivity.isPaymentRun = false
        ThemeResourceManager.reset()
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun getBindView(): ViewBinding? = null

    override fun getLayoutName(): String {
        return "AuthActivity"
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
