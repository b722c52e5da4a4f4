/*
 * Opens HTTP(S) links from a CheckUriModel and reports the route in ListFilterState.status: 4 for
 * the in-app web view, 1 for browser, Chrome or external opening, and 2 when no activity takes the
 * browser intent. openLink may first append an encrypted device value as a data parameter, when a
 * token is requested and the host is trusted, then chooses the target from openType. Model fields
 * win over the link's needToken, openType and title query parameters. openLink must run before
 * openWebView, which reads the model it stores.
 */
package app.download

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.calendar2.PackageInstallChecker
import app.card2.DeepLinkType
import app.filter.CheckUriModel
import app.filter.ListFilterState
import app.location3.AppSettings
import app.trust.TrustedDomains
import com.prilavel.webview.ui.activity.WebViewActivity
import network.NetworkUtils
import org.json.JSONArray
import java.net.URI

class LinkOpener(private val context: Context) {
    private lateinit var checkUriModel: CheckUriModel
    lateinit var openingLink: String
    var openType: String? = null
    var inApp = false

    fun openLink(checkUriModel: CheckUriModel): ListFilterState {
        this.checkUriModel = checkUriModel

        openingLink = checkUriModel.link

        // A missing needToken parameter parses as false.
        val needToken = checkUriModel.needToken
            ?: java.lang.Boolean.parseBoolean(
                Uri.parse(openingLink)
                    .getQueryParameter("needToken")
            )
        if (needToken && isTrustedHost(checkUriModel.link)) {
            val url = checkUriModel.link
            val checker = PackageInstallChecker.getInstance()
            val uri = Uri.parse(url)
            val params = uri.queryParameterNames

            openingLink = if (params.isEmpty()) {
                val result =
                    Uri.parse(url).buildUpon()
                        .appendQueryParameter("data", checker.getEncryptedData(context))
                        .build().toString()
                result
            } else {
                val result =
                    "$url&data=${checker.getEncryptedData(context)}"
                result
            }
        }
        // Read from the model's link rather than openingLink, so the appended data parameter never
        // affects it.
        openType = checkUriModel.openType ?: Uri.parse(checkUriModel.link)
            .getQueryParameter("openType")

        val state =
            if (openType.isNullOrEmpty() || openType.equals("null", ignoreCase = true)) {
                openWebView(openingLink)
            } else {
                //some links has openType for open link
                val link = openingLink
                if (openType == DeepLinkType.WEB_VIEW.type) {
                    openWebView(link)
                } else if (openType == DeepLinkType.BROWSER.type) {
                    val listFileState = ListFilterState()

                    try {
                        val bViewIntent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(link)
                            )
                        context.startActivity(bViewIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No app opens the link: reported as a failed open.
                        listFileState.status = 2
                        return listFileState
                    }

                    listFileState.status = 1
                    listFileState
                } else if (openType == DeepLinkType.CHROME.type) {
                    val listFileState = ListFilterState()
                    NetworkUtils.openInChrome(context, link)
                    listFileState.status = 1

                    listFileState
                } else {
                    val listFileState = ListFilterState()
                    NetworkUtils.openExternally(context, link)
                    listFileState.status = 1
                    listFileState
                }
            }

        return state
    }

    /**
     * Whether the link's host is on the web view's trusted list (the stored webViewTrustedLinks, else
     * TrustedDomains), matched as WebViewActivity matches it; only such hosts get the device token
     * (UriOpener asks it too).
     */
    fun isTrustedHost(link: String): Boolean {
        val host = try {
            URI(link).host?.lowercase()?.removePrefix("www.")
        } catch (e: Exception) {
            null
        } ?: return false
        // The stored list wins over the built-in one, and malformed stored JSON makes every host
        // untrusted.
        val domains = try {
            JSONArray(
                AppSettings.getInstance(context).prefs
                    .getString("webViewTrustedLinks", JSONArray(TrustedDomains.trustedDomains).toString())
            )
        } catch (e: Exception) {
            return false
        }
        return (0 until domains.length()).any { i ->
            val domain = domains.getString(i).lowercase().trim().removePrefix("www.")
            if (domain.contains("*")) {
                // Dots are escaped and each * becomes .* over the whole host: "*.example.com"
                // matches "api.example.com" but not "example.com".
                Regex("^" + domain.replace(".", "\\.").replace("*", ".*") + "$").matches(host)
            } else {
                host == domain
            }
        }
    }

    fun openWebView(link: String): ListFilterState {
        val fileState = ListFilterState()

        // With inApp set, no activity starts, yet status 4 is still returned.
        if (!inApp) {
            val intent = Intent(
                context,
                WebViewActivity::class.java
            )

            intent.putExtra("link", link)
            // Uses the model title first, then the original link's title parameter, otherwise an
            // empty string.
            val title = checkUriModel.title.let {
                if (it.isNullOrEmpty()) {
                    Uri.parse(checkUriModel.link).getQueryParameter(
                        "title"
                    ) ?: ""
                } else {
                    it
                }
            }

            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        fileState.status = 4
        return fileState
    }
}
