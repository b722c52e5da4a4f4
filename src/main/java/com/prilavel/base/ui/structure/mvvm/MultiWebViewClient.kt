/*
 * A single WebViewClient serves five hosts, picked by mode: 0 BaseMVVMWebView, 1
 * FavoriteVideoFragment, 2 OccasionDetailActivity, 3 QuestionsFragment, and any other value
 * ShowContentNewsFragment. Every callback casts target to the type its mode expects, so a
 * mismatched pair throws ClassCastException on the first event. Page start shows the host's web
 * view or progress bar and page finish hides the loading indicator. Load errors go to the host's
 * internet-error handling, and each navigation is routed through UriManager.checkLinkForced.
 */
package com.prilavel.base.ui.structure.mvvm

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prilavel.media.video.ui.FavoriteVideoFragment
import com.prilavel.news.ui.fragment.ShowContentNewsFragment
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity
import com.prilavel.support.ui.fragment.QuestionsFragment
import app.download.UriManager
import app.filter.CheckUriModel
import app.card2.DeepLinkType
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

class MultiWebViewClient(@JvmField val target: Any, @JvmField val mode: Int) : WebViewClient() {

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // In modes 0 to 3 the default handling runs first and then the host's error handler.
        when (mode) {
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                (target as BaseMVVMWebView).handleInternetError()
            }

            1 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                FavoriteVideoFragment.forwardHandleInternetError(target as FavoriteVideoFragment)
            }

            2 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                (target as OccasionDetailActivity).handleInternetError()
            }

            3 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                QuestionsFragment.callHandleInternetError(target as QuestionsFragment)
            }

            else -> {
                // In the fallback mode the failed page is hidden with INVISIBLE, which keeps its
                // layout space, before the fragment opens its online content.
                view.visibility = View.INVISIBLE
                ShowContentNewsFragment.openHtmlFileOnline(target as ShowContentNewsFragment)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (mode) {
            // Mode 2 cancels on any SSL error, so a page with a certificate problem never loads in
            // the occasion web view.
            2 -> handler.cancel()
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Each mode hides its own loading indicator once the page is done, and mode 0 also notifies
     * its host.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                val wv = (target as BaseMVVMWebView)
                wv.hideLoading()
                wv.onWebPageFinished()
            }

            1 -> {
                super.onPageFinished(view, url)
                val r = target as FavoriteVideoFragment
                FavoriteVideoFragment.progressBarFor(r).visibility = View.GONE
            }

            2 -> {
                super.onPageFinished(view, url)
                val activityWebView = target as OccasionDetailActivity
                activityWebView.binding.pbOccasionDetailsLoading.setGone()
            }

            3 -> {
                super.onPageFinished(view, url)
                val r = target as QuestionsFragment
                QuestionsFragment.getProgressBar(r).visibility = View.GONE
            }

            else -> {
                super.onPageFinished(view, url)
                val r = (target as ShowContentNewsFragment)
                ShowContentNewsFragment.getPbComment(r).visibility = View.GONE
                // The news fragment asks for related news only after the comment page has
                // finished.
                ShowContentNewsFragment.getRelatedNews(r)
            }
        }
    }

    /**
     * Apart from the fallback mode, the web view or loading area is made visible before the
     * default start handling runs.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                val wv = (target as BaseMVVMWebView)
                wv.swipeRefreshLayout?.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
                wv.onWebPageStarted()

            }

            1 -> {
                FavoriteVideoFragment.webViewFor(target as FavoriteVideoFragment).visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            2 -> {
                val activityWebView = target as OccasionDetailActivity
                val model = activityWebView.occasionModel
                // If the occasion has an empty link, the web view's visibility is left unchanged.
                if (model.link.isNotEmpty())
                    activityWebView.binding.wvOccasionLink.setVisible()
                super.onPageStarted(view, url, favicon)
            }

            3 -> {
                QuestionsFragment.getWebView(target as QuestionsFragment).visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            else -> {
                super.onPageStarted(view, url, favicon)
                ShowContentNewsFragment.getPbComment(target as ShowContentNewsFragment).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true stops WebView from loading the URL itself. In modes 1 to 4+ the WebView
        // keeps the URL only when checkLinkForced reports status 4.
        return when (mode) {
            // A null URL throws NullPointerException in every mode (CheckUriModel takes no null
            // link).
            0 -> (target as BaseMVVMWebView).overrideUrlLoading(url!!)

            1 -> {
                val isForceExit =
                    UriManager((target as FavoriteVideoFragment).mContext).checkLinkForced(
                        CheckUriModel(url!!, null, null, "")
                    )
                // For example, status 4 gives false and WebView loads the URL itself. Any other
                // status gives true, so WebView skips the load.
                isForceExit.status != 4

            }

            2 -> {
                // Modes 2 and the fallback pass the CUSTOM_CHROME deep-link type, while modes 1
                // and 3 pass null.
                val isForceExit = UriManager(target as OccasionDetailActivity).checkLinkForced(
                    CheckUriModel(
                        url!!,
                        DeepLinkType.CUSTOM_CHROME.type,
                        null,
                        ""
                    )
                )
                !(isForceExit.status == 4)
            }

            3 -> {
                val isForceExit = UriManager((target as QuestionsFragment).mContext).checkLinkForced(
                    CheckUriModel(url!!, null, null, "")
                )
                isForceExit.status != 4
            }

            else -> {
                val r = target as ShowContentNewsFragment
                // The click is counted before url is null-checked, so countClick also receives a
                // null URL.
                ShowContentNewsFragment.countClick(r, url)
                !(UriManager(r.mContext).checkLinkForced(
                    CheckUriModel(
                        url!!,
                        DeepLinkType.CUSTOM_CHROME.type,
                        null,
                        ""
                    )
                ).status == 4)
            }
        }

    }

    /**
     * Modes 0 to 3 always resend the form data without asking the user, and a null resend message
     * throws NullPointerException. Other modes keep the default behaviour.
     */
    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        when (mode) {
            0 -> {
                println("------------------------ ")
                resend!!.sendToTarget()
            }

            1 -> {
                println("------------------------ ")
                resend!!.sendToTarget()

            }

            2 -> {
                println("------------------------ ")
                resend!!.sendToTarget()

            }

            3 -> {
                println("------------------------ ")
                resend!!.sendToTarget()

            }

            else -> super.onFormResubmission(view, dontResend, resend)
        }
    }


}
