/*
 * Runs the splash screen: it starts the splash logic in SplashViewModel, then observes its
 * LiveData streams and reacts to each one. Depending on what the view model emits, it installs an
 * already downloaded update APK, shows a tinted Lottie waiting animation, or opens either the
 * wizard or the main calendar screen and then finishes itself. The what's-new data from the view
 * model is stored in updateInfo and later copied into the extras of whichever screen is opened
 * next. Each launch also increments a stored app-open counter.
 */
package com.prilavel.splash.ui

import alarms.PreferencesStore
import android.content.Intent
import android.graphics.ColorFilter
import android.os.Parcelable
import android.util.Pair
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.files.FileUtils
import app.location3.AppSettings
import app.notification4.WidgetUpdater
import app.theme.apply.ThemeResourceManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SplashBinding
import com.prilavel.calendar.ui.activity.CalendarActivity
import com.prilavel.payment.activity.PaymentServiceActivity
import com.prilavel.service.worker.ForceUpdateDlWorker
import com.prilavel.wizard.ui.main.WizardActivity
import dagger.hilt.android.AndroidEntryPoint
import lorsano.state.StepListState

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Set in getBindView; the later !! uses assume that call has already happened.
     */
    private var mBinding: SplashBinding? = null

    private val viewModel: SplashViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.view_splash

    override fun getBindView(): ViewBinding {
        mBinding = SplashBinding.inflate(layoutInflater)
        return mBinding!!
    }

    override fun shouldSendAlarmLogsFromParent(): Boolean {
        return false
    }

    override fun getLayoutName(): String = "View_Splash"

    /**
     * initObjects must run before the observe calls because the handlers read the lateinit
     * updateInfo, and reading it earlier would throw.
     */
    override fun setupView() {
        finishPaymentServiceActivity()

        loadImageWithGlide()

        viewModel.startSplash()

        initObjects()

        observeForceUpdate()
        observeOpenWizardPage()
        observeUpdateWidget()
        observeWhatsNewMessage()
        observeOpeningMainPage()
        observeProgressbar()
        // Count how many times the app has been opened
        val appSettings = AppSettings.getInstance(this)
        // A missing key reads as 0, so the first launch stores 1 and a stored 4 becomes 5; apply
        // writes the change in the background.
        val editor = appSettings.prefs.edit()
        editor.putInt("app_open_count", appSettings.prefs.getInt("app_open_count", 0) + 1)
        editor.apply()
    }

    private fun finishPaymentServiceActivity() {
        if (PaymentServiceActivity.isPaymentRun) {
            finish()
        }
    }

    /**
     * Starts empty from initObjects, is filled by handleWhatsNewMessage, and is read when building
     * the intent for the next screen.
     */
    private lateinit var updateInfo: StepListState
    lateinit var azanSettingDataStore: PreferencesStore

    private fun initObjects() {
        updateInfo = StepListState().apply {
            items = null
            loading = false
            hasMore = false
        }
    }

    private fun loadImageWithGlide() {
        // The bundled background is loaded only when custom themes are unsupported, and it is kept
        // out of both the disk cache and the memory cache.
        if (!ThemeResourceManager.getInstance().isCustomThemeSupported) {
            Glide.with(this)
                .load(R.drawable.bg_splash)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mBinding!!.ivSplash)
        }
    }

    private fun observeForceUpdate() {
        viewModel.getForceUpdateFileInfo().observe(this) {
            handleForceUpdate(it)
        }
    }

    private fun observeOpenWizardPage() {
        viewModel.getOpenWizardPage().observe(this) {
            handleOpenWizardPage(it)
        }
    }

    private fun observeOpeningMainPage() {
        viewModel.getOpenMainPage().observe(this) {
            handleOpeningMainPage(it)
        }
    }

    private fun observeProgressbar() {
        viewModel.getShowProgress().observe(this) {
            handleProgressbar(it)
        }
    }

    private fun observeUpdateWidget() {
        viewModel.getUpdateWidget().observe(this) {
            handleUpdateWidget(it)
        }
    }

    private fun observeWhatsNewMessage() {
        viewModel.getWhatsNewMessage().observe(this) {
            handleWhatsNewMessage(it)
        }
    }

    private fun handleUpdateWidget(isUpdate: Boolean) {
        WidgetUpdater.disableNotifications(this)
    }

    private fun handleOpeningMainPage(showSnack: Boolean?) {
        // Skips navigation once the activity is finishing, so a late emission does not start the
        // calendar screen again.
        if (!isFinishing) {
            goToMainPage(showSnack)
        }
    }

    private fun handleOpenWizardPage(showSnack: Boolean) {
        openWizardActivity(showSnack)
    }

    private fun handleProgressbar(show: Boolean) {
        with(mBinding!!) {
            waitingPb.apply {
                visibility = View.VISIBLE
                playAnimation()
                speed = 0.5f
                // Tint every layer of the animation
                val keyPath = KeyPath("**")
                val colorFilter = SimpleColorFilter(this@SplashActivity.resources.getColor(R.color.waiting_progress_color))
                val valueCallback = LottieValueCallback<ColorFilter>(colorFilter)
                addValueCallback(keyPath, LottieProperty.COLOR_FILTER, valueCallback)
            }
        }
    }

    /**
     * first is the download URL and second is the version, and both are used to rebuild the path
     * the download worker writes to; if no file exists there, nothing happens.
     */
    private fun handleForceUpdate(fileInfo: Pair<String, Int>) {
        val updateUrl = fileInfo.first
        val version = fileInfo.second
        val lastPath = ForceUpdateDlWorker.buildApkPath(this, version, updateUrl)
        if (FileUtils.exists2(lastPath)) {
            FileUtils.installApk(this, lastPath)
        }
    }

    /**
     * Marks the update as active and shown with the received messages, then passes hasMore, which
     * is true at this point, to the view model.
     */
    private fun handleWhatsNewMessage(updateMessageData: List<Any>) {
        updateInfo.apply {
            hasMore = true
            loading = true
            items = updateMessageData
        }

        viewModel.doSomeWorkWhenAppIsUpdate(updateInfo.hasMore)
    }

    /**
     * Extras carry the update state under fixed keys, and finish removes the splash screen from
     * the back stack.
     */
    private fun openWizardActivity(showSnack: Boolean) {
        val intent = Intent(this, WizardActivity::class.java)
        intent.putExtra("updateActiveKey", updateInfo.hasMore)
        intent.putParcelableArrayListExtra("updateMessageKey", updateInfo.items as ArrayList<out Parcelable>?)
        intent.putExtra("updateShowKey", updateInfo.loading)
        intent.putExtra("showSnack", showSnack)
        startActivity(intent)
        finish()
    }

    private fun goToMainPage(showSnack: Boolean?) {
        val intent = Intent(this, CalendarActivity::class.java)
        intent.putExtra("updateActiveKey", updateInfo.hasMore)
        // Uses the same keys as the wizard intent, so both destinations read identical extras.
        intent.putExtra("updateMessageKey", updateInfo.items as ArrayList<out Parcelable>?)
        intent.putExtra("updateShowKey", updateInfo.loading)
        intent.putExtra("showSnack", showSnack)
        startActivity(intent)
        finish()
    }
}
