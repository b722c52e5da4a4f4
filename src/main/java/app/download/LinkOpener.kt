package app.download

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.calendar2.PackageInstallChecker
import app.card2.DeepLinkType
import app.filter.CheckUriModel
import app.filter.ListFilterState
import com.prilavel.webview.ui.activity.WebViewActivity
import network.NetworkUtils

class LinkOpener(private val context: Context) {
    private lateinit var checkUriModel: CheckUriModel
    lateinit var openingLink: String
    var openType: String? = null
    var inApp = false

    fun openLink(checkUriModel: CheckUriModel): ListFilterState {
        this.checkUriModel = checkUriModel

        openingLink = checkUriModel.link

        val needToken = checkUriModel.needToken
            ?: java.lang.Boolean.parseBoolean(
                Uri.parse(openingLink)
                    .getQueryParameter("needToken")
            )
        if (needToken) {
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

    fun openWebView(link: String): ListFilterState {
        val fileState = ListFilterState()

        if (!inApp) {
            val intent = Intent(
                context,
                WebViewActivity::class.java
            )

            intent.putExtra("link", link)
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
