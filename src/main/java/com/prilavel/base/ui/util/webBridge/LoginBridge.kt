package com.prilavel.base.ui.util.webBridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import account.work.AccountRepository2
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager

/**
 * Bridge between WebView (JavaScript) and native Android login logic.
 *
 * This class receives JavaScript calls from the WebView and forwards them
 * to the native LoginManager to show the login or logout dialog.
 */
class LoginBridge(
    private val webView: WebView,
    private val fragmentManager: FragmentManager,
    private val fragmentActivity: FragmentActivity,
) {
    val accountRepository by lazy { AccountRepository2() }

    // Lazily initialized login manager to control dialog flow
    private val loginManager by lazy {
        LoginManager(fragmentActivity, fragmentManager).apply {
            // The page gets the account's token after every login or logout (empty once logged
            // out).
            setOnLoginChangeListener { _, _ ->
                postToWeb(accountRepository.loadAccount().authorizationToken)
            }
        }
    }

    // Dispatches the login token to the page as an "onLoginChanged" event
    fun postToWeb(json: String) {
        val tokenJson = "{\"token\":\"$json\"}"
        val script = "dispatchWebViewEvent(\"onLoginChanged\",$tokenJson);"
        webView.post {
            webView.evaluateJavascript(script, null)
        }
    }

    /**
     * Called from JavaScript.
     *
     * Shows the login dialog for user authentication.
     */
    @JavascriptInterface
    fun login() {
        loginManager.showLoginDialog(LoginMode.LOGIN)
    }

    /**
     * Called from JavaScript.
     *
     * Shows the logout dialog only if the user is logged in.
     */
    @JavascriptInterface
    fun logout() {
        if (loginManager.isUserLoggedIn()) {
            loginManager.showLogOutDialog()
        }
    }
}
