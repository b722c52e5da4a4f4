/*
 * Base fragment that hosts a WebView. On the first onCreateView it builds the layout and looks up
 * the web view, progress bar, offline view, swipe container and try-again button. It then checks
 * connectivity and either calls the subclass's loadUrl or shows the offline view. loadWebView
 * stores the url, configures clients, settings, cookies, cache and JavaScript bridges, and then
 * loads the page. If building the layout throws, a fallback layout offers an open-in-browser
 * button and okWebView becomes false. File chooser callbacks held in uploadMessage and
 * mUploadMessage are answered from onActivityResult according to the request code.
 */
package com.prilavel.base.ui.structure.mvvm

import com.prilavel.badesaba.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import unnamed.MainApplication2
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.base.ui.structure.BaseFragment
import com.prilavel.base.ui.util.webBridge.ContactBridge
import com.prilavel.base.ui.util.webBridge.DetectInstallAppBridge
import com.prilavel.base.ui.util.webBridge.HeaderDataBridge
import com.prilavel.base.ui.util.webBridge.LoginBridge
import com.prilavel.base.ui.util.webBridge.UiAppBridge
import com.prilavel.log.domain.trackerUtils.WebAnalyticsBridge
import network.NetworkUtils
import app.filter.CheckUriModel
import app.download.UriManager
import app.location3.AppSettings

abstract class BaseMVVMWebView : BaseFragment(), View.OnClickListener {

    /**
     * Set in setupDefaultView and null before that or when the layout lacks browserWebview; every
     * use goes through a null-safe call.
     */
    var webView: WebView? = null

    abstract val layoutId: Int

    /**
     * Used by handleError; it must contain btn_open_browser and layout_open_in_browser, because
     * setupViewForChromeCustomTab uses both lookups without null checks.
     */
    abstract val layoutIdBrowser: Int

    abstract val bindView: ViewBinding?

    abstract fun loadUrl()

    abstract fun setupView()

    open fun onWebPageStarted() = Unit

    /**
     * The default only stops the swipe refresh spinner; the progress bar is left as it is.
     */
    open fun onWebPageFinished() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Request code that makes onActivityResult route to handleRequestSelectFile; it is internal,
     * so code elsewhere in the module can read it.
     */
    internal val REQUEST_SELECT_FILE = 100
    private val FILE_CHOOSER_RESULT_CODE = 1

    private var progressBar: View? = null
    private var internetErrView: View? = null
    /**
     * Pending multi-file chooser callback; handleRequestSelectFile answers it once and clears it,
     * so a second result for the same request is ignored.
     */
    internal var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    internal var swipeRefreshLayout: SwipeRefreshLayout? = null

    private fun configureWebView() {

        val webViewClient = MultiWebViewClient(this, 0)
        val chromeClient = FileChooserChromeClient(this)

        // showLoading runs again in loadWebView right after this returns, so the indicator state
        // is set twice per load.
        showLoading()
        enableCookie()

        webView?.apply {
            this.webViewClient = webViewClient
            webChromeClient = chromeClient

            settings.javaScriptEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.domStorageEnabled = true
            settings.allowContentAccess = true

            settings.allowFileAccess = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.defaultTextEncodingName = "utf-8"
            settings.databaseEnabled = true

            val appSettings = AppSettings.getInstance(requireContext())
            // Caching stays off unless the webViewCacheEnabled preference is true; when off, the
            // cache, including disk files, is cleared on every configuration, which means on every
            // loadWebView call.
            if (appSettings.prefs.getBoolean("webViewCacheEnabled", false)) {
                settings.cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                clearCache(true)
            }
        }

        // Throws ClassCastException if the application is not a MainApplication2.
        setupAnalyticsBridge(
            (requireActivity().application as MainApplication2)
                .webAnalyticsBridge
        )

        addDetectInstallAppStatusInterface()
        addHeaderDataInterface()
        addLoginInterface()
        addUiAppInterface()
    }

    private fun addUiAppInterface() {
        try {
            // The UI bridge needs a BaseActivity, so no bridge is added under any other host;
            // exceptions are printed and swallowed, so a failure here does not stop configuration.
            if (requireActivity() is BaseActivity) {
                if (webView == null) {
                    return
                }
                val activity = requireActivity() as BaseActivity
                webView?.addJavascriptInterface(UiAppBridge(activity), "AndroidUiBridge")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * check connect to internet
     * if we are not online ,we should not load web-view and show offline message to user
     * if we are online ,we should load webView and hide offline alert
     */
    fun checkConnectivityAndLoadView() {
        // When online, the offline view is hidden before the subclass's loadUrl runs; when
        // offline, handleInternetError shows it instead.
        if (checkInternet()) {
            internetErrView?.visibility = View.GONE
            loadUrl()
        } else {
            handleInternetError()
        }
    }

    fun loadWebView(url: String) {
        // Kept in the protected url field, where subclasses can read it.
        this.url = url
        // Configuration runs on every load, so clients, settings, cookies and bridges are applied
        // again each time.
        configureWebView()
        showLoading()
        webView?.loadUrl(url)
    }

    private fun addContactInterface() {
        // Called from onViewCreated rather than configureWebView, so this bridge is registered
        // once per view creation; nothing is added when webView is null.
        webView?.let { webView ->
            val contactBridge = ContactBridge(this, webView)
            webView.addJavascriptInterface(contactBridge, "AndroidContactBridge")
        }
    }

    private fun addDetectInstallAppStatusInterface() {
        val detectInstallBridge = DetectInstallAppBridge(requireActivity())
        webView?.addJavascriptInterface(detectInstallBridge, "AndroidDetectInstallBridge")
    }

    private fun addHeaderDataInterface() {
        val headerDataBridge = HeaderDataBridge(requireContext())
        webView?.addJavascriptInterface(headerDataBridge, "AndroidBridge")
    }

    private fun addLoginInterface() {
        webView?.let { webView ->
            val loginBridge = LoginBridge(webView, childFragmentManager, requireActivity())
            webView.addJavascriptInterface(loginBridge, "AndroidLoginBridge")
        }
    }

    private fun enableCookie() {
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are enabled per WebView, so this step needs webView; the global
        // accept flag is set regardless.
        webView?.let { CookieManager.getInstance().setAcceptThirdPartyCookies(it, true) }
    }

    open fun overrideUrlLoading(url: String): Boolean {
        // Returns false only when the link check reports status 4, and true for every other
        // status.
        val result = UriManager(mContext).checkLinkForced(CheckUriModel(url, null, null, ""))
        return result.status != 4
    }

    private fun showLoading() {
        // Swipe refresh serves as the indicator only when the container exists and is enabled;
        // setupSwipeRefresh disables it, so the progress bar is shown unless setCanRefresh(true)
        // was called.
        val isCutomRefresh = swipeRefreshLayout?.isEnabled ?: false

        if (isCutomRefresh) {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = true
        } else {
            progressBar?.visibility = View.VISIBLE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    fun hideLoading() {
        progressBar?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun setupSwipeRefresh() {
        // Reads currView, so this must run after setLayoutView.
        swipeRefreshLayout = currView.findViewById(R.id.swipe_container)

        swipeRefreshLayout?.apply {
            isEnabled = false
            // A pull goes through the connectivity check, so pulling while offline shows the error
            // view instead of reloading.
            setOnRefreshListener { reload() }
        }
    }

    fun reload() {
        checkConnectivityAndLoadView()
    }

    fun setCanRefresh(canRefresh: Boolean) {
        swipeRefreshLayout?.isEnabled = canRefresh
    }

    fun checkInternet(): Boolean {
        return NetworkUtils.isInternetAvailable(mContext)
    }

    private fun setupTryAgainButton() {
        // The lookup result is used without a null check, so the layout must contain
        // try_again_button; otherwise this throws, and inside onCreateView that exception leads to
        // handleError.
        val tryagain = currView.findViewById<Button>(R.id.try_again_button)
        tryagain.setOnClickListener(this)
    }

    fun setupDefaultView() {
        // Swipe setup runs first so that showLoading, called later from configureWebView, sees the
        // container already disabled.
        setupSwipeRefresh()
        internetErrView = currView.findViewById(R.id.layout_connect_to_internet)
        webView = currView.findViewById(R.id.browserWebview)
        progressBar = currView.findViewById(R.id.progress_bar_for_loading)
        setupTryAgainButton()
    }

    open fun handleWebViewBack(): Boolean {
        // Returns true when WebView history consumed the back press, and false when there is no
        // web view or no history, leaving normal back handling to the caller.
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return true
            }
        }

        return false
    }

    /**
     * Rebuilds currView from layoutIdBrowser in place of the failed layout, shows the
     * open-in-browser section and records the failure in okWebView.
     */
    private fun handleError(inflater: LayoutInflater, container: ViewGroup?) {
        bindView?.let {
            setLayoutView(it, layoutIdBrowser)
        } ?: setLayoutView(layoutIdBrowser, inflater, container)
        setupViewForChromeCustomTab()
        okWebView = false
    }

    fun setupAnalyticsBridge(bridge: WebAnalyticsBridge) {
        webView?.addJavascriptInterface(
            bridge,
            "AndroidAnalytics"
        )
    }

    /**
     * manage activity result from file choosers
     * handle select image from gallery
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleFileChooserActivityResult(requestCode, resultCode, data)
    }

    /**
     * Request code 100 goes to the multi-file callback and 1 to the single-uri callback; any other
     * code shows the failed upload toast.
     */
    private fun handleFileChooserActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SELECT_FILE) {
            handleRequestSelectFile(resultCode, data)
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            handleFileChooserResultCode(resultCode, data)
        } else {
            Toast.makeText(requireContext(), R.string.faild_upload_image, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleFileChooserResultCode(resultCode: Int, data: Intent?) {
        if (mUploadMessage == null) return
        // Only RESULT_OK with an intent yields its data uri; a cancel or missing data delivers
        // null, so the pending callback is still answered.
        val result = if (resultCode == Activity.RESULT_OK && data != null) data.data else null
        mUploadMessage?.onReceiveValue(result)
        mUploadMessage = null
    }

    private fun handleRequestSelectFile(resultCode: Int, data: Intent?) {
        if (uploadMessage == null) return
        // parseResult gives an array of uris, or null when the result is not OK, and the callback
        // is cleared so it is answered only once.
        uploadMessage?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
        uploadMessage = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first creation builds the view, finds the child views and starts the
        // connectivity check; any exception on that path swaps in the fallback layout, and
        // setupView runs in both cases.
        if (!isCurrentViewInitialized()) {
            try {
                bindView?.let {
                    setLayoutView(it, layoutId)
                } ?: setLayoutView(layoutId, inflater, container)
                setupDefaultView()
                checkConnectivityAndLoadView()
            } catch (e: Exception) {
                handleError(inflater, container)
            }
            setupView()
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addContactInterface()
    }

    /**
     * Set to false by handleError when the web layout could not be built.
     */
    protected var okWebView = true
    protected var url = ""

    /**
     * handle webView error
     * if webView is not supported  we should use ChromeCustomTab
     * and after click on open in browser button we open url in Browser
     * */
    fun setupViewForChromeCustomTab() {
        // Both lookups run on currView, which at this point holds the fallback layout set by
        // handleError.
        val openInBrowser = currView.findViewById<Button>(R.id.btn_open_browser)
        currView.findViewById<View>(R.id.layout_open_in_browser).visibility = View.VISIBLE
        openInBrowser.setOnClickListener(this)
    }

    /** Opens the given url outside of the web view */
    fun openInBrowser(url: String?) {
        NetworkUtils.openUrl(mContext, url)
    }

    /**
     * handle try again button click.when user click on this button should
     * check connect to inter net and load view
     * @see checkConnectivityAndLoadView
     */
    override fun onClick(view: View) {
        // try again button checks the connection and loads the view
        if (view.id == R.id.try_again_button) checkConnectivityAndLoadView()
        // open in browser button loads the url
        else if (view.id == R.id.btn_open_browser) loadUrl()
    }

    /** whem we have net connection issue we should set visibility view gone to
     *  offer try again
     */
    fun handleInternetError() {
        internetErrView?.visibility = View.VISIBLE
        swipeRefreshLayout?.visibility = View.GONE
        hideLoading()
    }

    fun back() {
        // The activity check makes this a no-op once the fragment is detached, where
        // requireActivity would throw.
        if (activity != null) requireActivity().onBackPressed()
    }
}
