package com.prilavel.base.ui.customwidget.webview

import unnamed.AdClickTracker

import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ads.banner2.WebBannerController
import app.download.UriManager
import app.filter.CheckUriModel
import app.ui.coroutines.setGone

/**
 * Mode 0 serves an [InPageWebView], mode 1 serves the web view of a [WebBannerController].
 */
internal class WebClient : WebViewClient {

    /**
     * Mode 0 holds a Lazy<UriManager> in host; mode 1 holds the WebBannerController.
     */
    private val mode: Int
    private val host: Any
    private val view : ViewGroup

    constructor(view: InPageWebView) {
        mode = 0
        this.view = view
        // Lazy, so the UriManager is built on the first navigation.
        host = lazy { UriManager(view.context) }
    }

    constructor(view: WebBannerController, webView: WebView) {
        mode = 1
        host = view
        this.view = webView
    }

    /**
     * Returning true keeps the URL out of this WebView. Only status 4 is loaded in place, and a
     * null url throws.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return (host as Lazy<UriManager>).value.run {
                    val urlData = checkLinkForced(CheckUriModel(url!!, null, null, ""))
                    urlData.status != 4
                }
            }

            else -> {
                // In banner mode, every navigation first reports the click (AdClickTracker) with the
                // ad's id, location and type, as the banner's own click does. A new UriManager is then
                // created.
                AdClickTracker(
                    (host as WebBannerController).mContext,
                    "" + (host as WebBannerController).adsItem.id,
                    (host as WebBannerController).adsItem.location,
                    (host as WebBannerController).adsItem.type
                ).trackClick()
                val linkFilter =
                    UriManager((host as WebBannerController).mContext)

                val urlData = linkFilter.checkLinkForced(CheckUriModel(url!!, null, null, ""))

                return (urlData.status != 4)
            }
        }
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        when (mode) {
            0 -> {
                System.out.println("------------------------ ")
                // In mode 0, form resubmission is always resent without asking.
                if (resend != null) {
                    resend.sendToTarget()
                }
            }

            else -> {
                super.onFormResubmission(view, dontResend, resend)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                (this.view as InPageWebView).listener?.onLoadStarted()
            }

            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                (this.view as InPageWebView).run {
                    webViewProgressBar.setGone()
                    noInternetError.setGone()
                    listener?.onLoadFinished()
                }
            }

            else -> {
                // The banner becomes visible on finish only if no error has marked it loaded.
                if ((host as WebBannerController).isLoaded.not())
                    (this.view as WebView).visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == false) return
                (this.view as InPageWebView).run {
                    // A main-frame error hides the progress bar, the page and the offline panel,
                    // then reports UNKNOWN_ERROR.
                    webViewProgressBar.setGone()
                    webView.setGone()
                    noInternetError.setGone()
                    listener?.onLoadError(WebViewLoadError.UNKNOWN_ERROR)
                }
            }

            else -> {
                (host as WebBannerController).isLoaded = true
                // isLoaded is already true here, so a later onPageFinished will not show the
                // banner.
                super.onReceivedError(view, request, error)
            }
        }
    }
}
