/*
 * Hosts a WebView that shows a page inline, with a progress bar and an offline panel in the same
 * layout. The constructor inflates that layout and configures the WebView with a WebClient. If
 * that throws, a fallback layout is inflated instead, whose button opens the stored link in a
 * browser. loadUrl stores the link and shows either the page or the offline panel; WebClient then
 * hides the progress bar on finish and reports start, finish and main-frame errors to listener.
 * The offline message lives in the companion, so every instance shares one value.
 */
package com.prilavel.base.ui.customwidget.webview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.prilavel.badesaba.R
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton
import network.NetworkUtils
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

internal class InPageWebView : FrameLayout {

    internal lateinit var webView: WebView
    internal lateinit var webViewProgressBar: ProgressBar
    internal lateinit var noInternetError: View
    private lateinit var link: String

    internal var listener: WebViewLoadListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            inflate(context, 2131558562, this)
            bindViews()
        } catch (e: Exception) {
            inflate(context, 2131558560, this)

            val openLink = findViewById<View>(R.id.btnOpenBrowser)
            openLink.setOnClickListener {
                NetworkUtils.openInBrowser(this.context, link)
            }
        }
    }

    private fun bindViews() {
        webView = findViewById(R.id.prilavelWebView)
        webViewProgressBar = findViewById(R.id.pbWebView)
        noInternetError = findViewById(R.id.include_no_internet_error)

        // Clears the cache, disk files included, each time a view is built.
        webView.clearCache(true)
        webView.webViewClient = WebClient(this)

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
    }

    fun loadUrl(url: String) {
        try {
            this.link = url
            // Checks connectivity first; with no connection the WebView is left untouched and
            // listener gets NOT_ACCESS_TO_THE_INTERNET.
            if (NetworkUtils.isInternetAvailable(context)) {
                showWebView()
                webView.loadUrl(url)
            } else {
                showNoInternetError()
                listener?.onLoadError(WebViewLoadError.NOT_ACCESS_TO_THE_INTERNET)
            }

        } catch (e: Exception) {
            // In the fallback layout the lateinit views are unset, so the exception from showing
            // them lands here, after link has already been stored for the browser button.
            e.printStackTrace()
        }
    }

    private fun showWebView() {
        noInternetError.setGone()
        webViewProgressBar.setVisible()
        webView.setVisible()
    }

    private fun showNoInternetError() {
        // The text comes from the shared companion value; the retry button calls loadUrl again
        // with the same link, which checks connectivity again.
        noInternetError.findViewById<TextView>(R.id.tvDescribeWhyThisSectionNeedsToAccessInternet)
            .setText(context.getString(noInternetErrorMessage))
        noInternetError.findViewById<IranSansMediumButton>(R.id.btnTryAgain)
            .setOnClickListener {
                loadUrl(link)
            }

        webViewProgressBar.setGone()
        noInternetError.setVisible()
    }

    /**
     * Only onDestroy acts: it drops listener, so later WebClient callbacks report to no one.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                listener = null
            }

        })
    }

    fun setListeners(listeners: WebViewLoadListener) {
        this.listener = listeners
    }

    /**
     * Writes the companion field, so the message changes for every InPageWebView, not just this
     * one.
     */
    fun setNoInternetErrorMessage(@StringRes message: Int) {
        noInternetErrorMessage = message
    }

    companion object {
        @StringRes
        private var noInternetErrorMessage: Int = 0
    }
}
