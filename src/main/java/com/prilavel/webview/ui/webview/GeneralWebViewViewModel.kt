/*
 * Keeps the web page's title, link and token flag, read from a Bundle, and publishes them to the
 * fragment as WebViewConfigUiState. initWebView must run first: it fills these fields and may add
 * an encrypted "data" query parameter. loadPage then republishes the same link and title, choosing
 * web view or browser from its boolean argument.
 */
package com.prilavel.webview.ui.webview

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.location3.AppSettings
import app.calendar2.PackageInstallChecker
import app.webview.state.WebViewConfigUiState

class GeneralWebViewViewModel(val applicationContext: Application) : BaseViewModel(applicationContext) {

    private val preferences by lazy { AppSettings.getInstance(applicationContext) }

    private val _webViewConfigUiState = MutableLiveData<WebViewConfigUiState>()
    val webViewConfigUiState = _webViewConfigUiState as LiveData<WebViewConfigUiState?>
    private var link = ""
    private var title = ""
    private var needToken = false

    /**
     * Appends without encoding the value: "a" gives "a?data=v", "a?" gives "a?data=v", and "a?x=1"
     * gives "a?x=1&data=v".
     */
    private fun appendQueryParam(url: String, name: String, value: String): String =
        if (url.contains("?")) {
            if (url.endsWith("?")) "$url$name=$value" else "$url&$name=$value"
        } else "$url?$name=$value"

    /**
     * Matches a parameter named "data" in any letter case; a link with no query returns false.
     */
    private fun linkContainsDataParam(link: String): Boolean {
        val params = Uri.parse(link).queryParameterNames
        if (params.isEmpty())
            return false
        else return params.any { it.equals("data", ignoreCase = true) }
    }

    fun initWebView(bundle: Bundle?) {
        bundle?.let {
            // Only the title is URI-decoded; the link is kept exactly as given.
            title = Uri.decode(it.getString("title", ""))
            link = it.getString("link", "")
            needToken = it.getBoolean("needToken", false)
            _webViewConfigUiState.value = WebViewConfigUiState(link = "", openInBrowser = null, title = title)
        }

        // Skipped when the link already has a data parameter, so running initWebView again does
        // not append a second one.
        if (needToken && !linkContainsDataParam(link))
            link = appendQueryParam(
                link,
                "data",
                PackageInstallChecker.getEncryptedData(applicationContext)
            )
    }

    fun loadPage(isNetworkAvailable: Boolean) {
        // True loads the link in the web view and false opens it in the browser, always with the
        // stored link and title.
        if (isNetworkAvailable)
            _webViewConfigUiState.value = WebViewConfigUiState(link = link, openInBrowser = false,title = title)
        else _webViewConfigUiState.value = WebViewConfigUiState(link = link, openInBrowser = true,title = title)
    }

}
