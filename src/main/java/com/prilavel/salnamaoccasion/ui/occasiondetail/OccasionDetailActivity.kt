/*
 * Shows one occasion passed in the launching intent, either by loading its link in a WebView or by
 * rendering its HTML comment from assets, with a heading date spelled from the calendar's month
 * names. onCreate reads the model, derives title, date and text, then sets up the default layout.
 * If any step of that setup throws, it switches to a fallback layout whose button opens the link
 * externally, or writes the HTML and its font to app storage and hands the page to an external
 * viewer. The toolbar is built last, on whichever layout ended up set.
 */
package com.prilavel.salnamaoccasion.ui.occasiondetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.FileProvider
import app.calendar.db.CalendarSubjectDao
import app.calendar2.PackageInstallChecker
import app.card2.DeepLinkType
import app.download.UriManager
import app.filter.CheckUriModel
import app.files.FileUtils
import app.ui.widget.ToolbarBackListener
import network.NetworkUtils
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import unnamed.ActivityNavigator
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.OccasionDetailLayoutBinding
import com.prilavel.badesaba.databinding.ShowtextWithChromeBinding
import com.prilavel.base.ui.structure.mvvm.MultiWebViewClient
import com.prilavel.salnamaoccasion.data.model.EvnotroModel
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import dagger.hilt.android.AndroidEntryPoint
import org.jsoup.Jsoup
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@AndroidEntryPoint
class OccasionDetailActivity : Hilt_OccasionDetailActivity(), View.OnClickListener {
    lateinit var binding: OccasionDetailLayoutBinding
    @Inject
    lateinit var builder: ToolbarBuilder
    private lateinit var chromeBinding: ShowtextWithChromeBinding
    /**
     * Set by initBundle and read by every later step, so initBundle must run first.
     */
    lateinit var occasionModel: EvnotroOccasionModel
    private var showText = ""
    private var date = ""
    private var title = ""
    private var questionStr = ""

    /**
     * initPageInfo needs the model from initBundle, and both run outside the try, so only layout
     * and loading failures trigger the fallback layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
        initPageInfo()
        try {
            initWithDefaultLayout()
            checkConnectivityAndLoadView()
            setupListeners()
        } catch (e: Exception) {
            // Any exception from inflating, loading or wiring the default layout lands here and
            // replaces it with the fallback layout.
            initWithChromeLayout()
        }
        // Runs after either layout path, so the toolbar attaches to whichever view is current; the
        // returned ToolbarView is not used.
        setHeaderTitleAndBackIcon()
    }

    private fun initWithChromeLayout() {
        chromeBinding = ShowtextWithChromeBinding.inflate(layoutInflater)
        setLayoutView(chromeBinding, R.layout.showtext_with_chrome, "View_OccasionDetail")
        setupViewForChromeCustomTab()
        initInChromeMode()
    }

    private fun initInChromeMode() {
        chromeBinding.rlDate.setVisible()
        chromeBinding.cvOccasion.setVisible()
        chromeBinding.tvDate.text = date
    }

    /**
     * The external link is preferred; only an empty link makes the button write out and open the
     * local HTML instead.
     */
    private fun setupViewForChromeCustomTab() {
        chromeBinding.includeWebViewAlert.btnOpenBrowser.setOnClickListener {
            if (occasionModel.link.isNotEmpty()) {
                openLink()
            } else {
                openHtmlInChrome()
            }
        }
    }

    private fun setHeaderTitleAndBackIcon(): ToolbarView {
        builder.setView(currView)
        builder.title = title
        builder.backListener = ToolbarBackListener { finish() }
        return builder.build()
    }

    private fun initWithDefaultLayout() {
        binding = OccasionDetailLayoutBinding.inflate(layoutInflater)
        setLayoutView(binding, R.layout.occasion_detail_layout, "View_OccasionDetail")
    }

    private fun setTextMyCalendarLink() {
        setupWebViewWithLink(occasionModel.link)
    }

    /**
     * API 33 and up use the typed getParcelableExtra overload. Any failure, including a null
     * caught by !!, leaves a model built from -1L.
     */
    private fun initBundle() {
        try {
            if (intent.extras != null)
                occasionModel =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra<EvnotroOccasionModel>(OCCASION_KEY)!!
                    } else {
                        intent.getParcelableExtra(OCCASION_KEY, EvnotroOccasionModel::class.java)!!
                    }
        } catch (e: Exception) {
            occasionModel = EvnotroOccasionModel(-1L)
        }
    }

    private fun html2text(html: String): String {
        return Jsoup.parse(html).text()
    }

    /**
     * Defaults are the generic one-day calendar name as title and an empty date. A stored occasion
     * (recordId not -1) instead gets its subject as title and a date from its calendar record's
     * type.
     */
    private fun initPageInfo() {
        val calendarOneDay: String = getString(R.string.calender_name_one)
        title = calendarOneDay
        questionStr = occasionModel.subject
        showText = occasionModel.comment

        if (occasionModel.recordId != -1L) {
            val calendarSubjectDao = CalendarSubjectDao.getInstance(this)
            val calSubModel: EvnotroModel =
                CalendarSubjectDao.getByCalId(occasionModel.calendarId)
            title = occasionModel.subject
            date = setDate(
                calSubModel.calendarType,
                occasionModel.day,
                occasionModel.month
            )
        }
    }

    /**
     * The type picks the month-name array and monthNum is 1-based, e.g. type 1, day 5, month 3
     * gives " 5 " + shamsiMonthName[2] + " ". An unknown type returns "", and a month outside the
     * array's range throws.
     */
    private fun setDate(type: Int, monthDay: Int, monthNum: Int): String {
        val monthNames: Array<String>
        when (type) {
            2 -> monthNames =
                resources.getStringArray(R.array.miladiMonthName)

            1 -> monthNames =
                resources.getStringArray(R.array.shamsiMonthName)

            0 -> monthNames =
                resources.getStringArray(R.array.ghamariMonthName)

            else -> return ""
        }

        return " $monthDay ${monthNames[monthNum - 1]} "
    }

    /**
     * Only a link needs the network, because local HTML renders offline; offline with a link shows
     * the error panel instead of loading.
     */
    private fun checkConnectivityAndLoadView() {
        if (needsInternet() && !hasInternet()) {
            handleInternetError()
        } else {
            binding.includeErrorMessage.root.setGone()
            init()
        }
    }

    /**
     * Hides the link WebView and the spinner so that only the error panel remains visible.
     */
    fun handleInternetError() {
        binding.includeErrorMessage.root.setVisible()
        binding.wvOccasionLink.setGone()
        binding.pbOccasionDetailsLoading.setGone()
    }

    private fun needsInternet() = occasionModel.link.isNotEmpty()

    private fun hasInternet() = NetworkUtils.isOnline(this)

    /**
     * A link loads into wvOccasionLink. Otherwise the content panel is shown and the comment HTML
     * is rendered in its own WebView.
     */
    private fun init() {
        if (occasionModel.link.isNotEmpty()) {
            setTextMyCalendarLink()
        } else {
            updateVisibilities()
            initWebViewWithContent()
        }
    }

    private fun updateVisibilities() {
        binding.includeOccasionDetailsWithContent.svOccasionDetailsWithContentRoot.setVisible()
        binding.wvOccasionLink.setGone()
    }

    private fun initWebViewWithContent() {
        val wvOccasionContent = binding.includeOccasionDetailsWithContent.webViewOccasionContent
        initWebViewState(wvOccasionContent)
        showText = showText.replace("IRANSansMobile(FaNum).ttf", "iransans_fa.ttf")
        wvOccasionContent.loadDataWithBaseURL(
            "file:///android_asset/",
            showText,
            "text/html", "utf-8", null
        )
        binding.includeOccasionDetailsWithContent.tvDate.text = date
    }

    /**
     * Shared by both WebViews. It shows the spinner and clears the cache, including disk files,
     * before attaching the client and enabling JavaScript and file/content access.
     */
    private fun initWebViewState(wv: WebView) {
        binding.pbOccasionDetailsLoading.setVisible()
        wv.clearCache(true)
        wv.webViewClient = MultiWebViewClient(this, 2)
        wv.settings.javaScriptEnabled = true
        wv.settings.setPluginState(WebSettings.PluginState.ON)
        wv.settings.allowContentAccess = true
        wv.settings.allowFileAccess = true
    }

    /**
     * Hands the link to UriManager tagged as a browser deep link rather than loading it in place.
     */
    private fun openLink() {
        UriManager(this).checkLinkModel(
            CheckUriModel(
                occasionModel.link,
                DeepLinkType.BROWSER.type
            )
        )
    }

    /**
     * Normalises every font reference to the bare file name so index.html finds the font copied
     * beside it. A charset meta is inserted only when the text contains a literal "<head>".
     */
    private fun openHtmlInChrome() {
        var htmlString = showText
        htmlString = htmlString.replace("IRANSansMobile(FaNum).ttf", "iransans_fa.ttf")
            .replace("file:///android_asset/fonts/iransans_fa.ttf", "iransans_fa.ttf")
            .replace("file:///android_asset/fonts/iransans_mobile.ttf", "iransans_fa.ttf")

        if (!htmlString.contains("<meta charset=")) {
            htmlString = htmlString.replace("<head>", "<head> <meta charset=\"UTF-8\"> ")
        }
        val directory = FileUtils.getFilesDirectory(this, 1)
        var htmlFolder: File? = null
        try {

            val evnotroDir = File(directory, "evnotro")
            // mkdirs returns false for an existing folder, so exists is checked first.
            if (evnotroDir.exists() || evnotroDir.mkdirs()) {
                htmlFolder =
                    evnotroDir
                val dest =
                    File(htmlFolder.toString() + File.separator + "index.html")
                dest.delete()
                PackageInstallChecker.getInstance()

                // Create a buffered writer to write the string to the file
                val writer = BufferedWriter(
                    OutputStreamWriter(
                        FileOutputStream(dest),
                        StandardCharsets.UTF_8
                    )
                )
                // Write the string; use closes the writer even when the write fails
                writer.use { it.write(htmlString) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any write failure clears the folder, which skips the font copy and the launch below.
            htmlFolder = null
        }

        if (htmlFolder != null) {
            try {
                val dest =
                    File(htmlFolder.toString() + File.separator + "iransans_fa.ttf")
                // Copies the font in 100 KB chunks. A failure is only logged, and the page is
                // still launched.
                val inputStream = assets.open("fonts" + File.separator + "iransans_fa.ttf")
                inputStream.use {
                    val out: OutputStream = FileOutputStream(dest)
                    out.use {
                        val buf = ByteArray(100 * 1024)
                        var len: Int
                        while ((inputStream.read(buf).also { len = it }) != -1) {
                            out.write(buf, 0, len)
                        }
                        out.flush()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        var htmlFile: File? = null
        if (htmlFolder != null) {
            htmlFile = File(htmlFolder, "index.html")
        }
        var htmlUri: Uri? = null
        if (htmlFile != null) {
            htmlUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    FileProvider.getUriForFile(
                        this,
                        "com.prilavel.badesaba.provider",
                        htmlFile
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            } else Uri.fromFile(htmlFile)
        }
        if (htmlUri == null) return
        val chromeIntent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK starts the viewer in its own task, and the read grant lets it open the content
        // URI.
        chromeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        chromeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        chromeIntent.setDataAndType(htmlUri, "text/html")
        // If no app handles text/html, the exception is swallowed and nothing visible happens.
        try {
            startActivity(chromeIntent)
        } catch (ex: ActivityNotFoundException) {

        }
    }

    private fun setupWebViewWithLink(link: String) {
        val webViewMyCalendarLink = binding.wvOccasionLink
        initWebViewState(webViewMyCalendarLink)
        webViewMyCalendarLink.loadUrl(link)
    }

    /**
     * Retry hides the error and calls init directly, without rechecking connectivity.
     */
    private fun setupListeners() {
        binding.includeErrorMessage.erorrMessageBtnTryAgain.setOnClickListener(View.OnClickListener {
            binding.pbOccasionDetailsLoading.setVisible()
            binding.includeErrorMessage.root.setGone()
            init()
        })
    }

    /**
     * Jsoup strips the HTML, and the question is prefixed when present. For example, subject "X"
     * and comment "<p>Hi</p>" give " ❓  X\n\n 👈  Hi", followed by the share message and the app
     * name.
     */
    private fun manageShare() {
        var matn = html2text(showText)
        if (questionStr.isNotEmpty())
            matn = " ❓  $questionStr\n\n 👈  $matn"
        else matn = " 👈  " + matn
        val finalText = matn + "\n\n📌 " + getString(R.string.shareMessage) + "\n" +
                getString(R.string.app_name_real)
        ActivityNavigator.shareText(this, finalText)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ll_share) {
            manageShare()
        }
    }

    companion object {
        /**
         * Extra key under which the caller must put the parcelable EvnotroOccasionModel.
         */
        const val OCCASION_KEY = "occasion_key"
    }
}
