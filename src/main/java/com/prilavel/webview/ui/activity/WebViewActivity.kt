/*
 * Opens a web page in GeneralWebViewFragment only when the link's host is on a trusted domain
 * list. onCreate reads the link, title and token flag from the intent's data URI or, when there is
 * none, from its extras. It then checks the host against the list kept in app settings and either
 * shows the fragment or shows a toast and finishes. A back press is passed to the fragment first,
 * and the activity finishes when the fragment does not handle it.
 */
package com.prilavel.webview.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.webview.ui.webview.GeneralWebViewFragment
import app.update4.ServerType
import app.location3.AppSettings
import app.trust.TrustedDomains

import java.net.URI
import java.util.regex.Pattern

import org.json.JSONArray

class WebViewActivity : BaseActivity() {

    /**
     * Stays empty until initBundle fills it; an empty link makes openFragment finish the activity.
     */
    private var urlLink: String = ""
    private var needToken: Boolean = false
    private var title: String = ""

    private lateinit var mBinding: BaseFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = BaseFragmentContainerBinding.inflate(layoutInflater)

        initBundle()

        manageBackPressed()
        // initBundle runs before setLayoutView, so openFragment issues its fragment transaction
        // first.
        setLayoutView(mBinding, com.prilavel.badesaba.R.layout.base_fragment_container, GENERAL_WEB_VIEW)

    }

    private fun initBundle() {
        // With neither data nor extras the trust check is skipped, and openFragment then finishes
        // because the link is empty.
        if (intent.data != null || intent.extras != null) {
            if (intent.data != null) {

            val uri: Uri? = intent.data

            val uriQueryParser = UriQueryParser(uri!!)

            val regex = "(https?://[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?)"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(uri.toString())

            if (matcher.find()) {
                urlLink = matcher.group()
            } else {
                urlLink = uriQueryParser.lookup(LINK, "")
            }

            title = uriQueryParser.lookup(TITLE, "")
            // parseBoolean gives true only for "true" in any letter case, so a missing parameter
            // gives false.
            needToken = java.lang.Boolean.parseBoolean(uriQueryParser.lookup(NEED_TOKEN, ""))
            } else {
                val bundle = intent.extras
                // Extras are non-null here because data was null.
                urlLink = bundle!!.getString(LINK, "")
                title = bundle.getString(TITLE, "")
                needToken = bundle.getBoolean(NEED_TOKEN, false)
            }


            val appSettings = AppSettings.getInstance(this)
            val defaultSet = JSONArray(TrustedDomains.trustedDomains).toString()
            // The stored value is a JSON array of strings. When nothing is stored, the built-in
            // TrustedDomains array is used.
            val res = appSettings.prefs.getString("webViewTrustedLinks", defaultSet)
            var jsonObject: JSONArray
            var trustedDomainList = ArrayList<String>()

            try {
                jsonObject = JSONArray(res)
                for (i in 0 until jsonObject.length()) {
                    trustedDomainList.add(jsonObject.getString(i))
                }
            } catch (e: Exception) {
                // Stored list is unreadable: fall back to the built-in list for the server type
                trustedDomainList =
                    ArrayList(
                        listOf(
                            "aHR0cDovL2Jhc2UxLm1vanRlbC5pcg==",
                            "aHR0cDovL2Jhc2UyLm1vanRlbC5pcg==",
                            "aHR0cDovL2Jhc2UzLm1vanRlbC5pcg==",
                            "aHR0cDovL2Jhc2U0Lm1vanRlbC5pcg==",
                        )
                    )

                // This second list replaces the first when ServerType.MAIN_SERVER.type is "main".
                if (ServerType.MAIN_SERVER.type == "main") trustedDomainList =
                    ArrayList(
                        listOf(
                            "aHR0cHM6Ly9hby5mZjcyNmUuY29t",
                            "aHR0cHM6Ly9hby5jMmZpeXEuY29t",
                            "aHR0cHM6Ly9hby4xOWQ2NjguY29t",
                            "aHR0cHM6Ly9hby4wZjcwYjcuY29t",
                        )
                    )

                e.printStackTrace()
            }

            // Only links whose host matches a trusted domain (wildcards allowed) may be opened
            var isAllowed = false

            // A blank link or an empty list leaves isAllowed false, so the activity finishes.
            if (!urlLink.isBlank() && trustedDomainList.isNotEmpty()) {
                val parcedDomainName: String? = try {
                    URI(urlLink).host?.lowercase()?.removePrefix("www.")
                } catch (e: Exception) {
                    null
                }


                if (parcedDomainName != null) {

                    for (domain in trustedDomainList) {
                        val validDomain = domain.lowercase().trim()
                            .removePrefix("www.")

                        // Dots are escaped, and after both replaces each * becomes .*, which also
                        // matches dots. For example, "*.example.com" becomes ^.*\.example\.com$,
                        // which matches "a.b.example.com" but not "example.com".
                        val hostPattern =
                            "^" + validDomain.replace(".", "\\.")
                                .replace("*", "[^.]+")
                                .replace("[^.]+", ".*") + "$"

                        val validUrl = if (validDomain.contains("*")) Pattern.compile(hostPattern)
                            .matcher(parcedDomainName).matches() else parcedDomainName == validDomain

                        if (validUrl) {
                            isAllowed = true
                            break
                        }

                    }
                }
            }


            if (!isAllowed) {
                Toast.makeText(
                    this,
                    resources.getString(com.prilavel.badesaba.R.string.webViewUrlNotAllow),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
                // Returning here skips openFragment, so no page is loaded.
                return
            }
        }
        openFragment()
    }

    private fun manageBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Every GeneralWebViewFragment present is asked, and a false from
                    // handleWebViewBack finishes the activity. With no such fragment, back does
                    // nothing, because the callback is always enabled.
                    for (fragment in supportFragmentManager.fragments) {
                        if (fragment is GeneralWebViewFragment) {
                            if (!fragment.handleWebViewBack()) {
                                finish()
                            }
                        }
                    }
                }
            })
    }

    private fun openFragment() {
        if (urlLink.isNotEmpty()) {
            // The keys match the ones read from the extras, so the fragment receives the same
            // link, title and token flag.
            val bundle = Bundle().apply {
                putString(LINK, urlLink)
                putString(TITLE, title)
                putBoolean(NEED_TOKEN, needToken)
            }
            val fragment = GeneralWebViewFragment().apply {
                arguments = bundle
            }
            navigateByReplace(fragment, R.id.container, false, "", false)
        } else {
            finish()
        }
    }

    companion object {
        const val LINK = "link"
        const val NEED_TOKEN = "needToken"
        const val TITLE = "title"
        const val GENERAL_WEB_VIEW = "generalWebView"
    }
}
