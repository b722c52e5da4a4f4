/*
 * Shows the about screen: a toolbar that closes the activity, an HTML introduction, a thanks line,
 * the app version, and tappable social, call and product entries. onCreate inflates the binding
 * and passes it to setLayoutView before the setup steps, which read binding and currView. A
 * product tap asks the UriManager whether the app is installed, then either opens it through
 * FileUtils or posts a download dialog. The call entry opens the dialer only when some activity
 * resolves the intent.
 */
package com.prilavel.aboutus

import analytics.ScreenTracker
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AboutUsBinding
import app.files.FileUtils
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarView
import app.download.UriManager
import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker

class AboutUsActivity : Hilt_AboutUsActivity() {
    /**
     * Must be assigned before onCreate reaches setupToolbar, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: ToolbarBuilder
    private lateinit var binding: AboutUsBinding

    /**
     * Each helper is created lazily on its first use, not when the activity is constructed.
     */
    private val userDataUtil: DeviceUtils by lazy { DeviceUtils() }
    private val checkURI: UriManager by lazy { UriManager(this) }
    private val fileUtil: FileUtils by lazy { FileUtils() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.trackScreen(46)

        binding = AboutUsBinding.inflate(layoutInflater)
        setLayoutView(binding, R.layout.about_us, "View_AboutUs")

        setupToolbar()
        setupView()
        setTextAboutUs()
        setOnClickOfProduct()
    }

    /**
     * ACTION_DIAL only fills the number into a dialer without placing a call. A null
     * resolveActivity result means no dialer exists, so nothing starts, and any exception from
     * starting it is only printed.
     */
    private fun manageClickCall() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumMTH"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageClickProduct(packageName: String) {
        // isActive chooses between opening the app and showing the dialog, and position selects
        // the dialog's message.
        val itemState = checkURI.checkInstalledApp(packageName)
        if (itemState.isActive)
            fileUtil.openApp(packageName, packageManager, this)
        else
            // The link opener's not-installed dialog (type 3) with the app's download message.
            checkURI.getHandler().postDialog(3, itemState.position, checkURI.getHandler().getErrorMessage(itemState.position))
    }

    private fun manageInstagram() {
        val intent = PackageInstallChecker.getInstance().createInstagramIntent(getString(R.string.installInstagram))
        startActivity(intent)
    }

    private fun setOnClickOfProduct() {
        // Each product's label and icon use the same package name, so tapping either opens the
        // same app.
        binding.aboutTvHablolMatin.setOnClickListener { manageClickProduct("com.prilavel.hablolmatin") }
        binding.ivHabl.setOnClickListener { manageClickProduct("com.prilavel.hablolmatin") }
        binding.aboutTvBabonNaeim.setOnClickListener { manageClickProduct("com.prilavel.babonnaeim") }
        binding.ivBab.setOnClickListener { manageClickProduct("com.prilavel.babonnaeim") }
    }

    private fun setTextAboutUs() {
        val thanks = getString(R.string.thank) + "\n"
        // FROM_HTML_MODE_COMPACT turns the string's markup into styled text and separates block
        // elements with single line breaks.
        val introduction = HtmlCompat.fromHtml(getString(R.string.intoText), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.aboutTvIntroduction.text = introduction
        binding.thankTv.text = thanks
    }

    private fun setupToolbar(): ToolbarView {
        builder.setView(currView)
        builder.title = getString(R.string.about_us_barName)
        builder.backListener = ToolbarBackListener { finish() }
        return builder.build()
    }

    private fun setupView() {
        val appVer = userDataUtil.getAppVersionFromManifest(this)
        // The second dash-separated piece is shown, e.g. "x-4.2.0" shows "4.2.0". Trailing empty
        // pieces are dropped first; a version with no second piece (the fallback "11.0") is shown whole.
        val verArray = appVer!!.split(DASH_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val arr = arrayOf(getString(R.string.version), if (verArray.size > 1) verArray[1] else appVer)
        // The array is spread into the two %s slots, so the version label is followed by the
        // chosen version piece.
        val version = java.lang.String.format("%s %s", *arr)

        binding.versionTv.text = version
        binding.aboutSocial.instagramView.setOnClickListener { manageInstagram() }
        binding.aboutSocial.callView.setOnClickListener { manageClickCall() }
    }

    companion object {
        private const val DASH_SEPARATOR = "-"
        private const val phoneNumMTH = "+00 00\u20130000"
    }
}
