/*
 * Hosts a WebView inside a FrameLayout and switches between the page and an error panel depending
 * on connectivity. Construction inflates the page layout and configures the WebView, or inflates
 * an error layout instead if that throws. A caller sets listeners and, optionally, a lifecycle,
 * then calls loadLink. loadLink records the URL and checks connectivity, then either loads the URL
 * or shows the error panel and reports NOT_ACCESS_TO_THE_INTERNET. The retry buttons pass the
 * recorded link to ConnectionUtil.openUrl rather than reloading it in the WebView.
 */
package com.prilavel.base.customwidget.webview

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import com.prilavel.badesaba.R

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
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton
import connection.ConnectionUtil

class InPageWebView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Held until the observer added in setLifecycle clears it on destroy; in this class only the
     * offline path of loadLink calls it.
     */
    private var listeners: InPageWebViewListener? = null
    lateinit var webView: WebView
        private set
    private lateinit var webViewProgressBar: ProgressBar
    lateinit var noInternetError: View
        private set
    /**
     * Assigned by loadLink before the connectivity check, so the retry buttons have the URL even
     * when nothing was loaded.
     */
    lateinit var link: String
        private set
    /**
     * Created on first use, and only openLink reads it; the connectivity check uses the static
     * ConnectionUtil.isInternetAvailable instead.
     */
    private val connectionUtilLazy = lazy {
        ConnectionUtil()
    }
    private val connectionUtil: ConnectionUtil
        get() = connectionUtilLazy.value

    init {
        try {
            inflate(context, R.layout.inpage_webview, this)
            initViews()
        } catch (e: Exception) {
            // Reached if inflating the page layout or running initViews throws; the fallback
            // layout's own retry button is wired to openLink.
            inflate(context, R.layout.inpage_internet_error_view, this)

            val btnTry = findViewById<View>(R.id.btn_try_again)
            btnTry.setOnClickListener {
                openLink()
            }
        }
    }

    @Suppress("DEPRECATION")
    fun initViews() {
        webView = findViewById<WebView>(R.id.webView).apply {
            // Clears the cache each time the view is built, so pages are not served from an
            // earlier session's cache.
            clearCache(true)
            webViewClient = InPageWebViewClient(this@InPageWebView)
            settings.apply {
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                defaultTextEncodingName = "utf-8"
            }
        }

        webViewProgressBar = findViewById(R.id.webViewProgressBar)
        noInternetError = findViewById(R.id.view_error)
    }

    internal fun showWebView() {
        noInternetError.setGone()
        // The progress bar is shown here, and showNoInternetError hides it again.
        webViewProgressBar.setVisible()
        webView.setVisible()
    }

    fun loadLink(url: String) {
        try {
            this.link = url
            val context = context
            if (ConnectionUtil.isInternetAvailable(context)) {
                showWebView()
                webView.loadUrl(url)
            } else {
                showNoInternetError()
                listeners?.onLoadError(WebLoadError.NOT_ACCESS_TO_THE_INTERNET)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun showNoInternetError() {
        noInternetError.apply {
            // The text comes from the companion field, so the message set last through
            // setNoInternetErrorMessage on any instance applies here.
            findViewById<TextView>(R.id.tv_error).setText(
                this@InPageWebView.context.getString(noInternetErrorMessageRes)
            )
            val btnTry = findViewById<IranSansMediumButton>(R.id.btn_try)
            // Runs on every call, replacing the button's previous listener rather than adding a
            // second one.
            btnTry.setOnClickListener {
                openLink()
            }
        }

        webViewProgressBar.setGone()
        noInternetError.setVisible()
    }

    private fun openLink() {
        connectionUtil.openUrl(context, link)
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                listeners = null
            }
        })
    }

    fun setListeners(listeners: InPageWebViewListener) {
        this.listeners = listeners
    }

    /**
     * Writes the companion field, which changes the message for every InPageWebView, including
     * instances already created.
     */
    fun setNoInternetErrorMessage(@StringRes messageRes: Int) {
        noInternetErrorMessageRes = messageRes
    }

    companion object {
        // Shared by all instances
        @StringRes
        private var noInternetErrorMessageRes: Int = 0
    }
}
